/*
 * Implements a no-argument callback with two bodies. With classId 0 it relaunches the login
 * activity's fine and coarse location request, which the retry button of the location rationale
 * dialog uses. With any other classId it asks a payment interactor to switch to managing saved
 * payment methods.
 */
package com.lorrorel.user.auth

import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor

// classId selects which lambda body runs
class LoginActivityLambda20(val target: Any, val classId: Int) : Function0<Unit> {

    override fun invoke() {
        // Every nonzero classId, not only 1, takes the payment branch, and the target must then be
        // the interactor.
        if (this.classId != 0) {
            (this.target as PaymentMethodVerticalLayoutInteractor).handleViewAction(
                PaymentMethodVerticalLayoutInteractor.ViewAction.TransitionToManageSavedPaymentMethods
            )
            return
        }
        (this.target as LoginActivity).requestPermission.launch(
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        )
    }
}
