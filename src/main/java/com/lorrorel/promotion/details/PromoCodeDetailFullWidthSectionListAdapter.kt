/*
 * RecyclerView adapter that lists DetailsItem entries as single full-width text rows. Only each
 * item's text goes into the title view. The value view and dotted line are always hidden. A
 * divider separates rows but not after the last one.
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

class PromoCodeDetailFullWidthSectionListAdapter(
    private val detailsList: ArrayList<DetailsItem>,
    private val textColor: Int = Color.parseColor("#5E665F"),
) : RecyclerView.Adapter<PromoCodeDetailFullWidthSectionListAdapter.PromoCodeDetailsSectionListViewHolder>() {
    override fun getItemCount(): Int = detailsList.size

    /**
     * Every position reports the same id, 0.
     */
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
                binding.tvTitle.text = itemTitleText.text
                // The typeface comes from FontCache, which is given the font resource and context,
                // rather than being set in the layout.
                binding.tvTitle.typeface = FontCache.get(R.font.regular, binding.root.context)
                binding.tvTitle.setTextColor(textColor)
                // The value column and dotted line are hidden so the text uses the whole row
                // width.
                binding.tvValue.isVisible = false
                binding.dottedLine.isVisible = false
                // Both branches set visibility explicitly, because a recycled holder that last
                // showed the final row would otherwise keep its divider hidden.
                if (absoluteAdapterPosition == detailsList.size - 1) {
                    binding.dv.isVisible = false
                }else{
                    binding.dv.isVisible = true
                }
            }
        }
}
