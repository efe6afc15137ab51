package com.lorrorel.core.components.datePicker

import android.content.Context
import android.util.AttributeSet

/**
 * The date wheel of the date dialogs: the platform picker, reporting each change to an
 * [com.lorrorel.core.components.datePicker.OnDateChangedListener] as year, month and day.
 */
class DatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.DatePicker(context, attrs) {

    // Named in full: inside this class the bare name is the platform picker's nested listener.
    fun setOnDateChangedListener(listener: com.lorrorel.core.components.datePicker.OnDateChangedListener) {
        setOnDateChangedListener { _, year, monthOfYear, dayOfMonth -> listener.onDateChanged(year, monthOfYear, dayOfMonth) }
    }
}
