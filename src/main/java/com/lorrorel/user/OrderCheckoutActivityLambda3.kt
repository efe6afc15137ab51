/*
 * Handles two kinds of result by classId: a payment result for the checkout activity and a
 * contacts-permission result for a contact-details dialog. Branch 0 creates the order with the
 * returned transaction id only on RESULT_OK while isValidate is set, and reports a cancel message
 * on RESULT_CANCELED; other codes do nothing. Any other classId reads the result as a Boolean
 * grant: a grant launches the contact picker, a denial with a rationale shows an allow/deny sheet,
 * and any other denial shows a sheet offering app settings.
 */
package com.lorrorel.user

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.lorrorel.address.component.AddContactDetailsToAddressDialog
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.user.dvs.homepage.DvsHomePageActivityLambda10
import kotlin.text.`StringsKt___StringsKt$$ExternalSyntheticLambda3`
import kotlin.time.`AbstractLongTimeSource$$ExternalSyntheticLambda0`

// Several activity result callbacks merged into one class; classId selects which one runs.
class OrderCheckoutActivityLambda3(val receiver: Any, val classId: Int) :
    ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (this.classId) {
            0 -> {
                val activity = receiver as OrderCheckoutActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // With isValidate false an OK result is dropped: no order is created and no
                    // message is shown.
                    if (activity.isValidate) {
                        // The transaction id is null when data or the extra is missing and is
                        // passed to createOrder unchanged.
                        activity.createOrder(activityResult.data?.getStringExtra("transaction_id"))
                    }
                } else if (activityResult.resultCode == Activity.RESULT_CANCELED) {
                    activity.orderCheckoutViewModel.showErrorMsg(
                        activity.getString(com.lorrorel.core.R.string.error_payment_cancel)
                    )
                }
            }

            else -> {
                val dialog = receiver as AddContactDetailsToAddressDialog
                // The cast requires this callback to be registered for a request whose result is a
                // Boolean.
                val granted = result as Boolean
                if (granted) {
                    dialog.requestPickContact.launch(null)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        dialog.requireActivity(),
                        "android.permission.READ_CONTACTS"
                    )
                ) {
                    // Reached when the platform reports a rationale should be shown for
                    // READ_CONTACTS, so the sheet explains the request before asking again.
                    val title = dialog.getString(com.lorrorel.core.R.string.title_allow_read_contact_permission)
                    val message = dialog.getString(com.lorrorel.core.R.string.msg_allow_read_contact_permission)
                    // The positive button runs this object built with the dialog and 3; the
                    // negative runs DvsHomePageActivityLambda10 built with 2.
                    val onAllow = `StringsKt___StringsKt$$ExternalSyntheticLambda3`(dialog, 3)
                    val allowText = dialog.resources.getString(com.lorrorel.core.R.string.btn_allow)
                    val denyText = dialog.resources.getString(com.lorrorel.core.R.string.btn_deny)
                    val fragment = DialogErrorBottomSheet.newInstance(
                        title = title,
                        message = message,
                        positiveButtonText = allowText,
                        negativeButtonText = denyText,
                        onNegativeClick = DvsHomePageActivityLambda10(2),
                        onPositiveClick = onAllow
                    )
                    fragment.show(dialog.childFragmentManager, "pop_up_permission")
                } else {
                    // No rationale case: the sheet has an empty message, and its positive button
                    // runs OrderCheckoutActivityLambda22 with classId 2, which launches the app
                    // settings intent through the dialog's requestSettings launcher.
                    val title = dialog.resources.getString(com.lorrorel.core.R.string.title_allow_read_contact_permission)
                    val noText = dialog.getString(com.lorrorel.core.R.string.text_no)
                    val openSettings = OrderCheckoutActivityLambda22(dialog, 2)
                    // This sheet passes isCancelable true; the rationale sheet above passes no
                    // value for it.
                    val fragment = DialogErrorBottomSheet.newInstance(
                        title = title,
                        message = "",
                        positiveButtonText = dialog.resources.getString(com.lorrorel.core.R.string.text_settings),
                        negativeButtonText = noText,
                        isCancelable = true,
                        onNegativeClick = `AbstractLongTimeSource$$ExternalSyntheticLambda0`(dialog, 3),
                        onPositiveClick = openSettings
                    )
                    // Both sheets share the tag pop_up_permission on the dialog's child fragment
                    // manager.
                    fragment.show(dialog.childFragmentManager, "pop_up_permission")
                }
            }
        }
    }
}
