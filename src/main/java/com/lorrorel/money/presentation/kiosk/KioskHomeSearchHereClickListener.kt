/*
 * Handles the search-here button. It hides the button, clears the map-touched flag, then looks up
 * the address at the current camera centre. Nothing is looked up while the fragment's map is null.
 */
package com.lorrorel.money.presentation.kiosk

import android.view.View

class KioskHomeSearchHereClickListener(
    private val fragment: KioskHomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.btnSearchHere.visibility = View.GONE
        fragment.isMapTouched.set(false)
        fragment.googleMap?.cameraPosition?.target?.let {
            fragment.getAddressOnCameraIdeal(it)
        }
    }
}
