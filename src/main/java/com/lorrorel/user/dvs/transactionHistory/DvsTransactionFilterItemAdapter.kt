/*
 * Lists a group's ContentFilter items as radio rows and keeps exactly one of them selected by
 * flipping the selected flags and refreshing the affected rows. Each holder gets two date pickers
 * at creation time, and their callbacks write straight into the activity's selectedStartingDate
 * and selectedEndingDate fields, which apply reads later. bind then redraws a row from its item,
 * showing the date fields only for a selected item whose fieldValue is "custom".
 */
package com.lorrorel.user.dvs.transactionHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrorel.core.R
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toDateTimeString
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.databinding.ItemDvsTransactionFilterCustomBinding

class DvsTransactionFilterItemAdapter(val activity: DvsTransactionFilterActivity, val itemList: List<ContentFilter>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(itemList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemDvsTransactionFilterCustomBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding).apply {
            // isPressed limits this to user taps, so setting isChecked inside bind does not re-run
            // the selection logic.
            binding.rbFilter.setOnCheckedChangeListener { compoundButton, _ ->
                if (compoundButton.isPressed) {
                    val itemFromList = itemList[absoluteAdapterPosition]
                    val firstSelectedItem = itemList.firstOrNull { it.selected }
                    // Clears the previous selection and refreshes its row before marking the
                    // tapped one; tapping the row that is already selected clears it and then sets
                    // it again.
                    val index = if (null != firstSelectedItem) itemList.indexOf(firstSelectedItem) else -1
                    if (index >= 0) {
                        itemList.find { it.selected }?.selected = false
                        notifyItemChanged(index)
                    }
                    itemFromList.selected = true
                    // The position is read at tap time, so it follows the row even after items
                    // shift.
                    notifyItemChanged(absoluteAdapterPosition)
                }
            }

            // Each picker is built once per holder, starting at the date selected at that time
            val fromDatePicker = activity.buildDatePicket(activity.selectedStartingDate ?: MaterialDatePicker.todayInUtcMilliseconds()) { date ->
                activity.selectedStartingDate = date
                // Keeps the range ordered: a start picked two days after the current end moves the
                // end to that same day and updates its field.
                if (activity.selectedStartingDate != null && activity.selectedEndingDate != null && date > activity.selectedEndingDate!!) {
                    activity.selectedEndingDate = date
                    binding.fieldToDate.setText(date.toDateTimeString())
                }

                binding.fieldFromDate.setText(date.toDateTimeString())
            }
            binding.fieldFromDate.setOnSingleClickListener {
                try {
                    fromDatePicker.show(activity.supportFragmentManager, null)
                } catch (ex: Exception) {
                }
            }

            // This callback does not adjust the start, so an end earlier than the start is
            // accepted here.
            val toDatePicker = activity.buildDatePicket(activity.selectedEndingDate ?: MaterialDatePicker.todayInUtcMilliseconds()) { date ->
                activity.selectedEndingDate = date
                binding.fieldToDate.setText(date.toDateTimeString())
            }
            binding.fieldToDate.setOnSingleClickListener {
                toDatePicker.show(activity.supportFragmentManager, null)
            }
        }
    }

    /**
     * Binds one radio row; it styles the row bold and colored when selected and regular otherwise.
     */
    inner class ViewHolder(val binding: ItemDvsTransactionFilterCustomBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentFilter) {
            binding.rbFilter.text = item.title
            binding.rbFilter.isChecked = item.selected
            if (item.selected) {
                binding.rbFilter.typeface = FontCache.get(R.font.bold, activity)
                binding.rbFilter.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        com.lorrorel.user.R.color.color_app_green
                    )
                )

                // The custom fields are hidden on both branches for any other item, so a recycled
                // view does not keep showing another row's dates.
                binding.llCustom.visibility = if(item.fieldValue == "custom") View.VISIBLE else View.GONE
                if (item.fieldValue == "custom") {
                    // Shows the item's stored date strings, which may differ from the picker
                    // values until apply writes them back.
                    binding.fieldFromDate.setText(item.fromDate)
                    binding.fieldToDate.setText(item.toDate)
                    binding.fieldFromDate.hint = item.hintFrom
                    binding.fieldToDate.hint = item.hintTo
                }

            } else {
                binding.rbFilter.typeface = FontCache.get(R.font.regular, activity)
                binding.llCustom.visibility = View.GONE
                binding.rbFilter.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        com.lorrorel.user.R.color.racing_green
                    )
                )
            }
        }

    }

}
