/*
 * Runs one of seven small UI or session actions, picked by classId, on a target of untyped
 * reference that each branch casts to the type it needs. Branches 0 to 5 do their work and return
 * Unit, while the last returns the MessagingActivity's inputUri. The caller must pair each classId
 * with a matching target, because a mismatched pair fails at the cast with a ClassCastException.
 * Branch 4 shares state with Stripe analytics through both the SavedStateHandle entry and
 * AnalyticsRequestFactory.sessionId.
 */
package com.lorrorel.payment.topup

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.invoice.activity.InvoiceDetailsActivity
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.ongoingTrip.InvoiceFragment
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity
import com.stripe.android.analytics.Session
import com.stripe.android.core.networking.AnalyticsRequestFactory
import java.util.UUID
import zendesk.classic.messaging.MessagingActivity

class TopUpActivityActionHandler27(
    private val target: Any?,
    private val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (classId) {
            0 -> {
                (target as TopUpActivity).finishAfterTransition()
                Unit
            }
            1 -> {
                (target as VoiceActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            2 -> {
                val fragment = target as InvoiceFragment
                val homeActivity = fragment.requireActivity() as OnGoingTripActivity
                Intent(homeActivity, InvoiceDetailsActivity::class.java).apply {
                    // The invoice, vehicle and trip id come from the fragment's view model, so if
                    // no invoice details response has loaded yet, the first two extras are null.
                    putExtra("invoice", fragment.onGoingTripViewModel.invoiceDetailsResponse?.invoices)
                    putExtra("vehicle", fragment.onGoingTripViewModel.invoiceDetailsResponse?.vehicle)
                    putExtra("trip_id", fragment.onGoingTripViewModel.tripId)
                    // The data URI is passed on as it is; with no data the extra Intent
                    // carries none.
                    data = homeActivity.intent.data
                    // The action is copied from the hosting activity's own intent together with
                    // its data.
                    action = homeActivity.intent.action
                    // By well-known Android behaviour, a negative request code starts the activity
                    // without delivering any result back.
                    homeActivity.startActivityForResult(this, -1, null)
                }
                Unit
            }
            3 -> {
                (target as TransportAddressSelectionActivity).finishAffinity()
                Unit
            }
            4 -> {
                val handle = target as SavedStateHandle
                // This is null when no session has been stored under the key, and then nothing
                // changes.
                val session = handle.get<Session>("STRIPE_ANALYTICS_LOCAL_SESSION")
                if (session != null) {
                    // An owned session is replaced by a fresh one; an observed session is left as is.
                    when (session) {
                        is Session.Owner -> {
                            val uuid = UUID.randomUUID()
                            // The global analytics session id is set from the same UUID that is
                            // stored, so both agree on the new session.
                            AnalyticsRequestFactory.sessionId = uuid
                            handle["STRIPE_ANALYTICS_LOCAL_SESSION"] = Session.Owner(uuid.toString())
                        }
                        is Session.Observer -> Unit
                    }
                }
                Unit
            }
            5 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            else -> (target as MessagingActivity).inputUri
        }
}
