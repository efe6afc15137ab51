/*
 * Shows a fixed list of product sub-categories, each with a circular icon, a name and a
 * description, and passes the tapped product to onclick. The list is given once at construction
 * and no method here changes it. The vertical spacing of each row depends on its position, so bind
 * sets that spacing again every time a holder is recycled.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemSubCategoryBinding
import com.lorrorel.user.models.ProductListResponse.Products

class SubCategoryAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: List<Products>,
    private val onclick: (Products) -> Unit,
) :
    RecyclerView.Adapter<SubCategoryAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ViewHolder(val binding: ItemSubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.llCategory.setOnClickListener(this)
        }

        fun bind(item: Products) = binding.run {
            appImageLoader.load(ivCategory, item.icon, 0, CircleCrop())
            tvCategory.text = item.name
            tvDesc.text = item.description
            // Manage margin of first and last item
            val params = llCategory.layoutParams as ViewGroup.MarginLayoutParams
            // Setting top margin (if it's first item)
            val topMargin = if (absoluteAdapterPosition == 0) 24.getDpToPx() else 16.getDpToPx()
            // Setting bottom margin (if it's last item)
            val bottomMargin = if (absoluteAdapterPosition == itemList.lastIndex) 8.getDpToPx() else 0
            // Both margins are set on every bind because recycled holders move between positions;
            // in a three-item list, row 0 gets 24dp top and 0 bottom, row 1 gets 16dp and 0, and
            // row 2 gets 16dp and 8dp, while a single row gets 24dp and 8dp.
            params.setMargins(params.leftMargin, topMargin, params.rightMargin, bottomMargin)

            // The params are assigned back so the view lays itself out again with the new margins.
            llCategory.layoutParams = params
        }

        override fun onClick(v: View?) = when (v?.id) {
            R.id.llCategory -> {
                // Clicks during removal or a pending layout have no valid position and are
                // dropped.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onclick(itemList[absoluteAdapterPosition])
                else Unit
            }
            else -> Unit
        }
    }
}
