/*
 * Handles activity results for three receivers chosen by classId. Id 0 gives HomeActivity a
 * permission map, id 1 gives MoneyQrCodeScannerFragment a single grant flag, and any other id
 * gives WaitingChampionTripFragment an ActivityResult. The first two branches react to a grant or
 * a denial. The last applies the returned payment mode and promo only on RESULT_OK.
 */
package com.lorrorel.user.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.lorrorel.core.R
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.money.presentation.qrScan.MoneyQrCodeScannerFragment
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment

class HomeActivityLambda7(
    @JvmField val receiver: Any?,
    @JvmField val classId: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(obj: Any?) {
        when (this.classId) {
            0 -> {
                val activity = this.receiver as HomeActivity
                val permissions = obj as Map<*, *>
                // Only the fine location entry is acted on, and every other permission in the map
                // is skipped.
                for (entry in permissions.entries) {
                    if ((entry.key as String) == "android.permission.ACCESS_FINE_LOCATION") {
                        if (entry.value as Boolean) {
                            activity.homeViewModel.startLocationUpdate()
                            continue
                        }
                        // The permission was denied, but the system still allows a rationale, so
                        // the app's own permission dialog is opened again.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                "android.permission.ACCESS_FINE_LOCATION"
                            )
                        ) {
                            activity.openPermissionDialog()
                            continue
                        }
                        // Permission denied permanently: point the user to the app settings
                        try {
                            // The buttons are wired to HomeActivityLambda36 and
                            // HomeActivityLambda37, each bound to the activity with id 0.
                            val dialog = DialogBottomSheet.newInstance(
                                message = activity.resources.getString(R.string.msg_permission_notification),
                                positiveButtonText = activity.getString(R.string.text_settings),
                                negativeButtonText = activity.getString(R.string.text_exit_caps),
                                onPositiveClick = HomeActivityLambda36(activity, 0),
                                onNegativeClick = HomeActivityLambda37(activity, 0)
                            )
                            dialog.show(activity.supportFragmentManager, "pop_up_dialog")
                        } catch (e: Exception) {
                            // Any exception from building or showing the dialog is logged under
                            // the activity's tag instead of propagating.
                            AppLog.handleException(activity.TAG, e)
                        }
                    }
                }
            }

            1 -> {
                val fragment = this.receiver as MoneyQrCodeScannerFragment
                val permission = obj as Boolean
                if (permission) {
                    // Granted: the camera starts and the account field's confirm button is
                    // disabled.
                    fragment.cameraManager.startCamera()
                    fragment.binding.layoutCustomerAccountField.btnConfirm.isEnabled = false
                } else {
                    // Denied: the app settings screen is opened through the fragment's settings
                    // launcher, where the user can change the grant.
                    fragment.activityResultForSettings.launch(fragment.requireActivity().getAppSettingsIntent())
                }
            }

            else -> {
                val fragment = this.receiver as WaitingChampionTripFragment
                val result = obj as ActivityResult
                // A cancelled or failed result leaves the payment mode and service list untouched.
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing intent or a missing extra both give payment mode 1.
                    val paymentMode = result.data?.getIntExtra("payment_mode", 1) ?: 1
                    val promoId = result.data?.getStringExtra("promo_id")
                    // The mode is stored in preferences and set on the view model before service
                    // types are fetched with it.
                    fragment.preferenceHelper.putPaymentMode(paymentMode)
                    fragment.createTripViewModel.setPaymentMode(paymentMode)
                    // The third flag is true only when no promo came back. For example, no
                    // promo_id and payment_mode 3 gives getServiceTypeList(null, false, true, 3).
                    fragment.createTripViewModel.getServiceTypeList(promoId, false, promoId == null, paymentMode)
                }
            }
        }
    }
}
