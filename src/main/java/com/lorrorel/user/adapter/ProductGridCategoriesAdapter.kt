/*
 * Shows merchant categories as fixed-width cards with rounded corners, each with an image and a
 * name, and passes the tapped category to the click callback. Each ViewHolder sets its background,
 * click listener and width once, when it is created, and bind only refreshes the image and the
 * name.
 */
package com.lorrorel.user.adapter

import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.user.databinding.ItemProductCategoryGridBinding
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem
import com.lorrorel.user.utils.Utils

class ProductGridCategoriesAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: ArrayList<MerchantCategoriesItem>,
    private val onclick: (MerchantCategoriesItem) -> Unit,
) : RecyclerView.Adapter<ProductGridCategoriesAdapter.ViewHolder>() {
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding = ItemProductCategoryGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ItemProductCategoryGridBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clCategory.background = PaintDrawable(Color.WHITE).apply { setCornerRadius(32f) }
            binding.clCategory.setOnClickListener {
                // While the holder is not bound to an item, for example during a removal
                // animation, absoluteAdapterPosition is NO_POSITION, and indexing itemList with it
                // would throw, so such taps are ignored.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onclick.invoke(itemList[absoluteAdapterPosition])
                }
            }
            // The card is half the screen width minus twice the _12sdp margin: with screenWidth
            // 1080 and a 24 px dimension, that is 540 - 48 = 492 px. It is computed once per
            // holder, so later changes to Utils.screenWidth do not resize existing cards.
            binding.clCategory.layoutParams.width =
                Utils.screenWidth / 2 - (binding.root.resources.getDimension(R.dimen._12sdp).toInt() * 2)
        }

        fun bind(item: MerchantCategoriesItem) {
            // FitCenter scales the image to fit inside the view without cropping, and the section
            // placeholder shows until it loads.
            appImageLoader
                .load(
                    imageView = binding.ivImage,
                    imageUri = item.image,
                    placeHolder = com.lorrorel.user.R.drawable.section_product_placeholder,
                    transformations = FitCenter(),
                )
            binding.tvName.text = item.name
        }
    }
}
