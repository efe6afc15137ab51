/*
 * Reacts to a tap on a map cluster by marking the fragment's map as touched, animating the camera
 * two zoom levels closer while centring it on the cluster, and then scheduling a follow-up
 * runnable on the main thread.
 */
package com.lorrorel.money.presentation.kiosk

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

/**
 * Handles cluster click: zooms the map in on the cluster, then runs a delayed follow-up.
 */
class KioskClusterClickListener<T : ClusterItem>(
    private val fragment: KioskAddressSelectionFragment,
    private val map: GoogleMap
) : ClusterManager.OnClusterClickListener<T> {

    override fun onClusterClick(cluster: Cluster<T>): Boolean {
        fragment.isMapTouched.set(true)
        val zoom = map.cameraPosition.zoom
        map.animateCamera(
            com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(cluster.position)
                    .zoom(zoom + 2)
                    .build()
            ),
            1000,
            null
        )
        // The 1000 ms delay matches the camera animation duration above, so the runnable runs once
        // the zoom has finished.
        Handler(Looper.getMainLooper()).postDelayed(
            KioskOnMapReadyDelayedRunnable(fragment),
            1000
        )
        // Returning true consumes the click, so the cluster manager's default handling is skipped.
        return true
    }
}
