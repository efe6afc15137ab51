/*
 * Shows reasons as radio buttons and tracks one selected position. A tap reports the button's text
 * through onClick, stores the holder's position and rebinds every row. bind checks only the row
 * whose position matches. clearSelection resets the position so no row is checked.
 */
package com.lorrorel.transport.component.cancellationReason

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.models.Reason
import com.lorrorel.transport.databinding.ItemCancellationReasonBinding
import java.util.ArrayList

class CancellationReasonAdapter(
    private val reasonList: ArrayList<Reason>,
    val onClick: (String) -> Unit
) : RecyclerView.Adapter<CancellationReasonAdapter.ViewHolder>() {

    /**
     * -1 means no selection; it never equals a bound row's position.
     */
    private var selectedReason: Int = -1

    fun clearSelection() {
        // Used when the free-text option is chosen, so that no list row remains checked.
        selectedReason = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return reasonList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = reasonList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCancellationReasonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemCancellationReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rbReason.setOnClickListener {
                onClick.invoke(binding.rbReason.text.toString())
                // A full rebind is needed so that the previously checked row is unchecked as well
                // as the new one checked.
                selectedReason = this.absoluteAdapterPosition
                notifyDataSetChanged()
            }
        }

        fun bind(item: Reason) {
            binding.apply {
                // The checked state is set on every bind because a recycled holder keeps the state
                // of the row it showed before.
                rbReason.isChecked = selectedReason == this@ViewHolder.absoluteAdapterPosition
                rbReason.text = item.reason
            }
        }
    }
}
