/*
 * Calls the fragment's clusterManager.cluster() when run, regrouping its markers.
 */
package com.lorrorel.money.presentation.kiosk

class KioskHomeOnMarkerClickClusterRunnable(private val fragment: KioskHomeFragment) : Runnable {
    override fun run() {
        fragment.clusterManager.cluster()
    }
}
