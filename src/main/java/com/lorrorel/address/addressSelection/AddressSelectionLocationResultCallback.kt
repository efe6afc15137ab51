/*
 * Activity result callback that calls the fragment's moveCameraFirstMyLocation only when the
 * result code is RESULT_OK; any other code is ignored.
 */
package com.lorrorel.address.addressSelection

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class AddressSelectionLocationResultCallback(
    private val fragment: AddressSelectionFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.moveCameraFirstMyLocation()
        }
    }
}
