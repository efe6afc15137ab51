/*
 * Shows a grid of strings. When there are more than six, it starts collapsed to six entries plus a
 * show-more cell. isShowingAll drives both getItemCount and getItemViewType. A click on the
 * show-more cell sets it to true and refreshes the whole list, after which every entry shows. No
 * code in this class sets it back to false.
 */
package com.lorrorel.promotion.details

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.promotion.R
import com.lorrorel.promotion.databinding.ItemPromoGridSectionBinding

internal class PromoGridSectionAdapter(
    private val itemList: ArrayList<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * With 10 strings this starts false, giving 7 cells: items at positions 0 to 5 and show-more
     * at position 6. With 6 or fewer strings it starts true.
     */
    private var isShowingAll = itemList.size <= 6

    private val itemType = 1
    private val showMoreType = 2

    override fun getItemViewType(position: Int): Int {
        // Only position 6 can be show-more, and only while collapsed, so binding never reads
        // itemList[6] before the list is expanded.
        return if (position == 6 && !isShowingAll) showMoreType else itemType
    }

    override fun getItemCount(): Int {
        return if (isShowingAll) {
            itemList.size
        } else {
            7
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PromoGridSectionHolder) {
            holder.bind(itemList[position])
        } else if (holder is PromoGridShowMoreHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemType) {
            PromoGridSectionHolder(
                ItemPromoGridSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        } else {
            PromoGridShowMoreHolder(
                ItemPromoGridSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }

    inner class PromoGridSectionHolder(val binding: ItemPromoGridSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(text: String) {
            // Each entry gets a bullet and a space in front of it.
            binding.tvText.text = "\u2022 $text"
        }
    }

    inner class PromoGridShowMoreHolder(val binding: ItemPromoGridSectionBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Reuses the item layout and restyles it with a fixed colour and bold text.
         */
        fun bind() {
            binding.tvText.text = binding.root.context.getString(R.string.ecommerce_promo_code_btn_show_more)
            binding.tvText.setTextColor(Color.parseColor("#FF159137"))
            binding.tvText.setTypeface(Typeface.DEFAULT_BOLD)
        }

        /**
         * The listener is set once when the holder is created, because bind only changes the text
         * and style.
         */
        init {
            binding.tvText.setOnClickListener(this)
        }

        /**
         * Only clicks on tvText expand the list. notifyDataSetChanged is used because both the
         * item count and the view type at position 6 change.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.tvText -> {
                    isShowingAll = true
                    notifyDataSetChanged()
                }
            }
        }
    }
}
