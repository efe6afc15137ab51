/*
 * Five no-argument callbacks chosen by classId, each returning a value or Unit. Branch 0 deletes
 * the cart with a completion callback bound to the activity, branch 1 reads a list held in state,
 * branch 2 returns a text field's untransformed text, branch 3 puts off the upfront pricing
 * warning, and the last posts work to the card widget when postal code entry is enabled.
 */
package com.lorrorel.user

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.MutableState
import androidx.navigation.`NavDeepLink$$ExternalSyntheticLambda1`
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment
import com.stripe.android.view.CardInputWidget
import java.util.Calendar
import org.webrtc.`EglRenderer$$ExternalSyntheticLambda5`

/**
 * No-argument callback shared by several screens; [classId] selects which behaviour runs on [target].
 */
class MerchantDetailsFunction28(
    val target: Any,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val activity = target as MerchantDetailsActivity
                activity.merchantDetailsViewModel.deleteCart(
                    `NavDeepLink$$ExternalSyntheticLambda1`(activity, 5)
                )
                return kotlin.Unit
            }
            1 -> {
                val mutableState = target as MutableState<*>?
                if (mutableState != null) {
                    // A null state gives null, and a value that is not a List throws
                    // ClassCastException.
                    return mutableState.value as List<*>?
                }
                return null
            }
            2 -> {
                return (target as TextFieldDecoratorModifierNode).textFieldState.getUntransformedText().toString()
            }
            3 -> {
                val fragment = target as TransportAddressSelectionFragment
                // Hide the upfront pricing warning until midnight 90 days from now
                val calendar = Calendar.getInstance()
                // Calendar.add carries over months and years, so 90 days from 15 November lands on
                // 13 February.
                calendar.add(Calendar.DATE, 90)
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                val mInMillis = calendar.timeInMillis
                // The preference holds this moment as epoch milliseconds.
                fragment.preferenceHelper.showUpFrontPricingWarning = mInMillis
                fragment.hideUpfrontPricingWarning()
                return Unit
            }
            else -> {
                val cardInputWidget = target as CardInputWidget
                if (cardInputWidget.postalCodeEnabled) {
                    // post queues the work on the widget's UI thread instead of running it right
                    // away.
                    cardInputWidget.post(`EglRenderer$$ExternalSyntheticLambda5`(cardInputWidget, 5))
                }
                return Unit
            }
        }
    }
}
