package com.lorrorel.transport.createTrip

import android.app.DatePickerDialog
import android.widget.DatePicker

/*
                   date set listener; does nothing, the selected date is read in CreateTripDateConfirmListener
                   */

class CreateTripDateSetListener : DatePickerDialog.OnDateSetListener {
    /**
     * Intentionally empty; nothing is stored until the confirm button is pressed.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    }

}
