/*
 * Clears the activity's popup reference when the popup window is dismissed.
 */
package com.lorrorel.transport.createTrip

import android.widget.PopupWindow

class CreateTripPopupDismissListener(private val activity: CreateTripActivity) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.popupWindow = null
    }
}
