/*
 * Shows merchants as fixed-width cards in a RecyclerView, fills each card from a Merchant and
 * passes clicks back through the two constructor callbacks. Each ViewHolder sizes its views once
 * from the screen width when it is created. After that, bind sets every view's content and
 * visibility for the merchant at that position. The adapter and its caller share itemList: clicks
 * read from it by adapter position, and removeFromFavourite, updateItems and
 * updateMerchantFavStatus change it in place.
 */
package com.lorrorel.user.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lorrorel.core.Const
import com.lorrorel.core.R
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.user.databinding.ItemMerchantHomePageBinding
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.utils.Utils
import java.util.ArrayList

class MerchantListHomePageAdapter(
    private val itemList: ArrayList<Merchant>, private val activity: HomeActivity,
    private val onclick: ((Merchant) -> Unit),
    private val onClickMerchant: ((Merchant, position: Int) -> Unit),
) :
    RecyclerView.Adapter<MerchantListHomePageAdapter.ViewHolder>() {
    /**
     * Formatter applied to averageRating when building the rating line.
     */
    private val decimalFormat = Const.RATING_FORMAT
    /**
     * Passed to the merchant so it can build the delivery fee text.
     */
    private val currencyUtils = CurrencyUtils.getInstance()


    /**
     * The card and the favourite icon share this holder as their click listener, and onClick tells
     * them apart by view id.
     */
    inner class ViewHolder(val binding: ItemMerchantHomePageBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            binding.clMerchant.setOnClickListener(this)
            binding.ivMerchantFav.setOnClickListener(this)
            // Card takes 70% of the screen width
            val width = (Utils.screenWidth * 0.7).toInt()
            // Sizes are set once per holder because every card has the same width. On a 1080 px
            // screen: card 756, promotion max width 491 (756 × 0.65), image height 358 (756 /
            // 2.11), and category max width is 756 less three times _16sdp.
            binding.clMerchant.layoutParams.width = width
            binding.tvCategory.maxWidth =
                width - binding.root.resources.getDimension(R.dimen._16sdp).times(3).toInt()
            binding.tvPromotion.maxWidth = width.times(0.65).toInt()
            binding.ivMImage.layoutParams.height = width.div(2.11).toInt()
            // One line with a trailing ellipsis stops long names from making the card taller.
            binding.tvMName.setLines(1)
            binding.tvMName.ellipsize = TextUtils.TruncateAt.END

        }

        @SuppressLint("SetTextI18n")
        fun bind(item: Merchant) {
            // Rounds only the image's top two corners, 16 px each.
            activity.appImageLoader.load(
                binding.ivMImage,
                item.imageUrl,
                com.lorrorel.user.R.drawable.ic_shopping_merchant_default,
                GranularRoundedCorners(16f, 16f, 0f, 0f)
            )
            binding.tvMName.text = item.name

            // Digital merchants show neither rating nor delivery fee. Each branch below sets
            // visibility both ways because holders are recycled and would otherwise keep the
            // previous merchant's state.
            if (item.isDigitalMerchant()) {
                binding.tvDeliveryFee.visibility = View.GONE
                binding.tvRating.visibility = View.GONE
            } else {
                // A null rating counts as 0.0, so unrated merchants hide the rating. For rating
                // 4.5 with 12 ratings, the text is the formatted 4.5 followed by " (12) • ".
                if ((item.averageRating ?: 0.0) > 0.0) {
                    binding.tvRating.visibility = View.VISIBLE
                    binding.tvRating.text =
                        decimalFormat.format(item.averageRating) + " (" + item.numberOfRatings + ") • "
                } else {
                    binding.tvRating.visibility = View.GONE
                }
                binding.tvDeliveryFee.visibility = View.VISIBLE
                binding.tvDeliveryFee.text =
                    item.getDiscountedDeliveryFee(activity, currencyUtils)
            }

            when {
                // A null or empty delivery time hides the whole time block.
                item.deliveryTime.isNullOrEmpty() -> binding.clTime.visibility = View.GONE
                else -> {
                    binding.clTime.visibility = View.VISIBLE
                    binding.tvDeliveryTime.text = SpannableStringBuilder().apply {
                        // Both start offsets are 0 because the builder is empty, so the bold black
                        // style covers exactly the formatted time. INCLUSIVE_EXCLUSIVE spans do
                        // not stretch over text added at their end, so the "\nmins" appended
                        // afterwards stays plain.
                        val colorStart = length
                        val boldStart = length
                        append(item.getFormattedDeliveryTime())
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            boldStart,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(Color.BLACK),
                            colorStart,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }.append("\nmins")
                }
            }
            // Category names are joined with " • ", so "Food" and "Drinks" give "Food • Drinks". A
            // null name adds an empty part, and a null category list leaves category null.
            val category =
                item.merchantCategories?.joinToString(
                    " • ",
                    transform = { (it.name).orEmpty() })
            binding.ivMerchantFav.setImageResource(if (item.isFavorite) com.lorrorel.user.R.drawable.ic_shopping_fav_fill else com.lorrorel.user.R.drawable.ic_shopping_fav_holo)
            // INVISIBLE rather than GONE keeps the row's space when there is no category text.
            if (TextUtils.isEmpty(category)) {
                binding.tvCategory.visibility = View.INVISIBLE
            } else {
                binding.tvCategory.visibility = View.VISIBLE
                binding.tvCategory.text = category
                // Light grey rounded background behind the category text, with a 36 px corner
                // radius.
                binding.tvCategory.background =
                    PaintDrawable(Color.parseColor("#F9F9F9")).apply {
                        setCornerRadius(
                            36f
                        )
                    }
            }

            if (TextUtils.isEmpty(item.promotionLabel)) {
                binding.tvPromotion.visibility = View.GONE
            } else {
                binding.tvPromotion.visibility = View.VISIBLE
                binding.tvPromotion.text = item.promotionLabel
                // The promotion badge is rounded on its right-hand corners only and filled with a
                // fixed color.
                val cornerRadius: Float =
                    binding.root.resources.getDimensionPixelSize(com.lorrorel.user.R.dimen.product_list_radius)
                        .toFloat()
                val model = ShapeAppearanceModel.builder()
                    .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius).build()
                binding.tvPromotion.background = MaterialShapeDrawable(model).apply {
                    fillColor = ColorStateList.valueOf(Color.parseColor("#179138"))
                }
            }

            // Closed merchants show the next opening time built from nextOpenHour, and open ones
            // hide that group.
            if (item.isOpen) {
                binding.gvOpenHour.visibility = View.GONE
            } else {
                binding.gvOpenHour.visibility = View.VISIBLE
                binding.tvOpenHour.text = Utils.getMerchantNextOpeningHours(
                    activity,
                    item.nextOpenHour
                )
            }

        }

        override fun onClick(v: View?) {
            when (v?.id) {
                com.lorrorel.user.R.id.clMerchant -> {
                    // NO_POSITION is seen while the holder is being removed.
                    // Indexing with it would throw.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                        onclick.invoke(itemList[absoluteAdapterPosition])
                }
                // The favourite callback also gets the adapter position, which is the value
                // removeFromFavourite takes for its notification.
                com.lorrorel.user.R.id.ivMerchantFav -> {
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                        onClickMerchant.invoke(itemList[absoluteAdapterPosition], absoluteAdapterPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMerchantHomePageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Removes by equality, then notifies at the given position, so position must be that
     * merchant's current index for the list and the animation to stay in step.
     */
    fun removeFromFavourite(merchant: Merchant, position: Int) {
        itemList.remove(merchant)
        notifyItemRemoved(position)
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item animations.
     */
    fun updateItems(list : ArrayList<Merchant>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }
    /**
     * Matches by id and changes only the model without notifying the adapter, so a visible card
     * shows the new icon the next time it is bound.
     */
    fun updateMerchantFavStatus(merchantId: String?, isFav : Boolean) {
        val merchant = itemList.find { it.id.equals(merchantId) }
        merchant?.isFavorite = isFav
    }
}
