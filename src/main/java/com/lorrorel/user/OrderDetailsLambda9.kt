/*
 * Click listener dispatching by id: it requests the order invoice, applies a filter dialog's
 * selection and then closes it, or closes the contact dialog.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.intercity.presentation.home.FilterDialog
import com.lorrorel.user.components.AddDvsContactDialog

internal class OrderDetailsLambda9(
    private val target: Any,
    private val id: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                (target as OrderDetailsActivity).orderDetailsViewModel.getOrderInvoice()
            }
            1 -> {
                with(target as FilterDialog) {
                    // onValidate is optional; when it is null, only the dismiss happens.
                    onValidate?.let { it(selected) }
                    dismiss()
                }
            }
            else -> (target as AddDvsContactDialog).dismiss()
        }
    }
}
