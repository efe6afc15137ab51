/*
 * Sets the initial camera once the map is ready, given the fragment's binding. A selected address
 * with a valid location wins. Otherwise, a known current location moves the camera to the user and
 * shows the edit action. If neither exists, it waits on the view model's live location.
 */
package com.lorrorel.transport.selectAddress

import androidx.lifecycle.Observer
import com.google.android.gms.maps.GoogleMap
import com.lorrorel.transport.databinding.FragmentTransportAddressSelectionBinding

internal class MapReadyCameraAction(
    private val fragment: TransportAddressSelectionFragment,
    private val googleMap: GoogleMap
) : (FragmentTransportAddressSelectionBinding) -> Unit {
    override fun invoke(binding: FragmentTransportAddressSelectionBinding) {
        if (fragment.addressItem?.hasValidLocation() == true) {
            fragment.moveCameraToLocation(fragment.addressItem?.latLng)
        } else if (fragment.currentLocation != null) {
            fragment.moveCameraFirstMyLocation()
            fragment.showEditAction()
        } else {
            // Observes with the fragment as lifecycle owner. The first update that arrives while
            // the camera is still at its start target moves it and then stops observing, so later
            // location updates never pull the camera back.
            fragment.transportAddressSelectionViewModel.liveLocation.observe(
                fragment,
                Observer {
                    // Only jump to the user's location while the camera is still at its initial (0, 0) target
                    if (googleMap.cameraPosition.target.longitude == 0.0 && googleMap.cameraPosition.target.latitude == 0.0) {
                        fragment.transportAddressSelectionViewModel.liveLocation.removeObservers(
                            fragment
                        )
                        fragment.moveCameraFirstMyLocation()
                        fragment.showEditAction()
                    }
                }
            )
        }
    }
}
