/*
 * Adapter that shows one label/value row per ItemTitleText in the list it was given. It keeps a
 * reference to that list rather than a copy, so the count and rows follow later changes to it.
 * RecyclerView only sees those changes once it is notified.
 */
package com.lorrorel.promotion.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.models.ItemTitleText
import com.lorrorel.promotion.databinding.ItemPopupPromoBinding

class PopUpPromoAdapter(private val itemTitleTextList: ArrayList<ItemTitleText>) :
    RecyclerView.Adapter<PopUpPromoAdapter.PopupPromoViewHolder>() {

    inner class PopupPromoViewHolder(val binding: ItemPopupPromoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemTitleText: ItemTitleText) {
            binding.apply {
                tvTitle.text = itemTitleText.label
                tvTitleValue.text = itemTitleText.value
            }
        }
    }

    override fun getItemCount(): Int {
        return itemTitleTextList.size
    }

    /**
     * Each position reports id 0. RecyclerView uses ids only when stable ids are turned on, and
     * this class does not turn them on.
     */
    override fun getItemId(position: Int): Long {
        return 0L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupPromoViewHolder {
        val listItem = ItemPopupPromoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PopupPromoViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: PopupPromoViewHolder, position: Int) {
        // Each bind rewrites both texts, so a recycled row never keeps the previous item's values.
        holder.bind(itemTitleTextList[position])
    }
}
