package com.lorrorel.transport.createTrip

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import com.lorrorel.transport.R
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.text.SimpleDateFormat
import java.util.TimeZone

class CreateTripDateConfirmListener(
    private val activity: CreateTripActivity, private val datePickerDialog: DatePickerDialog
) : DialogInterface.OnClickListener {
    /**
     * Checks the picked date against the picker's min and max, then opens a 24-hour time picker.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // set(year, month, day) keeps the calendar's existing time fields, so the range check
        // below includes them.
        activity.calendar.set(
            datePickerDialog.datePicker.year,
            datePickerDialog.datePicker.month,
            datePickerDialog.datePicker.dayOfMonth
        )
        // start the time picker here

        val selectedDiscountStartDate: Date =
            Date(datePickerDialog.datePicker.maxDate) // date picker dialog max date Date Object
        val minDateToStartDate: Date =
            Date(datePickerDialog.datePicker.minDate) // date picker dialog min date Date Object
        val selectedDateOfUser: Date =
            Date(activity.calendar.timeInMillis) // selected date by user Date Object
        activity.selectDateLong = activity.calendar.timeInMillis
        // Date.compareTo returns -1, 0 or 1: 1 means after maxDate and -1 means before minDate.
        if (selectedDateOfUser.compareTo(selectedDiscountStartDate) == 1 ||
            selectedDateOfUser.compareTo(minDateToStartDate) == -1 // Date Comparison
        ) {
            activity.createTripViewModel.showErrorMsg(activity.getString(R.string.msg_create_request_48_hrs))
        } else {
            activity.textRideLaterBtn = ""
            activity.textRideLaterBtn = SimpleDateFormat(
                "EE, dd MMM",  //Day Name,Day Number Month Name
                Locale.getDefault()
            ).format(activity.calendar.timeInMillis)
            val dayOfMonth =
                datePickerDialog.datePicker.dayOfMonth // not calendar because day of month should be selected date day of month and it may not be similar to the calendar selected day of month
            // Clear, then zone, then time: hour and minute are then read as now in the city's time
            // zone.
            activity.calendar.clear()

            /*
            reset the calendar to the current time in the city's time zone
             */
            val currentTime = Date()
            activity.calendar.timeZone =
                TimeZone.getTimeZone(activity.createTripViewModel.cityTimeZone)
            activity.calendar.time = currentTime
            val hour = activity.calendar[Calendar.HOUR_OF_DAY]
            val minute = activity.calendar[Calendar.MINUTE]
            val timePicker = TimePickerDialog(
                activity, CreateTripTimeSetListener(dayOfMonth, activity, hour, minute),
                hour, minute, true
            )
            // "Today" is decided by day of month alone, comparing the picked day with the current
            // day in the city zone.
            if (dayOfMonth == activity.calendar[Calendar.DAY_OF_MONTH]) {
                /*
                        constraint for today ride later;
                        getting appConfig pre-start minute for scheduled request;
                         */
                activity.calendar[Calendar.MINUTE] = minute + activity.createTripViewModel.sessionManager.appConfigs!!.scheduledRequestPreStartMinute //minutes
                timePicker.updateTime(
                    activity.calendar[Calendar.HOUR_OF_DAY], activity.calendar[Calendar.MINUTE]
                )
            } else {
                timePicker.updateTime(hour, minute)
            }
            timePicker.show()
        }
    }
}
