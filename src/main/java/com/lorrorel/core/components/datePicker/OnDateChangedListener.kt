package com.lorrorel.core.components.datePicker

/** Told the date the wheel now shows; monthOfYear is 0-based, as in Calendar. */
interface OnDateChangedListener {
    fun onDateChanged(year: Int, monthOfYear: Int, dayOfMonth: Int)
}
