/*
 * Handles taps on kiosk map markers and keeps the fragment's single selected marker in step with
 * them. A marker with neither tag nor title is zoomed in by two levels, and clustering runs again
 * after the one-second camera animation. Tapping the selected marker deselects it: its icon
 * returns to the default pin, and the view model's merchant, delivery addresses and drawn path are
 * cleared. Tapping another marker restores the old selection's icon, marks the new one and records
 * it in lastMarker and lastSelectedMerchantId. Each location the repository finds also replaces
 * its entry in nearByAddressList.
 */
package com.lorrorel.money.presentation.kiosk

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.models.MapMarker
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.money.R

class KioskHomeMarkerClickListener(private val fragment: KioskHomeFragment) :
    GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        val nearByAddressList = fragment.nearByAddressList
        // Markers without tag and title get no selection; the tap only zooms in.
        if (marker.tag == null && marker.title == null) {
            fragment.isMapTouched.set(true)
            // A current zoom of 12 animates to 14; 13 is the fallback when googleMap is null,
            // though then no animation is started.
            val zoomLevel: Float = fragment.googleMap?.cameraPosition?.zoom ?: 13f
            fragment.googleMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(marker.position)
                        .zoom(zoomLevel + 2)
                        .build()
                ), 1000, null
            )
            // The 1000 ms delay matches the animation length, so clustering runs again at the new
            // zoom.
            Handler(Looper.getMainLooper()).postDelayed(
                KioskHomeOnMarkerClickClusterRunnable(fragment),
                1000
            )
            return true
        }
        // Find the marker of the last selected merchant among the cluster markers
        if (fragment.lastMarker?.tag == null && fragment.lastSelectedMerchantId != null) {
            // If lastMarker has no tag, the saved merchant id finds it again among the cluster
            // markers, or leaves it null when none matches.
            fragment.lastMarker = fragment.clusterManager.markerCollection.markers.firstOrNull {
                (it.tag as? MapMarker)?.id == fragment.lastSelectedMerchantId
            }
        }
        // Also true when both ids are null, such as a tap on a titled marker that has no MapMarker
        // tag while nothing is selected.
        if ((marker.tag as? MapMarker)?.id == fragment.lastMarker?.tag?.let { it as? MapMarker }?.id) {
            fragment.lastMarker = null
            fragment.lastSelectedMerchantId = null
            // Returns the deselected marker to the default_marker icon and writes the found item
            // back into the list at its index.
            fragment.nearByLocationRepository.findNearByLocationById(
                (marker.tag as? MapMarker)?.id,
                nearByAddressList,
                onComplete = {

                }, onError = {

                }, onSuccess = { id, index ->
                    marker.tag = id
                    marker.setIcon(
                        fragment.mapPinIconFactory.drawCluster(
                            id
                                    as? NearByLocation, R.drawable.default_marker
                        )
                    )
                    nearByAddressList[index] = id
                }
            )
            fragment.kioskViewModel.deliveryAddresses.clear()
            fragment.kioskViewModel.selectedMerchant = null
            fragment.clearMapPath()
            fragment.updateAddressList(fragment.kioskViewModel.hasValidLocations())

        } else {
            marker.showInfoWindow()
            // Opens the info window a second time after 500 ms, in addition to the immediate call
            // above.
            Handler(Looper.getMainLooper()).postDelayed(
                KioskHomeMarkerShowInfoRunnable(marker),
                500
            )
            // Restores the previous selection's icon and clears lastMarker once its location is
            // found; with no previous marker the id passed is null.
            fragment.nearByLocationRepository.findNearByLocationById(
                (fragment.lastMarker?.tag as? MapMarker)?.id,
                nearByAddressList,
                onComplete = {

                }, onError = {

                }, onSuccess = { item, index ->
                    fragment.lastMarker?.tag = item
                    fragment.lastMarker?.setIcon(fragment.mapPinIconFactory.drawCluster(item as? NearByLocation))
                    fragment.nearByAddressList[index] = item
                    fragment.lastMarker = null
                }
            )

            // Marks the tapped marker as the new selection and saves its id so it can be found
            // again among the cluster markers.
            fragment.nearByLocationRepository.findNearByLocationById(
                (marker.tag as? MapMarker)?.id,
                nearByAddressList,
                onComplete = {}, onError = {}, onSuccess = { item, position ->
                    val mapMarker = item as? MapMarker
                    marker.tag = mapMarker
                    marker.setIcon(fragment.mapPinIconFactory.drawCluster(mapMarker))
                    nearByAddressList[position] = item
                    fragment.lastMarker = marker
                    fragment.lastSelectedMerchantId = item.id
                })
        }
        // Returning true consumes the tap, so the map's default marker behaviour does not run.
        return true
    }
}
