/*
 * Handles two kinds of results, chosen by classId. Branch 0 reads a permission-grant map: a
 * granted CALL_PHONE dials the stored USSD code, and a denied one shows a bottom-sheet dialog
 * whose wording and buttons depend on whether Android wants a rationale shown. The other branch
 * turns an address-picker result into navigation between the transport home and address-selection
 * destinations. That branch updates the pick-up address first, then duration and user type, and
 * then decides where to navigate.
 */
package com.lorrorel.payment.topup

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.payment.R
import com.lorrorel.transport.R as TransportR
import com.lorrorel.transport.selectAddress.TransportAddress
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity

class TopUpActivityResultHandler21(
    private val activity: BaseActivity,
    private val classId: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(value: Any?) {
        when (classId) {
            0 -> {
                // The map goes from permission name to granted flag; entries other than CALL_PHONE
                // are skipped, and an empty map does nothing.
                val permissions = value as Map<*, *>
                for (permission in permissions) {
                    if (permission.key == Manifest.permission.CALL_PHONE) {
                        val isGranted = permission.value as Boolean
                        val activity = activity as TopUpActivity
                        if (isGranted) {
                            activity.callUSSDCode(activity.strUSSD)
                        } else {
                            // Android returns false here when the user has chosen not to be asked
                            // again, which is why the else branch sends them to app settings
                            // instead of offering a retry.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
                                // Retry dials the USSD code again, while the negative button falls
                                // back to the other payment options for the same code.
                                DialogBottomSheet.newInstance(
                                    title = activity.resources.getString(R.string.msg_reason_for_call_ussd_permission),
                                    positiveButtonText = activity.getString(com.lorrorel.core.R.string.text_re_try),
                                    negativeButtonText = activity.getString(com.lorrorel.core.R.string.text_i_am_sure),
                                    onPositiveClick = {
                                        activity.dismissPopupDialog()
                                        activity.callUSSDCode(activity.strUSSD)
                                    },
                                    onNegativeClick = {
                                        activity.dismissPopupDialog()
                                        activity.paymentOptions(activity.strUSSD)
                                    },
                                ).show(activity.supportFragmentManager, "pop_up_dialog")
                            } else {
                                // The settings button opens this app's details page through a
                                // package URI, and deny closes the activity.
                                DialogBottomSheet.newInstance(
                                    message = activity.resources.getString(com.lorrorel.core.R.string.msg_reason_for_call_permission),
                                    positiveButtonText = activity.getString(com.lorrorel.core.R.string.text_settings),
                                    negativeButtonText = activity.getString(com.lorrorel.core.R.string.btn_deny),
                                    onPositiveClick = {
                                        activity.dismissPopupDialog()
                                        activity.startActivity(
                                            Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", activity.packageName, null),
                                            )
                                        )
                                    },
                                    onNegativeClick = {
                                        activity.dismissPopupDialog()
                                        activity.finish()
                                    },
                                ).show(activity.supportFragmentManager, "pop_up_dialog")
                            }
                        }
                    }
                }
            }
            else -> {
                val result = value as ActivityResult
                val activity = activity as TransportAddressSelectionActivity
                // The destination is read before any navigation, so the checks below refer to the
                // screen shown when the result arrived.
                val currentDestination = activity.navigationController.currentDestination
                if (result.resultCode == RESULT_OK) {
                    // Comparing with true maps both a missing intent and a missing extra to false,
                    // which means delivery.
                    val isPickUp = result.data?.getBooleanExtra("is_pick", false) == true
                    val pickLocation = activity.addressUtils.pickLocation
                    if (isPickUp && pickLocation != null) {
                        activity.transportAddressSelectionViewModel.setPickUpAddress(TransportAddress.PickUpAddress(pickLocation))
                    }
                    // This runs before navigation, with data that may be null.
                    activity.updateDurationAndTransportUserType(result.data)
                    if (currentDestination?.id == TransportR.id.navigation_transport_home) {
                        // For pick-up, the id comes from pickLocation and may be null; for
                        // delivery, destLocation's id is used, or a new delivery id is created
                        // when none exists.
                        val addressId =
                            if (isPickUp) {
                                activity.addressUtils.pickLocation?.id
                            } else {
                                activity.addressUtils.destLocation?.id ?: activity.transportAddressSelectionViewModel.createDeliveryAddressId()
                            }
                        activity.navigationController.navigate(
                            TransportR.id.navigation_transport_address_selection, bundleOf(
                                "is_pick" to isPickUp,
                                "address_id" to addressId,
                            )
                        )
                    } else if (currentDestination?.id == TransportR.id.navigation_transport_address_selection) {
                        val currentBackStackEntry = activity.navigationController.currentBackStackEntry
                        // With no entry or no arguments this is false, which counts as a pick-up
                        // entry; arguments that lack "is_pick" read as false through getBoolean's
                        // default and so count as delivery.
                        val isDeliveryEntry = currentBackStackEntry?.arguments?.getBoolean("is_pick") == false
                        // Navigation happens only when the open screen's mode differs from the
                        // result's; for example, a delivery entry (isDeliveryEntry true) with
                        // isPickUp true gives false != true, so it navigates, while a pick-up
                        // entry with a pick-up result gives true != true and stays.
                        if (!isDeliveryEntry != isPickUp) {
                            // Popping to home with inclusive false keeps home in place, so the new
                            // selection screen sits directly on top of it.
                            activity.navigationController.popBackStack(TransportR.id.navigation_transport_home, false)
                            val bundleOfArgs = if (isPickUp) {
                                bundleOf("is_pick" to true)
                            } else {
                                // The first key in the map's iteration order is used, falling back
                                // to destLocation's id, and the result can still be null.
                                val firstAddressId = activity.transportAddressSelectionViewModel.deliveryAddresses.entries.firstOrNull()?.key
                                    ?: activity.addressUtils.destLocation?.id
                                bundleOf(
                                    "is_pick" to false,
                                    "address_id" to firstAddressId
                                )
                            }
                            activity.navigationController.navigate(
                                TransportR.id.navigation_transport_address_selection, bundleOfArgs
                            )
                        }
                    }
                } else {
                    // When the result is not OK, duration and user type are still updated, and
                    // then the back stack returns to home.
                    activity.updateDurationAndTransportUserType(result.data)
                    activity.navigationController.popBackStack(TransportR.id.navigation_transport_home, false)
                }
            }
        }
    }
}
