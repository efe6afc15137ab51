/*
 * Activity result callback whose type code picks the behaviour. Type 0 checks microphone
 * permission on the order tracking screen when a result arrives and requests RECORD_AUDIO if it is
 * missing. Any other type forwards the result to a Stripe financial connections sheet callback.
 */
package com.lorrorel.user

import android.Manifest

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.lorrorel.core.extensions.isMicrophonePermissionGranted
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback

class OrderTrackingActivityResultCallback(private val target: Any?, private val type: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (type) {
            0 -> {
                val activity = target as OrderTrackingActivity
                // The result's contents are never read; only the cast runs, and it throws if
                // another type arrives.
                result as ActivityResult
                if (!activity.isMicrophonePermissionGranted()) {
                    activity.requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
                }
            }
            else -> (target as FinancialConnectionsSheetResultCallback).onFinancialConnectionsSheetResult(result as FinancialConnectionsSheetResult)
        }
    }
}
