/*
 * Opens the pending withdrawal request of a tapped validation row by looking up the holder's item
 * in the adapter's current list.
 */
package com.lorrorel.money.presentation.transactionDetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ValidationTypeClickListener(
    private val holder: TransactionDetailsAdapter.ValidationTypeHolder,
    private val adapter: TransactionDetailsAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.absoluteAdapterPosition
        // NO_POSITION means the holder no longer maps to a list item, so the tap is ignored.
        if (position != RecyclerView.NO_POSITION) {
            // Only the first metadata entry is checked; when it has no withdrawal request data,
            // nothing happens.
            adapter.getCurrentList()[position].metadata?.firstOrNull()?.withdrawalRequestData?.let {
                adapter.transactionsDetailsActions.goToPendingWithdrawalRequest(it)
            }
        }
    }
}
