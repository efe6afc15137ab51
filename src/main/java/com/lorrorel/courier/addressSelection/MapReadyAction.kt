/*
 * Runs once the map binding is ready and places the camera on a starting point. It prefers the
 * chosen address at zoom 17, then the fragment's known current location, and otherwise waits on
 * the view model's live location.
 */
package com.lorrorel.courier.addressSelection

import com.google.android.gms.maps.GoogleMap
import com.lorrorel.courier.databinding.FragmentCourierAddressSelectionBinding

class MapReadyAction(
    private val fragment: CourierAddressSelectionFragment,
    private val googleMap: GoogleMap
    ) :
    Function1<FragmentCourierAddressSelectionBinding, Unit> {
    override fun invoke(it: FragmentCourierAddressSelectionBinding) {
        // The !! is reached only after the null check; an address without a valid location falls
        // through to the location branches.
        if (fragment.addressItem != null && fragment.addressItem!!.hasValidLocation()) {
            fragment.moveCameraToLocation(
                fragment.addressItem?.latLng,
                17.0f
            )
        } else {
            if (fragment.currentLocation != null) {
                fragment.moveCameraFirstMyLocation()
            } else {
                // Observation is tied to the view lifecycle, so it ends with the view even if no
                // location ever arrives.
                fragment.courierViewModel.liveLocation.observe(fragment.viewLifecycleOwner) { location ->
                    // Only move once, while the camera is still at its initial (0, 0) position
                    if (googleMap.cameraPosition.target.longitude == 0.0 && googleMap.cameraPosition.target.latitude == 0.0) {
                        // Removing observers first means later updates never move the camera
                        // again; this drops every observer the view owner has on this LiveData.
                        fragment.courierViewModel.liveLocation.removeObservers(fragment.viewLifecycleOwner)
                        fragment.moveCameraFirstMyLocation()
                    }
                }
            }
        }
    }
}
