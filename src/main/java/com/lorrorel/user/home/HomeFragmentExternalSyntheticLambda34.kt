/*
 * Runs a no-argument callback chosen by classId across eight branches: a layout height sync, a
 * magnifier position read, a snapshot observer notification loop, an order-tracking contact
 * action, customer and payment sheet actions, and a view-model factory. Each branch casts target
 * to its own type and returns either Unit or the value it computes.
 */
package com.lorrorel.user.home

import androidx.compose.foundation.MagnifierNode
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import com.lorrorel.user.OrderTrackingActivity
import com.stripe.android.customersheet.CustomerSheetViewAction
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionViewModel
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor

class HomeFragmentExternalSyntheticLambda34(
    private val target: Any,
    private val classId: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.classId) {
            0 -> {
                val fragment = target as HomeFragment
                // Copies clMain's current measured height into clHome's minimum height, so the
                // result depends on clMain having already been laid out.
                fragment.binding.clHome.minHeight = fragment.binding.clMain.height
                return Unit
            }

            1 -> return (target as MagnifierNode).sourceCenterInRoot
            2 -> {
                val observer = target as SnapshotStateObserver
                // Notify every invalidated scope, then repeat while new changes are pending
                do {
                    // The lock keeps the scope maps stable while they are walked. The
                    // sendingNotifications flag makes a nested call on the same thread skip
                    // notifying instead of re-entering the loop.
                    synchronized(observer.observedScopeMapsLock) {
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                observer.observedScopeMaps.forEach { map ->
                                    val invalidated = map.invalidated
                                    val onChanged = map.onChanged
                                    invalidated.forEach { scope -> onChanged(scope) }
                                    // Cleared only after every scope has had its callback, so the
                                    // next drainChanges round starts from an empty set.
                                    invalidated.clear()
                                }
                            } finally {
                                // Reset in finally so that an exception thrown from onChanged
                                // cannot leave notifications disabled for good.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                return Unit
            }

            3 -> return SafeActivityEmbeddingComponentProvider.`isMethodSetSplitInfoCallbackWindowConsumerValid$lambda$13`(
                target as SafeActivityEmbeddingComponentProvider
            )

            4 -> {
                val activity = target as OrderTrackingActivity
                // The trip event is sent before the WhatsApp call or chat is started with the
                // activity's provider.
                val event = activity.generateTripEvent(1)
                activity.lorrorelNavigation.sendEvent(event)
                activity.whatsAppCallOrChat(activity.provider)
                return Unit
            }

            5 -> {
                (target as Function1<CustomerSheetViewAction, Unit>).invoke(
                    CustomerSheetViewAction.OnPrimaryButtonPressed
                )
                return Unit
            }

            6 -> {
                val activity = target as CvcRecollectionActivity
                // Builds a new factory from the activity's args on every call.
                return CvcRecollectionViewModel.Factory(activity.args)
            }

            else -> {
                val interactor = target as DefaultPaymentMethodVerticalLayoutInteractor
                // Google Pay is selected first, so the row callback, if set, runs with the new
                // selection already in place.
                interactor.updateSelection(PaymentSelection.GooglePay, false)
                interactor.invokeRowSelectionCallback?.invoke()
                return Unit
            }
        }
    }
}
