/*
 * Shows a screen of grouped transaction filters passed in through the "filter" extra and returns
 * the chosen filter to the caller as the activity result. Start and end dates for the "custom"
 * filter live in two public fields; onCreate seeds them from the incoming data, and
 * DvsTransactionFilterItemAdapter's pickers update them. Pressing apply collects the selected item
 * from all groups, writes those dates into it when it is the custom one, and finishes. The
 * adapters change selection on the shared items, and apply reads those same items.
 */
package com.lorrorel.user.dvs.transactionHistory

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.IntentCompat
import androidx.core.view.updatePadding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toDateTime
import com.lorrorel.core.extensions.toDateTimeString
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ActivityDvsTransactionFilterBinding

class DvsTransactionFilterActivity : BaseAppCompatActivity() {

    /**
     * The same list instance is handed to the filters adapter, so selection flags changed in the
     * list are what apply reads.
     */
    val dataItems = ArrayList<Content>()
    lateinit var binding: ActivityDvsTransactionFilterBinding
    /**
     * Picker selection in UTC milliseconds, or null when no start date is known; the item adapter
     * reads and writes it.
     */
    var selectedStartingDate: Long? = null
    var selectedEndingDate: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDvsTransactionFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.apply {
            // The toolbar takes the top inset and clTop takes the bottom inset, so neither sits
            // under the system bars.
            setUpEdgeToEdge { view, insets ->
                view.updatePadding(top = insets.top)
                binding.clTop.updatePadding(bottom = insets.bottom)
            }
        }

        // Posted because the toolbar has no measured height until after layout.
        binding.toolbar.post {
            // Push the content below the toolbar
            val totalHeight = binding.toolbar.height
            binding.clTop.updatePadding(top = totalHeight)
        }
        binding.toolbar.title = getString(R.string.dvs_transaction_filter_title)

        // A missing extra becomes an empty list, giving an empty screen rather than a crash.
        val dataItemsExtras = IntentCompat.getParcelableArrayListExtra(intent, "filter", Content::class.java) ?: arrayListOf()
        dataItems.addAll(dataItemsExtras)
        dataItemsExtras.forEach {
            // Every group is checked, so if more than one holds a non-blank custom date, the last
            // group wins.
            val fromDateToDate = it.content?.find { itx -> itx.fieldValue == "custom" }
            if (fromDateToDate != null) {
                // Blank strings are skipped so an unset date stays null instead of being parsed.
                if (!TextUtils.isEmpty(fromDateToDate.fromDate)) {
                    selectedStartingDate = fromDateToDate.fromDate?.toDateTime()
                }
                if (!TextUtils.isEmpty(fromDateToDate.toDate)) {
                    selectedEndingDate = fromDateToDate.toDate?.toDateTime()
                }
            }

        }

        binding.rcvFilter.adapter = DvsTransactionFiltersAdapter(this@DvsTransactionFilterActivity, dataItems)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.btnApplyFilter.setOnSingleClickListener {
            // Only a selected item whose fieldValue is "custom" counts here, searched across every
            // group.
            val fromDateToDate: ContentFilter? = dataItems.flatMap { x -> x.content.orEmpty() }.find { itx -> itx.selected && itx.fieldValue == "custom" }
            val filterSelected: ContentFilter? = dataItems.flatMap { x -> x.content.orEmpty() }.find { itx -> itx.selected }
            // The custom item takes priority; otherwise the first selected item in any group is
            // returned, or null if none is selected.
            if (fromDateToDate != null) {
                // A null date field writes null back, clearing the stored text.
                fromDateToDate.fromDate = selectedStartingDate?.toDateTimeString()
                fromDateToDate.toDate = selectedEndingDate?.toDateTimeString()
            }

            val intent = Intent().apply {
                putExtra(
                    "filter",
                    fromDateToDate ?: filterSelected
                )
            }
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    /**
     * Builds a single-date picker that opens on initialSelectedDate and reports the confirmed
     * selection to onDateSelected.
     */
    fun buildDatePicket(
        initialSelectedDate: Long = MaterialDatePicker.todayInUtcMilliseconds(),
        onDateSelected: ((Long) -> Unit),
    ): MaterialDatePicker<Long> {
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        builder.setSelection(initialSelectedDate)

        // Both the end bound and the backward validator limit choices to today or earlier.
        val constraints = CalendarConstraints.Builder()
            .setEnd(MaterialDatePicker.todayInUtcMilliseconds())
            .setValidator(DateValidatorPointBackward.now())
            .build()

        builder.setCalendarConstraints(constraints)

        val picker = builder.build()
        // Only the positive button fires the callback, so cancelling leaves the stored dates
        // unchanged.
        picker.addOnPositiveButtonClickListener { selection ->
            onDateSelected.invoke(selection)
        }

        return picker
    }
}
