/*
 * RecyclerView adapter that lists DetailsItem entries as title and value pairs. The title always
 * uses a fixed grey, while the value uses the configurable textColor. When isDottedLine is set,
 * every row shows a dotted line and no divider. Otherwise dividers separate rows except after the
 * last.
 */
package com.lorrorel.promotion.details

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.utils.FontCache
import com.lorrorel.promotion.databinding.ItemPromoSectionListBinding
import com.lorrorel.promotion.models.DetailsItem

class PromoCodeDetailSectionListAdapter(
    private val detailsList: ArrayList<DetailsItem>,
    private val textColor: Int = Color.parseColor("#5E665F"),
    private val isDottedLine: Boolean = false,
) : RecyclerView.Adapter<PromoCodeDetailSectionListAdapter.PromoCodeDetailsSectionListViewHolder>() {
    override fun getItemCount(): Int = detailsList.size

    override fun getItemId(position: Int) = 0L

    override fun onBindViewHolder(holder: PromoCodeDetailsSectionListViewHolder, position: Int) =
        holder.bind(detailsList[position])

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PromoCodeDetailsSectionListViewHolder {
        val binding = ItemPromoSectionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoCodeDetailsSectionListViewHolder(binding)
    }

    inner class PromoCodeDetailsSectionListViewHolder(val binding: ItemPromoSectionListBinding) :
        RecyclerView.ViewHolder(binding.root) {
            @SuppressLint("ResourceAsColor")
            fun bind(itemTitleText: DetailsItem) {
                // Unlike the full-width adapter, the item's title goes here and its text goes into
                // the value view.
                binding.tvTitle.text = itemTitleText.title
                binding.tvTitle.typeface = FontCache.get(R.font.regular, binding.root.context)
                binding.tvTitle.setTextColor(Color.parseColor("#5E665F"))
                binding.tvValue.text = itemTitleText.text
                binding.tvValue.setTextColor(textColor)
                // Both views are set in each branch, so a reused holder never keeps visibility
                // from its previous bind.
                if (isDottedLine){
                    binding.dottedLine.isVisible = true
                    binding.dv.isVisible = false
                }else{
                    binding.dottedLine.isVisible = false
                    // With five items, only position 4 hides the divider; positions 0 to 3 show
                    // it.
                    if (absoluteAdapterPosition == detailsList.size - 1) {
                        binding.dv.isVisible = false
                    }else{
                        binding.dv.isVisible = true
                    }

                }

            }
        }
}
