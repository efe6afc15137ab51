/*
 * Shows merchant categories from a fixed list as cards, each with a rounded image, the category
 * name and a line of sub-category names. Tapping a card passes that category to the onclick
 * callback. The list is only read here, so the caller must handle any later change to it and
 * notify the adapter.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemProductRayonBinding
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem

class ProductRayonAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: List<MerchantCategoriesItem>,
    private val onclick: (MerchantCategoriesItem) -> Unit
) : RecyclerView.Adapter<ProductRayonAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductRayonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemProductRayonBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        fun bind(item: MerchantCategoriesItem) {
            // Rounds all four corners by 24f, and passes the section placeholder drawable along
            // with the image.
            appImageLoader.load(
                binding.ivImage, item.image,
                R.drawable.section_product_placeholder, GranularRoundedCorners(24f, 24f, 24f, 24f)
            )

            // If childCategories is null, the description below is set to null. Empty names are
            // dropped before the limit is applied, so they do not use up any of the six slots.
            // With eight named children the text reads "a • b • c • d • e • f • ...".
            binding.tvCategory.text = item.name

            // Sub-category names, at most six shown before truncation
            binding.tvDesc.text = item.childCategories
                ?.filter { !it.name.isNullOrEmpty() }
                ?.joinToString(separator = " \u2022 ", limit = 6) { it.name.toString() }
        }

        init {
            // This holder acts as the listener for the card, so onClick checks the view id before
            // it acts.
            binding.cdMain.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v?.id == R.id.cdMain) {
                // A row being removed or laid out reports NO_POSITION (-1), and itemList[-1] would
                // throw.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onclick(itemList[absoluteAdapterPosition])
                }
            }
        }
    }
}
