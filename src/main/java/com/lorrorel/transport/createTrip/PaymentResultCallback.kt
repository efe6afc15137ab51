/*
 * Reacts to the payment screen's result: success creates the trip, cancellation shows a
 * payment-cancelled error, and any other result code does nothing.
 */
package com.lorrorel.transport.createTrip

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.lorrorel.core.R

class PaymentResultCallback(private val createTripActivity: CreateTripActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            AppCompatActivity.RESULT_OK -> {
                createTripActivity.createTrip()
            }

            // On cancellation the trip is not created; only the error message is shown.
            AppCompatActivity.RESULT_CANCELED -> {
                val message = createTripActivity.getString(R.string.error_payment_cancel)
                createTripActivity.createTripViewModel.showErrorMsg(message)
            }
        }
    }
}
