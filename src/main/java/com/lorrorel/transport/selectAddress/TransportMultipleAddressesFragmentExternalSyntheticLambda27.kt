/*
 * Launches the contact picker through the fragment's requestPickContact launcher only when the
 * preceding activity returns RESULT_OK; any other result, including cancellation, does nothing.
 */
package com.lorrorel.transport.selectAddress

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

public final class TransportMultipleAddressesFragmentExternalSyntheticLambda27(
    private val fragment: TransportMultipleAddressesFragment
) : ActivityResultCallback<Any?> {
    public override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
            fragment.requestPickContact.launch(null)
        }
    }
}
