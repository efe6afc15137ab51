/*
 * Shows the given marker's info window when run, for posting on a Handler.
 */
package com.lorrorel.money.presentation.kiosk

import com.google.android.gms.maps.model.Marker

class KioskHomeMarkerShowInfoRunnable(private val marker: Marker) : Runnable {
    override fun run() {
        marker.showInfoWindow()
    }
}
