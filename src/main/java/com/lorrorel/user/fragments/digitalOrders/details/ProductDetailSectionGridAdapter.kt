/*
 * Shows a list of strings as bulleted cells and shortens long lists. With more than six entries,
 * only the first six appear, followed by a seventh cell styled as a green bold show-more link.
 * Tapping that link sets the shared isShowingAll flag and refreshes the adapter. After that, every
 * entry is listed and the link no longer appears.
 */
package com.lorrorel.user.fragments.digitalOrders.details

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.promotion.databinding.ItemPromoGridSectionBinding
import com.lorrorel.user.R

class ProductDetailSectionGridAdapter(private val itemList: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts collapsed only when there are more than six entries. No code here sets it back to
     * false, so once expanded the list stays expanded.
     */
    private var isShowingAll = itemList.size <= 6

    private val itemType = 1
    private val showMoreType = 2

    override fun getItemCount(): Int {
        return if (isShowingAll) {
            itemList.size
        } else {
            // Six entries plus the show-more cell. For example, 10 entries give a count of 7 while
            // collapsed and 10 after the tap.
            7
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 6 is the seventh slot, the one right after the six visible entries.
        return if (position == 6 && !isShowingAll) showMoreType else itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductGridSectionHolder) {
            holder.bind(itemList[position])
        } else if (holder is ProductGridShowMoreHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemType) {
            val binding: ItemPromoGridSectionBinding =
                ItemPromoGridSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProductGridSectionHolder(binding)
        } else {
            // Uses the same layout as an entry. The link text, colour and typeface are applied in
            // bind.
            val binding: ItemPromoGridSectionBinding =
                ItemPromoGridSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProductGridShowMoreHolder(binding)
        }
    }

    inner class ProductGridSectionHolder(val binding: ItemPromoGridSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(text: String) {
            binding.tvText.text = "\u2022 $text"
        }
    }

    inner class ProductGridShowMoreHolder(val binding: ItemPromoGridSectionBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.tvText.setOnClickListener(this)
        }

        fun bind() {
            binding.tvText.text = binding.tvText.context?.getString(R.string.digital_product_btn_show_more)
            binding.tvText.setTextColor(Color.parseColor("#FF159137"))
            binding.tvText.typeface = Typeface.DEFAULT_BOLD
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.tvText -> {
                    // A full refresh follows because both the item count and the view type at
                    // position 6 change.
                    isShowingAll = true
                    notifyDataSetChanged()
                }
            }
        }
    }
}
