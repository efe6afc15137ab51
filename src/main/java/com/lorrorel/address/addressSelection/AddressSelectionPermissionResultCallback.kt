/*
 * Handles the result of a multiple-permission request for the address selection fragment, and acts
 * only on the fine location entry. A grant moves the camera and starts location updates. A denial
 * shows one of two bottom sheets, picked by whether the system says a rationale should be shown.
 */
package com.lorrorel.address.addressSelection

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.lorrorel.core.R
import com.lorrorel.core.components.DialogBottomSheet

class AddressSelectionPermissionResultCallback(
    private val fragment: AddressSelectionFragment
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(permissions: Map<String, Boolean>) {
        // Entries are handled in map order, and every other key is ignored, so a map without
        // ACCESS_FINE_LOCATION does nothing.
        permissions.forEach { entry ->
            when (entry.key) {
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    val isGranted = entry.value
                    if (isGranted) {
                        fragment.run {
                            moveCameraFirstMyLocation()
                            addressesHomeViewModel.startLocationUpdate()
                        }
                    } else {
                        // True after a plain denial, and false once the system will no longer show
                        // the permission prompt, so false leads to the settings route.
                        val permissionRequestFineLocation =
                            ActivityCompat.shouldShowRequestPermissionRationale(
                                fragment.requireActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        if (permissionRequestFineLocation) {
                            fragment.run {
                                // Rationale sheet: the retry button calls
                                // checkPermissionsForLocation to ask again, while the negative
                                // button only closes the sheet.
                                DialogBottomSheet.newInstance(
                                    title = getString(R.string.title_alert_location_disclosure),
                                    message = resources.getString(R.string.msg_reason_for_permission_location),
                                    btnPos = getString(R.string.text_re_try),
                                    btnNeg = getString(R.string.text_i_am_sure),
                                    btnPosClickListener = {
                                        checkPermissionsForLocation()
                                    },
                                    btnNegClickListener = {}
                                ).show(childFragmentManager, "pop_up_dialog")
                            }
                        } else {
                            fragment.run {
                                // No prompt can be shown, so the positive button calls
                                // openAppInSettings and the negative one finishes the host
                                // activity inside useSafeBinding.
                                DialogBottomSheet.newInstance(
                                    message = resources.getString(R.string.msg_permission_notification),
                                    btnPos = getString(R.string.text_settings),
                                    btnNeg = getString(R.string.text_exit_caps),
                                    btnPosClickListener = {
                                        openAppInSettings()
                                    },
                                    btnNegClickListener = {
                                        useSafeBinding {
                                            activity?.finish()
                                        }
                                    },
                                ).show(childFragmentManager, "pop_up_dialog")
                            }
                        }
                    }
                }
            }
        }
    }
}
