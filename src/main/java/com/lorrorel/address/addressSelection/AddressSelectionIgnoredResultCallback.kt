/*
 * Activity result callback that discards every result, for launches whose outcome the caller does
 * not use.
 */
package com.lorrorel.address.addressSelection

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class AddressSelectionIgnoredResultCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The result is not used
    }
}
