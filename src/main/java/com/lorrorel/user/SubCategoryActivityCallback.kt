/*
 * A single Function1 type serves several unrelated callbacks, and the integer case decides what
 * the target is cast to and how the argument is read. The cases refresh cart pricing, forward an
 * Offset to a lambda held in a State, set Compose progress or content-description semantics, open
 * a trip, or move a map camera. Every case returns Unit.
 */
package com.lorrorel.user

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity
import com.lorrorel.dispatcher.models.CourierItem
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment

// Runs one of several callbacks, selected by [signature], on [target]
class SubCategoryActivityCallback(private val target: Any, private val signature: Int) :
    Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        when (signature) {
            0 -> {
                val receiver = target as SubCategoryActivity
                receiver.hasResumed = false
                receiver.merchantDetailsViewModel.getCartPricing(receiver.promoId)
            }

            1 -> {
                // The lambda is read from the State on each call, so whatever value the State
                // holds at that moment is the one invoked.
                val receiver = target as State<*>
                val currentResult =
                    receiver.value as Function1<Offset, Unit>
                currentResult.invoke(it as Offset)
            }

            2 -> {
                val receiver = target as Function0<*>
                // a NaN progress is reported as 0
                val progress = (receiver.invoke() as Float).takeUnless { value -> value.isNaN() } ?: 0f
                (it as SemanticsPropertyReceiver).progressBarRangeInfo =
                    ProgressBarRangeInfo(progress, 0f..1f)
            }

            3 -> {
                val receiver = target as DispatcherTransportHomeActivity
                receiver.lorrorelNavigation.goToOngoingTripDetails((it as CourierItem).id)
            }

            4 -> {
                val receiver = target as DestinationSelectionFragment
                // When the fragment is not both at least created and resumed, the call does
                // nothing.
                if (receiver.isAtLeastCreated() && receiver.isResumed) {
                    receiver.moveCameraFirstMyLocation()
                }
            }

            else -> {
                // Any case above 4 treats the target as the description text and the argument as
                // the semantics receiver.
                val receiver = target as String
                (it as SemanticsPropertyReceiver).contentDescription = receiver
            }
        }
        return Unit
    }
}
