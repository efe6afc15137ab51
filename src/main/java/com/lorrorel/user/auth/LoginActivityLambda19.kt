/*
 * Implements a one-argument function whose body is chosen by classId. The target is the fixed
 * receiver and the argument is the value delivered later. The pairs are: a Maybe emitter with an
 * address, an animation search with a tracked object, a trip summary fragment with a chosen
 * vehicle, a PIN dialog with an error, a trip id with a database connection, and a digital orders
 * fragment with a result bundle. Both values are cast without checks, so a mismatched pair throws
 * ClassCastException. The longer bodies live in private companion helpers, and every branch
 * returns Unit.
 */
package com.lorrorel.user.auth

import android.location.Address
import android.os.Bundle
import android.view.View
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.core.os.BundleCompat
import androidx.sqlite.SQLiteConnection
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.courier.courierConfirmTrip.Vehicle
import com.lorrorel.intercity.databinding.FragmentIntercityTripSummaryBinding
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.money.databinding.DialogSecurityPinBinding
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog
import com.lorrorel.user.fragments.digitalOrders.list.SoldDigitalOrdersFragment
import com.lorrorel.user.models.websocketEvent.digitalPurchase.DigitalPurchaseEvent
import io.reactivex.rxjava3.core.MaybeEmitter

// classId selects which lambda body runs
class LoginActivityLambda19(
    val target: Any,
    val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (classId) {
            0 -> {
                // Ends the Maybe with a success value when an address was found, and completes it
                // empty when the address is null.
                return emitAddress(target as MaybeEmitter<Any>, obj as Address?)
            }
            1 -> {
                (target as AnimationSearch)
                    .clock()
                    .trackAnimateContentSize(obj)
                return Unit
            }
            2 -> {
                // Moves the vehicle selection to the tapped vehicle, asks for a new multi-dispatch
                // summary and redraws the list.
                val intercityTripSummaryFragment = target as IntercityTripSummaryFragment
                val vehicle = obj as Vehicle
                val intercitySummaryViewModel =
                    intercityTripSummaryFragment.intercitySummaryViewModel
                val vehicle2: Vehicle?
                val iterator =
                    intercitySummaryViewModel.vehicleList
                        .iterator()
                // Stops at the first selected vehicle, or ends with null when none is selected.
                // Only that first one is cleared later, so if several were marked selected, the
                // others stay marked.
                while (true) {
                    if (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.isSelected) {
                            vehicle2 = next
                            break
                        }
                    } else {
                        vehicle2 = null
                        break
                    }
                }
                // Clearing the old selection before setting the new one matters when the tapped
                // vehicle is already the selected one. Clear-then-set leaves it selected.
                // Set-then-clear would leave nothing selected.
                vehicle2?.isSelected = false
                vehicle.isSelected = true
                intercityTripSummaryFragment.getMultiDispatchResume(vehicleServiceId = vehicle.vehicleServiceId)
                val adapter =
                    (intercityTripSummaryFragment.binding as FragmentIntercityTripSummaryBinding)
                        .rcvVehicles.adapter
                // Two rows can change at once, the old and the new selection, so the whole list is
                // redrawn. A null adapter is skipped.
                adapter?.notifyDataSetChanged()
                return Unit
            }
            3 -> {
                return showError(target as VerifySecurityPinDialog, obj as ErrorResponse)
            }
            4 -> {
                // Here the target is the trip id string and the argument is the open connection.
                return deleteTrip(target as String, obj as SQLiteConnection)
            }
            else -> {
                val soldDigitalOrdersFragment = target as SoldDigitalOrdersFragment
                val bundle = obj as Bundle
                // A missing "event" entry, or one of another type, gives null, and then nothing is
                // refreshed.
                refreshIfRedeemed(
                    soldDigitalOrdersFragment,
                    BundleCompat.getParcelable(
                        bundle,
                        "event",
                        DigitalPurchaseEvent::class.java,
                    ),
                )
                return Unit
            }
        }
    }

    companion object {
        private fun emitAddress(
            maybeEmitter: MaybeEmitter<Any>,
            address: Address?,
        ): Unit? {
            // A Maybe signals exactly once: either one success value or an empty completion.
            if (address == null) {
                maybeEmitter.onComplete()
            } else {
                maybeEmitter.onSuccess(address)
            }
            return Unit
        }

        private fun showError(
            verifySecurityPinDialog: VerifySecurityPinDialog,
            errorResponse: ErrorResponse,
        ): Unit {
            // Resets the PIN dialog after a failed attempt. It shows the error and hides the
            // countdown. It hides the progress bar while keeping its space, because INVISIBLE does
            // that and GONE would free it. It clears the typed PIN and turns input back on so the
            // user can try again.
            val tvError =
                (verifySecurityPinDialog.binding as DialogSecurityPinBinding).tvError
            // The error message is rendered as HTML, so markup in it shows as formatting rather
            // than as raw text.
            tvError.text =
                errorResponse
                    .getErrorMessage(
                        verifySecurityPinDialog.requireContext(),
                    ).toHtml()
            (verifySecurityPinDialog.binding as DialogSecurityPinBinding)
                .tvError
                .visibility = View.VISIBLE
            (verifySecurityPinDialog.binding as DialogSecurityPinBinding)
                .gvCountDown
                .visibility = View.GONE
            (verifySecurityPinDialog.binding as DialogSecurityPinBinding)
                .progressBar
                .visibility = View.INVISIBLE
            (verifySecurityPinDialog.binding as DialogSecurityPinBinding)
                .pvOtpView
                .text
                ?.clear()
            (verifySecurityPinDialog.binding as DialogSecurityPinBinding)
                .pvOtpView
                .isEnabled = true
            return Unit
        }

        private fun deleteTrip(
            tripId: String,
            connection: SQLiteConnection,
        ): Unit {
            // The id is bound as a parameter instead of being put into the SQL text. SQLite
            // parameter indices start at 1, so index 1 is the single placeholder.
            val prepare =
                connection.prepare("DELETE FROM trip_data WHERE _id = ?")
            try {
                prepare.bindText(1, tripId)
                prepare.step()
            } finally {
                // The statement is closed even when binding or stepping throws, and the exception
                // still propagates to the caller.
                prepare.close()
            }
            return Unit
        }

        private fun refreshIfRedeemed(
            soldDigitalOrdersFragment: SoldDigitalOrdersFragment,
            digitalPurchaseEvent: DigitalPurchaseEvent?,
        ): Unit? {
            // A null event, or an event with any other action, does nothing. Only "redeemed"
            // reloads the orders, passing 0.
            if (digitalPurchaseEvent?.action == "redeemed") {
                soldDigitalOrdersFragment.digitalOrdersViewModel.getDigitalOrders(0)
            }
            return Unit
        }
    }
}
