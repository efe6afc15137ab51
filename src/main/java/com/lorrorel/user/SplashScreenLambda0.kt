/*
 * Routes a one-argument callback to one of eight bodies chosen by classId. Each body casts
 * captured to the object it acts on and input to the value that is delivered. Bodies 0 to 4 and
 * the else body change app state and return Unit. Bodies 5 and 6 compute and return a value
 * instead. A classId paired with the wrong kind of captured object fails with a ClassCastException
 * at the first cast.
 */
package com.lorrorel.user

import android.location.Location

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.State
import androidx.sqlite.SQLiteConnection

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.money.databinding.FragmentTransactionHistoryBinding
import com.lorrorel.money.presentation.transactionHistory.TransactionHistoryFragment
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment
import com.stripe.android.link.LinkControllerInteractor
import com.stripe.android.model.PaymentMethod
import com.stripe.android.uicore.elements.CheckboxFieldElement
import com.stripe.android.uicore.forms.FormFieldEntry

/**
 * Shared lambda class; [classId] selects which body runs on [captured].
 */
class SplashScreenLambda0(val captured: Any?, val classId: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (classId) {
            0 -> {
                val activity = captured as SplashScreenActivity
                // The token, which may be null, is saved first, and the referrer request follows
                // in the same call.
                activity.preferenceHelper.putDeviceToken(input as String?)
                activity.splashScreenViewModel.getReferrerObservable()
                return Unit
            }
            1 -> {
                val cardId = captured as String
                val connection = input as SQLiteConnection
                // The card id is bound to parameter 1, since SQLite parameters are 1-based. The
                // statement is closed in finally, so it is released even if step throws. An id
                // that matches no row deletes nothing.
                val statement = connection.prepare("DELETE FROM payment_cards WHERE _id = ?")
                try {
                    statement.bindText(1, cardId)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            2 -> {
                val fragment = captured as IntercityTripSummaryFragment
                val notes = input as String
                // If the trip has no corporate account, the safe call drops the notes, but
                // createTrip still runs.
                fragment.currentTrip.corporateAccount?.corporateNotes = notes
                fragment.createTrip()
                return Unit
            }
            3 -> {
                val fragment = captured as TransactionHistoryFragment
                // The binding passed in is only checked for its type; the wallet view is read from
                // fragment.binding instead.
                input as FragmentTransactionHistoryBinding
                val clWallet = (fragment.binding as FragmentTransactionHistoryBinding).clWallet
                // The second argument is the negation of isLegacy, so a legacy fragment passes
                // false here. The third argument is always false.
                clWallet.updateWalletBalance(
                    fragment.preferenceHelper.balance,
                    !fragment.isLegacy,
                    false,
                    showWalletBalance = fragment.preferenceHelper.showWalletBalance
                )
                return Unit
            }
            4 -> {
                val fragment = captured as TransportMultipleAddressesFragment
                val location = input as Location?
                if (fragment.isAtLeastCreated() && fragment.isResumed) {
                    if (location != null) {
                        val position = CameraPosition.Builder()
                            .target(LatLng(location.latitude, location.longitude)).zoom(17.0f)
                            .build()
                        fragment.googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
                    }
                    fragment.notifyAddressListView()
                }
                return Unit
            }
            5 -> {
                val state = input as LinkControllerInteractor.State
                // A failed Result yields null here, which clears the payment method in the copied
                // state.
                val paymentMethod = (captured as Result<*>).getOrNull() as PaymentMethod?
                // Replaces only the fifth property; the rest keep the state's values.
                return state.copy(
                    state.component1(),
                    state.component2(),
                    state.component3(),
                    state.component4(),
                    paymentMethod
                )
            }
            6 -> {
                val sheetState = captured as State<*>
                input as ModalBottomSheetValue
                // Returns the negation of the captured Boolean, and the new sheet value itself is
                // ignored. For example, a state of true returns false.
                return !(sheetState.value as Boolean)
            }
            else -> {
                val checkboxFieldElement = captured as CheckboxFieldElement
                val checked = input as Boolean
                // Builds one entry keyed by the element's identifier, using the Boolean as its
                // text. For example, true gives the text "true" with value true.
                return listOf(checkboxFieldElement.identifier to FormFieldEntry(checked.toString(), checked))
            }
        }
    }
}
