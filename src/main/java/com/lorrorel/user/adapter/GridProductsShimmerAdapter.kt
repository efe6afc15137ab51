/*
 * Fills a product carousel with placeholder cards while the real products load. There are as many
 * cards as itemList has entries.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.user.databinding.ItemShimmerGridProductBinding
import com.lorrorel.user.models.ProductListResponse.Products

/** The loading placeholder of a product carousel: one shimmering card per product to come. */
class GridProductsShimmerAdapter(private val itemList: ArrayList<Products>) :
    RecyclerView.Adapter<GridProductsShimmerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemShimmerGridProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemShimmerGridProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Nothing to bind: each card is the same shimmer shape and shows no product data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = Unit

    override fun getItemCount(): Int = itemList.size
}
