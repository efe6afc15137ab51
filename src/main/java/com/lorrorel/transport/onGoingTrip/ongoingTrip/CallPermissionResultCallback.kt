/*
 * Handles the outcome of the CALL_PHONE permission request. A grant places the call to
 * fragment.callTo. A denial either shows a bottom sheet offering a retry or falls back to the
 * fragment's permission notice dialog.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.lorrorel.core.R
import com.lorrorel.core.components.DialogBottomSheet

class CallPermissionResultCallback(private val fragment: TripFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            fragment.makePhoneCallToChampion(fragment.callTo)
        } else {
            // This returns true when the user has denied the permission before but has not chosen
            // not to be asked again, so a new request can still show the system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    fragment.requireActivity(),
                    Manifest.permission.CALL_PHONE
                )
            ) {
                // Only the enable button has an action, and that action requests the permission
                // again through the fragment.
                val dialogBottomSheet =
                    DialogBottomSheet.newInstance(
                        message = fragment.resources.getString(R.string.msg_reason_for_call_permission),
                        enable = fragment.getString(R.string.text_re_try),
                        disable = fragment.getString(R.string.text_i_am_sure),
                        onClickEnable = { fragment.requestCallPermission() }
                    )
                // The sheet goes on the child fragment manager, so it belongs to this fragment,
                // and it uses the tag "pop_up_dialog".
                dialogBottomSheet
                    .show(fragment.childFragmentManager, "pop_up_dialog")
            } else {
                // Otherwise the system prompt would not appear again, so the fragment's own dialog
                // is opened instead, with true as its argument.
                fragment.openPermissionNotifyDialog(true)
            }
        }
    }
}
