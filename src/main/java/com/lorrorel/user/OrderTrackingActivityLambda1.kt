/*
 * Handles a Boolean result for one of two owners chosen by classId: 0 means an
 * OrderTrackingActivity that needs RECORD_AUDIO, and any other value means a BeneficiaryFragment
 * that needs READ_CONTACTS. A true result goes straight back into the action that needed the
 * permission. On false, ActivityCompat.shouldShowRequestPermissionRationale chooses between a
 * sheet that explains the request and a fallback for when no rationale is wanted.
 */
package com.lorrorel.user

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.compose.material3.`NavigationBarKt$$ExternalSyntheticLambda4`
import androidx.core.app.ActivityCompat
import androidx.paging.`PagingDataPresenter$$ExternalSyntheticLambda0`
import com.lorrorel.core.R
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.money.presentation.beneficiary.BeneficiaryFragment
import com.lorrorel.user.home.HomeFragmentMinHeightSync
import com.lorrorel.user.home.HomeFragmentLambda28

/**
 * target must be the type that classId selects, or the cast throws ClassCastException.
 */
class OrderTrackingActivityLambda1(
    private val target: Any,
    private val classId: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(o: Any) {
        when (classId) {
            0 -> {
                val v = target as OrderTrackingActivity
                // o must be a Boolean, and true is taken to mean the permission was granted.
                val it = o as Boolean
                if (it) {
                    // Clicking the call button again reruns that button's own handler, so the call
                    // flow starts over from there.
                    v.binding.bottomSheet.llDriverDetail.btnCall.performClick()
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            v,
                            Manifest.permission.RECORD_AUDIO,
                        )
                    ) {
                        // The positive button runs OrderTrackingActivityLambda25 with id 0, and
                        // the negative button only gets its label.
                        val permissionDialog =
                            DialogBottomSheet.newInstance(
                                title = v.resources.getString(
                                    R.string.msg_reason_for_microphone_permission,
                                ),
                                positiveBtnTitle = v.getString(R.string.text_re_try),
                                negativeBtnTitle = v.getString(
                                    R.string.text_i_am_sure,
                                ),
                                positiveClick = OrderTrackingActivityLambda25(v, 0),
                            )
                        permissionDialog.show(v.supportFragmentManager, "pop_up_dialog")
                    } else {
                        // When no rationale is wanted, control passes to the activity's own notice
                        // dialog with true.
                        v.openPermissionNotifyDialog(true)
                    }
                }
            }
            else -> {
                val v = target as BeneficiaryFragment
                val it = o as Boolean
                if (it) {
                    v.fetchLocalContacts()
                } else {
                    // In the rationale case the sheet cannot be cancelled, so the user must tap
                    // allow or deny.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            v.requireActivity(),
                            Manifest.permission.READ_CONTACTS,
                        )
                    ) {
                        val title =
                            v.getString(R.string.title_allow_read_contact_permission)
                        val message =
                            v.getString(R.string.msg_allow_read_contact_permission)
                        val bottomSheetDialog =
                            DialogBottomSheet.newInstance(
                                title = title,
                                message = message,
                                positiveBtnTitle = v.resources.getString(R.string.btn_allow),
                                negativeBtnTitle = v.resources.getString(R.string.btn_deny),
                                cancellable = false,
                                isCancelable = false,
                                positiveClick = `NavigationBarKt$$ExternalSyntheticLambda4`(v, 2),
                                negativeClick = HomeFragmentMinHeightSync(v, 3),
                            )
                        // childFragmentManager ties the sheet to the fragment, and both branches
                        // use the tag pop_up_permission.
                        bottomSheetDialog.show(v.childFragmentManager, "pop_up_permission")
                    } else {
                        // When no rationale is wanted, a cancellable sheet offers a settings
                        // button instead of asking again.
                        val title =
                            v.resources.getString(R.string.title_allow_read_contact_permission)
                        val secBtnTxt = v.getString(R.string.text_no)
                        // the same action handles both the negative button and the secondary dismissal
                        val dismissClick = HomeFragmentLambda28(v, 2)
                        val bottomSheetDialog =
                            DialogBottomSheet.newInstance(
                                title = title,
                                message = null,
                                positiveBtnTitle = v.resources.getString(R.string.text_settings),
                                negativeBtnTitle = secBtnTxt,
                                cancellable = true,
                                isCancelable = true,
                                positiveClick = `PagingDataPresenter$$ExternalSyntheticLambda0`(v, 3),
                                negativeClick = dismissClick,
                                secondaryClick = dismissClick,
                            )
                        bottomSheetDialog.show(
                            v.childFragmentManager,
                            "pop_up_permission",
                        )
                    }
                }
            }
        }
    }
}
