/*
 * Deletes the card named in the transaction details, if any, and then opens the add-card screen.
 */
package com.lorrorel.user.dvs.checkoutPage

import android.content.Intent
import android.net.Uri
import com.lorrorel.payment.addCard.AddCardActivity
import com.lorrorel.user.dvs.transactionDetails.TransactionDetailsResponse

class OpenAddCardAction(
    private val response: TransactionDetailsResponse?,
    private val activity: DvsCheckoutActivity
) : () -> Unit {

    override fun invoke() {
        // The delete is skipped when the response or its cardId is null, but the add-card screen
        // opens either way.
        response?.cardId?.let {
            activity.dvsCheckoutViewModel.deleteCard(it)
        }
        // The request code is -1, so no result returns to the activity.
        activity.startActivityForResult(
            Intent(activity, AddCardActivity::class.java).apply(
                OpenAddCardActivityIntentConfigurer
            ).apply {
                // The incoming data URI is forwarded as is, with its percent-escapes kept,
                // e.g. %3D stays %3D.
                data = activity.intent.data
                // The launching intent's action is copied as well as its data.
                action = activity.intent.action
            },
            -1,
            null
        )
    }
}
