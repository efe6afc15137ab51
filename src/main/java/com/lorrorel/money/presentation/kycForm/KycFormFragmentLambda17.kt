/*
 * Re-runs the KYC form's permission check when a launched activity returns. Only result code -1
 * (Activity.RESULT_OK) triggers it.
 */
package com.lorrorel.money.presentation.kycForm

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class KycFormFragmentLambda17(@JvmField val fragment: KycFormFragment) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val kycFormFragment = fragment
        if ((result as ActivityResult).resultCode == -1) {
            kycFormFragment.checkForPermission()
        }
    }
}
