/*
 * Click listener that picks one of four actions by id, casting target to the matching screen or
 * dialog. Id 0 sends a back press through the activity's dispatcher. Ids 1 and 2, and any other
 * id, dismiss a dialog and then invoke that dialog's callback.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.address.component.ShareRequestedAddressDialog
import com.lorrorel.core.components.DialogBottomSheetReverse
import com.lorrorel.transport.component.UpfrontPricingDialog

internal class OrderDetailsLambda6(
    private val target: Any,
    private val id: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                (target as OrderDetailsActivity).apply {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            1 -> {
                (target as ShareRequestedAddressDialog).apply {
                    // Dismiss runs before the callback, so the callback starts while the dialog is
                    // already closing.
                    dismiss()
                    onClickCopyLink.invoke()
                }
            }
            2 -> {
                (target as DialogBottomSheetReverse).apply {
                    dismiss()
                    onClickDisable.invoke()
                }
            }
            else -> {
                (target as UpfrontPricingDialog).apply {
                    dismiss()
                    onClickEnable.invoke()
                }
            }
        }
    }
}
