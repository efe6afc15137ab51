/*
 * Zooms the map in when a marker cluster is tapped. The camera moves two zoom levels closer,
 * centred on the cluster, over a 1000 ms animation. The fragment's map is flagged as touched
 * first. OnMapReadyPostDelayedRunnable is then posted on the main looper after the same 1000 ms,
 * so it runs at about the time the animation ends.
 */
package com.lorrorel.money.presentation.kiosk

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

class KioskHomeClusterClickListener(
    private val fragment: KioskHomeFragment,
    private val map: GoogleMap
) : ClusterManager.OnClusterClickListener<ClusterItem> {
    override fun onClusterClick(cluster: Cluster<ClusterItem>): Boolean {
        fragment.isMapTouched.set(true)
        // The zoom is relative to the current level, so a camera at zoom 12 is sent to 14.
        val newZoom: Float = map.cameraPosition.zoom + 2
        val target = CameraPosition.Builder()
            .target(cluster.position)
            .zoom(newZoom)
            .build()
        map.animateCamera(CameraUpdateFactory.newCameraPosition(target), 1000, null)
        Handler(Looper.getMainLooper()).postDelayed(OnMapReadyPostDelayedRunnable(fragment), 1000)
        // Returning true consumes the click, so the cluster manager does not run its default
        // cluster handling as well.
        return true
    }
}
