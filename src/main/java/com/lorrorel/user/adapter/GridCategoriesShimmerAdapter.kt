/*
 * Draws blank, flat-coloured tiles as wide as the category grid's tiles, one for each entry in
 * itemList; the contents of the entries are never read.
 */
package com.lorrorel.user.adapter

import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.user.databinding.ItemCategoryGridShimerBinding
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem
import com.lorrorel.user.utils.Utils

class GridCategoriesShimmerAdapter(private val itemList: ArrayList<MerchantCategoriesItem>) : RecyclerView.Adapter<GridCategoriesShimmerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCategoryGridShimerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Uses the same width formula as GridCategoriesAdapter, so these tiles take up the
            // same space as the real ones.
            binding.clCategory.layoutParams.width = Utils.screenWidth / 2 - binding.root.resources.getDimension(R.dimen._16sdp).toInt() * 2
        }
        fun bind() {
            // The background is rebuilt on every bind, and the corner radius here is a fixed 32
            // pixels rather than a converted dp value.
            binding.clCategory.background = PaintDrawable(Color.parseColor("#CECECE")).apply { setCornerRadius(32F) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCategoryGridShimerBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is not used because every tile looks the same.
        holder.bind()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
