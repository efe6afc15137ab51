/*
 * Dispatches clicks for four screens by classId: the KYC form opens its identity-proof type
 * picker, trip booking shows a round-trip info sheet, notification settings asks for notification
 * permission or sends the user to settings, and the merchant filter dialog closes.
 */
package com.lorrorel.money.presentation.kycForm

import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.lorrorel.core.components.DialogBottomSheetInfo
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.courier.R
import com.lorrorel.intercity.presentation.tripbooking.TripBookingFragment
import com.lorrorel.money.data.models.RequiredDocument
import com.lorrorel.notification.settings.NotificationSettingsFragment
import com.lorrorel.user.components.MerchantSearchFilterDialog
import com.lorrorel.core.R as CoreR

// Shared click listener; classId selects which target and action apply
class KycFormFragmentLambda7(val target: Fragment, val classId: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (classId) {
            0 -> {
                val fragment = this.target as KycFormFragment
                fragment.openDocumentTypeDialog(RequiredDocument.IDENTITY_PROOF)
            }

            1 -> {
                val fragment = this.target as TripBookingFragment
                val dialog = DialogBottomSheetInfo.newInstance(
                    imageResId = R.drawable.ic_active_round_trip_info,
                    title = fragment.getString(R.string.courier_dialog_info_round_trip_title),
                    message = fragment.getString(R.string.courier_dialog_info_round_trip_message),
                    secondaryButtonText = fragment.getString(CoreR.string.btn_close)
                )
                // Showing through childFragmentManager ties the sheet to the booking fragment's
                // lifecycle; the tag names this sheet within that manager.
                dialog.show(
                    fragment.childFragmentManager,
                    "dialog_round_trip_info"
                )
            }

            2 -> {
                val fragment = this.target as NotificationSettingsFragment
                val permission = android.Manifest.permission.POST_NOTIFICATIONS
                // When a rationale should be shown, the permission prompt is launched again, but
                // only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission.
                if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), permission)) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        fragment.requestNotificationPermission.launch(permission)
                    }
                } else {
                    // Without a rationale, which is also the case before the first request or
                    // after repeated denial, the user goes to the app's system settings page and
                    // the result returns through activityResultForSettings.
                    fragment.activityResultForSettings.launch(getAppSettingsIntent(fragment.requireActivity()))
                }
            }

            else -> {
                val dialog = this.target as MerchantSearchFilterDialog
                dialog.dismiss()
            }
        }
    }
}
