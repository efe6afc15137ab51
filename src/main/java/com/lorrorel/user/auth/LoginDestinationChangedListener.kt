/*
 * Keeps the login activity's toolbar in step with navigation. On each destination change the
 * toolbar takes the destination's label and zero elevation. Then one of three groups of
 * destination ids decides how it appears: hidden, shown with a back arrow, or shown while the
 * window stops resizing for the soft keyboard. Ids outside all three groups leave visibility, icon
 * and input mode as an earlier destination set them.
 */
package com.lorrorel.user.auth

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.lorrorel.user.R

class LoginDestinationChangedListener(val activity: LoginActivity) :
    NavController.OnDestinationChangedListener {

    // Shows or hides the toolbar depending on which login step is displayed
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val toolbar = activity.binding.toolbar
        toolbar.title = destination.label
        toolbar.elevation = 0f
        when (destination.id) {
            R.id.navigation_welcome, R.id.navigation_referral, R.id.navigation_validate_email,
            com.lorrorel.money.R.id.navigation_profile_preview, R.id.navigation_kyc_opt_in,
            R.id.navigation_set_up_pin -> {
                toolbar.visibility = View.GONE
            }
            R.id.navigation_login, R.id.navigation_enter_password, R.id.navigation_otp_verification -> {
                toolbar.visibility = View.VISIBLE
                toolbar.setNavigationIcon(com.lorrorel.core.R.drawable.ic_back_arrow)
            }
            R.id.navigation_create_password, R.id.navigation_register,
            com.lorrorel.money.R.id.navigation_kyc_form -> {
                toolbar.visibility = View.VISIBLE
                // No other branch sets an input mode, so adjust-nothing stays in effect after
                // moving to other screens.
                activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
        }
    }
}
