/*
 * Dispatches activity results by id. Id 0 handles the contacts permission request for a
 * CreateTripActivity, and any other id forwards a Financial Connections sheet result to the target
 * callback. In the permission case, a grant launches the contact picker. A denial shows a bottom
 * sheet that either explains the need or points to settings, depending on whether the system still
 * allows a rationale.
 */
package com.lorrorel.transport.createTrip

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.lorrorel.communication.call.`VoiceActivity$$ExternalSyntheticLambda10`
import com.lorrorel.core.R
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.user.`ProductDetailsActivity$$ExternalSyntheticLambda15`
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback
import com.stripe.android.uicore.`StripeThemeKt$$ExternalSyntheticLambda5`
import com.stripe.android.view.`CardInputWidget$$ExternalSyntheticLambda13`

class CreateTripPermissionCallback(private val target: Any, private val id: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(value: Any?) {
        // The id decides how both target and value are cast, so the caller must pair them
        // correctly; a mismatch throws ClassCastException.
        when (id) {
            0 -> {
                val activity = target as CreateTripActivity
                // The permission launcher delivers a Boolean grant flag, where true means
                // READ_CONTACTS was granted.
                val result = value as Boolean
                if (result) {
                    activity.requestPickContact.launch(null)
                } else {
                    // In this denied branch, a false result means the system will not show the
                    // prompt again. That is why the second sheet offers settings instead of
                    // another request.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity, Manifest.permission.READ_CONTACTS
                        )
                    ) {
                        //permission denied, explain why it is needed
                        DialogErrorBottomSheet.newInstance(
                            0,
                            activity.getString(R.string.title_allow_read_contact_permission),
                            activity.getString(R.string.msg_allow_read_contact_permission),
                            null,
                            activity.resources.getString(R.string.btn_allow),
                            activity.resources.getString(R.string.btn_deny),
                            false,
                            `StripeThemeKt$$ExternalSyntheticLambda5`(1),
                            `CardInputWidget$$ExternalSyntheticLambda13`(activity, 5)

                        ).show(activity.supportFragmentManager, "pop_up_permission")

                    } else {
                        //go to settings
                        DialogErrorBottomSheet.newInstance(
                            0,
                            activity.resources.getString(R.string.title_allow_read_contact_permission),
                            "",
                            null,
                            activity.resources.getString(R.string.text_settings),
                            activity.getString(R.string.text_no),
                            true,
                            `ProductDetailsActivity$$ExternalSyntheticLambda15`(activity, 4),
                            `VoiceActivity$$ExternalSyntheticLambda10`(activity, 7)
                        ).show(activity.supportFragmentManager, "pop_up_permission")

                    }
                }
            }

            else -> {
                // The sheet result is passed on unchanged, so the target receives whatever outcome
                // the sheet reported, including cancellation or failure.
                val financialConnectionResultCallback = target as FinancialConnectionsSheetResultCallback
                val financialConnectionsSheetResult = value as FinancialConnectionsSheetResult
                financialConnectionResultCallback.onFinancialConnectionsSheetResult(financialConnectionsSheetResult)
            }


        }

    }
}
