/*
 * Binds one product row of a RecyclerView: image, name, description, promo text, a styled price
 * line, a favourite icon and, when enabled, a cart control built from three cards (add-one,
 * compact count, full quantity stepper). Cart counts are never stored here; each one is read back
 * through cartUtils by product id, filtered to lines with the same sourceTag. Changes go out
 * through the addToCart or removeFromCart callbacks and are then announced through onAddCallback.
 * The stepper is swapped back to the compact count after a delay, using a Handler and a runnable
 * map shared with the adapter and keyed by product id. Products with mandatory options, or with
 * option variants already in the cart, go to dialogs instead of the inline stepper.
 */
package com.lorrorel.user.adapter

import android.graphics.Color
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.components.CartProductUpdateDialog
import com.lorrorel.user.components.ProductDetailsDialog
import com.lorrorel.user.databinding.ItemMerchantProductListBinding
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.Utils

// ==================== COMMON VIEW HOLDER ====================

class CommonProductViewHolder(
    val binding: ItemMerchantProductListBinding,
    private val appImageLoader: AppImageLoader,
    private val activity: BaseAppCompatActivity,
    private val onClick: (Products) -> Unit,
    private val showAddCards: Boolean = false,
    private val cartUtils: CartUtils? = null,
    private val onAddCallback: ((Products) -> Unit)? = null,
    private val addToCart: ((Products) -> Unit)? = null,
    private val removeFromCart: ((Products) -> Unit)? = null,
    private val sourceTag: String? = null,
    private val merchant: Merchant? = null,
    private val onAddProductToFav: ((Products, Int, () -> Unit) -> Unit)? = null,
    private val autoHideHandler: Handler,
    private val autoHideRunnables: MutableMap<String, Runnable>
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Runs once per holder, not per bind. The description width is capped at 60% of the screen
     * width, so a 1080 px screen gives 648 px.
     */
    init {
        binding.clProduct.setOnClickListener(this)
        binding.tvDesc.maxWidth = (Utils.screenWidth * 0.6).toInt()
    }

    /**
     * Assigned in setData, which must run before any click. Every listener reads this property
     * when it fires, so after a rebind the listeners act on the newly bound product.
     */
    lateinit var product: Products
    override fun onClick(v: View?) {
        // Ignores clicks while the holder has no adapter position, for example while its item is
        // being removed.
        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
        when (v?.id) {
            R.id.clProduct -> onClick.invoke(product)
        }
    }

    /**
     * Fills every view from the item at position and, when showAddCards is set, writes cart fields
     * into that list item before wiring the cart buttons.
     */
    fun setData(position: Int, productsList: ArrayList<Products>) {
        product = productsList[position]
        val discountedPrice = product.discountedPrice
        val price = product.price
        val promoCodeShortDesc = product?.promoCode?.promoCodeShortDesc
        // True only when the discounted price is positive and strictly below price. Price 100 with
        // discount 80 gives true; a discount of 0, 100 or 120 gives false.
        val isShowDiscountedAmount =
            discountedPrice != price && discountedPrice < price && discountedPrice > 0

        // Only the first image is loaded. Zero radii on all four corners leave the corners square.
        if (!product.images.isNullOrEmpty()) {
            binding.ivPImage.visibility = View.VISIBLE
            product.images?.let {
                appImageLoader.load(
                    binding.ivPImage,
                    it[0],
                    R.drawable.section_product_placeholder,
                    GranularRoundedCorners(
                        0f,
                        0f,
                        0f,
                        0f
                    )
                )
            }
        } else {
            binding.ivPImage.visibility = View.GONE
        }

        with(binding) {
            tvPName.text = product.name
            if (TextUtils.isEmpty(product.description)) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.text = product.description
            }

            // Display promo offer if available
            if (!promoCodeShortDesc.isNullOrEmpty()) {
                tvOffer.text = promoCodeShortDesc
                tvOffer.visibility = View.VISIBLE
                // With a promo line, the name gets 1 line when a description is shown and 3 lines
                // when it is not. Without a promo, the name gets 3 or 4 lines.
                binding.tvDesc.maxLines = 2
                binding.tvPName.maxLines = 1
                if (TextUtils.isEmpty(product.description))
                    binding.tvPName.maxLines = 3
            } else {
                tvOffer.visibility = View.GONE
                if (TextUtils.isEmpty(product.description))
                    binding.tvPName.maxLines = 4
                else
                    binding.tvPName.maxLines = 3
                tvPName.post {
                    val position = absoluteAdapterPosition

                }
            }

            // Display price with discounted amount if applicable
            tvPrice.text = SpannedString(SpannableStringBuilder().apply {
                val fontCache = FontCache
                // StyleSpan takes only the Typeface's style flags, so only the font's bold or
                // italic setting is applied, not the font file itself. The !! throws if FontCache
                // returns null.
                val span = StyleSpan(
                    fontCache.get(
                        com.lorrorel.core.R.font.black,
                        itemView.context
                    )!!.style
                )
                val color = ForegroundColorSpan(
                    Color.parseColor(
                        if (isShowDiscountedAmount) "#179138" else "#1A1A1A"
                    )
                )
                fun getAmount() = if (isShowDiscountedAmount) discountedPrice else price
                // The start offset is taken before append, so the colour and style spans cover
                // exactly the amount text.
                val startDiscount = length
                append("${activity.setCurrencyPlace(getAmount())}")
                setSpan(color, startDiscount, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(span, startDiscount, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                if (isShowDiscountedAmount) {
                    append(" ")
                    val boldMediumFont = fontCache.get(
                        com.lorrorel.core.R.font.regular,
                        itemView.context
                    )!!
                    val styleSpans = listOf(
                        StyleSpan(boldMediumFont.style),
                        AbsoluteSizeSpan(14, true)
                    )
                    // startAmount, startStrike and startBoldAmount all equal the length after the
                    // space. Every span in this branch therefore covers only the original price,
                    // never the separating space.
                    val startAmount = length
                    val strikethrough = StrikethroughSpan()
                    val startStrike = length
                    val color2 =
                        ForegroundColorSpan(Color.parseColor("#949494"))
                    val startBoldAmount = length
                    // The original price follows the discounted one, struck through and drawn at
                    // 14 dp in regular style. With price 100 and discount 80, the line reads the
                    // 80 amount, a space, then the struck 100 amount.
                    append("${activity?.setCurrencyPlace(price)}")
                    setSpan(color2, startBoldAmount, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(strikethrough, startStrike, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    styleSpans.forEach {
                        setSpan(it, startAmount, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            })

            ivFav.setImageResource(if (product.isFavorite) R.drawable.ic_ecommerce_product_fav_active else R.drawable.ic_ecommerce_product_fav_white)
            ivFav.setOnClickListener {
                // Passes the current adapter position and an empty completion lambda.
                onAddProductToFav?.invoke(product, absoluteAdapterPosition) {}
            }
        }

        // Handle quantity card visibility and setup
        if (showAddCards) {
            // Cart lines are grouped by id plus sourceTag, so the tag falls back to the product id
            // when none was given. It must be set before getCurrentCartCount runs below.
            val finalSourceTag = sourceTag ?: product.id
            product.apply {
                merchantId = merchant?.id
                // Writes into the bound list item; a null maxOrderQuantity becomes 100.
                quantity = maxOrderQuantity ?: 100
                this.sourceTag = finalSourceTag

                if (!isShowDiscountedAmount) {
                    // Without a shown discount, discountedPrice is set equal to price. Price 50
                    // with discount 0 becomes 50, and later binds still see no discount because
                    // the two values are equal.
                    this.discountedPrice = this.price
                }
            }
            // The starting state comes from the cart: the compact count if any matching lines
            // exist, otherwise the add-one card.
            updateQuantityCardVisibility(getCurrentCartCount(product))
            binding.cardAddOneQty.setOnClickListener {
                if (product.hasMandatoryOptions) {
                    showProductDetailsDialog(product)
                } else {
                    // resetCount is called on the list item before it is handed to addToCart.
                    product.resetCount()
                    addItemToCart(product)

                    // The count is read again after the callbacks. If no line was added, the count
                    // stays 0 and the cards do not change.
                    val newCount = getCurrentCartCount(product)
                    if (newCount > 0) {
                        updateQuantityDisplay(newCount)
                        showQuantityCard()
                        autoHideAndShowAnother(product.id, binding.cardQty, binding.cardShowQty)
                    }
                }


            }

            // Show quantity input card
            binding.cardShowQty.setOnClickListener {
                handleShowQuantity(product)
            }

            // Handle remove/minus button
            binding.ivRemove.setOnClickListener {
                // Cancel any pending callbacks
                val id = product.id
                // Cancels the pending auto-hide so it cannot bring back the compact count after
                // the row is reset to the add-one state.
                val runnable = autoHideRunnables.get(id)
                runnable?.let {
                    autoHideHandler.removeCallbacks(runnable)
                    autoHideRunnables.remove(id)
                }
                // Remove item from cart
                removeFromCart?.invoke(product)

                // Notify parent for UI refresh
                onAddCallback?.invoke(product)
                binding.cardShowQty.visibility = View.GONE
                showWithFadeIn(binding.cardAddOneQty)
                hideWithFadeOut(binding.cardQty)
                binding.clProduct.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.divStart.visibility = View.GONE
            }

            // Handle minus button click
            binding.ivMinus.setOnClickListener {
                // Remove from cart
                removeFromCart?.invoke(product)

                // Notify parent to refresh
                onAddCallback?.invoke(product)

                // Get updated count
                val updatedCount = getCurrentCartCount(product)

                // When the count drops to 0, the shown number is left as it was.
                // updateMinusRemoveVisibility(0) then swaps the minus icon for the remove icon.
                if (updatedCount > 0) {
                    updateQuantityDisplay(updatedCount)
                }

                updateMinusRemoveVisibility(updatedCount)
                // Each tap restarts the delay before the stepper folds back into the compact
                // count.
                autoHideAndShowAnother(product.id, binding.cardQty, binding.cardShowQty)
            }

            // Handle plus button click
            binding.ivAdd.setOnClickListener {
                handleIncrementQuantity(product)

            }

        } else {
            // Hide all quantity cards if not needed
            binding.cardAddOneQty.visibility = View.GONE
            binding.cardShowQty.visibility = View.GONE
            binding.cardQty.visibility = View.GONE
        }
    }

    /**
     * Handle show quantity logic based on product type
     */
    fun handleShowQuantity(item: Products) {
        // Decides what tapping the compact count opens. Products with mandatory options get the
        // update dialog if they are in the cart and the details dialog if not.
        if (item.hasMandatoryOptions) {
            // For products with mandatory options, always show dialog
            val currentCount = getCurrentCartCount(item)
            if (currentCount > 0) {
                showCartProductUpdateDialog(item)
            } else showProductDetailsDialog(item)
        } else {
            // For products without options - check if THIS exact product is already in cart
            val hasOptionsInCart = hasProductOptionsInCart(item)
            val isUniqueProductOption = isOptionlessProductUniqueInCart(item)
            // The update dialog is used when any matching line has a selected choice, or when
            // isOptionlessProductUniqueInCart reports more than one line alongside such a variant.
            if (hasOptionsInCart || !isUniqueProductOption) {
                // Show dialog for products with options OR when product already exists without options
                showCartProductUpdateDialog(item)
            } else {
                // Show quantity card directly
                val count = getCurrentCartCount(item)
                if (count > 0) {
                    updateQuantityDisplay(count)
                    showQuantityCard()
                    updateMinusRemoveVisibility(count)
                }
                // The timer is started even when the count is 0, which only re-shows the compact
                // card after the delay.
                autoHideAndShowAnother(item.id, binding.cardQty, binding.cardShowQty)
            }
        }
    }

    fun isSingleProductVariantInCart(item: Products): Boolean {
        val existingItems =
            cartUtils?.getCartItemsById(item.id)?.filter { it.sourceTag == item.sourceTag }
        // True when cartUtils is null, when no line matches, or when exactly one line matches.
        return existingItems == null || existingItems.size <= 1
    }

    /**
     * Get the only cart variant of the product, or null if it is in the cart more than once
     */
    fun matchedSingleProductVariantInCart(item: Products): Products? {
        val existingItems =
            cartUtils?.getCartItemsById(item.id)?.filter { it.sourceTag == item.sourceTag }
        // Null for a missing cartUtils, for no matching lines, or for two or more; otherwise the
        // single matching line.
        return if (existingItems.isNullOrEmpty()) return null
        else {
            if (existingItems.size > 1) return null
            return existingItems.firstOrNull()
        }
    }

    /**
     * Returns true for a null cartUtils, no matching lines, or lines where no choice is checked or
     * counted. If some line has such a choice, the non-local return gives size <= 1. Two lines,
     * one with a checked choice, give false; two plain lines give true.
     */
    fun isOptionlessProductUniqueInCart(item: Products): Boolean {
        return cartUtils?.getCartItemsById(item.id)
            ?.filter { it.sourceTag == item.sourceTag }?.let {
                if (it.isEmpty()) return@let true
                it.firstOrNull { product ->
                    !product.productOptions.isNullOrEmpty() && product.productOptions?.any { option ->
                        option.choices?.any { choice ->
                            choice.isChecked || choice.count > 0
                        } == true
                    } == true
                }?.run {
                    return (it.size <= 1)
                } ?: true
            } ?: true
    }

    /**
     * True if any line with the same id and tag has a choice that is checked or has a count above
     * 0.
     */
    fun hasProductOptionsInCart(item: Products): Boolean {
        val existingItems =
            cartUtils?.getCartItemsById(item.id)?.filter { it.sourceTag == item.sourceTag }
        return if (existingItems.isNullOrEmpty()) false else {
            existingItems.any { cartProduct ->
                cartProduct.productOptions?.any { option ->
                    option.choices?.any { choice ->
                        choice.isChecked || choice.count > 0
                    } == true
                } == true
            }
        }
    }

    /**
     * Handle quantity increment for existing cart items
     */
    fun handleIncrementQuantity(item: Products, playAnimation: Boolean = true) {
        // Adds one unit through the callbacks, then refreshes the number and the minus/remove
        // icons from the re-read count. Pass playAnimation false to skip restarting the auto-hide
        // timer.
        addItemToCart(item)
        val count = getCurrentCartCount(item)
        if (count > 0) {
            updateQuantityDisplay(count)
            updateMinusRemoveVisibility(count)
        }
        if (playAnimation) {
            autoHideAndShowAnother(item.id, binding.cardQty, binding.cardShowQty)
        }
    }

    fun addItemToCart(item: Products) {
        addToCart?.invoke(item)
        onAddCallback?.invoke(item)
    }

    /**
     * Get current cart count for product and its option
     */
    fun getCurrentCartCount(item: Products): Int {
        // Sums counts across all matching lines, so variant lines of 2 and 3 give 5. A null
        // cartUtils gives 0.
        return cartUtils?.getCartItemsById(item.id)?.filter { it.sourceTag == item.sourceTag }
            ?.sumOf { it.count }
            ?: 0
    }

    /**
     * Hides both small cards at once and fades in the full stepper.
     */
    fun showQuantityCard() {
        binding.cardAddOneQty.visibility = View.GONE
        binding.cardShowQty.visibility = View.GONE
        showWithFadeIn(binding.cardQty)
    }

    /**
     * Above 1, the minus icon shows and the remove icon fades out. Only the step to 2 fades the
     * minus icon in; at 3 or more it is set visible directly to avoid replaying the fade. At 1 or
     * 0, the remove icon replaces the minus icon.
     */
    fun updateMinusRemoveVisibility(count: Int) {
        if (count > 1) {
            if (count == 2) showWithFadeIn(binding.ivMinus) else {
                binding.ivMinus.alpha = 1f
                binding.ivMinus.visibility = View.VISIBLE
            }
            hideWithFadeOut(binding.ivRemove)
        } else {
            hideWithFadeOut(binding.ivMinus)
            showWithFadeIn(binding.ivRemove)
        }
    }

    /**
     * Sets the row's resting state with no fades. The row is tinted and the side divider shown
     * only while the count is positive.
     */
    fun updateQuantityCardVisibility(count: Int) {
        if (count > 0) {
            binding.tvShowQty.text = count.toString()
            binding.cardAddOneQty.visibility = View.GONE
            binding.cardQty.visibility = View.GONE
            binding.cardShowQty.visibility = View.VISIBLE
            // Add background color to product row
            binding.clProduct.setBackgroundColor(Color.parseColor("#E8F4EB"))

            // Show vertical green line on left
            binding.divStart.visibility = View.VISIBLE
        } else {
            // Show "+" button (Add One Qty)
            binding.cardShowQty.visibility = View.GONE
            binding.cardQty.visibility = View.GONE
            binding.cardAddOneQty.visibility = View.VISIBLE
            binding.clProduct.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.divStart.visibility = View.GONE
        }
    }

    /**
     * Updates both the stepper's and the compact card's numbers so either card is current when
     * swapped in.
     */
    fun updateQuantityDisplay(count: Int) {
        binding.quantity.text = count.toString()
        binding.tvShowQty.text = count.toString()
        binding.clProduct.setBackgroundColor(Color.parseColor("#E8F4EB"))
        binding.divStart.visibility = View.VISIBLE
    }

    /**
     * Each dialog callback re-reads the cart count and resets the cards to the compact or add-one
     * state. onSubmit reopens the original item, not the copy, in the details dialog in update
     * mode.
     */
    fun showCartProductUpdateDialog(
        item: Products,
        onRefreshCallback: (() -> Unit)? = null,
    ) {
        // The dialog gets a deep copy so its edits do not touch the bound list item.
        // The dialog changes the cart lines' counts itself; its callbacks only redraw and notify.
        CartProductUpdateDialog.newInstance(
            product = item.deepCopy(),
            merchant,
            onDismissCallback = { onRefreshCallback?.invoke() },
            onClick = { updatedItem ->
                updateQuantityCardVisibility(getCurrentCartCount(updatedItem))
                onAddCallback?.invoke(updatedItem)
            },
            onSubmit = {
                showProductDetailsDialog(
                item,
                isUpdate = true,
                onRefreshCallback = onRefreshCallback
            ) },
            onPlusClick = { updatedItem ->
                updateQuantityCardVisibility(getCurrentCartCount(updatedItem))
                onAddCallback?.invoke(updatedItem)
            },
            onMinusClick = {
                updateQuantityCardVisibility(getCurrentCartCount(it))
                onAddCallback?.invoke(it)
            }
        ).show(
            activity.supportFragmentManager, "CartProductUpdateDialog"
        )
    }

    /**
     * Only new additions get a deep copy. With isUpdate, the bound item itself is passed to the
     * dialog.
     */
    fun showProductDetailsDialog(
        item: Products,
        isUpdate: Boolean = false,
        onRefreshCallback: (() -> Unit)? = null,
    ) {
        // The dialog hands back the chosen product; it goes into the cart here.
        ProductDetailsDialog.newInstance(
            if (isUpdate) item else item.deepCopy(),
            isUpdate,
            onSubmit = {
                addItemToCart(it)
                onRefreshCallback?.invoke()
            }).show(activity.supportFragmentManager, "ProductDetailsDialog")
    }

    /**
     * Schedules hiding view and showing viewToShow for product id, replacing any timer already
     * stored for that id in the shared map.
     */
    private fun autoHideAndShowAnother(id: String, view: View, viewToShow: View) {

        // Only one pending runnable per product id is kept, so repeated taps push the swap back
        // instead of stacking swaps.
        autoHideRunnables.get(id)?.let { runnable ->
            autoHideHandler.removeCallbacks(runnable)
        }

        // Create new runnable and post it
        val newRunnable = Runnable() {
            // The holder may have been rebound to another product meanwhile.
            if (product.id == id) {
                // The swap is skipped if the holder now shows another product, but the map entry
                // is still removed.
                hideWithFadeOut(view)
                showWithFadeIn(viewToShow)
            }
            // Clean up after execution
            autoHideRunnables.remove(id)
        }

        // Store the new runnable
        autoHideRunnables[id] = newRunnable

        // Post with 6 second delay
        autoHideHandler.postDelayed(newRunnable, 6_000)
    }

    private fun hideWithFadeOut(view: View) {
        // Visibility becomes GONE only after the 300 ms fade ends, so the view keeps its space and
        // touches until then.
        view.animate().alpha(0f).setDuration(300).withEndAction { view.visibility = View.GONE }
            .start()
    }

    private fun showWithFadeIn(view: View) {
        // Alpha is set to 0 before showing, so the fade always starts from fully transparent even
        // if the view was already visible.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(300).start()
    }
}
