package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import com.lorrorel.payment.addCard.AddCardActivity
import com.lorrorel.user.models.CreateOrderResponse.CreateOrderResponse

/**
 * This removes the order's card, if any, then opens the add-card screen.
 */
class OrderCheckoutActivityReplaceCardAction(
    val response: CreateOrderResponse,
    val activity: OrderCheckoutActivity
) : Function0<Unit> {
    override operator fun invoke() {
        val cardId = response.cardId
        if (cardId != null) {
            activity.orderCheckoutViewModel.deleteCard(cardId)
        }
        // Opens the add-card screen, forwarding the current intent's data and action
        val intent = Intent(activity, AddCardActivity::class.java)
        intent.data = if (activity.intent.data != null) {
            // The URI is parsed again from its encoded form, so percent escapes stay encoded.
            Uri.parse(activity.intent.data.toString())
        } else {
            null
        }
        intent.action = activity.intent.action
        // A negative request code returns no result to onActivityResult.
        activity.startActivityForResult(intent, -1, null)
    }
}
