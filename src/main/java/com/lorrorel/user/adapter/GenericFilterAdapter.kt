/*
 * Shows filter choices as radio-button rows or checkbox rows, fixed once by isMultiSelect, and
 * stores the selection on the FilterItem objects themselves. Callers load rows with submitList.
 * Row taps change isSelected in place and report the current selection through onSelectionChanged,
 * which getSelectedItems can also read at any time.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.user.databinding.ItemChoiceMultiBinding
import com.lorrorel.user.databinding.ItemChoiceSingleBinding

/**
 * Generic RecyclerView Adapter for Single or Multi-Select Filters
 */
class GenericFilterAdapter(
    private val isMultiSelect: Boolean,
    private val onSelectionChanged: (List<FilterItem>) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Selection lives in this mutable flag, so taps change the same objects the caller passed to
    // submitList.
    data class FilterItem(
        val id: String,
        val name: String,
        var isSelected: Boolean = false
    )

    var items: List<FilterItem> = listOf()
        private set

    override fun getItemViewType(position: Int): Int {
        // Every row gets the same type because isMultiSelect never changes: 1 for radio rows, 2
        // for checkbox rows.
        return if (isMultiSelect) 2 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> { // Single Select
                val binding = ItemChoiceSingleBinding.inflate(inflater, parent, false)
                SingleViewHolder(binding)
            }
            else -> { // Multi Select
                val binding = ItemChoiceMultiBinding.inflate(inflater, parent, false)
                MultiViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is SingleViewHolder -> holder.bind(item)
            is MultiViewHolder -> holder.bind(item)
        }
    }

    override fun getItemCount(): Int = items.size

    fun submitList(newItems: List<FilterItem>) {
        items = newItems
        // A whole-list refresh is used because the new list may differ from the old one in both
        // size and content.
        notifyDataSetChanged()
    }

    // Keeps list order and returns an empty list when nothing is selected.
    fun getSelectedItems(): List<FilterItem> = items.filter { it.isSelected }

    inner class SingleViewHolder(private val binding: ItemChoiceSingleBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FilterItem) {
            binding.rbChoice.text = item.name
            binding.rbChoice.isChecked = item.isSelected
            // With five items, only position 4 hides its separator; INVISIBLE keeps that row the
            // same height as the others.
            binding.separator.visibility = if (absoluteAdapterPosition == items.size - 1) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            // Click anywhere on the row to select
            binding.root.setOnClickListener {
                // Clearing every flag first leaves at most one item selected, and the full refresh
                // unchecks the row that held the old choice.
                items.forEach { it.isSelected = false }
                item.isSelected = true
                notifyDataSetChanged()
                onSelectionChanged.invoke(getSelectedItems())
            }

            // Direct radio button click
            binding.rbChoice.setOnClickListener {
                // Sends radio taps through the row listener so both paths run the same
                // single-choice logic.
                binding.root.performClick()
            }
        }
    }

    inner class MultiViewHolder(private val binding: ItemChoiceMultiBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FilterItem) {
            binding.cbChoice.text = item.name
            binding.cbChoice.isChecked = item.isSelected
            binding.separator.visibility = if (absoluteAdapterPosition == items.size - 1) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            // Click anywhere on the item to toggle selection
            binding.root.setOnClickListener {
                // Only this row changes, so the checkbox is updated directly instead of refreshing
                // the list.
                item.isSelected = !item.isSelected
                binding.cbChoice.isChecked = item.isSelected
                onSelectionChanged.invoke(getSelectedItems())
            }

            // Direct checkbox click
            binding.cbChoice.setOnClickListener {
                // The checkbox has already toggled itself by now; the row handler then toggles the
                // item and resets isChecked from it, so the box matches the item.
                binding.root.performClick()
            }

        }
    }


}
