/*
 * Clears the fragment's popup window reference when the popup is dismissed.
 */
package com.lorrorel.courier.addressSelection

import android.widget.PopupWindow

class PopupDismissListener (private val fragment: CourierAddressSelectionFragment): PopupWindow.OnDismissListener {
    override fun onDismiss() {
        fragment.popupWindow = null
    }
}
