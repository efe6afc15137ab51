package com.lorrorel.money.presentation.kiosk

/** Triggers clustering refresh when the camera changes idle. */
class KioskClusterManagerRunnable(private val fragment: KioskAddressSelectionFragment): Runnable {
    override fun run() {
        // Re-clusters the markers for the current camera position.
        fragment.clusterManager.cluster()
    }
}
