/*
 * Calls the fragment's clusterManager.cluster() when run, regrouping its markers.
 */
package com.lorrorel.money.presentation.kiosk

class KioskHomeOnMapReadyClusterRunnable(private val fragment: KioskHomeFragment) : Runnable {
    override fun run() {
        fragment.clusterManager.cluster()
    }
}
