/*
 * Shows a bottom-sheet dialog where the user picks a start and an end date, each through its own
 * MaterialDatePicker limited to today or earlier. newInstance packs the title, button text, cancel
 * flag and optional preset dates into the arguments Bundle, which onCreate reads back into fields.
 * onViewCreated builds both pickers; each selection updates the shared date fields, refreshes its
 * text field and re-checks whether the confirm button may be enabled. Pressing the confirm button
 * dismisses the sheet and passes both selected dates to onClickEnable.
 */
package com.lorrorel.core.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrorel.core.databinding.DialogDateFilterBinding
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toHtml
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class DialogDateFilter : Hilt_DialogDateFilter<DialogDateFilterBinding>(
    DialogDateFilterBinding::inflate
) {

    companion object {
        const val TAG = "DialogDateFilter"
        private const val argTitle = "argTitle"
        private const val argTextEnable = "argTextEnable"
        private const val argStartDate = "argStartDate"
        private const val argEndDate = "argEndDate"
        private const val argBoolIsCancellable = "argBoolIsCancellable"

        @JvmStatic
        fun newInstance(
            title: String? = null,
            enable: String?= null,
            isCancellable: Boolean = false,
            startDate: Long? = null,
            endDate: Long? = null,
            onClickEnable: (Long?, Long?) -> Unit = {
                _, _ ->
            }
        ): DialogDateFilter {
            val dialog = DialogDateFilter()
            val args = Bundle().apply {
                putString(argTitle, title)
                putString(argTextEnable, enable)
                // A date is stored only when it is non-null, so an absent key later reads back as
                // 0L in onCreate.
                startDate?.also {
                    putLong(argStartDate, it)
                }
                endDate?.also {
                    putLong(argEndDate, it)
                }
                putBoolean(argBoolIsCancellable, isCancellable)
            }
            dialog.arguments = args
            // The callback is kept as a property because a lambda cannot go into the Bundle.
            dialog.onClickEnable = onClickEnable
            return dialog
        }
    }

    // Arguments
    private var title: String? = null
    private var enable: String? = null
    /**
     * Defaults to a no-op, so the confirm button does nothing beyond dismissing if no callback was
     * set.
     */
    var onClickEnable: (Long?, Long?) -> Unit = { _, _ -> }
    private var selectedStartingDate: Long? = null
    private var selectedEndingDate: Long? = null

    private var isCancellable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            title = it.getString(argTitle)
            enable = it.getString(argTextEnable)
            // getLong returns 0L for a missing key, so 0L is treated as no preset date; a preset
            // of exactly 0L also becomes null.
            selectedStartingDate = if(it.getLong(argStartDate) == 0L) null else it.getLong(argStartDate)
            selectedEndingDate = if(it.getLong(argEndDate) == 0L) null else it.getLong(argEndDate)
            isCancellable = it.getBoolean(argBoolIsCancellable)
        }
        // Applies the flag to DialogFragment.isCancelable, which controls whether back or an
        // outside tap closes the sheet.
        isCancelable = isCancellable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no title the header view is hidden entirely instead of being left blank.
        if(title == null) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = title.toHtml()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        if(enable == null) {
            binding.btnEnable.visibility = View.GONE
        } else {
            binding.btnEnable.text = enable
            binding.btnEnable.setOnClickListener {
                // The sheet is dismissed before the callback runs. The non-null assertions hold
                // because updateValidButton enables this button only when both dates are set.
                this.dismiss()
                onClickEnable(selectedStartingDate!!, selectedEndingDate!!)
            }
        }

        // With no preset date the picker opens on today's date in UTC.
        val startDatePicker = buildDatePicker(selectedStartingDate ?: MaterialDatePicker.todayInUtcMilliseconds()) {
            selectedStartingDate = it
            updateDateField(binding.fieldFromDate, it)
            updateValidButton()
        }
        binding.fieldFromDate.setOnSingleClickListener {
            try {
                startDatePicker.show(childFragmentManager, "startDatePicker")
            }catch (e: Exception) {
            }
        }
        val endingDatePicker = buildDatePicker(selectedEndingDate ?: MaterialDatePicker.todayInUtcMilliseconds()) {
            selectedEndingDate = it

            updateDateField(binding.fieldToDate, it)
            updateValidButton()
        }
        binding.fieldToDate.setOnSingleClickListener {
            try {
                endingDatePicker.show(childFragmentManager, "endingDatePicker")
            }catch (e: Exception) {
            }
        }
        // Fills in the text fields for any preset dates. The next line then sets the button's
        // first state, so the button starts disabled unless both dates were given.
        selectedStartingDate?.also { updateDateField(binding.fieldFromDate, it) }
        selectedEndingDate?.also { updateDateField(binding.fieldToDate, it) }
        updateValidButton()
    }

    private fun updateValidButton() {
        // Both dates must be chosen. Their order is not checked, so a start date after the end
        // date still enables the button.
        binding.btnEnable.isEnabled = selectedStartingDate != null && selectedEndingDate != null
    }

    // Picker selections are UTC timestamps, so they are formatted in UTC
    private fun updateDateField(field: TextView, date: Long) {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // Formatting in UTC keeps a UTC-midnight selection on its own day, where a zone west of
        // UTC would show the previous day.
        format.timeZone = TimeZone.getTimeZone("UTC")
        field.setText(format.format(Date(date)))
    }

    private fun buildDatePicker(selection: Long, onPositiveButtonClick: (Long) -> Unit): MaterialDatePicker<Long> {
        val builder = MaterialDatePicker.Builder.datePicker()
            .setSelection(selection)
        // setEnd stops the calendar at the current month, and DateValidatorPointBackward.now()
        // disables every day after today within it.
        val constraintsBuilder = CalendarConstraints.Builder()
            .setEnd(MaterialDatePicker.todayInUtcMilliseconds())
            .setValidator(DateValidatorPointBackward.now())

        builder.setCalendarConstraints(constraintsBuilder.build())
        return builder.build().apply {
            // The positive-button listener receives the chosen day as UTC milliseconds and
            // forwards it to the caller's handler.
            addOnPositiveButtonClickListener {
                onPositiveButtonClick(it)
            }
        }
    }
}
