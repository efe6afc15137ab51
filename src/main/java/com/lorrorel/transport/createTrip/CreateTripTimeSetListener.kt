/*
 * Validates a picked time for a scheduled trip. On the current day, the time must lie at least the
 * configured pre-start minutes ahead, or an error message is shown. On any other day, the time is
 * accepted as is.
 */
package com.lorrorel.transport.createTrip

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.lorrorel.transport.R
import java.util.Calendar

class CreateTripTimeSetListener(
    private val currentDay: Int,
    private val activity: CreateTripActivity,
    private val currentHour: Int,
    private val currentMinute: Int
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, selectedHour: Int, selectedMinute: Int) {
        // The day of month already chosen on the activity's calendar, compared with currentDay.
        val forOnwardDay = activity.calendar[Calendar.DAY_OF_MONTH]

        if (currentDay == forOnwardDay) {
            when {
                selectedHour == currentHour && (selectedMinute - currentMinute) >= activity.createTripViewModel.sessionManager.appConfigs.scheduledRequestPreStartMinute -> activity.selectedTime(selectedHour, selectedMinute)
                // The lead is (hour difference × 60) + minute difference. For example, from 10:50
                // a pick of 11:20 gives 30 minutes, which passes when the setting is 30 or less.
                // An earlier hour falls to the error.
                selectedHour > currentHour && (selectedHour - currentHour) * 60 + (selectedMinute - currentMinute) >= activity.createTripViewModel.sessionManager.appConfigs.scheduledRequestPreStartMinute -> activity.selectedTime(selectedHour, selectedMinute)
                else -> activity.createTripViewModel.showErrorMsg(activity.getString(R.string.msg_create_trip_for_onward_time))
            }
        } else {
            activity.selectedTime(selectedHour, selectedMinute)
        }
    }
}
