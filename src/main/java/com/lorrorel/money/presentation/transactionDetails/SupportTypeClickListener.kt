/*
 * Forwards a tap on the support row to the adapter's actions as a contact-support request; the
 * tapped view itself is not used.
 */
package com.lorrorel.money.presentation.transactionDetails

import android.view.View

class SupportTypeClickListener(
    private val adapter: TransactionDetailsAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.transactionsDetailsActions.onClickContactSupport()
    }
}
