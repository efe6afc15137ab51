/*
 * Handles clicks for six screens, picked by classId, with the target cast to the matching type.
 * Most branches navigate or close a screen. Branch 2 reads the entered PIN and the otp, otp_option
 * and password arguments and passes them to the view model's migration call. The last branch
 * checks custom date filters and then returns the filter list as the activity result.
 */
package com.lorrorel.user.home

import android.content.Intent
import android.view.View
import androidx.core.os.BundleCompat
import com.lorrorel.core.extensions.toDateTimeString
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.OtpOption
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment
import com.lorrorel.money.presentation.setUpPin.SetUpPinFragment
import com.lorrorel.money.presentation.setUpPin.SetUpPinViewModel
import com.lorrorel.transport.component.cancellationReason.ActivityCancellationDialog
import com.lorrorel.user.OrderFeedbackActivity
import com.lorrorel.user.R
import com.lorrorel.user.dvs.transactionHistory.ContentFilter
import com.lorrorel.user.dvs.transactionHistory.DvsTransactionFilterActivity

/** Shared click listener; [classId] selects which screen's action runs. */
class HomeFragmentLambda16(
    private val target: Any,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(p1: View?) {
        when (classId) {
            0 -> {
                val fragment = target as HomeFragment
                fragment.homeActivity.lorrorelNavigation.goToNotificationCenter()
            }
            1 -> (target as CourierConfirmMultipleAddressesFragment).requireActivity()
                .onBackPressedDispatcher.onBackPressed()
            2 -> {
                val fragment = target as SetUpPinFragment
                val viewModel: SetUpPinViewModel = fragment.setUpPinViewModel
                val pin = fragment.getPin()
                // Each argument is null when the fragment has no arguments bundle or the key is
                // missing, and those nulls are passed on unchanged.
                val otp = fragment.arguments?.getString("otp", null)
                val otpOption = fragment.arguments?.let {
                    // BundleCompat reads the serializable with a class check that works across
                    // Android versions.
                    BundleCompat.getSerializable(it, "otp_option", OtpOption::class.java)
                }
                viewModel.migrateUserToLorrorelMoney(
                    pin,
                    otp,
                    otpOption,
                    fragment.arguments?.getString("password", null)
                )
            }
            3 -> (target as ActivityCancellationDialog).dismiss()
            4 -> (target as OrderFeedbackActivity).onBackPressedDispatcher.onBackPressed()
            else -> {
                val activity = target as DvsTransactionFilterActivity
                // Only items whose custom option is selected are checked. A selected custom range
                // gets both dates written as date-time strings, and every other item is skipped.
                for (content in activity.dataItems) {
                    val filter: ContentFilter? = content.content?.firstOrNull { it.fieldValue.equals("custom") }
                    if (filter == null || !filter.selected) {
                        continue
                    }
                    val selectedStartingDate = activity.selectedStartingDate
                    if (selectedStartingDate != null && activity.selectedEndingDate != null) {
                        filter.fromDate = selectedStartingDate.toDateTimeString()
                        filter.toDate = activity.selectedEndingDate?.toDateTimeString()
                        continue
                    }
                    // The custom range needs both dates before the filter can be applied
                    activity.binding.clMain.showSnackBar(
                        SnackMsg(activity.getString(R.string.msg_plz_select_valid_date), "ERROR")
                    )
                    // Returning here leaves the screen open with no result set. Items visited
                    // earlier in the loop may already hold their new dates.
                    return
                }
                val intent = Intent()
                intent.putExtra("filter", activity.dataItems)
                // -1 is Activity.RESULT_OK. The whole list, including unselected filters, is sent
                // back under the filter key.
                activity.setResult(-1, intent)
                activity.finishAfterTransition()
            }
        }
    }
}
