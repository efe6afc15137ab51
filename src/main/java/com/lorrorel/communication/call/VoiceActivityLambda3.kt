/*
 * Performs one of two one-argument actions chosen by classId: leaving a VoiceActivity on back
 * press, or opening the detail screen for a courier trip item. Both branches return Unit.
 */
package com.lorrorel.communication.call

import androidx.activity.OnBackPressedCallback
import com.lorrorel.courier.history.CourierHistoryFragment
import com.lorrorel.courier.models.TripsItem

// Shared one-argument lambda; classId selects which body runs for target
class VoiceActivityLambda3(@JvmField val target: Any, @JvmField val classId: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (this.classId) {
            0 -> {
                this.target as VoiceActivity
                val callback: OnBackPressedCallback = value as OnBackPressedCallback
                // The callback removes itself first, so the onBackPressed call below is not routed
                // back into this same callback.
                callback.remove()
                // When this activity is the task root, home is opened before finishing instead of
                // delegating back.
                if (this.target.isTaskRoot) {
                    this.target.lorrorelNavigation.goToHomeActivity()
                    this.target.finishAfterTransition()
                } else {
                    this.target.onBackPressedDispatcher.onBackPressed()
                }
            }

            else -> {
                this.target as CourierHistoryFragment
                val item =
                    value as TripsItem

                // Items with a null tripId are ignored.
                item.tripId?.let {
                    this.target.lorrorelNavigation.goToTripHistoryDetail(it)
                }
            }
        }

        return Unit
    }
}
