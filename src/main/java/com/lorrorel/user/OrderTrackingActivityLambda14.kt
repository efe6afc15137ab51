/*
 * Click listener that dispatches on classId: 0 shows loading and fetches order tracking details
 * again, 1 delivers the picked date, 2 switches a KioskHomeFragment to TOPUP_REQUEST, 3 goes back
 * from CreateTripActivity, and any higher value goes back from DvsTransactionListActivity.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.core.components.DialogDatePicker
import com.lorrorel.money.data.models.KioskMode
import com.lorrorel.transport.createTrip.CreateTripActivity
import java.util.Calendar

class OrderTrackingActivityLambda14(
    private val target: Any,
    private val classId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                val variable = target as OrderTrackingActivity
                variable.showLoading()
                variable.orderTrackingViewModel.getOrderTrackDetails()
            }
            1 -> {
                // select date
                val variable = target as DialogDatePicker
                val calendar = Calendar.getInstance()
                // clear() unsets every field, so the result is the start of the chosen day in the
                // default time zone.
                calendar.clear()
                calendar[Calendar.YEAR] = variable.binding.datePicker.year
                // DatePicker and Calendar both count months from 0, so the month passes through
                // unchanged.
                calendar[Calendar.MONTH] = variable.binding.datePicker.month
                calendar[Calendar.DAY_OF_MONTH] = variable.binding.datePicker.dayOfMonth
                variable.onSelectDate(calendar.timeInMillis)
                // The date is delivered before dismiss(), so onSelectDate runs while the dialog
                // still exists.
                variable.dismiss()
            }
            2 -> {
                val variable = target as com.lorrorel.money.presentation.kiosk.KioskHomeFragment
                if (variable.kioskViewModel.kioskMode != KioskMode.TOPUP_REQUEST) {
                    variable.kioskViewModel.kioskMode = KioskMode.TOPUP_REQUEST
                    // The delivery addresses and destination are cleared before the switch, so
                    // top-up mode starts without earlier ones.
                    variable.kioskViewModel.deliveryAddresses.clear()
                    variable.addressUtils.destLocation = null
                    variable.switchKioskMode()
                }
            }
            3 -> {
                val variable = target as CreateTripActivity
                variable.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                val variable = target as com.lorrorel.user.dvs.transactionHistory.DvsTransactionListActivity
                variable.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
