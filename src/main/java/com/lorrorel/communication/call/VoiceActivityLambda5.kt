/*
 * Acts as one callable that runs one of three unrelated callbacks on the captured object, chosen
 * by the kind given at construction. Kind 0 handles a call status result for a VoiceActivity. A
 * successful response that carries a call session starts VoiceCallingService in the foreground
 * with the call details and then binds the activity to it. Any other outcome, including a failure,
 * leaves the screen through the back dispatcher. Kind 1 refreshes an address selection view, and
 * every other kind forwards a saved payment method selection to a payment interactor.
 */
package com.lorrorel.communication.call

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.lorrorel.communication.call.service.VoiceCallingService
import com.lorrorel.communication.models.CallStatusResponse
import com.lorrorel.core.extensions.lastName
import com.lorrorel.intercity.databinding.FragmentIntercityAddressSelectionBinding
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor

/**
 * The kind fixes the types expected for both captured and the argument, so a mismatch fails with a
 * ClassCastException at the cast.
 */
class VoiceActivityLambda5(private val captured: Any, private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            captured as VoiceActivity
            p1 as Result<CallStatusResponse>
            val exceptionOrNull = p1.exceptionOrNull()
            if (exceptionOrNull == null) {
                val it = p1.getOrThrow()
                // The service is only started when the response reports success and also includes
                // a call session; both other branches simply go back.
                if (it.isSuccess) {
                    if (it.callSession != null) {
                        val serviceIntent =
                            Intent(captured, VoiceCallingService::class.java).apply {
                                putExtra("to", captured.intent.getStringExtra("to"))
                                putExtra("from", captured.intent.getStringExtra("from"))
                                it.recipient?.let { user ->
                                    val recipientName =
                                        "${user.firstName ?: ""} ${user.lastName.lastName()}".trim()
                                    putExtra("first_name", recipientName)
                                    putExtra("pictureData", user.picture?.toString())
                                } ?: run {
                                    putExtra(
                                        "first_name",
                                        captured.intent.getStringExtra("first_name")
                                    )
                                    putExtra(
                                        "pictureData",
                                        captured.intent.getStringExtra("pictureData")
                                    )
                                }
                                // Values passed to the activity take priority over those from the
                                // call session, and if both are absent the extra is stored as
                                // null.
                                putExtra(
                                    "call_id",
                                    captured.intent.getStringExtra("call_id")
                                        ?: it.callSession?.id
                                )
                                putExtra(
                                    "trip_id",
                                    captured.intent.getStringExtra("trip_id")
                                        ?: it.callSession?.tripId
                                )
                                putExtra(
                                    "rating",
                                    captured.intent.getStringExtra("rating")
                                        ?: it.recipient?.rate
                                )
                                putExtra(
                                    "is_accept_call",
                                    captured.intent.getBooleanExtra("is_accept_call", false),
                                )
                                putExtra(
                                    "is_initiator",
                                    captured.intent.getBooleanExtra("is_initiator", false)
                                )
                            }

                        // The service is started before binding, so it keeps running as a started
                        // service after the activity unbinds. The bind intent carries no extras
                        // because the call details travel with the start intent.
                        ContextCompat.startForegroundService(captured, serviceIntent)
                        captured.mRunning = true
                        captured.bindService(
                            Intent(captured, VoiceCallingService::class.java),
                            captured.connection,
                            Context.BIND_AUTO_CREATE,
                        )
                    } else {
                        captured.onBackPressedDispatcher.onBackPressed()
                    }
                } else {
                    captured.onBackPressedDispatcher.onBackPressed()
                }
            } else {
                // Failures are passed to the activity's own handler, which receives the back
                // navigation as its follow-up action.
                captured.handleOnFailure(exceptionOrNull) {
                    captured.onBackPressedDispatcher.onBackPressed()
                }
            }
            Unit
        }
        1 -> {
            // The list argument is only type-checked; the view is told to refresh without being
            // given it.
            p1 as ArrayList<*>
            ((captured as IntercityAddressSelectionFragment).binding as FragmentIntercityAddressSelectionBinding).addressSelectionView.notifyAllAddressesList()
        }
        else -> {
            p1 as DisplayableSavedPaymentMethod
            (captured as PaymentMethodVerticalLayoutInteractor).handleViewAction(PaymentMethodVerticalLayoutInteractor.ViewAction.SavedPaymentMethodSelected(p1.paymentMethod))
        }
    }
}
