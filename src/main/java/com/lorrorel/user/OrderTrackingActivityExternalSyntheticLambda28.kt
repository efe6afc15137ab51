/*
 * Click listener choosing its action by classId: 0 reloads order details, 1 dismisses a dialog,
 * and any other id forwards to the adapter's wallet-history action; the clicked view is ignored.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.core.components.NotifyDialog
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsAdapter

class OrderTrackingActivityExternalSyntheticLambda28(
    val target: Any?,
    val classId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(classId){
            0->(target as OrderTrackingActivity).orderTrackingViewModel.getOrderDetails()
            1-> (target as NotifyDialog).dismiss()
            else->(target as TransactionDetailsAdapter).transactionsDetailsActions.onClickWalletHistory()

        }
    }
}
