/*
 * Activity-result callback chosen by classId. Branch 0 applies a chosen payment mode and optional
 * promo id to the courier confirm-trip fragment. Any other value forwards the result to a
 * financial-connections token callback.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.stripe.android.financialconnections.FinancialConnectionsSheetForTokenResult
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultForTokenCallback

class CourierConfirmTripLambda5(
    private val target: Any,
    private val classId: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (this.classId) {
            0 -> {
                val fragment = target as CourierConfirmTripFragment
                val safeResult = result as ActivityResult
                // Non-OK results, including cancel, leave the mode and trip untouched.
                if (safeResult.resultCode == Activity.RESULT_OK) {
                    // Falls back to 1 both when the extra is missing and when data is null.
                    val paymentMode = safeResult.data?.getIntExtra("payment_mode", 1) ?: 1
                    val promoId = safeResult.data?.getStringExtra("promo_id")
                    // The mode is saved to preferences, set on the model and passed to
                    // selectPaymentMethod before the resume request. That request receives the
                    // promo id, or null when there is none.
                    fragment.preferenceHelper.putPaymentMode(paymentMode)
                    fragment.courierConfirmTripModel.setPaymentMode(paymentMode)
                    fragment.selectPaymentMethod(paymentMode)
                    fragment.getMultiDispatchResume(promoId)
                }
            }
            else -> {
                val callback = target as FinancialConnectionsSheetResultForTokenCallback
                callback.onFinancialConnectionsSheetResult(result as FinancialConnectionsSheetForTokenResult)
            }
        }
    }
}
