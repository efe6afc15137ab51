/*
 * Shows cancellation reasons as radio buttons with at most one checked. Each holder's click
 * listener stores its row position in selectedReason, rebinds every row so only the matching one
 * shows checked, and passes that reason's text to onClick. clearSelection sets the index back to
 * -1, which matches no row, so all rows show unchecked.
 */
package com.lorrorel.core.components.cancellationReason

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.databinding.ItemCancellationReasonBinding
import com.lorrorel.core.models.Reason

class CancellationReasonAdapter(
    private val reasonList: ArrayList<Reason>,
    private val onClick: (String) -> Unit
) :
    RecyclerView.Adapter<CancellationReasonAdapter.ViewHolder>() {

    /**
     * -1 means nothing is chosen; otherwise it is the position of the last clicked row. Callers
     * can read it, but only this adapter changes it.
     */
    var selectedReason: Int = -1
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedReason = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return reasonList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reason = reasonList[position]
        holder.bind(reason)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCancellationReasonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemCancellationReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder, so it reads the holder's position when the
            // click happens, not when the holder was created.
            binding.rbReason.setOnClickListener {
                if (selectedReason != absoluteAdapterPosition) selectedReason = absoluteAdapterPosition
                notifyDataSetChanged()
                // A reason with null text is reported as an empty string.
                // Read after the refresh, absoluteAdapterPosition is NO_POSITION until the next layout.
                onClick(reasonList[selectedReason].reason.orEmpty())
            }
        }

        fun bind(item: Reason) {
            // Rows are recycled, so the checked state must be set on every bind; without it, a
            // reused view would keep the check from an earlier row.
            binding.rbReason.isChecked = selectedReason == absoluteAdapterPosition
            binding.rbReason.text = item.reason
        }
    }
}
