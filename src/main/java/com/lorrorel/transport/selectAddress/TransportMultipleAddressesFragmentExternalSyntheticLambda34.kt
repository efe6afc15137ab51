/*
 * Drops the fragment's popupWindow reference when the popup is dismissed, so a dismissed popup is
 * not kept referenced.
 */
package com.lorrorel.transport.selectAddress

import android.widget.PopupWindow

public final class TransportMultipleAddressesFragmentExternalSyntheticLambda34(
    private val fragment: TransportMultipleAddressesFragment
) : PopupWindow.OnDismissListener {
    public override fun onDismiss() {
        fragment.popupWindow = null
    }
}
