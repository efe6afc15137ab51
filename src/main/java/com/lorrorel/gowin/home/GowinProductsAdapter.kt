/*
 * Shows a list of Product items in a RecyclerView, sized for either grid or non-grid use, and
 * turns a tap on an item into a deep-link call on the click listener. updateList diffs the
 * incoming list against the adapter's own itemList with DiffCallback, then replaces the contents
 * and dispatches the changes, so bind and onClick always read itemList. Each ViewHolder sizes its
 * image once when it is created, from the screen width. bind then builds a styled price text: the
 * effective amount in bold and color, followed by the original amount struck through and shrunk
 * when there is a discount.
 */
package com.lorrorel.gowin.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.color
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.Utils
import com.lorrorel.gowin.databinding.GowinItemProductsBinding
import com.lorrorel.gowin.models.Product

class GowinProductsAdapter(
    val appImageLoader: AppImageLoader,
    val isGrid: Boolean = false,
    val gowinHomeClickListener: GowinHomeClickListener
) : RecyclerView.Adapter<GowinProductsAdapter.ViewHolder>() {
    private val itemList = ArrayList<Product>()
    private val currencyUtils: CurrencyUtils = CurrencyUtils.getInstance()
    fun getItemAtPosition(position: Int): Product = itemList[position]
    override fun getItemCount() = itemList.size
    fun updateList(newItems: MutableList<Product>) {
        // The diff has to run before clear(), because DiffCallback keeps a reference to itemList
        // as its old list; clearing first would leave the old list empty and report every item as
        // inserted.
        val result = DiffUtil.calculateDiff(DiffCallback(newItems, itemList))
        itemList.clear()
        itemList.addAll(newItems)
        // Dispatching after the contents are replaced means any rebinds caused by the
        // notifications read the new items.
        result.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItemAtPosition(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(GowinItemProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(
        val binding: GowinItemProductsBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The horizontal space is taken as three 16dp gaps. For example, if 16.getDpToPx() is
            // 48 and screenWidth is 1080, wImage is 1080 - 144 = 936.
            val clMarginHorizontal = 16.getDpToPx() * 3
            val wImage = Utils.screenWidth - clMarginHorizontal
            // Grid mode uses integer halving, 936 / 2 = 468; otherwise the Double 936 / 2.5 =
            // 374.4 is truncated to 374. The same value is used for width and height, so the image
            // is square.
            val wImageNew = (if (this@GowinProductsAdapter.isGrid) wImage / 2 else (wImage / 2.5).toInt())
            binding.ivProductImage.layoutParams = binding.ivProductImage.layoutParams.apply {
                width = wImageNew
                height = wImageNew
            }
            // Only grid items get an extra 10dp of bottom padding; the other three sides keep
            // their current padding.
            if (this@GowinProductsAdapter.isGrid) {
                binding.clProduct.setPadding(
                    binding.clProduct.paddingLeft,
                    binding.clProduct.paddingTop,
                    binding.clProduct.paddingRight, 10.getDpToPx()
                )
            }
            // The listener is set once per holder, and the item is looked up only at click time,
            // so recycled holders need no rebinding of the listener.
            binding.clProduct.setOnClickListener(this)
        }
        fun bind(item: Product) {
            // A missing points value counts as 0, and a missing discount falls back to points. For
            // example, points 500 with discountedPoints null gives 500 < 500 false, so the plain
            // style is used.
            val points = item.points ?: 0.0
            val discountedPoints = item.discountedPoints ?: points
            with(binding) {
                tvDescription.text = item.description
                tvAmount.text = SpannedString(SpannableStringBuilder().apply {
                    // The !! throws if FontCache.get returns null for the font.
                    val boldFont = StyleSpan(
                        FontCache.get(
                            id = com.lorrorel.core.R.font.extra_bold,
                            context = itemView.context
                        )!!.style,
                    )
                    // Taken before anything is appended, so it is 0 here and marks where the bold
                    // span starts.
                    val boldFontLength = length
                    if (discountedPoints < points) {
                        color(Color.parseColor("#179138")) {
                            append(this@GowinProductsAdapter.currencyUtils.getGowinAmount(discountedPoints))
                        }
                    } else {
                        color(Color.parseColor("#112113")) {
                            append(this@GowinProductsAdapter.currencyUtils.getGowinAmount(points))
                        }
                    }
                    val boldFontLengthEnd = length
                    // The bold span covers only the first amount, from boldFontLength up to the
                    // builder's length after that append.
                    setSpan(boldFont, boldFontLength, boldFontLengthEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // Discounted: also show the original amount, smaller and struck through
                    if (discountedPoints < points) {
                        append(" ")
                        // Both offsets are taken after the separating space, so the strikethrough
                        // and the 0.8 size span cover exactly the original amount and leave the
                        // space unstyled.
                        val discountLength = length
                        val strikeLength = length
                        color(Color.parseColor("#949494")) {
                            append(this@GowinProductsAdapter.currencyUtils.getGowinAmount(points))
                        }
                        setSpan(
                            StrikethroughSpan(),
                            strikeLength,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            RelativeSizeSpan(0.8f),
                            discountLength,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                })
                tvOffer.text = item.offer
                // A null or empty offer hides the badge, so recycled rows don't show an old badge.
                tvOffer.visibility = if (item.offer.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Radii are given as x/y pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the right-hand corners are rounded, by 12dp each.
                tvOffer.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setCornerRadii(
                        floatArrayOf(
                            0f, 0f,
                            12.getDpToPx().toFloat(), 12.getDpToPx()
                                .toFloat(),
                            12.getDpToPx().toFloat(), 12.getDpToPx().toFloat(),
                            0f, 0f
                        )
                    )
                    setColor(Color.parseColor("#179138"))
                }
                // The icon is reloaded on every bind with all four corners rounded by 24, and the
                // core placeholder is shown while it loads.
                appImageLoader.load(
                    imageView = ivProductImage,
                    relativeImageUrl = item.icon,
                    placeHolder = R.drawable.ic_lorrorel_default,
                    transformations = GranularRoundedCorners(24f, 24f, 24f, 24f)
                )
            }
        }

        override fun onClick(v: View?) {
            // absoluteAdapterPosition can be NO_POSITION while the item is being removed or laid
            // out. The check keeps getItemAtPosition from being called with that value.
            val position = absoluteAdapterPosition
            if (v?.id == com.lorrorel.gowin.R.id.clProduct && position != RecyclerView.NO_POSITION)
                gowinHomeClickListener.onHandleDeepLink(getItemAtPosition(position).productLink)
        }
    }

    /**
     * The constructor takes the new list first and the old list second, matching the call in
     * updateList.
     */
    class DiffCallback(
        private val newList: MutableList<Product>,
        private val oldList: MutableList<Product>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents count as unchanged only for the very same object. A new Product with the
            // same id is always reported as changed and rebound, even when its fields are equal.
            return oldList[oldItemPosition] === newList[newItemPosition]
        }
    }
}
