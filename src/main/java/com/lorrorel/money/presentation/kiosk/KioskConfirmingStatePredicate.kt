package com.lorrorel.money.presentation.kiosk

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler

/**
 * Checks if the confirmation handler is in a "Confirming" state.
 */
class KioskConfirmingStatePredicate : (ConfirmationHandler.State) -> Boolean {
    override fun invoke(state: ConfirmationHandler.State): Boolean {
        // True only for Confirming; every other handler state gives false.
        return state is ConfirmationHandler.State.Confirming
    }
}
