/*
 * Runs one of three unrelated two-argument handlers, chosen by classId, casting target and both
 * arguments to the types that branch expects. Case 0 applies window insets: the top inset becomes
 * the view's top padding and the bottom inset becomes the bottom padding of TopUpActivity's main
 * layout. Case 1 reacts to trip broadcast actions by storing a new status, removing a trip, or
 * asking again for the current trip's status. Any other id rebuilds a US bank account form state
 * with fresh mandate text. If target or the arguments do not match the chosen branch, the cast
 * throws ClassCastException.
 */
package com.lorrorel.payment.topup

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import com.google.gson.Gson
import com.lorrorel.core.models.TripStatus
import com.lorrorel.transport.service.TripStatusTrackingService
import com.lorrorel.transport.service.TripStatusTrackingServiceTripTableDoneAction
import com.lorrorel.transport.service.TripStatusTrackingServiceRemoveTripAction
import com.lorrorel.transport.service.TripStatusTrackingServiceStatusWriteErrorConsumer
import com.lorrorel.transport.service.TripStatusTrackingServiceRemoveTripErrorConsumer
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountTextBuilder
import com.stripe.android.paymentsheet.paymentdatacollection.ach.updateWithMandate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

public class TopUpActivityLambda12(public val target: Any?, public val classId: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (classId) {
            0 -> {
                val view = obj as View
                val insets = obj2 as Insets
                // Only the top padding changes; left, right and bottom keep their values, because
                // the bottom inset goes to clMain instead.
                view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
                val constraintLayout = (target as TopUpActivity).binding.clMain
                constraintLayout.setPadding(constraintLayout.paddingLeft, constraintLayout.paddingTop, constraintLayout.paddingRight, insets.bottom)
                return Unit
            }
            1 -> {
                val str = obj as String
                val bundle = obj2 as Bundle
                val string = bundle.getString("trip_id")
                val string2 = bundle.getString("status")
                // status arrives as text; a missing or non-numeric value such as "abc" gives null,
                // which sends ACCEPTED handling to the refetch branch.
                val intOrNull = string2?.toIntOrNull()
                val tripStatusTrackingService = target as TripStatusTrackingService
                val compositeDisposable = tripStatusTrackingService.compositeDisposable
                val currentTrip = tripStatusTrackingService.currentTrip
                // Action strings not listed here match no branch, and the call returns Unit with
                // no effect.
                when (str) {
                    "com.lorrorel.user.ACCEPTED", "com.lorrorel.user.PROVIDER_STARTED" -> {
                        if (!string.isNullOrEmpty() && intOrNull != null) {
                            // The in-memory helper is updated first, then the same status is
                            // written through tripDao on the computation scheduler; keeping the
                            // subscription in compositeDisposable lets it be cleared with the
                            // service's other subscriptions.
                            tripStatusTrackingService.tripStatusHelper.updateTrip(string, Gson().fromJson(intOrNull.toString(), TripStatus::class.java))
                            compositeDisposable.add(tripStatusTrackingService.tripDao.updateTripStatus(intOrNull, string).subscribeOn(Schedulers.computation()).subscribe(TripStatusTrackingServiceTripTableDoneAction(), TripStatusTrackingServiceStatusWriteErrorConsumer.INSTANCE))
                        } else {
                            // Without both a non-empty trip id and a numeric status, the service
                            // asks for the current trip's status instead.
                            tripStatusTrackingService.getTripStatus(currentTrip.get().id)
                        }
                    }
                    "com.lorrorel.user.TRIP_CANCEL_BY_PROVIDER", "com.lorrorel.user.NO_PROVIDER_FOUND" -> {
                        if (!string.isNullOrEmpty()) {
                            // Removal is wrapped in Completable.fromAction and subscribed on the
                            // computation scheduler, so it runs off the calling thread.
                            compositeDisposable.add(Completable.fromAction(TripStatusTrackingServiceRemoveTripAction(tripStatusTrackingService, string)).subscribeOn(Schedulers.computation()).subscribe(TripStatusTrackingServiceTripTableDoneAction(), TripStatusTrackingServiceRemoveTripErrorConsumer.INSTANCE))
                        } else {
                            tripStatusTrackingService.getTripStatus(currentTrip.get().id)
                        }
                    }
                    "com.lorrorel.user.CONNECTIVITY_CHANGE" -> {
                        // is_connected defaults to true, so a broadcast without that extra still
                        // triggers a refetch; only an explicit false skips it.
                        if (bundle.getBoolean("is_connected", true)) {
                            tripStatusTrackingService.getTripStatus(currentTrip.get().id)
                        }
                    }
                }
                return Unit
            }
            else -> {
                val state = obj as BankFormScreenState
                val booleanValue = obj2 as Boolean
                // mandate stays null when no bank account is linked, and updateWithMandate then
                // receives null.
                var mandate: ResolvableString? = null
                val linkedBankAccount = state.linkedBankAccount
                if (linkedBankAccount != null) {
                    val verifyingWithMicrodeposits = linkedBankAccount.isVerifyingWithMicrodeposits
                    val model = target as USBankAccountFormViewModel
                    val merchantName = model.formattedMerchantName()
                    val args = model.args
                    // The final flag is the inverse of isPaymentFlow; booleanValue comes from the
                    // second invoke argument.
                    mandate = USBankAccountTextBuilder.buildMandateAndMicrodepositsText(merchantName, verifyingWithMicrodeposits, booleanValue, args.instantDebits, !args.isPaymentFlow)
                }
                // Unlike the other branches, this one returns the updated state rather than Unit.
                return state.updateWithMandate(mandate)
            }
        }
    }
}
