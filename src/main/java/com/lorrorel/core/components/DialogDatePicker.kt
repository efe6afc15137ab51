/*
 * Shows a bottom-sheet date picker that takes its title, starting date and bounds from the
 * arguments Bundle built by newInstance, and returns the chosen day through onSelectDate. onCreate
 * loads the title before onViewCreated sets up the picker and buttons. OK reports the day as epoch
 * millis and then dismisses; cancel and close dismiss without a callback.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.components.datePicker.OnDateChangedListener
import com.lorrorel.core.databinding.DialogDatePickerBinding
import java.util.Calendar

class DialogDatePicker : BaseBottomSheetDialogFragment<DialogDatePickerBinding>(DialogDatePickerBinding::inflate),
    OnDateChangedListener {

    var title: String? = null

    var onSelectDate: (Long?) -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            title = getString(ARG_TITLE)
        }
    }

    override fun onDateChanged(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Any change the user makes to the date enables OK.
        binding.btnOk.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so a null argument arrives as 0 and the > 0L
        // checks below treat it as unset.
        val selectedDate = requireArguments().getLong(ARG_DATE)
        val minDate = requireArguments().getLong(ARG_MIN_DATE)
        val maxDate = requireArguments().getLong(ARG_MAX_DATE)

        binding.ivClose.setOnClickListener(DialogDatePickerClickListener(this))

        val calendar = Calendar.getInstance()
        if (selectedDate > 0L) {
            calendar.timeInMillis = selectedDate
        }

        if (minDate > 0L) {
            binding.datePicker.minDate = minDate
        }

        if (maxDate > 0L) {
            binding.datePicker.maxDate = maxDate
        }

        // Calendar and DatePicker both use zero-based months, so the values pass straight through;
        // with no selected date this shows today.
        binding.datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        binding.datePicker.setOnDateChangedListener(this)

        binding.tvTitle.text = title

        binding.btnCancel.setOnClickListener { dismiss() }

        // Hands the picked day back to the caller as epoch millis
        binding.btnOk.setOnClickListener {
            val picked = Calendar.getInstance()
            // Only the year, month and day are replaced, so the result keeps the current time of
            // day rather than midnight.
            picked.set(binding.datePicker.year, binding.datePicker.month, binding.datePicker.dayOfMonth)
            onSelectDate(picked.timeInMillis)
            dismiss()
        }
    }

    companion object {

        const val TAG = "DialogDatePicker"

        private const val ARG_TITLE = "argTitle"
        private const val ARG_DATE = "argDate"
        private const val ARG_MIN_DATE = "argMinDate"
        private const val ARG_MAX_DATE = "argMaxDate"

        @JvmStatic
        fun newInstance(
            title: String? = null, selectedDate: Long? = null, minDate: Long? = null, maxDate: Long? = null,
            onSelectDate: (Long?) -> Unit = {}
        ): DialogDatePicker {
            return DialogDatePicker().apply {
                // Only non-null dates are stored, so absent keys fall back to 0 in onViewCreated.
                this.arguments = bundleOf(ARG_TITLE to title).apply {
                    selectedDate?.let { putLong(ARG_DATE, it) }
                    minDate?.let { putLong(ARG_MIN_DATE, it) }
                    maxDate?.let { putLong(ARG_MAX_DATE, it) }
                }
                this.onSelectDate = onSelectDate
            }
        }

    }

}
