/*
 * RecyclerView adapter for a fixed list of promo sections, built once from the constructor list
 * with no update methods. Each row shows the section icon, a title with its item count and a
 * categories line. Each row also holds a nested list of promo codes driven by a PromoAdapter. Taps
 * on any nested code go to the single onClick callback supplied here.
 */
package com.lorrorel.promotion.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.models.PromoCode
import com.lorrorel.promotion.databinding.LayoutPromoListSectionBinding
import com.lorrorel.promotion.models.PromoSection

class PromoSectionAdapter(
    private val appImageLoader: AppImageLoader,
    private val promoSections: List<PromoSection>,
    private val onClick: (PromoCode) -> Unit,
) : RecyclerView.Adapter<PromoSectionAdapter.ViewHolder>() {

    override fun getItemCount() = promoSections.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindData(promoSections[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutPromoListSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: LayoutPromoListSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(promoSection: PromoSection) {
            appImageLoader.load(binding.ivPromoTitle, promoSection.icon, R.drawable.ic_food_icon)
            // The count falls back to 0 when items is null, so a section titled Food with three
            // items reads "Food (3)".
            binding.tvPromoTitle.text = "${promoSection.title} (${promoSection.items?.size ?: 0})"
            binding.tvPromoSubTitle.text = promoSection.categories
            // Recycled holders keep their decorations, so adding only when none exist stops
            // spacing from stacking on every rebind.
            if (binding.rcvPromoCodes.itemDecorationCount == 0) {
                binding.rcvPromoCodes.addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        binding.root.context,
                        R.dimen.activity_horizontal_margin,
                        R.dimen.dimen_address_padding,
                        true
                    )
                )
            }
            // A fresh nested adapter is built on each bind; null items become an empty list rather
            // than skipping the adapter.
            binding.rcvPromoCodes.adapter =
                PromoAdapter(promoSection.items ?: arrayListOf()) { onClick(it) }
            // The divider is hidden only on the final section: with four sections, lastIndex is 3,
            // so positions 0 to 2 show it.
            binding.divider.isVisible = absoluteAdapterPosition != promoSections.lastIndex
        }
    }
}
