/*
 * Displays merchants from a caller-supplied list as cards in a RecyclerView, optionally followed
 * by one loading row. getItemCount and getItemViewType decide whether a position is a merchant or
 * the loader, onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the
 * merchant at that position to ViewHolder.bind. bind sets every card element from the merchant's
 * digital, delivery-range, rating, category, promotion and opening state. Taps on the card or its
 * favourite icon report the merchant at the holder's current position through onclick or
 * onClickMerchant. The adapter edits itemList in place, so list changes should go through its
 * methods to keep notifications matching the data.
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
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.R
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.databinding.ItemMerchantBinding
import com.lorrorel.user.databinding.ItemMerchantLoadingBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.utils.Utils

/**
 * itemList is kept by reference and changed in place by clearList, updateItems and
 * removeFromFavourite, so the caller's list changes too; isHorizontal is read only when a
 * ViewHolder is created.
 */
class MerchantListAdapter(
    val itemList: ArrayList<Merchant>,
    val activity: BaseAppCompatActivity,
    val appImageLoader: AppImageLoader,
    val isHorizontal: Boolean = true,
    val onclick: (Merchant) -> Unit,
    val onClickMerchant: (Merchant,Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val currencyUtils = CurrencyUtils.getInstance()

    private val decimalFormat = Const.RATING_FORMAT
    /**
     * View type ids; loaderItem is used only at index itemList.size while showLoader is true.
     */
    private val itemData = 1
    private val loaderItem = 2

    /**
     * The field is set before notifying, so itemCount already reflects the new state. With 10
     * merchants, turning it on gives itemCount 11 and inserts at 10; turning it off gives
     * itemCount 10 and removes one row at 10. Setting the current value again sends no
     * notification.
     */
    var showLoader = false
        set(value) {
            if (field != value) {
                field = value
                // The loader sits right after the last merchant
                if (value) notifyItemInserted(itemCount - 1)
                else notifyItemRangeRemoved(itemCount, 1)
            }
        }

    override fun getItemCount() = if (showLoader) itemList.size + 1 else itemList.size
    /**
     * Every index below itemList.size is a merchant, so bind can index itemList directly for those
     * rows.
     */
    override fun getItemViewType(itemPosition: Int): Int {
        return if (showLoader && itemPosition == itemList.size)
            loaderItem
        else itemData
    }

    /**
     * showLoader is left as it is, so a visible loader becomes the only row, at position 0.
     */
    fun clearList() {
        itemList.clear()
        notifyDataSetChanged()
    }

    fun getItems(): ArrayList<Merchant> = itemList

    /** Position of the merchant with this id, or null when it isn't listed. */
    fun getItemPosition(merchantId: String?): Int? =
        itemList.indexOfFirst { it.id == merchantId }.takeIf { merchantId != null && it >= 0 }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(list: ArrayList<Merchant>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * remove drops the first merchant that is equal to the argument, while the notification uses
     * the given position; the two must refer to the same row, such as the index from
     * onClickMerchant.
     */
    fun removeFromFavourite(merchant: Merchant, position: Int) {
        itemList.remove(merchant)
        notifyItemRemoved(position)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == loaderItem) {
            val binding = ItemMerchantLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LoadingViewHolder(binding)
        } else {
            val binding = ItemMerchantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }
    }

    /**
     * The loader row never reaches itemList, because that position always gets a
     * LoadingViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(itemList[position])
        } else if (holder is LoadingViewHolder) {
            holder.bind()
        }
    }


    inner class ViewHolder(
        val binding: ItemMerchantBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Listeners and sizes are set once per holder, not per bind, and stay the same as the
         * holder is reused for other merchants.
         */
        init {
            binding.clMerchant.setOnClickListener(this)
            binding.ivMerchantFav.setOnClickListener(this)
            if (isHorizontal) {
                // Card takes 85% of the screen width
                val width = (Utils.screenWidth * 0.85).toInt()
                binding.flMerchant.setMargins(
                    marginRight = binding.root.resources.getDimension(R.dimen._3sdp).toInt()
                )
                binding.clMerchant.layoutParams.width = width
                binding.flMerchant.layoutParams.width = width
                // The category text is allowed the card width minus three _16sdp paddings. On a
                // 1080px screen the card is 918px, promotion text at most 688px and the image
                // 435px tall (918 / 2.11).
                val padding = binding.root.resources.getDimension(R.dimen._16sdp) * 3
                binding.tvCategory.maxWidth = width - padding.toInt()
                binding.tvPromotion.maxWidth = (width * .75).toInt()
                binding.ivMImage.layoutParams.height = (width / 2.11).toInt()
                binding.tvMName.setLines(1)
                binding.tvMName.ellipsize = TextUtils.TruncateAt.END
            } else {
                // Vertical cards use the full screen width, leaving 3.5 _16sdp paddings beside the
                // category text.
                binding.tvPromotion.maxWidth = (Utils.screenWidth * .75).toInt()
                binding.tvCategory.maxWidth =
                    Utils.screenWidth - (binding.root.resources.getDimension(R.dimen._16sdp) * 3.5).toInt()
            }
        }

        /**
         * Each branch sets visibility explicitly, because a recycled holder still shows whatever
         * the previous merchant left on it.
         */
        fun bind(item: Merchant) {
            val context = itemView.context
            var twrString: String? = null
            appImageLoader.load(
                imageView = binding.ivMImage,
                relativeImageUrl = item.imageUrl,
                placeHolder = com.lorrorel.user.R.drawable.ic_shopping_merchant_default,
                transformations = GranularRoundedCorners(16f, 16f, 0f, 0f)
            )
            binding.tvMName.text = item.name
            // Digital merchants show neither a delivery fee nor a rating.
            if (item.isDigitalMerchant()) {
                binding.tvDeliveryFee.visibility = View.GONE
                binding.tvRating.visibility = View.GONE
            } else {
                // INVISIBLE keeps the fee's space in the layout, unlike GONE.
                if (item.isOutDeliveryRange) {
                    binding.tvDeliveryFee.visibility = View.INVISIBLE
                } else {
                    binding.tvDeliveryFee.visibility = View.VISIBLE
                    binding.tvDeliveryFee.text =
                        item.getDiscountedDeliveryFee(context, currencyUtils)
                }

                // A null rating counts as 0.0 and hides the rating. For 12 ratings and an in-range
                // merchant, the text is the formatted rating, then " (12)", then a bullet
                // separator.
                if ((item.averageRating
                        ?: 0.0) > 0.0
                ) {
                    binding.tvRating.visibility = View.VISIBLE
                    val ratingStatus = StringBuilder()
                    ratingStatus.append(decimalFormat.format(item.averageRating))
                    ratingStatus.append(" (" + item.numberOfRatings + ")")
                    if (!item.isOutDeliveryRange) {
                        ratingStatus.append(" \u2022 ")
                    }
                    binding.tvRating.text = ratingStatus.toString()
                } else binding.tvRating.visibility = View.GONE
            }

            // Being out of range takes priority over any delivery time the merchant has.
            if (item.isOutDeliveryRange) {
                binding.clTime.visibility = View.VISIBLE
                binding.tvDeliveryTime.text =
                    context.getString(com.lorrorel.user.R.string.merchant_out_of_delivery)
            } else if (item.deliveryTime.isNullOrEmpty()) {
                binding.clTime.visibility = View.GONE
            } else {
                binding.clTime.visibility = View.VISIBLE
                binding.tvDeliveryTime.let {
                    // The bold and black spans cover only the formatted time; "\nmins" is appended
                    // after them, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it out of both spans.
                    val spannableBuilder = SpannableStringBuilder()
                    val blackSpan =
                        ForegroundColorSpan(Color.BLACK)
                    val start = spannableBuilder.length
                    spannableBuilder.append(item.getFormattedDeliveryTime())

                    spannableBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        spannableBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableBuilder.setSpan(
                        blackSpan,
                        start,
                        spannableBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    it.text = spannableBuilder.append("\nmins")
                }
            }

            // At most six category names are joined; joinToString adds its default "..." after the
            // sixth. Null names become empty strings, and null categories leave twrString null.
            item.merchantCategories?.joinToString(separator = " \u2022 ", limit = 6) {
                it.name ?: ""
            }.apply { twrString = this }

            binding.ivMerchantFav.setImageResource(
                if (item.isFavorite) com.lorrorel.user.R.drawable.ic_ecommerce_product_fav_active else com.lorrorel.user.R.drawable.ic_ecommerce_product_fav_white
            )

            // Null or empty category text hides the chip but keeps its space.
            if (TextUtils.isEmpty(twrString)) binding.tvCategory.visibility =
                View.INVISIBLE else {
                binding.tvCategory.visibility = View.VISIBLE
                binding.tvCategory.text = twrString

                binding.tvCategory.background = PaintDrawable(Color.parseColor("#F9F9F9")).apply {
                    setCornerRadius(36.0f)
                }

            }

            // The promotion badge is rounded only on its right corners.
            if (TextUtils.isEmpty(item.promotionLabel)) binding.tvPromotion.visibility =
                View.GONE else {
                binding.tvPromotion.visibility = View.VISIBLE
                binding.tvPromotion.text = item.promotionLabel
                val radius =
                    binding.root.resources.getDimensionPixelSize(com.lorrorel.user.R.dimen.product_list_radius)
                        .toFloat()
                val shapeAppearanceModel =
                    ShapeAppearanceModel.builder()
                        .setTopRightCorner(CornerFamily.ROUNDED, radius)
                        .setBottomRightCorner(CornerFamily.ROUNDED, radius).build()
                binding.tvPromotion.background = MaterialShapeDrawable(shapeAppearanceModel).apply {
                    fillColor = ColorStateList.valueOf(Color.parseColor("#179138"))
                }
            }

            when {
                // This branch comes first, so a closed merchant out of range shows the out-of-area
                // text, not its next opening hours.
                item.isOutDeliveryRange -> {
                    binding.gvOpenHour.visibility = View.VISIBLE
                    binding.tvOpenHour.text =
                        binding.root.resources.getString(com.lorrorel.user.R.string.ecommerce_merchant_out_of_your_delivery_area)
                }

                // Open, in-range merchants show no opening-hours row.
                item.isOpen -> {
                    binding.gvOpenHour.visibility = View.GONE
                }

                else -> {
                    binding.gvOpenHour.visibility = View.VISIBLE
                    binding.tvOpenHour.text =
                        Utils.getMerchantNextOpeningHours(activity, item.nextOpenHour)
                }
            }
        }

        /**
         * The position is read at tap time, so it follows moves since bind. NO_POSITION is
         * returned while the holder isn't tied to a row, and then the tap is ignored.
         */
        override fun onClick(v: View?) {
            if (v?.id == com.lorrorel.user.R.id.clMerchant) {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onclick(itemList[absoluteAdapterPosition])
            } else if (v?.id == com.lorrorel.user.R.id.ivMerchantFav) {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClickMerchant(itemList[absoluteAdapterPosition], absoluteAdapterPosition)
                }
            }
        }

    }

    /**
     * The loading row has nothing to bind; its layout is static.
     */
    class LoadingViewHolder(merchantCategorySearchBinding: ItemMerchantLoadingBinding) :
        RecyclerView.ViewHolder(merchantCategorySearchBinding.root) {
        fun bind() {

        }
    }


}
