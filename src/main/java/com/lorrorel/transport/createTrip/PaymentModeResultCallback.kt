/*
 * Applies a payment mode chosen on another screen. On RESULT_OK it stores the mode, updates the
 * view model and the UI, and reloads service types for that mode; any other result is ignored.
 */
package com.lorrorel.transport.createTrip

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class PaymentModeResultCallback(private val createTripActivity: CreateTripActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra or missing result data both fall back to mode 1.
            val paymentMode = result.data?.getIntExtra("payment_mode", 1) ?: 1
            val promoId = result.data?.getStringExtra("promo_id")
            //save payment mode to preferences
            createTripActivity.preferenceHelper.putPaymentMode(paymentMode)
            createTripActivity.createTripViewModel.paymentMode = paymentMode
            createTripActivity.selectPaymentMethod(paymentMode)
            //reload service type list for the selected payment mode
            createTripActivity.binding.layoutVehicleDetails.loading.visibility = View.VISIBLE
            // The third argument is true only when no promo id came back.
            createTripActivity.createTripViewModel.getServiceTypeList(promoId, false, promoId == null, paymentMode)
        }
    }
}
