/*
 * One-argument function chosen by classId. Branch 0 applies an edited title to a courier address
 * and to the trip. Any other value records the span covered by successive regex matches and
 * returns an empty string for each match, so a replace call removes them.
 */
package com.lorrorel.courier.courierConfirmTrip

import com.lorrorel.courier.confirmMultipleAddress.CourierAddress

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

class CourierConfirmTripLambda32(
    private val classId: Int,
    private val firstValue: Any?,
    private val secondValue: Any?
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (this.classId) {
            0 -> {
                val title = firstValue as CourierAddress.TITLE
                val fragment = secondValue as CourierConfirmTripFragment
                val newTitle = value as String
                // Both the address and the view model get the trimmed text. The untrimmed length
                // of the input doesn't matter.
                title.title = newTitle.trim().toString()
                fragment.courierViewModel.setTripTitle(newTitle.trim().toString())
                fragment.updateAddressView(fragment.courierViewModel.oldDeliveryAddresses.size > 3)
                return Unit
            }
            else -> {
                val startRef = firstValue as Ref.IntRef
                val endRef = secondValue as Ref.IntRef
                val matchResult = value as MatchResult
                // -1 means no match yet, so only the first match sets the start. The end is
                // overwritten each time and becomes the last match's exclusive end. For example,
                // matches at 2..4 and 9..10 give start 2 and end 11.
                if (startRef.element == -1) {
                    startRef.element = matchResult.range.first
                }
                endRef.element = matchResult.range.last + 1
                return ""
            }
        }
    }
}
