/*
 * Reconfigures the home activity's shared toolbar, support button, bottom navigation, status bar
 * and keyboard mode each time the navigation graph changes destination. Settings shared by all
 * destinations are applied first: the title comes from the destination label, elevation and status
 * bar color are picked by destination id, and the toolbar button is hidden. A `when` on the
 * destination id then overrides visibility, back icon, title and button per screen. Some changes
 * are posted 300 ms later on a main-thread handler, and every new destination cancels whatever is
 * still pending.
 */
package com.lorrorel.user.home

import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.lorrorel.core.models.AddressItem
import com.lorrorel.user.R

class HomeActivityDestinationListener(private val activity: HomeActivity) : NavController.OnDestinationChangedListener {
    /**
     * One handler owns every delayed toolbar change, so a single removeCallbacksAndMessages call
     * can cancel all of them.
     */
    private val delayedToolbarHandler = Handler(Looper.getMainLooper())

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Drops any delayed change still queued from the previous destination. Without this,
        // leaving home within 300 ms would hide the toolbar on the new screen.
        delayedToolbarHandler.removeCallbacksAndMessages(null)
        with(activity) {
            with(binding) {
                // This is only the default title. The home branch clears it, and the address-home
                // and save-address branches replace it.
                toolbar.title = destination.label
                // Elevation is reset on every change. Notification settings gets the dimension
                // resource, which getDimension converts to pixels, and a few branches below raise
                // it to 4f, which is raw pixels.
                toolbar.elevation = when (destination.id) {
                    R.id.navigation_app_notification_settings -> resources.getDimension(R.dimen.activity_margin_register)
                    else -> 0f
                }
                // The button is hidden before the per-destination branch runs, so a branch that
                // wants it must call showToolbarButton after this.
                hideToolbarButton()
                // Update status bar color
                val statusBarColor = when (destination.id) {
                    R.id.navigation_app_edit_account -> android.R.color.transparent
                    R.id.navigation_app_home -> android.R.color.white
                    else -> android.R.color.white
                }
                lorrorelNavigation.setStatusBarColor(statusBarColor)
                // There is no else branch. An unlisted destination keeps the toolbar visibility,
                // back icon and bottom-nav state left by the previous one.
                when (destination.id) {
                    R.id.navigation_app_home -> {
                        val mainHandler = delayedToolbarHandler
                        // The toolbar is hidden after 300 ms, not at once, while the icon and
                        // title are cleared straight away. The post is cancelled if navigation
                        // moves on first.
                        mainHandler.postDelayed({
                            toolbar.visibility = View.GONE
                        }, 300)
                        binding.navViewHome.showBottomNav()
                        toolbar.navigationIcon = null
                        toolbar.title = null
                    }
                    // This id comes from the address module's R class, not this module's.
                    com.lorrorel.address.R.id.navigation_address_home -> {
                        toolbar.visibility = View.VISIBLE
                        binding.navViewHome.showBottomNav()
                        toolbar.navigationIcon = null
                        binding.toolbar.title = activity.getString(R.string.app_menu_address_book)
                    }
                    R.id.navigation_app_account -> {
                        toolbar.visibility = View.VISIBLE
                        binding.navViewHome.showBottomNav()
                        toolbar.navigationIcon = null
                    }
                    R.id.navigation_app_activities -> {
                        toolbar.visibility = View.VISIBLE
                        binding.navViewHome.showBottomNav()
                        toolbar.navigationIcon = null
                        // The help branch restyles the same button, so this branch must set the
                        // icon, text, text color and tint again every time.
                        btnSupport.setIconResource(R.drawable.ic_support)
                        btnSupport.text = getString(R.string.btn_support)
                        btnSupport.setTextColor(Color.parseColor("#3A3A3A"))
                        btnSupport.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#F2F2F2"))
                        // A tap navigates the controller found under navHostAppHome to the help
                        // screen.
                        activity.showToolbarButton {
                            findNavController(R.id.navHostAppHome).navigate(R.id.navigation_app_help)
                        }
                    }
                    R.id.navigation_app_help -> {
                        toolbar.visibility = View.VISIBLE
                        binding.navViewHome.hideBottomNav()
                        toolbar.navigationIcon =
                            ContextCompat.getDrawable(activity, com.lorrorel.core.R.drawable.ic_back_arrow)
                        binding.btnSupport.apply {
                            // Icon resource 0 removes the icon that the activities branch set.
                            setIconResource(0)
                            text = getString(R.string.btn_my_tickets)
                            setTextColor(Color.WHITE)
                            backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#179138"))
                        }
                        // Here the button opens the tickets screen instead of help.
                        showToolbarButton {
                            findNavController(R.id.navHostAppHome).navigate(R.id.navigation_tickets)
                        }
                    }
                    com.lorrorel.address.R.id.navigation_address_request, R.id.navigation_app_settings, R.id.navigation_change_password, R.id.navigation_change_pin, R.id.navigation_payment_tags -> {
                        toolbar.visibility = View.VISIBLE
                        binding.navViewHome.hideBottomNav()
                        toolbar.navigationIcon =
                            ContextCompat.getDrawable(activity, com.lorrorel.core.R.drawable.ic_back_arrow)
                    }
                    R.id.navigation_app_edit_account, com.lorrorel.address.R.id.navigation_address_selection, -> {
                        toolbar.visibility = View.GONE
                        binding.navViewHome.hideBottomNav()
                    }
                    com.lorrorel.address.R.id.navigation_save_address -> {
                        toolbar.visibility = View.VISIBLE
                        toolbar.elevation = 4f
                        // Arguments may be null, in which case the address is null too. The
                        // parcelable is read under the "address_item" key.
                        val address: AddressItem? = arguments?.let {
                            BundleCompat.getParcelable(it, "address_item", AddressItem::class.java)
                        }
                        // A missing address or an address without an id gets the details title,
                        // and one with an id gets the modify title. For example, no arguments
                        // gives address null, so address?.id is null and the title is
                        // title_address_details.
                        if (address?.id == null) {
                            toolbar.title = getString(com.lorrorel.address.R.string.title_address_details)
                        } else {
                            toolbar.title = getString(com.lorrorel.address.R.string.title_modify_address)
                        }
                        toolbar.navigationIcon =
                            ContextCompat.getDrawable(activity, com.lorrorel.core.R.drawable.ic_back_arrow)
                        binding.navViewHome.hideBottomNav()
                    }
                    R.id.navigation_update_email, R.id.navigation_update_phone, R.id.navigation_verify_password, R.id.navigation_account_delete, R.id.navigation_biometric -> {
                        toolbar.visibility = View.VISIBLE
                        toolbar.elevation = 4f
                        toolbar.navigationIcon =
                            ContextCompat.getDrawable(activity, com.lorrorel.core.R.drawable.ic_back_arrow)
                        binding.navViewHome.hideBottomNav()
                    }
                    R.id.navigation_account_otp_verification, R.id.navigation_email_otp_verification -> {
                        // The flag is read once, when navigation happens. The toolbar does not
                        // change if the flag changes later while this screen is shown.
                        toolbar.visibility =
                            if (activity.homeViewModel.showedGMoneyWelcome.get()) View.VISIBLE else View.GONE
                        toolbar.navigationIcon =
                            ContextCompat.getDrawable(activity, com.lorrorel.core.R.drawable.ic_back_arrow)
                        binding.navViewHome.hideBottomNav()
                    }
                    R.id.navigation_digital_orders_history -> {
                        toolbar.visibility = View.VISIBLE
                        toolbar.elevation = 4f
                        toolbar.navigationIcon =
                            ContextCompat.getDrawable(activity, com.lorrorel.core.R.drawable.ic_back_arrow)
                        binding.navViewHome.hideBottomNav()
                    }
                    R.id.navigation_app_wallet, R.id.navigation_app_money -> {
                        toolbar.visibility = View.GONE
                        binding.navViewHome.showBottomNav()
                    }
                    R.id.navigation_lorrorel_money_welcome, R.id.navigation_kyc_opt_in, com.lorrorel.money.R.id.navigation_profile_preview, R.id.navigation_offline_scan -> {
                        toolbar.visibility = View.GONE
                        binding.navViewHome.hideBottomNav()
                        // The soft input mode is set on the activity window, and no branch here
                        // restores it, so it stays for later destinations.
                        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    com.lorrorel.money.R.id.navigation_kyc_form -> {
                        toolbar.visibility = View.VISIBLE
                        toolbar.navigationIcon =
                            ContextCompat.getDrawable(activity, com.lorrorel.core.R.drawable.ic_back_arrow)
                        binding.navViewHome.hideBottomNav()
                        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    R.id.navigation_transaction_history -> {
                        toolbar.visibility = View.GONE
                        val mainHandler = delayedToolbarHandler
                        // The toolbar is hidden now. After 300 ms the toolbar button is shown with
                        // a click action that does nothing, unless another destination change
                        // cancels the post first. The bottom nav is not touched.
                        mainHandler.postDelayed({ showToolbarButton {} }, 300)
                    }
                }
            }
        }
    }

}
