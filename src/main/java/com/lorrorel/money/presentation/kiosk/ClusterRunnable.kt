/*
 * Re-runs clustering of the fragment's cluster manager items when executed.
 */
package com.lorrorel.money.presentation.kiosk

class ClusterRunnable(
    private val fragment: KioskAddressSelectionFragment,
) : Runnable {

    override fun run() {
        fragment.clusterManager.cluster()
    }
}
