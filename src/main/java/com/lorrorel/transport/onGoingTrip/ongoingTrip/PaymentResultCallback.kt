/*
 * Handles the payment screen's result. On RESULT_OK it passes the transaction_id extra, which may
 * be null, to the view model with 0 as the first argument. On RESULT_CANCELED it shows the
 * payment-cancelled error.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lorrorel.core.R

class PaymentResultCallback(private val fragment: TripFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val token = result.data?.getStringExtra("transaction_id")
            fragment.onGoingTripViewModel.userChangePaymentType(0, token)
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            fragment.onGoingTripViewModel.showErrorMsg(fragment.getString(R.string.error_payment_cancel))
        }
    }
}
