/*
 * Passes the image Uri that comes back in an activity result to the KYC form's crop step. A null
 * Uri is ignored.
 */
package com.lorrorel.money.presentation.kycForm

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

class KycFormFragmentLambda20(@JvmField val fragment: KycFormFragment) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val uri = result as Uri?
        val kycFormFragment = fragment
        if (uri != null) {
            kycFormFragment.beginCrop(uri)
        }
    }
}
