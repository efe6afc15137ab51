/*
 * Sends each info-window click on the Google map to the fragment's onInfoWindowClick with the
 * tapped marker, and keeps no state of its own.
 */
package com.lorrorel.money.presentation.kiosk

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class KioskHomeInfoWindowClickListener(
    private val fragment: KioskHomeFragment
) : GoogleMap.OnInfoWindowClickListener {
    override fun onInfoWindowClick(marker: Marker) {
        fragment.onInfoWindowClick(marker)
    }
}
