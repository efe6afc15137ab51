/*
 * Lists date-grouped sections of digital orders, each row showing a date label above a nested
 * list. bind gives each section's inner RecyclerView a new DpOrdersListAdapter over that section's
 * content. The inner adapter shares this adapter's image loader and onClick callback, so taps on
 * any inner card reach the same handler.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.user.databinding.ItemDpSoldReedemTitleRcvBinding

internal class DpSoldOrRedeemListPageBodyAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: List<ContentData>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<DpSoldOrRedeemListPageBodyAdapter.ViewHolder>() {

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDpSoldReedemTitleRcvBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemDpSoldReedemTitleRcvBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ContentData) {
            // A null content list becomes an empty one, so the nested list shows no cards.
            val content = item.content ?: arrayListOf()
            binding.tvTitle.text = item.dateLabel
            binding.rcv.adapter =
                DpOrdersListAdapter(
                    appImageLoader,
                    itemList = content,
                    onClick
                )
        }
    }
}
