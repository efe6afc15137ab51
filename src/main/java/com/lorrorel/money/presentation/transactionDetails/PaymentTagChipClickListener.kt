/*
 * Removes one payment tag when its chip is tapped: drops it from the shared tag set, reports the
 * removal through the adapter's actions, then takes the chip out of the holder's chip group.
 */
package com.lorrorel.money.presentation.transactionDetails

import android.view.View
import com.google.android.material.chip.Chip
import java.util.HashSet

class PaymentTagChipClickListener(
    private val tags: HashSet<String>,
    private val tag: String,
    private val adapter: TransactionDetailsAdapter,
    private val holder: TransactionDetailsAdapter.PaymentTagsHolder,
    private val chip: Chip
) : View.OnClickListener {
    override fun onClick(view: View) {
        tags.remove(tag)
        adapter.transactionsDetailsActions.removePaymentTag(tag)
        holder.binding.cgTags.removeView(chip)
    }
}
