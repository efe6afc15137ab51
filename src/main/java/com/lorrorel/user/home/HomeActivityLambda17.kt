package com.lorrorel.user.home

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.extensions.toLatLng
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment
import com.lorrorel.user.R

/**
 * onFragmentResult matches HomeActivityLambda16. Here the target is HomeActivity for results and
 * KioskAddressSelectionFragment for info windows.
 */
class HomeActivityLambda17(val target: Any) : GoogleMap.OnInfoWindowClickListener, FragmentResultListener {
    override fun onFragmentResult(p0: String, p1: Bundle) {
        val activity = target as HomeActivity
        // Return to the account screen, or to home when account is not on the back stack.
        if (!activity.navigationController.popBackStack(R.id.navigation_app_account, false)) {
            activity.navigationController.popBackStack(R.id.navigation_app_home, false)
        }
        // User details and money visuals are reloaded after the back stack is popped.
        activity.homeViewModel.getUserDetails()
        activity.homeViewModel.getLorrorelMoneyWelcomeVisuals()
    }

    override fun onInfoWindowClick(p0: Marker) {
        // If neither the pick location nor the current location exists, null is passed as the
        // origin.
        val fragment = target as KioskAddressSelectionFragment
        // Route from the pick location, falling back to the current device location.
        Utils.goToGoogleMapApp(
            fragment.requireActivity(),
            p0.position,
            fragment.kioskViewModel.addressUtils.pickLocation?.location
                ?: fragment.getCurrentLocation()?.toLatLng(),
        )
    }
}
