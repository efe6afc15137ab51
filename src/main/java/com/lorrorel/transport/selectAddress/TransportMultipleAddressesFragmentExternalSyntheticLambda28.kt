/*
 * Handles two unrelated activity results, selected by classId. For classId 0 the result is the
 * READ_CONTACTS permission outcome: a grant launches the contact picker, a denial that still
 * allows a rationale shows an allow/deny bottom sheet, and any other denial shows a sheet offering
 * the settings. Any other classId treats the result as a payment ActivityResult for the intercity
 * trip summary: RESULT_OK creates the trip, RESULT_CANCELED shows a payment-cancelled error, and
 * other codes are ignored.
 */
package com.lorrorel.transport.selectAddress

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.`SavedStateHandlesProvider$$ExternalSyntheticLambda0`
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.gsonDeserializers.DateTypeAdapterExternalSyntheticLambda0
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.user.SplashScreenActivityExternalSyntheticLambda25
import okhttp3.`Handshake$$ExternalSyntheticLambda0`

// classId selects which of the merged lambda bodies this instance runs.
public final class TransportMultipleAddressesFragmentExternalSyntheticLambda28(
    private val fragment: BaseFragment<*>,
    private val classId: Int,
) : ActivityResultCallback<Any?> {
    public override fun onActivityResult(result: Any?) {
        when (classId) {
            0 -> {
                val transportFragment = fragment as TransportMultipleAddressesFragment
                val permission = result as Boolean
                // A true result means the permission is held, so the contact picker can be opened
                // at once.
                if (permission) {
                    transportFragment.requestPickContact.launch(null)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        transportFragment.requireActivity(),
                        "android.permission.READ_CONTACTS"
                    )
                ) {
                    // This branch is reached when the system reports that a rationale should be
                    // shown after a denial. The sheet explains the need with separate allow and
                    // deny buttons.
                    val title = transportFragment.getString(R.string.title_allow_read_contact_permission)
                    val message = transportFragment.getString(R.string.msg_allow_read_contact_permission)
                    val onAllow = `SavedStateHandlesProvider$$ExternalSyntheticLambda0`(transportFragment, 1)
                    val allowText = transportFragment.resources.getString(R.string.btn_allow)
                    val denyText = transportFragment.resources.getString(R.string.btn_deny)
                    val dialog = DialogErrorBottomSheet.Companion.`newInstance$default`(
                        DialogErrorBottomSheet.Companion,
                        0, title, message, null, allowText, denyText, false,
                        DateTypeAdapterExternalSyntheticLambda0(5), onAllow, 73, null
                    )
                    val childFragmentManager: FragmentManager = transportFragment.childFragmentManager
                    // Both permission sheets share the "pop_up_permission" tag on the child
                    // fragment manager, so either one can be looked up by that single tag.
                    dialog.show(childFragmentManager, "pop_up_permission")
                } else {
                    // Permission permanently denied: offer to open the settings.
                    val title = transportFragment.resources
                        .getString(R.string.title_allow_read_contact_permission)
                    val noText = transportFragment.getString(R.string.text_no)
                    val onDeny = `Handshake$$ExternalSyntheticLambda0`(transportFragment, 3)
                    val dialog = DialogErrorBottomSheet.Companion.`newInstance$default`(
                        DialogErrorBottomSheet.Companion,
                        0, title, "", null, transportFragment.resources.getString(R.string.text_settings),
                        noText, true, SplashScreenActivityExternalSyntheticLambda25(transportFragment, 1),
                        onDeny, 9, null
                    )
                    val childFragmentManager: FragmentManager = transportFragment.childFragmentManager
                    dialog.show(childFragmentManager, "pop_up_permission")
                }
            }
            else -> {
                // The fragment field is typed as BaseFragment so the transport branch and this one
                // can share it; a classId paired with the wrong fragment makes this cast throw.
                val tripSummaryFragment = fragment as IntercityTripSummaryFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    // A missing data intent or missing extra yields a null transaction id, and
                    // createTrip receives it as is.
                    tripSummaryFragment.createTrip(data?.getStringExtra("transaction_id"))
                } else if (activityResult.resultCode == Activity.RESULT_CANCELED) {
                    // Cancellation is reported through the view model with a localized message.
                    // Result codes other than OK and CANCELED fall through with no action.
                    val intercitySummaryViewModel = tripSummaryFragment.intercitySummaryViewModel
                    val errorText = tripSummaryFragment.getString(R.string.error_payment_cancel)
                    intercitySummaryViewModel.showErrorMsg(errorText)
                }
            }
        }
    }
}
