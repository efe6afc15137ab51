package com.lorrorel.user.dvs.checkoutPage

import android.content.Intent
import android.net.Uri
import com.lorrorel.payment.addCard.AddCardActivity
import com.lorrorel.user.dvs.transactionDetails.TransactionDetailsResponse

class OpenAddCardAction(
    private val response: TransactionDetailsResponse?,
    private val activity: DvsCheckoutActivity
) : () -> Unit {

    /**
     * A card id in the response is deleted before the add-card screen opens. Request code -1 means
     * no result comes back.
     */
    override fun invoke() {
        response?.cardId?.let {
            activity.dvsCheckoutViewModel.deleteCard(it)
        }
        activity.startActivityForResult(
            Intent(activity, AddCardActivity::class.java).apply(
                OpenAddCardActivityIntentConfigurer
            ).apply {
                // Percent-escapes in the incoming data URI are decoded once before forwarding,
                // e.g. %3D becomes =.
                data = activity.intent.data?.toString()?.let { Uri.decode(it) }?.let { Uri.parse(it) }
                action = activity.intent.action
            },
            -1,
            null
        )
    }
}
