/*
 * Shows a flat list of help-center items in a RecyclerView and picks a row layout for each item
 * from its own viewType. getItemViewType hands that value to onCreateViewHolder, which inflates a
 * category, section, article or fallback layout. onBindViewHolder then checks the holder's class
 * to fill it in. Only article rows react to taps, and a tap passes the item at the row's current
 * position to onSelectItem.
 */
package com.lorrorel.user.home.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.databinding.HelpViewTypeArticleBinding
import com.lorrorel.user.databinding.HelpViewTypeCategoryBinding
import com.lorrorel.user.databinding.HelpViewTypeSectionBinding

import zendesk.support.HelpItem

class HelpAdapter(
    private val itemList: List<HelpItem>,
    private val onSelectItem: (HelpItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = itemList.size

    /**
     * The item's own viewType decides the layout, so the numbers the SDK returns must match the
     * branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = itemList[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is no else branch because onCreateViewHolder only ever builds these four holder
        // classes.
        when (holder) {
            is HelpViewTypeCategoryViewHolder -> holder.bind(itemList[position])
            is HelpViewTypeSectionViewHolder -> holder.bind(itemList[position])
            is HelpViewTypeArticleViewHolder -> holder.bind(itemList[position])
            is HelpViewTypeUnknownViewHolder -> holder.bind(itemList[position])
        }
    }

    // View types: 1 = category, 2 = section, 3 = article
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                // Passing parent with attachToParent false lets the layout params resolve, while
                // RecyclerView attaches the view itself.
                val binding = HelpViewTypeCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return HelpViewTypeCategoryViewHolder(binding)
            }
            2 -> {
                val binding = HelpViewTypeSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return HelpViewTypeSectionViewHolder(binding)
            }
            3 -> {
                val binding = HelpViewTypeArticleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return HelpViewTypeArticleViewHolder(binding)
            }
            else -> {
                // Any value not listed above ends up here, for example viewType 7. The row still
                // gets a view instead of the adapter throwing.
                val binding = ItemUnknownTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return HelpViewTypeUnknownViewHolder(binding)
            }
        }
    }


    inner class HelpViewTypeCategoryViewHolder(val binding: HelpViewTypeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HelpItem) {
            // Trimming strips surrounding whitespace, so " Billing \n" shows as "Billing".
            binding.tvText.text = item.name.trim()
        }
    }

    inner class HelpViewTypeSectionViewHolder(val binding: HelpViewTypeSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HelpItem) {
            binding.tvText.text = item.name.trim()
        }
    }

    inner class HelpViewTypeArticleViewHolder(val binding: HelpViewTypeArticleBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * The listener is set once per holder, not on every bind, so onClick looks up the item at
         * click time instead of keeping a bound item.
         */
        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(item: HelpItem) {
            binding.tvText.text = item.name.trim()
        }

        override fun onClick(v: View?) {
            // The position is read when the tap happens, so it points at the item this recycled
            // row currently shows.
            onSelectItem(itemList[absoluteAdapterPosition])
        }
    }

    inner class HelpViewTypeUnknownViewHolder(val binding: ItemUnknownTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HelpItem) {
            // The fallback row displays nothing. It only logs the item's name and raw viewType so
            // unexpected types can be traced.
            AppLog.log("HomeAdapter", item.name + "==> ViewType " + item.viewType)
        }
    }
}
