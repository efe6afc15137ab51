/*
 * Presents a bottom-sheet date picker and reports the confirmed date to a callback as epoch
 * milliseconds, with the title, initial date and bounds passed in as fragment arguments.
 * newInstance writes the arguments and sets the callback, onCreate reads the title, and
 * onViewCreated configures the picker and the buttons.
 */
package com.lorrorel.user.components

import android.os.Bundle
import android.view.View

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.user.components.datePicker.OnDateChangedListener
import com.lorrorel.user.databinding.DialogDatePickerBinding

import androidx.core.os.bundleOf

import java.util.Calendar

class DialogDatePicker :
    BaseBottomSheetDialogFragment<DialogDatePickerBinding>(DialogDatePickerBinding::inflate),
        OnDateChangedListener {
    
    var title: String? = null
    var onSelectDate: (date: Long) -> Unit = {}

    companion object {
        const val TAG = "DialogDatePicker"

        @JvmStatic
        fun newInstance(
            title: String? = null,
            selectedDate: Long? = null,
            minDate: Long? = null,
            maxDate: Long? = null,
            onSelectDate: (date: Long) -> Unit = {},
        ) = DialogDatePicker().apply {
            // Only non-null longs are put, so a missing key reads back as 0 in onViewCreated, and
            // the > 0 checks there treat it as not set.
            arguments = bundleOf("argTitle" to title).apply {
                selectedDate?.let { putLong("argDate", selectedDate) }
                minDate?.let { putLong("argMinDate", minDate) }
                maxDate?.let { putLong("argMaxDate", maxDate) }
            }
            this.onSelectDate = onSelectDate
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("argTitle")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val selectedDate =  requireArguments().getLong("argDate")
        val minDate =  requireArguments().getLong("argMinDate")
        val maxDate =  requireArguments().getLong("argMaxDate")

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        val calendar = Calendar.getInstance()
        // With no selected date the calendar keeps the current time, so the picker opens on today;
        // a value of 0 or less is also treated as absent.
        if(selectedDate > 0)
            calendar.timeInMillis = selectedDate
        if (minDate > 0)
            binding.datePicker.minDate = minDate
        if (maxDate > 0)
            binding.datePicker.maxDate = maxDate
        binding.datePicker.updateDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        binding.datePicker.setOnDateChangedListener(this)
        binding.tvTitle.text = title

        binding.btnCancel.setOnClickListener{
            dismiss()
        }
        binding.btnOk.setOnClickListener{
            // The calendar starts from the current time and only year, month and day are
            // overwritten, so the result keeps the present time of day: picking 5 March at 14:30
            // yields 5 March at 14:30 local time.
            val outcomeCalendar = Calendar.getInstance()
            outcomeCalendar[Calendar.YEAR] = binding.datePicker.year
            outcomeCalendar[Calendar.MONTH] = binding.datePicker.month
            outcomeCalendar[Calendar.DATE] = binding.datePicker.dayOfMonth
            onSelectDate(outcomeCalendar.timeInMillis)
            dismiss()
        }
    }


    /**
     * Any date change enables OK, and nothing in this class ever disables it again.
     */
    override fun onDateChanged(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        binding.btnOk.isEnabled = true
    }
}
