/*
 * Binds the filter groups into a RecyclerView. Each row nests its own
 * DvsTransactionFilterItemAdapter over the group's options, and the activity is passed down to it.
 */
package com.lorrorel.user.dvs.transactionHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.user.databinding.ItemDvsTransactionFilterRcvBinding

/**
 * One row per filter group: its title and the group's options, of which one can be selected. The
 * last group shows no divider.
 */
class DvsTransactionFiltersAdapter(
    val activity: DvsTransactionFilterActivity,
    val groups: List<Content>
) : RecyclerView.Adapter<DvsTransactionFiltersAdapter.ViewHolder>() {

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDvsTransactionFilterRcvBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = groups[position]
        holder.binding.tvTitle.text = group.title
        // A new inner adapter is built on every bind, and a null option list becomes an empty
        // nested list.
        holder.binding.rcv.adapter = DvsTransactionFilterItemAdapter(activity, group.content.orEmpty())
        // Compared with lastIndex, so with three groups only position 2 hides its divider.
        holder.binding.divider.visibility = if (position == groups.lastIndex) View.GONE else View.VISIBLE
    }

    class ViewHolder(val binding: ItemDvsTransactionFilterRcvBinding) : RecyclerView.ViewHolder(binding.root)
}
