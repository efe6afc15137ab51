/*
 * Sets the initial map camera once the map is ready, preferring the saved address when its
 * location is valid, then the pick location, then the current location, else the first live
 * location update; the later cases also show the edit action.
 */
package com.lorrorel.money.presentation.kiosk

import com.google.android.gms.maps.GoogleMap
import com.lorrorel.money.databinding.FragmentKioskAddressSelectionBinding

class OnMapReadyBindingAction(
    private val fragment: KioskAddressSelectionFragment,
    private val googleMap: GoogleMap,
) : (FragmentKioskAddressSelectionBinding) -> Unit {

    override fun invoke(binding: FragmentKioskAddressSelectionBinding) {
        when {
            fragment.addressItem?.hasValidLocation() == true -> {
                fragment.moveCameraToLocation(fragment.addressItem?.latLng)
            }

            fragment.kioskViewModel.addressUtils.pickLocation != null -> {
                fragment.moveCameraToLocation(fragment.kioskViewModel.addressUtils.pickLocation?.latLng)
                fragment.showEditAction()
            }

            fragment.currentLocation != null -> {
                fragment.moveCameraFirstMyLocation()
                fragment.showEditAction()
            }

            else -> {
                // Wait for a live location while the camera is still at its unset position
                fragment.kioskViewModel.liveLocation.observe(fragment) { location ->
                    if (googleMap.cameraPosition.target.longitude == 0.0 && googleMap.cameraPosition.target.latitude == 0.0) {
                        // Detaches at the first update seen while the camera target is still (0,
                        // 0), so the camera moves once; if it has already moved, updates are
                        // ignored and the observer stays.
                        fragment.kioskViewModel.liveLocation.removeObservers(fragment)
                        fragment.moveCameraFirstMyLocation()
                        fragment.showEditAction()
                    }
                }
            }
        }
    }
}
