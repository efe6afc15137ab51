/*
 * Opens the address book screens inside one navigation host and routes the launch intent to a
 * first destination. onCreate reads the intent extras, keeps the toolbar's title, visibility,
 * elevation and back icon matched to the current destination through a destination listener, and
 * then picks where to start. It sends an address item to selection, save, or shared-address
 * screens, or a broken-link flag to the invalid-link screen. The address view model is used only
 * to compare the item's owner with the session id.
 */
package com.lorrorel.address

import com.lorrorel.core.base.BaseActivity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.navigation.fragment.NavHostFragment
import com.lorrorel.address.databinding.ActivityAddressHomeBinding
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.models.AddressItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * BaseActivity is named here as the base that Hilt_AddressHomeActivity builds on, so
 * preferenceHelper is injected by the time super.onCreate returns.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddressHomeActivity : Hilt_AddressHomeActivity() {
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    private val addressesHomeViewModel: AddressesHomeViewModel by viewModels()

    private lateinit var binding: ActivityAddressHomeBinding
    /**
     * Read from the intent in onCreate and false until then; it decides between the shared-address
     * screen and the save or selection screens for an item with an id.
     */
    var isFromFavouriteAction: Boolean = false
    /**
     * When true, the address home destination shows the select-an-address title instead of its
     * label.
     */
    var isContactDetailsMandatory: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddressHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tied to this activity's lifecycle; when this callback handles back, the whole activity
        // closes rather than popping one destination.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        // Pads the toolbar by the top inset so it sits below the status bar when drawing edge to
        // edge.
        setUpEdgeToEdge(binding.toolbar) { view, insets ->
            view.updatePadding(top = insets.top)
        }

        isFromFavouriteAction = intent.getBooleanExtra("is_from_favourite_action", false)
        isContactDetailsMandatory =
            intent.getBooleanExtra("is_contact_details_mandatory", false)

        // Goes through the dispatcher so the toolbar arrow and system back behave the same.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_address_home) as NavHostFragment
        val navController = navHostFragment.navController
        // The title is reset to the destination label on every change, so each case below only
        // overrides it where needed.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            binding.toolbar.run {
                title = destination.label
                when (destination.id) {
                    R.id.navigation_address_home -> {
                        if (isContactDetailsMandatory) title =
                            getString(R.string.address_book_title_select_an_address)
                        visibility = View.VISIBLE
                        // Flat toolbar on the home list; the save and request screens use 4F
                        // instead.
                        elevation = 0F
                        navigationIcon = ContextCompat.getDrawable(
                            this@AddressHomeActivity,
                            com.lorrorel.core.R.drawable.ic_back_arrow
                        )
                    }

                    R.id.navigation_save_address -> {
                        visibility = View.VISIBLE
                        elevation = 4F

                        val addressItem = arguments?.let {
                            BundleCompat.getParcelable(it, "address_item", AddressItem::class.java)
                        }
                        // Only a null id counts as new. An item with id "a1" gets the modify
                        // title, and so does an empty-string id.
                        if (addressItem?.id == null) {
                            title = getString(R.string.title_address_details)
                        } else {
                            title = getString(R.string.title_modify_address)
                        }
                        navigationIcon = ContextCompat.getDrawable(
                            this@AddressHomeActivity,
                            com.lorrorel.core.R.drawable.ic_back_arrow
                        )
                    }

                    // These screens run without the toolbar.
                    R.id.navigation_address_selection, R.id.navigation_save_shared_address, R.id.navigation_invalid_address_link -> {
                        visibility = View.GONE
                    }

                    R.id.navigation_address_request -> {
                        visibility = View.VISIBLE
                        elevation = 4F
                        navigationIcon = ContextCompat.getDrawable(
                            this@AddressHomeActivity,
                            com.lorrorel.core.R.drawable.ic_back_arrow
                        )
                    }
                }
            }
        }

        // After recreation the navigation controller restores its own back stack, so the intent is
        // not routed again and would otherwise push a second copy.
        val addressItem = if (savedInstanceState != null) null else
            IntentCompat.getParcelableExtra(intent, "address_item", AddressItem::class.java)
        val isLinkBroken = savedInstanceState == null && intent.getBooleanExtra("is_link_broken", false)
        // The branches are checked in order, so status 0 goes to selection even when the address
        // belongs to the session user.
        addressItem?.let { addressItem ->
            when {
                addressItem.status == 0 -> {
                    navController.navigate(
                        R.id.navigation_address_selection, bundleOf(
                            "address_item" to addressItem,
                        ),
                        lorrorelNavOptions
                    )
                }

                // Opened shared link of own address
                addressItem.userId != null && addressItem.userId == addressesHomeViewModel.sessionId -> {
                    if (addressItem.hasValidLocation()) {
                        navController.navigate(
                            R.id.navigation_save_address, bundleOf(
                                "address_item" to addressItem,
                            ),
                            lorrorelNavOptions
                        )
                    } else {
                        navController.navigate(
                            R.id.navigation_address_selection,
                            bundleOf(
                                "address_item" to addressItem,
                                "is_from_add" to isFromFavouriteAction
                            ),
                            lorrorelNavOptions
                        )
                    }
                }
                // Flow when other user shares their address
                !addressItem.id.isNullOrEmpty() && !isFromFavouriteAction -> {
                    // Changes the item received from the intent before it is passed to the
                    // shared-address screen.
                    addressItem.locationType = 3
                    navController.navigate(
                        R.id.navigation_save_shared_address, bundleOf(
                            "address_item" to addressItem,
                        ),
                        lorrorelNavOptions
                    )
                }

                else -> {
                    // Same routing as the own-address case: a valid location opens the save form,
                    // otherwise selection with is_from_add.
                    if (addressItem.hasValidLocation()) {
                        navController.navigate(
                            R.id.navigation_save_address, bundleOf(
                                "address_item" to addressItem,
                            ),
                            lorrorelNavOptions
                        )
                    } else {
                        navController.navigate(
                            R.id.navigation_address_selection,
                            bundleOf(
                                "address_item" to addressItem,
                                "is_from_add" to isFromFavouriteAction
                            ),
                            lorrorelNavOptions
                        )
                    }
                }
            }
        }
            ?: if (isLinkBroken) navController.navigate(
                R.id.navigation_invalid_address_link, null,
                lorrorelNavOptions
            ) else {
            }
    }

}
