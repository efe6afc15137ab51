/*
 * Activity-result callback chosen by classId. Branch 0 handles a payment activity's result for the
 * courier confirm-trip fragment. Any other value forwards the result unchanged to a
 * financial-connections token callback.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.lorrorel.core.R
import com.stripe.android.financialconnections.FinancialConnectionsSheetForTokenResult
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultForTokenCallback

class CourierConfirmTripLambda4(
    private val target: Any,
    private val classId: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (this.classId) {
            0 -> {
                val fragment = target as CourierConfirmTripFragment
                val safeResult = result as ActivityResult
                // RESULT_OK creates the trip with the returned transaction id, which is null when
                // data or the extra is missing. RESULT_CANCELED shows the payment-cancel error.
                // Any other result code is ignored.
                if (safeResult.resultCode == Activity.RESULT_OK) {
                    fragment.createTrip(safeResult.data?.getStringExtra("transaction_id"))
                }
                else if (safeResult.resultCode == Activity.RESULT_CANCELED) {
                    fragment.courierConfirmTripModel.showErrorMsg(fragment.getString(R.string.error_payment_cancel))
                }
            }
            else -> {
                val callback = target as FinancialConnectionsSheetResultForTokenCallback
                // This is only a pass-through; the casts throw if the target or result has another
                // type.
                callback.onFinancialConnectionsSheetResult(result as FinancialConnectionsSheetForTokenResult)
            }
        }
    }
}
