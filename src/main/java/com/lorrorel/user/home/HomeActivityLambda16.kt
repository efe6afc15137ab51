/*
 * Implements three listener interfaces in one class, casting target to a different type for each.
 * Fragment results use HomeActivity, marker clicks use KioskAddressSelectionFragment, and
 * navigation item selection uses NavController. Marker clicks work through the fragment's
 * lastMarker and lastSelectedMerchantId. A cluster marker zooms the map. A repeated click on the
 * selected marker clears the selection and opens address editing. Any other marker becomes the new
 * focus unless the fragment is in pick mode.
 */
package com.lorrorel.user.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.`BasicTooltipKt$$ExternalSyntheticLambda1`
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda37`
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import coil.compose.`AsyncImageKt$Content$2$$ExternalSyntheticLambda0`
import coil.compose.`AsyncImagePainter$$ExternalSyntheticLambda0`
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.navigation.NavigationBarView
import com.lorrorel.core.models.MapMarker
import com.lorrorel.library.survey.components.SurveyItemComponentKtLambda1
import com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment
import com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragmentLambda34
import com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragmentLambda36
import com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragmentOnMarkerClickPostDelayed1
import com.lorrorel.user.R
import kotlin.time.`InstantKt$$ExternalSyntheticLambda3`
import kotlin.time.`InstantKt$$ExternalSyntheticLambda4`

class HomeActivityLambda16(val target: Any) : NavigationBarView.OnItemSelectedListener, GoogleMap.OnMarkerClickListener, FragmentResultListener {
    override fun onFragmentResult(p0: String, p1: Bundle) {
        val activity = target as HomeActivity
        // Return to the account screen, or to home when account is not on the back stack.
        if (!activity.navigationController.popBackStack(R.id.navigation_app_account, false)) {
            activity.navigationController.popBackStack(R.id.navigation_app_home, false)
        }
        // Both reloads run whichever back stack entry was found, and even if neither pop
        // succeeded.
        activity.homeViewModel.getUserDetails()
        activity.homeViewModel.getLorrorelMoneyWelcomeVisuals()
    }

    override fun onMarkerClick(p0: Marker): Boolean {
        val fragment = target as KioskAddressSelectionFragment
        val nearByAddressList = fragment.nearByAddressList
        // A marker without tag and title is a cluster: zoom to it.
        if (p0.tag == null && p0.title == null) {
            // Returning true consumes the click, so the map's default centring and info window do
            // not run for clusters.
            fragment.isMapTouched.set(true)
            fragment.animateCameraToPosition(p0.position)
            return true
        }
        // Restore the previously selected marker from the cluster manager.
        if (fragment.lastMarker?.tag == null && fragment.lastSelectedMerchantId != null) {
            // This is needed when lastMarker is unset or has lost its tag but a merchant id is
            // still remembered. If no clustered marker matches, lastMarker stays null.
            fragment.lastMarker = fragment.clusterManager.markerCollection.markers.firstOrNull {
                (it.tag as? MapMarker)?.id == fragment.lastSelectedMerchantId
            }
        }
        // Equal ids mean the selected marker was clicked again. When neither marker carries a
        // MapMarker tag, both sides are null and this branch is taken as well.
        if ((p0.tag as? MapMarker)?.id == (fragment.lastMarker?.tag as? MapMarker)?.id) {
            // Clearing lastMarker first means the next click on any marker is handled as a fresh
            // selection.
            fragment.lastMarker = null
            fragment.nearByLocationRepository.findNearByLocationById(
                (p0.tag as? MapMarker)?.id,
                nearByAddressList,
                `InstantKt$$ExternalSyntheticLambda3`(2),
                `InstantKt$$ExternalSyntheticLambda4`(3),
                KioskAddressSelectionFragmentLambda34(0, p0, fragment),
            )
            // After starting the lookup, a programmatic tap on the edit-address icon opens address
            // editing.
            fragment.binding.addressSelectionView
                .findViewById<AppCompatImageView>(com.lorrorel.core.R.id.ivEditAddress)
                .performClick()
            return true
        }
        // In pick mode the click is left unconsumed, so the map's default handling runs and no
        // lookups are made.
        if (fragment.isPick) {
            return false
        }
        p0.showInfoWindow()
        // The info window shows immediately. The marker is handed to a runnable that runs 500 ms
        // later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(KioskAddressSelectionFragmentOnMarkerClickPostDelayed1(p0), 500L)
        // This first lookup uses the previously selected marker's id, which is null when none is
        // stored. The second lookup uses the clicked marker, and each lookup has its own
        // callbacks.
        fragment.nearByLocationRepository.findNearByLocationById(
            (fragment.lastMarker?.tag as? MapMarker)?.id,
            nearByAddressList,
            `SaversKt$$ExternalSyntheticLambda37`(3),
            KioskAddressSelectionFragmentLambda36(0),
            `BasicTooltipKt$$ExternalSyntheticLambda1`(fragment, 2),
        )
        fragment.nearByLocationRepository.findNearByLocationById(
            (p0.tag as? MapMarker)?.id,
            nearByAddressList,
            `AsyncImageKt$Content$2$$ExternalSyntheticLambda0`(1),
            `AsyncImagePainter$$ExternalSyntheticLambda0`(2),
            SurveyItemComponentKtLambda1(2, fragment, p0),
        )
        return true
    }

    override fun onNavigationItemSelected(p0: MenuItem): Boolean {
        // The result of NavigationUI is returned to the bar, which uses it to decide whether to
        // show the item as selected.
        return NavigationUI.onNavDestinationSelected(p0, target as NavController)
    }
}
