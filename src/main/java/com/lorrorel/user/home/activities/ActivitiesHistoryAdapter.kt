/*
 * Shows a fixed list of history entries in a RecyclerView and passes the tapped entry back through
 * the onClick callback. Each view holder makes itself the click listener for its row container
 * when it is created. At bind time and at click time, it looks up its item in the shared actions
 * list by its current adapter position.
 */
package com.lorrorel.user.home.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.user.databinding.ItemActivitiesHistoryBinding
import com.lorrorel.user.models.ActivitiesHistory

class ActivitiesHistoryAdapter(
    private val actions: ArrayList<ActivitiesHistory>,
    private val onClick: (ActivitiesHistory) -> Unit
) : RecyclerView.Adapter<ActivitiesHistoryAdapter.ActivitiesHistoryViewHolder>() {
    override fun getItemCount(): Int = actions.size

    override fun onBindViewHolder(holder: ActivitiesHistoryViewHolder, position: Int) {
        holder.bind(actions[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActivitiesHistoryViewHolder = ActivitiesHistoryViewHolder(
        ItemActivitiesHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class ActivitiesHistoryViewHolder(val binding: ItemActivitiesHistoryBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.clMenu.setOnClickListener(this)
        }

        fun bind(item: ActivitiesHistory) {
            binding.tvMenuName.text = item.label
            binding.tvMenuDesc.text = item.desc
            binding.ivMenuIcon.loadIcon(item.icon)
            // Only the last row hides its divider. With three items, lastIndex is 2, so the row
            // bound at position 2 gets GONE and rows 0 and 1 stay VISIBLE.
            binding.divider.visibility = if (absoluteAdapterPosition == actions.lastIndex) View.GONE
            else View.VISIBLE
        }

        override fun onClick(v: View?) {
            // NO_POSITION (-1) means the row is no longer tied to an item, and indexing actions
            // with it would throw, so the tap is ignored.
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            onClick.invoke(actions[absoluteAdapterPosition])
        }
    }
}
