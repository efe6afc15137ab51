package com.lorrorel.core.components.datePicker

import android.content.Context
import android.util.AttributeSet

/**
 * The date wheel of the date dialogs: the platform picker, reporting each change to an
 * [OnDateChangedListener] as year, month and day.
 */
class DatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.DatePicker(context, attrs) {

    fun setOnDateChangedListener(listener: OnDateChangedListener) {
        setOnDateChangedListener { _, year, monthOfYear, dayOfMonth -> listener.onDateChanged(year, monthOfYear, dayOfMonth) }
    }
}
