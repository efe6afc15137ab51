/*
 * Routes a click by classId: 0 reloads an OrdersActivity from scratch, and any other value runs a
 * DisclaimerDialog's onSubmit callback, then dismisses it.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.user.components.DisclaimerDialog

class OrdersActivityActionClickListener(
    private val target: Any,
    private val classId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // target is cast to the type classId implies, so a mismatched pair throws
        // ClassCastException on click.
        when (classId) {
            0 -> (target as OrdersActivity).run {
                reloadFromScratch()
            }
            else -> (target as DisclaimerDialog).run {
                onSubmit.invoke()
                dismiss()
            }
        }
    }
}
