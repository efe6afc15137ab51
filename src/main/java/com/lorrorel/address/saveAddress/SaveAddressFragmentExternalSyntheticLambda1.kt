/*
 * Handles two kinds of result, chosen by segment. Segment 0 takes the Boolean outcome of a
 * READ_CONTACTS permission request for SaveAddressFragment. Any other segment takes an
 * ActivityResult for KioskHomeFragment. A granted permission launches the contact picker at once.
 * A denial shows a DialogErrorBottomSheet tagged pop_up_permission, offering either allow and deny
 * actions or a route to the app settings. The kiosk branch shows a GPS-disabled dialog only on a
 * canceled result.
 */
package com.lorrorel.address.saveAddress

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.money.presentation.kiosk.KioskHomeFragment
import com.lorrorel.money.utils.BiometricUtilsExternalSyntheticLambda10
import com.lorrorel.user.OrderTrackingActivityExternalSyntheticLambda25
import com.stripe.android.link.ui.signup.`SignUpScreenKt$$ExternalSyntheticLambda3`

class SaveAddressFragmentExternalSyntheticLambda1(
    val capture: BaseFragment,
    val segment: Int
) : ActivityResultCallback<Any?> {
    /**
     * capture is typed BaseFragment, but each branch casts it to a concrete subclass, so pairing a
     * segment with the wrong fragment throws ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        val fragment = this.capture
        when (this.segment) {
            0 -> {
                val saveAddressFragment = fragment as SaveAddressFragment
                val granted = result as Boolean
                if (granted) {
                    saveAddressFragment.requestPickContact.launch(null)
                    return
                }
                // shouldShowRequestPermissionRationale is false before the first request and after
                // the user asks not to be asked again; in that case the dialog sends the user to
                // the settings screen instead of asking again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        saveAddressFragment.requireActivity(),
                        "android.permission.READ_CONTACTS"
                    )
                ) {
                    val title = saveAddressFragment.getString(R.string.title_allow_read_contact_permission)
                    val message = saveAddressFragment.getString(R.string.msg_allow_read_contact_permission)
                    // The allow action is the shared lambda built with this fragment and segment
                    // 1; it runs only when the dialog's allow button is pressed.
                    val onAllow =
                        OrderTrackingActivityExternalSyntheticLambda25(
                            saveAddressFragment,
                            1
                        )
                    val allowText =
                        saveAddressFragment.getResources().getString(R.string.btn_allow)
                    val denyText =
                        saveAddressFragment.getResources().getString(R.string.btn_deny)
                    val onDeny =
                        `SignUpScreenKt$$ExternalSyntheticLambda3`(
                            2
                        )
                    // The arguments are positional. Apart from the texts and actions, this call
                    // differs from the settings dialog only in the boolean, which is false here
                    // and true there.
                    val dialog =
                        DialogErrorBottomSheet.Companion.newInstance(
                            0,
                            title,
                            message,
                            null,
                            allowText,
                            denyText,
                            false,
                            onAllow,
                            onDeny
                        )
                    val childFragmentManager = saveAddressFragment.getChildFragmentManager()

                    // Both dialogs use the same tag, so a lookup by pop_up_permission finds
                    // whichever one is showing.
                    dialog.show(childFragmentManager, "pop_up_permission")
                    return
                } else {
                    val settingsTitle =
                        saveAddressFragment.getResources().getString(R.string.title_allow_read_contact_permission)
                    val noText = saveAddressFragment.getString(R.string.text_no)
                    val openSettings =
                        SaveAddressFragmentExternalSyntheticLambda12(
                            saveAddressFragment,
                            0
                        )
                    // This dialog has an empty message and a no-op deny action. Only the settings
                    // button acts, running SaveAddressFragmentExternalSyntheticLambda12 segment 0,
                    // which launches requestSettings.
                    val settingsDialog =
                        DialogErrorBottomSheet.Companion.newInstance(
                            0,
                            settingsTitle,
                            "",
                            null,
                            saveAddressFragment.getResources().getString(R.string.text_settings),
                            noText,
                            true,
                            openSettings,
                            {}
                        )
                    val childFragmentManager2 = saveAddressFragment.getChildFragmentManager()

                    settingsDialog.show(childFragmentManager2, "pop_up_permission")
                    return
                }
            }

            else -> {
                val kioskHomeFragment = fragment as KioskHomeFragment
                val activityResult = result as ActivityResult
                // 0 is Activity.RESULT_CANCELED. Only that code shows the GPS-disabled dialog;
                // RESULT_OK and any other code return silently.
                if (activityResult.resultCode == 0) {
                    kioskHomeFragment.lorrorelNavigation.showGpsDisabledDialog(
                        BiometricUtilsExternalSyntheticLambda10(
                            kioskHomeFragment,
                            1
                        ),
                        `SignUpScreenKt$$ExternalSyntheticLambda3`(
                            3
                        )
                    )
                    return
                } else {
                    return
                }
            }
        }
    }
}
