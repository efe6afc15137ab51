/*
 * Shows a home page fetched by DvsHomePageViewModel and switches between shimmer, list and error
 * views as its LiveData reports LOADING, SUCCESS or ERROR. On success the page body is copied into
 * dataItems, which is the same list object handed to DvsHomePageAdapter, and the adapter is then
 * told to redraw. SEE_MORE and EMPTY_LIST items are not only listed but also drive the bottom "see
 * more" bar and the recharge button, both of which open deep links. A welcome dialog appears at
 * most once per session id. Opening the contacts page first goes through the READ_CONTACTS
 * permission flow, which can loop back through onRequestPermissionsResult, and forwards the
 * current intent's data and action.
 */
package com.lorrorel.user.dvs.homepage

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.Status
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.databinding.ActivityDvsHomepageBinding
import com.lorrorel.user.dvs.contacts.DvsContactsPageActivity
import com.lorrorel.user.components.DvsWelcomePageDialog
import com.lorrorel.user.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class DvsHomePageActivity : Hilt_DvsHomePageActivity() {

    /**
     * Supplied by Hilt and passed to the adapter for image loading; it is not usable before
     * injection runs in onCreate.
     */
    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Assigned at the start of onCreate; every other method here relies on that having happened.
     */
    lateinit var binding: ActivityDvsHomepageBinding
    val dvsHomePageViewModel: DvsHomePageViewModel by viewModels()
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced; swapping in a new list would leave the adapter showing the old one.
     */
    val dataItems = ArrayList<PageBody>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDvsHomepageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The system bar insets are split across views: the top inset pads the toolbar, and the
        // bottom inset pads both bottom bars so they stay above the navigation bar.
        setUpEdgeToEdge(binding.toolbar) { v, insets ->
            v.setPadding(v.paddingLeft, insets.top, v.paddingRight, v.paddingBottom)
            binding.viewSeeMore.flSeeMore.setPadding(
                binding.viewSeeMore.flSeeMore.paddingLeft,
                binding.viewSeeMore.flSeeMore.paddingTop,
                binding.viewSeeMore.flSeeMore.paddingRight,
                insets.bottom,
            )
            binding.flBtnRecharge.setPadding(binding.flBtnRecharge.paddingLeft, binding.flBtnRecharge.paddingTop, binding.flBtnRecharge.paddingRight, insets.bottom)
        }

        binding.toolbar.post {
            // Start the refresh indicator below the laid-out toolbar
            binding.swpRefresh.setProgressViewOffset(false, 0, binding.toolbar.height)
        }
        // Messages posted to the view model's snackbarMessage are shown anchored to clMain.
        binding.clMain.setUpSnackBar(this, dvsHomePageViewModel.snackbarMessage)
        binding.toolbar.title = getString(com.lorrorel.user.R.string.dvs_home_page_title)
        binding.viewSeeMore.clSeeMore.visibility = View.GONE

        // Remember the service passed in the intent as the selected one
        val serviceId = intent.getStringExtra("service_id")
        // Both null and "" are skipped, so an intent without a usable id keeps the previously
        // stored selection.
        if (!serviceId.isNullOrEmpty()) {
            preferenceHelper.putSelectedServiceId(intent.getStringExtra("service_id"))
        }

        // The spinner is cleared on every status, including LOADING, so a pull-to-refresh shows
        // the shimmer instead of both indicators.
        dvsHomePageViewModel.dvsHomePageResponse.observe(this) { response ->
            binding.swpRefresh.isRefreshing = false
            when (response.status) {
                Status.LOADING -> {
                    binding.rcvDvsHome.visibility = View.GONE
                    binding.flShimmer.visibility = View.VISIBLE
                    binding.layoutError.hide()
                    binding.viewSeeMore.clSeeMore.visibility = View.GONE
                }

                Status.SUCCESS -> {
                    val data = response.data
                    // A null body clears the title set from resources in onCreate.
                    binding.toolbar.title = data?.pageTitle
                    binding.rcvDvsHome.visibility = View.VISIBLE
                    binding.flShimmer.visibility = View.GONE
                    binding.layoutError.hide()

                    dataItems.clear()
                    // A null response or null pageBody leaves the list empty, which the adapter
                    // then draws as no rows.
                    dataItems.addAll(data?.pageBody ?: arrayListOf())
                    // find returns the first match only; with two SEE_MORE items, only the first
                    // one's title and link reach the bottom bar.
                    val seeMoreBody = dataItems.find { it.type == DvsHomePageViewType.SEE_MORE }
                    val emptyListBody = dataItems.find { it.type == DvsHomePageViewType.EMPTY_LIST }
                    if (seeMoreBody != null) {
                        binding.viewSeeMore.clSeeMore.visibility = View.VISIBLE
                        binding.viewSeeMore.tvSeeMore.text = seeMoreBody.title
                        binding.viewSeeMore.tvSeeMore.setOnClickListener {
                            handleDeepLink(seeMoreBody.link)
                        }
                    } else {
                        binding.viewSeeMore.clSeeMore.visibility = View.GONE
                    }

                    if (emptyListBody != null) {
                        // The server's link is overwritten in place with a product link built from
                        // the session's phone, name and profile picture, so both the list item and
                        // the button use it.
                        emptyListBody.link = Utils.createDvsProductPageLink(
                            dvsHomePageViewModel.sessionManager.fullPhone,
                            dvsHomePageViewModel.sessionManager.fullName,
                            preferenceHelper.getProfilePic(),
                        )
                        binding.flBtnRecharge.visibility = View.VISIBLE
                        binding.btnRecharge.setOnSingleClickListener {
                            handleDeepLink(emptyListBody.link)
                        }
                        // A null stored set counts as empty. Example: stored {"a"} and session "b"
                        // gives {"a","b"} and shows the dialog; on the next success for "b" the
                        // dialog is skipped.
                        val dvsWelcomePageShowed = preferenceHelper.getDvsWelcomePageShowed() ?: emptySet()
                        if (!dvsWelcomePageShowed.contains(dvsHomePageViewModel.sessionId)) {
                            // The id is saved before the dialog is shown, so a second success
                            // arriving while the dialog is still open does not show it again.
                            preferenceHelper.setDvsWelcomePageShowed(dvsWelcomePageShowed + dvsHomePageViewModel.sessionId)
                            val dvsWelcomePageDialog = DvsWelcomePageDialog.getInstance(
                                com.lorrorel.user.R.drawable.ic_welcome_dvs,
                                getString(com.lorrorel.user.R.string.dvs_welcome_page_title),
                                getString(com.lorrorel.user.R.string.dvs_welcome_page_message),
                                getString(com.lorrorel.user.R.string.dvs_welcome_page_btn_start),
                            ) {
                            }
                            dvsWelcomePageDialog.show(supportFragmentManager, "DvsWelcomePageDialog")
                        }
                    } else {
                        binding.flBtnRecharge.visibility = View.GONE
                    }
                    binding.rcvDvsHome.adapter?.notifyDataSetChanged()
                }

                Status.ERROR -> {
                    binding.rcvDvsHome.visibility = View.GONE
                    binding.flShimmer.visibility = View.GONE
                    binding.layoutError.show()
                    binding.viewSeeMore.clSeeMore.visibility = View.GONE
                }
            }
        }
        // Set after the observer is registered, and the safe call on notifyDataSetChanged covers
        // any response that arrives before this line.
        binding.rcvDvsHome.adapter = DvsHomePageAdapter(appImageLoader, dataItems, this)

        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, com.lorrorel.user.R.color.color_app_green))
        binding.swpRefresh.setOnRefreshListener {
            // Pull-to-refresh and the retry button both re-run the same request; the observer
            // resets the views each time.
            dvsHomePageViewModel.getDvsHomePage()
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.layoutError.onClickRetryButton {
            dvsHomePageViewModel.getDvsHomePage()
        }
        // The first load runs on every onCreate, including after recreation.
        dvsHomePageViewModel.getDvsHomePage()
    }

    // Reload the page when this instance is reused with a new intent.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent's service is reloaded and its link forwarded, as onCreate does for the first.
        setIntent(intent)
        if (!intent.getStringExtra("service_id").isNullOrEmpty()) {
            preferenceHelper.putSelectedServiceId(intent.getStringExtra("service_id"))
        }
        // The spinner is turned on by hand because this reload is not a user pull; the observer
        // turns it off on the next response.
        binding.swpRefresh.isRefreshing = true
        dvsHomePageViewModel.getDvsHomePage()
    }

    /**
     * Both branches end up opening the contacts page only through a later callback: either the
     * rationale dialog's block or onRequestPermissionsResult with code 66.
     */
    fun askAccessContactPermission() {
        if (
            ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                android.Manifest.permission.READ_CONTACTS,
            )
        ) {
            // 66 is the request code that onRequestPermissionsResult matches. The trailing block
            // opens the contacts page.
            openRequestPermissionDialog(
                arrayOf(android.Manifest.permission.READ_CONTACTS),
                66,
                getString(R.string.title_allow_read_contact_permission),
                getString(R.string.msg_allow_read_contact_permission),
                disable = getString(R.string.text_no),
            ) {
                openDvsContactsPageActivity()
            }
        } else {
            // Not asked yet (or "don't ask again"): the answer arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.READ_CONTACTS), 66)
        }
    }

    /**
     * Also called straight from onRequestPermissionsResult once access is granted.
     */
    private fun openDvsContactsPageActivity() {
        val intent = Intent(this, DvsContactsPageActivity::class.java).apply {
            // getIntent() is the latest intent, as onNewIntent sets it. Its data URI is
            // percent-decoded once, so "%20" becomes a space, and then forwarded with the same
            // action.
            data = if (getIntent().getData() != null) {
                val uriString = Uri.decode(getIntent().getData().toString())
                Uri.parse(uriString)
            } else {
                null
            }
            action = getIntent().getAction()
        }

        // A negative request code means onActivityResult gets no result for this launch.
        startActivityForResult(
            intent,
            -1,
            null,
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The results can be empty when the permission interaction is cancelled; nothing is opened
        // in that case.
        if (grantResults.isEmpty()) {
            return
        }

        when (requestCode) {
            66 ->
                when (grantResults[0]) {
                    PackageManager.PERMISSION_GRANTED -> {
                        openDvsContactsPageActivity()
                    }
                    PackageManager.PERMISSION_DENIED -> {
                        // After a denial, a true rationale sends the flow back through
                        // askAccessContactPermission, which shows the explanation dialog. A false
                        // rationale, as after "don't ask again", leaves only the settings dialog.
                        if (
                            ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                android.Manifest.permission.READ_CONTACTS,
                            )
                        ) {
                            askAccessContactPermission()
                        } else {
                            openPermissionSettingsDialog(
                                66,
                                resources.getString(R.string.title_allow_read_contact_permission),
                                disable = getString(R.string.text_no),
                            ) {}
                        }
                    }
                }
        }
    }
}
