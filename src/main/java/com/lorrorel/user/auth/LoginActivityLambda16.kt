/*
 * Implements a no-argument function whose body is chosen by classId. Each body casts the untyped
 * target to its own type, so a target and classId that do not match throw ClassCastException.
 * Bodies that only perform an action return Unit. Bodies that read something return that value.
 */
package com.lorrorel.user.auth

import androidx.compose.runtime.State
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog
import com.lorrorel.user.ProductsListActivityLambda18
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.hashCodeImpl

// classId selects which lambda body runs
class LoginActivityLambda16(val target: Any, val classId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.classId) {
            // Launches the login activity's permission request for fine and coarse location
            // together.
            0 -> {
                (this.target as LoginActivity).requestPermission.launch(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
                return Unit
            }
            1 -> {
                // Reads the state's current numeric value as a Float. For example, an Int value of
                // 3 comes back as 3.0f. A value that is not a Number throws ClassCastException.
                val state = this.target as State<*>
                return (state.value as Number).toFloat()
            }
            2 -> {
                val verifySecurityPinDialog = this.target as VerifySecurityPinDialog
                // Runs the given action through useSafeBinding rather than touching the dialog's
                // binding directly.
                verifySecurityPinDialog.useSafeBinding(
                    ProductsListActivityLambda18(
                        verifySecurityPinDialog,
                        7
                    )
                )
                return Unit
            }
            3 -> {
                // Returns the view model's current payment selection as it is at the moment of the
                // call.
                return (this.target as BaseSheetViewModel).newPaymentSelection
            }
            // Calls the wrapped function and drops its result, so this body always yields Unit.
            4 -> {
                (this.target as Function0<*>).invoke()
                return Unit
            }
            else -> {
                val serialDescriptorImpl = this.target as SerialDescriptorImpl
                return hashCodeImpl(serialDescriptorImpl, serialDescriptorImpl.typeParametersDescriptors)
            }
        }
    }
}
