/*
 * Sizes a placeholder list to the categories passed in and inflates one shimmer row for each of
 * them. Binding does nothing, so the items' contents are never read and only the list's size
 * matters.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.user.databinding.ItemSectionCategoryShimmerBinding
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem

/** The loading placeholder of a category carousel: one shimmering cell per category to come. */
class SectionCategoryShimmerAdapter(private val itemList: ArrayList<MerchantCategoriesItem>) :
    RecyclerView.Adapter<SectionCategoryShimmerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemSectionCategoryShimmerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSectionCategoryShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Nothing is bound because every cell looks the same, so a recycled holder needs no reset.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = Unit

    /**
     * Reads the size of the list passed in; an empty list shows no cells.
     */
    override fun getItemCount(): Int = itemList.size
}
