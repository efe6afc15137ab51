/*
 * Activity-result callback routed by classId: 0 ignores the result and phones the order's
 * provider, 1 treats the result as a picked contact Uri and passes it to contact lookup on the
 * trip screen, and any other id forwards the result to a Financial Connections sheet callback.
 */
package com.lorrorel.user

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.lorrorel.core.extensions.getContactDetailsFromUri
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.createTrip.CreateTripActivityExternalSyntheticLambda42
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback

class OrderTrackingActivityExternalSyntheticLambda3(
    val target: Any?,
    val classId: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(value: Any?) {
        when (classId) {
            0 -> {
                callProvider(target as OrderTrackingActivity)
            }

            1 -> {
                val activity = target as CreateTripActivity
                // A null Uri skips the lookup entirely; otherwise the contact details go to a
                // CreateTripActivityExternalSyntheticLambda42 callback bound to the same activity.
                val uri = value as Uri?
                if (uri != null) {
                    activity.getContactDetailsFromUri(uri, CreateTripActivityExternalSyntheticLambda42(activity))
                }
            }

            else -> {
                (target as FinancialConnectionsSheetResultCallback)
                    .onFinancialConnectionsSheetResult(value as FinancialConnectionsSheetResult)
            }
        }
    }

    /** Calls the provider on its country code followed by its phone number. */
    private fun callProvider(obj: OrderTrackingActivity) {
        // Example: countryPhoneCode "+1" and phone "5550100" give "+15550100"; nothing is placed
        // between the two parts.
        obj.makePhoneCallToProvider(
            StringBuilder()
                .append(obj.provider?.countryPhoneCode)
                .append(obj.provider?.phone)
                .toString()
        )
    }
}
