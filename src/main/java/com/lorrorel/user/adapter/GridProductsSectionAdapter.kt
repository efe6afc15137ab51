/*
 * Shows a list of products as fixed-size cards, with an extra footer cell after the products on
 * the home page and two loader cells at the end while showLoader is true. Each product card shows
 * image, name, optional merchant name, promo badge, price (struck-out original when discounted), a
 * favourite toggle and, when showAddCards is set, cart controls. The cart controls never track
 * counts themselves: after every addToCart/removeFromCart/onAddCallback call they re-read the
 * total from cartUtils and redraw. An adapter-level Handler and a map keyed by product id hold the
 * delayed collapse of the expanded quantity card, and each holder remembers its own pending
 * runnable so rebinding cancels it.
 */
package com.lorrorel.user.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.R
import com.lorrorel.user.components.CartProductUpdateDialog
import com.lorrorel.user.components.ProductDetailsDialog
import com.lorrorel.user.databinding.ItemFooterBinding
import com.lorrorel.user.databinding.ItemLoaderBinding
import com.lorrorel.user.databinding.ItemSectionProductBinding
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.Utils

/**
 * The product list is kept by reference and changed in place by appendProducts and updateProducts,
 * so the caller's list and the adapter's list are the same object.
 */
class GridProductsSectionAdapter(
    private val activity: FragmentActivity,
    private val appImageLoader: AppImageLoader,
    private val itemList: MutableList<Products>,
    private val isHomePage: Boolean = true,
    private val showMerchantName: Boolean = false,
    private val merchant: Merchant? = null,
    private val showAddCards: Boolean = false,
    private val cartUtils: CartUtils? = null,
    private val onClick: (Products) -> Unit,
    private val onAddCallback: ((Products) -> Unit)? = null,
    private val addToCart: ((Products) -> Unit)? = null,
    private val removeFromCart: ((Products) -> Unit)? = null,
    private val sourceTag: String? = null,
    private val onAddProductToFav: ((Products, Int, () -> Unit) -> Unit)? = null,
    private val seeMore: () -> Unit = {}
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Shared CurrencyUtils instance used to format every price in bind.
    private val currencyUtils = CurrencyUtils.getInstance()

    // Half the screen width minus 16dp, in pixels; for instance with a 1080px screen and
    // getDpToPx(16) giving 48, cards are 540 - 48 = 492px wide. The loader cell height and the
    // quantity card margin are derived from it too.
    val cardWidth =
        (Utils.screenWidth / 2 - getDpToPx(16))

    // Pending auto-hide actions of the quantity card, keyed by product id
    private val autoHideHandler = Handler(Looper.getMainLooper())
    // An entry is dropped when its runnable runs, when the remove button cancels it, when the
    // holder that posted it is rebound, or when the adapter is detached.
    private val autoHideRunnables = mutableMapOf<String, Runnable>()

    // Returns the live list itself, so changes made through it skip the adapter's notify calls.
    fun getItems(): MutableList<Products> = itemList
    // Position types: product card, the home-page footer and the loader cells.
    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_FOOTER = 1
        const val VIEW_TYPE_LOADER = 2
    }

    // Loader state
    var showLoader: Boolean = false
        set(value) {
            // Only a real change notifies, so setting the same value twice never inserts or
            // removes the loader cells twice.
            if (field != value) {
                field = value
                if (value) {
                    // The field is already true here, so itemCount includes the two loader cells
                    // and itemCount - 2 is the first of them; with 10 products on the home page,
                    // itemCount is 13 and positions 11 and 12 are inserted.
                    notifyItemRangeInserted(itemCount - 2, 2)
                } else {
                    // The field is already false, so itemCount has shrunk by two and now equals
                    // the old position of the first loader cell; with 10 home-page products,
                    // itemCount is 11 and positions 11 and 12 are removed.
                    notifyItemRangeRemoved(itemCount, 2)
                }
            }
        }

    // Holds one product card; the card's size is set once here since isHomePage and
    // showMerchantName are fixed for the adapter's life.
    inner class ViewHolder(val binding: ItemSectionProductBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Captured when the holder is created, before any unavailable item greys the text, so the
         * available branch of bind can restore the original colours.
         */
        private val defaultMNameColors = binding.txtMName.textColors
        /**
         * The last auto-hide runnable this holder posted, cancelled on rebind so a delayed fade
         * never lands on a view now showing a different product.
         */
        private var pendingAutoHide: Runnable? = null

        init {
            // Card sizing
            if (isHomePage) {
                // Home-page cards are sized from height with a 2:3 width ratio; if getDpToPx(255)
                // gave 765px the card would be 510px wide.
                val height = getDpToPx(if (showMerchantName) 255 else 250)
                val width = height * 2 / 3
                binding.clProduct.layoutParams =
                    binding.clProduct.layoutParams.apply {
                        this.width = width
                        this.height = height
                    }
            } else {
                // Grid cards are cardWidth square plus 90dp or 76dp of text area below; with
                // cardWidth 492 and 90dp as 270px, height is 762px.
                val width = cardWidth
                val height =
                    getDpToPx(if (showMerchantName) 90 else 76) + cardWidth
                binding.clProduct.layoutParams =
                    binding.clProduct.layoutParams.apply {
                        this.width = width
                        this.height = height
                    }
            }

            // Only the card root gets this listener; onClick checks the view id before forwarding.
            binding.clProduct.setOnClickListener(this)
        }

        /**
         * Schedules the swap from the expanded quantity card to the compact count card 6000 ms
         * later, replacing any swap already pending for the same product id so repeated taps
         * restart the delay rather than stacking.
         */
        private fun autoHideAndShowAnother(
            productId: String,
            viewToHide: View,
            viewToShow: View
        ) {
            // Cancelling the earlier runnable first means only the most recent tap's timer
            // survives.
            autoHideRunnables[productId]?.let { autoHideHandler.removeCallbacks(it) }

            val runnable = Runnable {
                hideWithFadeOut(viewToHide)
                showWithFadeIn(viewToShow)
                autoHideRunnables.remove(productId)
            }
            autoHideRunnables[productId] = runnable
            pendingAutoHide = runnable
            // Posted on the main-looper handler, so the runnable runs on the UI thread and may
            // touch views.
            autoHideHandler.postDelayed(runnable, 6000)
        }

        /**
         * Fades to transparent over 300 ms and only then sets GONE, so the view keeps its space
         * during the fade.
         */
        private fun hideWithFadeOut(view: View) {
            view.animate().alpha(0f).setDuration(300).withEndAction {
                view.visibility = View.GONE
            }.start()
        }

        /**
         * Alpha is reset to 0 before showing so a view left at 0 by an earlier fade-out, or at
         * full alpha, always animates in from transparent.
         */
        private fun showWithFadeIn(view: View) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(300).start()
        }

        /**
         * Rebinds every part of the card, setting each view in both branches of each condition,
         * because holders are recycled between products and must not keep state from an earlier
         * item.
         */
        fun bind(item: Products) {
            // values.remove drops the map entry whose value is this runnable, whatever product id
            // it was stored under.
            pendingAutoHide?.let {
                autoHideHandler.removeCallbacks(it)
                autoHideRunnables.values.remove(it)
            }
            pendingAutoHide = null
            // Bind basic data
            binding.apply {
                txtProductName.text = item.name
                // Loads the first image when the list is non-empty; otherwise the placeholder is
                // set directly so a recycled image from another product is not left showing.
                if (!item.images.isNullOrEmpty()) { appImageLoader.load(
                    ivPImage,
                    item.images?.firstOrNull(),
                    R.drawable.section_product_placeholder,
                    CenterCrop()
                ) }
                else {
                    binding.ivPImage.setImageResource(R.drawable.section_product_placeholder)
                }
            }

            // Offer / Price Section
            val hasDiscount =
                item.discountedPrice !=
                        item.price &&
                        item.discountedPrice < item.price &&
                        item.discountedPrice > 0

            // The badge text comes from the promo code's short description; a null promo code or
            // empty text hides the badge.
            val promoText = item.promoCode?.promoCodeShortDesc
            if (!promoText.isNullOrEmpty()) {
                binding.tvOffer.text = promoText
                val radius =
                    binding.root.resources.getDimensionPixelSize(R.dimen.product_list_radius)
                        .toFloat()

                // Only the two right-hand corners are rounded, using the product_list_radius
                // dimension.
                val shapeModel =
                    ShapeAppearanceModel.builder()
                        .setTopRightCorner(CornerFamily.ROUNDED, radius)
                        .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                        .build()

                val drawable =
                    MaterialShapeDrawable(shapeModel)
                        .apply {
                            fillColor =
                                ColorStateList.valueOf(
                                    Color.parseColor("#179138")
                                )
                        }

                binding.tvOffer.background = drawable
                binding.tvOffer.visibility =
                    View.VISIBLE
            } else {
                binding.tvOffer.visibility =
                    View.GONE
            }

            //  Merchant Name Visibility
            if (showMerchantName) {
                binding.txtMName.visibility =
                    View.VISIBLE
                binding.txtMName.text =
                    item.merchantName
            } else {
                binding.txtMName.visibility =
                    View.GONE
            }

            //  Price Display
            binding.tvPrice.apply {
                // Builds one styled string: the price to pay first, then, only when discounted, a
                // space and the original price. For price 100 and discountedPrice 80, hasDiscount
                // is true and the text is the amount for 80 followed by the amount for 100 struck
                // through; for discountedPrice 120 or 0 it is false and only the amount for 100 is
                // shown.
                text =
                    SpannedString(SpannableStringBuilder().apply {
                        val boldSize = 16
                        val regularSize = 14

                        // Spans are applied from this start index to the current length, so they
                        // cover exactly the text appended since.
                        val boldStart = length
                        append(
                            currencyUtils.getAmount(
                                if (hasDiscount) item.discountedPrice
                                else item.price
                            )
                        )
                        setSpan(
                            ForegroundColorSpan(
                                if (hasDiscount)
                                    "#179138".toColorInt()
                                else
                                    "#1A1A1A".toColorInt()
                            ),
                            boldStart,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // StyleSpan takes only the typeface's style flags from FontCache, not the
                        // font file itself.
                        setSpan(
                            StyleSpan(
                                FontCache.get(
                                    com.lorrorel.core.R.font.extra_bold,
                                    itemView.context
                                )!!.style
                            ),
                            boldStart,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // The true flag makes the size 16 a dip value rather than pixels.
                        setSpan(
                            AbsoluteSizeSpan(
                                boldSize,
                                true
                            ),
                            boldStart,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        if (hasDiscount) {
                            append(" ")
                            // Marks where the original price begins, after the separating space,
                            // so the grey colour, strikethrough, regular style and 14dip size
                            // cover only that amount.
                            val originalStart = length
                            append(
                                currencyUtils.getAmount(
                                    item.price
                                )
                            )
                            setSpan(
                                ForegroundColorSpan(
                                    Color.parseColor(
                                        "#949494"
                                    )
                                ),
                                originalStart,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                StrikethroughSpan(),
                                originalStart,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                StyleSpan(
                                    FontCache.get(
                                        com.lorrorel.core.R.font.regular,
                                        itemView.context
                                    )!!.style
                                ),
                                originalStart,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                AbsoluteSizeSpan(
                                    regularSize,
                                    true
                                ),
                                originalStart,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    })
            }

            // The heart icon reflects the item's isFavorite flag at bind time.
            binding.ivFav.setImageResource(if (item.isFavorite)
                R.drawable.ic_ecommerce_product_fav_active else R.drawable.ic_ecommerce_product_fav_white)

            binding.ivFav.setOnClickListener {
                // The position is read when the icon is tapped, and again when the completion
                // callback runs, so the row refreshed is the one the holder sits at by then.
                onAddProductToFav?.invoke(item, absoluteAdapterPosition) {
                    notifyItemChanged(absoluteAdapterPosition)
                }
            }

            // Unavailable State
            if (!item.isItemAvailable()) {
                // An unavailable item keeps its card but shows the unavailable label, a greyscale
                // image through a zero-saturation colour matrix and greyed merchant-name text.
                binding.tvUnavailable.visibility =
                    View.VISIBLE
                binding.ivPImage.colorFilter =
                    ColorMatrixColorFilter(
                        ColorMatrix().apply {
                            setSaturation(0f)
                        }
                    )
                binding.txtMName.setTextColor(
                    Color.parseColor("#6C6C6C")
                )

                // In both cases the product name view is hidden; without a merchant name the
                // product's own name is shown in the merchant-name view instead, in the grey
                // colour.
                if (showMerchantName) {
                    binding.txtProductName.visibility =
                        View.GONE
                } else {
                    binding.txtProductName.visibility =
                        View.GONE
                    binding.txtMName.visibility =
                        View.VISIBLE
                    binding.txtMName.text =
                        item.name
                }
            } else {
                binding.tvUnavailable.visibility =
                    View.GONE
                // Recycled holders may carry the greyscale filter, grey text and hidden name from
                // an unavailable item, so they are reset here.
                binding.ivPImage.colorFilter =
                    null
                binding.txtMName.setTextColor(defaultMNameColors)
                binding.txtProductName.visibility =
                    View.VISIBLE
                // Allows two lines for the name when no merchant line sits under it, one line
                // otherwise.
                binding.txtProductName.maxLines =
                    if (showMerchantName) 1 else 2
            }

            //  Add Cards Logic
            if (showAddCards) {
                // Binding with add cards changes the product object itself: quantity becomes
                // maxOrderQuantity or 100 when that is null, sourceTag takes the adapter's tag,
                // and discountedPrice and productSubtotal are set to the price to pay, so the
                // later cart callbacks receive these values.
                item.quantity = item.maxOrderQuantity ?: 100
                item.sourceTag = sourceTag

                // After this, discountedPrice equals price for non-discounted items, which a later
                // bind still reads as no discount since hasDiscount requires the two to differ.
                if (!hasDiscount) item.discountedPrice =
                    item.price
                item.productSubtotal = item.discountedPrice

                if (!isHomePage) {
                    (binding.cardQty.layoutParams as ConstraintLayout.LayoutParams).let {
                        // In the grid layout the quantity card starts 20% of the card width from
                        // the left edge; with cardWidth 492 that is 98px after truncation.
                        it.marginStart = (cardWidth * 0.2).toInt()
                        binding.cardQty.layoutParams = it
                    }
                }

                // Initial card state based on cart data
                val cartCount = getCurrentCartCount(item)
                // The initial state only chooses between the add card and the compact count card;
                // the expanded quantity card is shown by taps.
                updateQuantityCardVisibility(
                    cartCount
                )

                // Listeners are set on every bind and capture this item, so each tap acts on the
                // product currently bound to the holder.
                binding.apply {
                    //  Add Button
                    cardAddQty.setOnClickListener {
                        // Products with mandatory options go through the details dialog instead of
                        // a direct add.
                        if (item.hasMandatoryOptions) {
                            showProductDetailsDialog(
                                item,
                                false
                            )
                            return@setOnClickListener
                        }
                        // resetCount runs before addToCart, so the cart receives the product in
                        // its reset state.
                        item.resetCount()
                        addToCart?.invoke(item)
                        onAddCallback?.invoke(
                            item
                        )

                        val updatedCount =
                            getCurrentCartCount(
                                item
                            )
                        // The quantity card opens only if the cart now reports at least one unit;
                        // a count of 0 after the add leaves the add card in place.
                        if (updatedCount > 0) {
                            // Update displays with actual cart count
                            updateQuantityDisplay(
                                updatedCount
                            )
                            showQuantityCard()
                            autoHideAndShowAnother(
                                item.id,
                                cardQty,
                                cardShowQty
                            )
                        }
                    }

                    //  Show Quantity Button
                    cardShowQty.setOnClickListener {
                        // For products with mandatory options, the cart edit dialog opens when
                        // some are already in the cart, and the details dialog to add a first one
                        // otherwise.
                        if (item.hasMandatoryOptions) {
                            val cartCount =
                                getCurrentCartCount(
                                    item
                                )
                            if (cartCount > 0) {
                                showCartProductUpdateDialog(
                                    item
                                )
                            } else {
                                showProductDetailsDialog(
                                    item,
                                    false
                                )
                            }
                            return@setOnClickListener
                        }

                        // Check if product has options chosen OR multiple unique entries in cart
                        val singleVariant =
                            !hasProductOptionsInCart(
                                item
                            ) && isOptionlessProductUniqueInCart(
                                item
                            )
                        // Since hasProductOptionsInCart being true already makes this false,
                        // singleVariant is true exactly when no cart entry for this id and source
                        // tag has a checked choice or a choice count above 0; such products expand
                        // the inline quantity card, others open the cart edit dialog.
                        if (singleVariant) {
                            val cartCount =
                                getCurrentCartCount(
                                    item
                                )
                            if (cartCount > 0) {
                                updateQuantityDisplay(
                                    cartCount
                                )
                                showQuantityCard()
                                updateMinusRemoveVisibility(
                                    cartCount
                                )
                            }
                            // The collapse timer is scheduled even when the cart count is 0 and
                            // the quantity card was not shown.
                            autoHideAndShowAnother(
                                item.id,
                                cardQty,
                                cardShowQty
                            )
                        } else {
                            showCartProductUpdateDialog(
                                item
                            )
                        }
                    }

                    // Cancels this product's pending collapse first so the delayed fade cannot
                    // re-show the compact count card after the card returns to the add state.
                    ivRemove.setOnClickListener {
                        val runnable =
                            autoHideRunnables[item.id]
                        if (runnable != null) {
                            autoHideHandler.removeCallbacks(
                                runnable
                            )
                            autoHideRunnables.remove(
                                item.id
                            )
                        }

                        removeFromCart?.invoke(
                            item
                        )
                        onAddCallback?.invoke(
                            item
                        )

                        // Set to GONE at once rather than faded, then the add card fades in and
                        // the quantity card fades out over 300 ms.
                        cardShowQty.visibility =
                            View.GONE
                        showWithFadeIn(
                            cardAddQty
                        )
                        hideWithFadeOut(
                            cardQty
                        )

                        clProduct.setScBackgroundColor(
                            Color.WHITE
                        )
                    }

                    // The displayed number is only changed while the count stays above 0; at 0 the
                    // minus and remove visibility still updates and the collapse timer is
                    // restarted.
                    ivMinus.setOnClickListener {
                        removeFromCart?.invoke(
                            item
                        )
                        onAddCallback?.invoke(
                            item
                        )

                        val newQuantity =
                            getCurrentCartCount(
                                item
                            )
                        if (newQuantity > 0) {
                            updateQuantityDisplay(
                                newQuantity
                            )
                        }
                        updateMinusRemoveVisibility(
                            newQuantity
                        )
                        autoHideAndShowAnother(
                            item.id,
                            cardQty,
                            cardShowQty
                        )
                    }

                    //  Add Button
                    ivAdd.setOnClickListener {
                        // Unlike the add card, the plus button does not call resetCount before
                        // adding.
                        addToCart?.invoke(item)
                        onAddCallback?.invoke(
                            item
                        )

                        val newQuantity =
                            getCurrentCartCount(
                                item
                            )
                        if (newQuantity > 0) {
                            updateQuantityDisplay(
                                newQuantity
                            )
                            updateMinusRemoveVisibility(
                                newQuantity
                            )
                        }
                        autoHideAndShowAnother(
                            item.id,
                            cardQty,
                            cardShowQty
                        )
                    }
                }
            } else {
                binding.apply {
                    cardAddQty.visibility =
                        View.GONE
                    cardShowQty.visibility =
                        View.GONE
                    cardQty.visibility =
                        View.GONE
                }
            }
        }

        // Get current cart count for this product
        private fun getCurrentCartCount(product: Products): Int {
            // Sums the count of every cart entry with this id and the same sourceTag, and returns
            // 0 when cartUtils is null or there are no entries; entries with counts 2 and 3 give
            // 5.
            return cartUtils?.getCartItemsById(product.id)?.filter { it.sourceTag == product.sourceTag }
                ?.sumOf { it.count } ?: 0
        }

        // Check if product has options selected in cart
        fun hasProductOptionsInCart(item: Products): Boolean {
            // True when any matching cart entry has an option with a choice that is checked or has
            // a count above 0; false when cartUtils is null or nothing matches.
            return cartUtils?.getCartItemsById(item.id)?.filter { it.sourceTag == item.sourceTag }
                ?.any {
                    it.productOptions?.any { option ->
                        option.choices?.any { choice ->
                            choice.isChecked || choice.count > 0
                        } ?: false
                    } ?: false
                } ?: false
        }

        // False only when an entry with selected options is one of several cart entries
        fun isOptionlessProductUniqueInCart(item: Products): Boolean {
            // Only entries with the same sourceTag as the item are considered, as in
            // getCurrentCartCount.
            val entries =
                cartUtils?.getCartItemsById(item.id)?.filter { it.sourceTag == item.sourceTag }
            if (entries.isNullOrEmpty()) return true
            val hasOptions = entries.any { entry ->
                !entry.productOptions.isNullOrEmpty() && entry.productOptions?.any { option ->
                    option.choices?.any { choice -> choice.isChecked || choice.count > 0 } == true
                } == true
            }
            // With chosen options present, the result depends only on the entry count: one entry
            // gives true, two or more give false.
            if (!hasOptions) return true
            return entries.size <= 1
        }

        /**
         * True when there are zero or one matching cart entries, regardless of their options.
         */
        fun isSingleProductVariantInCart(item: Products): Boolean {
            val entries =
                cartUtils?.getCartItemsById(item.id)?.filter { it.sourceTag == item.sourceTag }
            return entries.isNullOrEmpty() || entries.size <= 1
        }

        // Update UI to show quantity card
        private fun showQuantityCard() {
            // The add card and count card are hidden at once while the quantity card fades in over
            // 300 ms.
            binding.cardAddQty.visibility = View.GONE
            binding.cardShowQty.visibility = View.GONE
            showWithFadeIn(binding.cardQty)
        }

        // Update quantity display
        private fun updateQuantityDisplay(count: Int) {
            // Both the expanded card's number and the compact card's number are written so either
            // view is current whichever is shown next.
            binding.quantity.text = count.toString()
            binding.tvShowQty.text = count.toString()
            // The card background marks a product that is in the cart; it returns to white when
            // the count falls to 0.
            binding.clProduct.setScBackgroundColor(Color.parseColor("#E8F4EB"))
        }

        // Update minus and remove button visibility based on quantity
        private fun updateMinusRemoveVisibility(count: Int) {
            // A count of 2 fades the minus button in, since it was hidden at 1; higher counts just
            // make it visible. Any count above 1 fades the remove button out, and 1 or less fades
            // minus out and remove in.
            if (count > 1) {
                if (count == 2)
                    showWithFadeIn(binding.ivMinus)
                else
                    binding.ivMinus.visibility = View.VISIBLE
                hideWithFadeOut(binding.ivRemove)
            } else {
                hideWithFadeOut(binding.ivMinus)
                showWithFadeIn(binding.ivRemove)
            }
        }

        // Update quantity card visibility based on count
        private fun updateQuantityCardVisibility(count: Int) {
            // Above 0 the compact count card shows the count; at 0 only the add card is shown and
            // the background is white. The expanded quantity card is hidden in both cases.
            if (count > 0) {
                binding.tvShowQty.text = count.toString()
                binding.cardAddQty.visibility = View.GONE
                binding.cardQty.visibility = View.GONE
                binding.cardShowQty.visibility = View.VISIBLE
                binding.clProduct.setScBackgroundColor(Color.parseColor("#E8F4EB"))
            } else {
                binding.cardShowQty.visibility = View.GONE
                binding.cardQty.visibility = View.GONE
                binding.cardAddQty.visibility = View.VISIBLE
                binding.clProduct.setScBackgroundColor(Color.WHITE)
            }
        }

        //  Product Details Dialog
        fun showProductDetailsDialog(products: Products, backToCart: Boolean) {
            // When not returning to the cart, the dialog gets products.deepCopy() rather than the
            // list item; with backToCart true the given product is passed as is and the dialog
            // opens as an update.
            val productToSend = if (backToCart) products else products.deepCopy()
            // The dialog hands back the chosen product; it goes into the cart here.
            ProductDetailsDialog.newInstance(
                product = productToSend,
                isUpdate = backToCart,
            ) { chosen ->
                addToCart?.invoke(chosen)
                // The callback and the recount use the list item rather than the chosen product,
                // so the count is taken for its id and sourceTag.
                onAddCallback?.invoke(
                    products
                )
                // The count is re-read after the add so the card shows the count card or the add
                // card according to the cart.
                val updatedCount = getCurrentCartCount(products)
                updateQuantityCardVisibility(updatedCount)
            }
                .show(
                    activity.supportFragmentManager,
                    "ProductDetailsDialog"
                )
        }

        // Cart-specific product edit dialog
        private fun showCartProductUpdateDialog(products: Products) {
            // The cart edit dialog gets products.deepCopy() rather than the list item; submitting
            // from it reopens the details dialog in update mode for the product it hands back.
            val productToSend = products.deepCopy()
            CartProductUpdateDialog.newInstance(
                product = productToSend,
                merchant = merchant,
                onSubmit = {
                    showProductDetailsDialog(it, true)
                },
                onClick = addProductCallback@{
                    // With zero or one matching cart entry, the tapped product gets the adapter's
                    // sourceTag and is added here; with several entries this path calls no
                    // addToCart, only onAddCallback and a redraw.
                    if (isSingleProductVariantInCart(it)) {
                        // pCopy is the same object as it, so the sourceTag is set on the product
                        // the dialog handed back.
                        val pCopy = it
                        pCopy.sourceTag = sourceTag
                        addToCart?.invoke(pCopy)
                        val updatedCount = getCurrentCartCount(it)
                        onAddCallback?.invoke(it)
                        if (updatedCount > 0) {
                            updateQuantityCardVisibility(updatedCount)
                            updateMinusRemoveVisibility(updatedCount)
                            updateQuantityDisplay(updatedCount)
                            // updateQuantityCardVisibility shows the compact count card first,
                            // then showQuantityCard replaces it with the expanded quantity card.
                            showQuantityCard()
                        } else {
                            updateQuantityCardVisibility(updatedCount)
                        }
                        return@addProductCallback
                    }

                    // With more than one matching cart entry, only the callback and a redraw from
                    // the current cart count happen here.
                    onAddCallback?.invoke(it)
                    val updatedCount = getCurrentCartCount(it)
                    if (updatedCount > 0) {
                        updateQuantityCardVisibility(updatedCount)
                        updateMinusRemoveVisibility(updatedCount)
                        updateQuantityDisplay(updatedCount)
                        showQuantityCard()
                    } else {
                        updateQuantityCardVisibility(updatedCount)
                    }
                },
                onMinusClick = {
                    onAddCallback?.invoke(
                        it
                    )
                    val updatedCount = getCurrentCartCount(it)
                    if (updatedCount > 0) {
                        // The compact count card is shown with the new count; at 0 the add card
                        // returns, and the minus and remove buttons are updated either way.
                        updateQuantityCardVisibility(updatedCount)
                        updateQuantityDisplay(updatedCount)
                    } else {
                        updateQuantityCardVisibility(updatedCount)
                    }
                    updateMinusRemoveVisibility(updatedCount)
                }
            )
                .show(
                    activity.supportFragmentManager,
                    "CartProductUpdateDialog"
                )
        }

        /**
         * Forwards the tap to the adapter's onClick lambda with the product at the holder's
         * current position; NO_POSITION is skipped for holders being removed or not yet laid out.
         */
        override fun onClick(view: View?) {
            if (view?.id == R.id.clProduct && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                // The qualified label is needed because this method's own name is onClick, which
                // would otherwise shadow the constructor callback.
                this@GridProductsSectionAdapter.onClick(itemList[absoluteAdapterPosition])
            }
        }
    }

    // Appends products to the list
    fun appendProducts(newProducts: List<Products>) {
        // The new items are reported as inserted from the old list size, which on the home page is
        // where the footer was, so the footer moves to the end.
        val startPosition = itemList.size
        itemList.addAll(newProducts)
        notifyItemRangeInserted(startPosition, newProducts.size)
    }

    // Product count, plus one for the home-page footer, plus two while the loader shows; 10
    // products on the home page with the loader give 13.
    override fun getItemCount(): Int {
        var count = itemList.size
        if (isHomePage) count += 1
        if (showLoader) count += 2
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // The loader check runs first, so the last two positions are loader cells whenever
        // showLoader is true, and the footer sits at itemList.size before them.
        if (showLoader && (position == itemCount - 1 || position == itemCount - 2)) {
            return VIEW_TYPE_LOADER
        }
        // With 10 home-page products the footer is position 10; without the home page there is no
        // footer and positions from itemList.size onward are loaders.
        if (isHomePage && position == itemList.size) {
            return VIEW_TYPE_FOOTER
        }
        return VIEW_TYPE_ITEM
    }

    // Linear search returning the index of the first product with the id, or -1 when none match.
    fun getProductIndexById(productId: String): Int {
        itemList.forEachIndexed { index, products ->
            if (products.id == productId) return index
        }
        return -1
    }

    // Only product holders read itemList, so the position is a valid list index only for
    // VIEW_TYPE_ITEM cells.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(itemList[position])
            is FooterViewHolder -> holder.bind()
            is LoaderViewHolder -> holder.bind()
        }
    }

    // Any view type other than footer or loader gets a product card holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_FOOTER -> {
                val binding =
                    ItemFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                FooterViewHolder(binding)
            }

            VIEW_TYPE_LOADER -> {
                val binding =
                    ItemLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoaderViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemSectionProductBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ViewHolder(binding)

            }
        }
    }

    // Footer cell that calls seeMore when tapped.
    inner class FooterViewHolder(val binding: ItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The width is written into the existing layout params object without reassigning it.
            binding.clFooter.layoutParams.width = getDpToPx(160)

            binding.clFooter.setOnClickListener { seeMore.invoke() }
        }
    }

    // Placeholder cell sized like a grid card while more products load.
    inner class LoaderViewHolder(val binding: ItemLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Height is 1.53 times cardWidth, truncated; with cardWidth 492 that is 752px.
            val height = (cardWidth * 1.53).toInt()
            binding.llShimmer.layoutParams =
                binding.llShimmer.layoutParams.apply {
                    width = cardWidth
                    this.height = height
                }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clean up handler to prevent memory leaks
        autoHideHandler.removeCallbacksAndMessages(null)
        autoHideRunnables.clear()
    }

    // Replaces the list contents and lets DiffUtil report only the moves, inserts, removes and
    // changes.
    fun updateProducts(newProducts: MutableList<Products>) {
        // The diff must be computed before clear, because itemList is passed as the old list and
        // clearing first would diff against an empty list.
        val diffResult = DiffUtil.calculateDiff(ProductDiffCallback(itemList, newProducts))
        itemList.clear()
        itemList.addAll(newProducts)
        diffResult.dispatchUpdatesTo(this)
    }

    // Compares products by id to find the same item across lists, and by equals to decide whether
    // a matching item needs rebinding.
    class ProductDiffCallback(
        private val oldList: List<Products>,
        private val newList: List<Products>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Products sharing an id count as the same row, so a changed product updates in place
            // rather than being removed and reinserted.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses Products.equals, so the result depends on how Products defines equality.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

}
