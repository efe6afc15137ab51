/*
 * Opens the given marker's info window whenever this runnable is executed.
 */
package com.lorrorel.money.presentation.kiosk

import com.google.android.gms.maps.model.Marker

class ShowInfoWindowRunnable(
    private val marker: Marker,
) : Runnable {

    override fun run() {
        marker.showInfoWindow()
    }
}
