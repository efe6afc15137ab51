/*
 * Three no-argument callbacks chosen by classId: showing a loading state and requesting an order
 * intention, reporting whether text links should be measured, and showing a vehicle-details error
 * layout.
 */
package com.lorrorel.user

import androidx.compose.foundation.text.TextLinkScope
import com.lorrorel.transport.createTrip.CreateTripActivity

/**
 * No-argument callback shared by several screens; [classId] selects which behaviour runs on [target].
 */
class MerchantDetailsFunction27(
    val target: Any,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                (target as MerchantDetailsActivity).apply {
                    showLoading()
                    merchantDetailsViewModel.getOrderIntention()
                }
                return Unit
            }
            1 -> {
                val textLinkScope = target as TextLinkScope?
                if (textLinkScope != null) {
                    // With no scope the answer is false, so links are not measured.
                    return textLinkScope.shouldMeasureLinks.invoke()
                }
                return false
            }
            else -> {
                (target as CreateTripActivity).binding.layoutVehicleDetails.layoutError.show()
                return Unit
            }
        }
    }
}
