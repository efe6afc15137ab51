package com.lorrorel.user.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.databinding.ItemMerchantProductListBinding
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.Utils

/**
 * itemList defaults to an empty list, giving an empty adapter until items are supplied.
 */
class ListProductAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: ArrayList<Products> = ArrayList(),
    private val onclick: (Products) -> Unit
) : RecyclerView.Adapter<ListProductAdapter.ProductViewHolder>() {

    private val currencyUtils = CurrencyUtils.getInstance()
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            ItemMerchantProductListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ProductViewHolder(val binding: ItemMerchantProductListBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.clProduct.setOnClickListener(this)
            // The description is capped at 60% of the screen width, e.g. 648 px on a 1080 px
            // screen.
            binding.tvDesc.maxWidth = (Utils.screenWidth * .6).toInt()
        }

        fun bind(item: Products) {

            // A discount applies only when discountedPrice is above 0 and below price. A zero or
            // higher discounted price shows the regular price alone.
            val isDiscountApplied =
                item.price != item.discountedPrice && item.discountedPrice < item.price && item.discountedPrice > 0

            if (!item.discountedText.isNullOrEmpty()) {
                binding.tvOffer.text = item.discountedText
                binding.tvOffer.visibility = View.VISIBLE
            } else {
                binding.tvOffer.visibility = View.GONE
            }
            // Only the first image is shown. The image view is hidden when the list is null or
            // empty.
            val images = item.images?.firstOrNull()
            if (images != null) {
                binding.ivPImage.visibility = View.VISIBLE
                appImageLoader.load(
                    binding.ivPImage,
                    images,
                    R.drawable.bg_shimmer,
                    GranularRoundedCorners(24f, 24f, 24f, 24f)
                )

            } else {
                binding.ivPImage.visibility = View.GONE
            }
            binding.tvPName.text = item.name
            // isEmpty treats both null and "" as no description.
            if (TextUtils.isEmpty(item.description)) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.text = item.description
            }
            binding.tvPrice.text = SpannedString(
                SpannableStringBuilder().apply {
                    // FontCache.get must return a font here, or the !! throws. StyleSpan carries
                    // only the typeface's style flag, not the font itself.
                    val robotoMedium = R.font.bold
                    val robotoMediumSpan = StyleSpan(
                        FontCache.get(robotoMedium, itemView.context)!!.style
                    )
                    // Both the style span start and the final price start are 0 on an empty
                    // builder. Because the span is exclusive, it covers the final price only, not
                    // anything appended later.
                    val robotoMediumLength = length

                    val finalPrice = if (isDiscountApplied) item.discountedPrice else item.price
                    val originalPrice = item.price

                    // Discounted prices are shown in green, regular prices in the default text color
                    val finalPriceColorSpan = ForegroundColorSpan(
                        if (isDiscountApplied) Color.parseColor("#179138") else Color.parseColor(
                            "#112113"
                        )
                    )
                    val finalPriceLength = length
                    append(currencyUtils.getAmount(finalPrice))
                    setSpan(
                        finalPriceColorSpan,
                        finalPriceLength, length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        robotoMediumSpan,
                        robotoMediumLength, length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    if (isDiscountApplied) {
                        // The space goes in before the strike start, so it is not struck through.
                        // Both later spans cover exactly the original price, e.g. price 1000 and
                        // discounted 800 show getAmount(800), a space, then a struck
                        // getAmount(1000).
                        append(" ")
                        val strikethroughSpan = StrikethroughSpan()
                        val strikethroughLength = length
                        val originalPriceColorSpan = ForegroundColorSpan(Color.parseColor("#112113"))
                        val originalPriceLength = length
                        append(currencyUtils.getAmount(originalPrice))
                        setSpan(
                            originalPriceColorSpan,
                            originalPriceLength,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            strikethroughSpan,
                            strikethroughLength,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                }
            )
            // The divider is hidden on the last row. It uses the holder's position because bind
            // receives only the item.
            binding.divider.visibility =
                if (absoluteAdapterPosition == itemList.lastIndex) View.GONE else View.VISIBLE
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                com.lorrorel.user.R.id.clProduct -> {
                    if (absoluteAdapterPosition != -1) {
                        onclick(itemList[absoluteAdapterPosition])
                    }
                }
            }
        }

    }

}
