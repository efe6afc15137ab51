/*
 * Shows one product's details, lets the user pick options and a count, and adds or updates that
 * product in the cart. A single Products object is the model for all of this. It comes from the
 * intent or is built from the server reply, option controls and counter buttons edit its choices
 * and count, and updateAddItemButton redraws the price label from productSubtotal times count.
 * Option views are built at runtime and found again through tags: each option's LinearLayout
 * carries the option id, its header carries "HEADER", and each choice row carries the choice id.
 * Adding writes to cartUtils and the view model and may request cart pricing, and the
 * cartPricingResponse observer then returns a result or opens the merchant screen.
 */
package com.lorrorel.user

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.graphics.toColorInt
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.children
import androidx.core.widget.doAfterTextChanged

import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.gone
import com.lorrorel.core.extensions.hide
import com.lorrorel.core.extensions.show
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.databinding.ActivityProductDetailsBinding
import com.lorrorel.user.databinding.ItemProductChoiceCountableBinding
import com.lorrorel.user.databinding.ItemProductChoiceMultiBinding
import com.lorrorel.user.databinding.ItemProductChoiceSingleBinding
import com.lorrorel.user.databinding.ItemProductHeaderBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.ecommerceHomeResponse.Promotion
import com.lorrorel.user.models.ecommerceHomeResponse.SUB_TYPE_FIXED_AMOUNT
import com.lorrorel.user.models.ecommerceHomeResponse.SUB_TYPE_PERCENTAGE
import com.lorrorel.user.models.ecommerceHomeResponse.SUB_TYPE_X_Y
import com.lorrorel.user.models.ecommerceHomeResponse.TYPE_PACKAGE
import com.lorrorel.user.models.productDetailsResponse.ProductOptions
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.utils.showCustomSnackBar
import com.lorrorel.user.viewmodel.ProductDetailsViewModel
import com.lorrorel.promotion.details.PromoCodeDetailsActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects appImageLoader here. The class is also the checked-change listener for option radio
 * buttons and checkboxes, and the click listener for the counter, remove, countable-choice and
 * option-header views. For that reason onCheckedChanged and onClick sort events by view type, id
 * and tag.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class ProductDetailsActivity : Hilt_ProductDetailsActivity(), CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {
    /**
     * Inflated in onCreate before any other member touches it. Every helper below reads its views
     * through it, so none of them may run before setContentView.
     */
    lateinit var binding: ActivityProductDetailsBinding
    /**
     * The one model that all edits go to: count, option choices, prices and productSubtotal. It
     * starts from the "products" intent extra and stays null until productDetailsResponse builds
     * one when no extra was passed.
     */
    var product: Products? = null
    /**
     * Comes from the "merchant" extra or, when that is missing, from the product response. Its
     * isOpen and promotions decide what the screen allows and how the price is drawn.
     */
    var merchant: Merchant? = null
    /**
     * Read from the "is_from_section" extra and set to true on add for items that are not
     * isGowinProduct. It controls the see-merchant icon in updateToolbar and whether addToCart
     * finishes here or requests cart pricing.
     */
    var isFromSection: Boolean = false
    /**
     * Section the screen was opened from. It matches section promotions, becomes the cart item's
     * sourceTag and is sent back in result intents.
     */
    var sectionId: String? = null
    /**
     * Added to the selected count in isMaxOrderReached when checking against stock; starts at 0.
     */
    var currentTotalInCart: Int = 0
    private val detailsViewModel by viewModels<ProductDetailsViewModel>()

    @Inject
    lateinit var appImageLoader: AppImageLoader
    /**
     * Picks the update label over the add label in updateAddItemButton. It is set only in the
     * response branch that shows no option list, from a cart lookup by uuid.
     */
    var isUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The back gesture goes through finishAfterTransition, like the back icon, so the
        // activity's exit transition plays instead of a plain finish.
        onBackPressedDispatcher.addCallback(this) {
            finishAfterTransition()
        }
        binding.toolbarLayout.setUpEdgeToEdge { _, insets -> // Apply the system bar insets paddings to the view.
            binding.toolbarLayout.setPadding(0, insets.top, 0, 0)
        }
        binding.clMain.setUpSnackBar(this, detailsViewModel.snackbarMessage)
        // The stock check runs first. When the count would pass the product's quantity, a warning
        // snackbar shows and nothing is added.
        binding.btnAddOrUpdate.setOnClickListener {
            val checkMaxOrderReached = checkMaxOrderReached(true)
            if (checkMaxOrderReached) {
                return@setOnClickListener
            }
            product?.let { products ->
                if (!detailsViewModel.isGowinProduct) {
                    // For items that are not isGowinProduct, this makes addToCart skip its own
                    // success message and navigation and go on to request cart pricing.
                    isFromSection = true
                }
                // Attaches the merchant's id to the product before it goes into the cart.
                product?.merchantId = merchant?.id
                addToCart(products)
                // Logged after addToCart, so the event's count and price match the final
                // selection.
                addProductViewAnalytics(products)
            }
        }
        binding.ivPlus.setOnClickListener(this)
        binding.ivMinus.setOnClickListener(this)
        binding.tvRemove.setOnClickListener(this)
        // IntentCompat reads the parcelable the same way on old and new API levels. It is null
        // when the caller passed only a product id.
        product = IntentCompat.getParcelableExtra(intent, "products", Products::class.java)
        merchant = IntentCompat.getParcelableExtra(intent, "merchant", Merchant::class.java)
        sectionId = intent.getStringExtra("section_id")
        isFromSection = intent.getBooleanExtra("is_from_section", false)
        intent.getBooleanExtra("is_from_curation", false)
        val discountedText = intent.getStringExtra("discounted_text")
        // A discount text in the extras switches the price pill to the discounted look. Without
        // it, the price pill gets its plain rounded background.
        if (discountedText.isNullOrEmpty()) {
            binding.tvPrice.background = PaintDrawable(Color.parseColor("#D9EDDF")).apply {
                setCornerRadius(32.0f)
            }
        } else {
            val promoId = intent.getStringExtra("promo_id")
            if (discountedText.isNotEmpty()) {
                // The badge shows the caller's text as given; setPrice may later replace it when a
                // section promotion matches.
                binding.tvDiscounted.visibility = View.VISIBLE
                binding.tvDiscounted.text = discountedText
                binding.tvPrice.background = PaintDrawable(Color.parseColor("#F2F2F2")).apply {
                    setCornerRadius(32.0f)
                }
                binding.tvDiscounted.background = PaintDrawable(Color.parseColor("#E8F4EB")).apply {
                    setCornerRadius(32.0f)
                }
                // Clears any compound drawable on the price pill, so only the badge marks the
                // discount.
                binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                // A promo id also sets the trip promo code and makes the discount badge open that
                // promo's details.
                if (!promoId.isNullOrEmpty()) {
                    currentTrip.promoCode = null
                    currentTrip.promoCode = PromoCode(promoId)

                    binding.tvDiscounted.setOnClickListener {
                        startActivity(
                            Intent(this, PromoCodeDetailsActivity::class.java)
                                .putExtra("promo_id", intent.getStringExtra("promo_id"))
                        )
                    }
                }
            }
        }

        binding.ivBack.setOnClickListener {
            finishAfterTransition()
        }
        // Opens the merchant's screen when a merchant is known; this screen closes in either case.
        binding.ivSeeMerchant.setOnClickListener {
            merchant?.let { it1 ->
                startActivity(
                    Intent(this, MerchantDetailsActivity::class.java).putExtra("merchant_id", it1.id)
                )
            }
            finishAfterTransition()
        }
        binding.ivAddToFav.setOnClickListener {
            // Stays disabled until the app bar's offset listener sets isEnabled back to true. A
            // tap while no product is loaded only disables the button.
            binding.ivAddToFav.isEnabled = false
            product?.let {
                addOrRemoveFavourite(it)
            }
        }

        // A product from the intent wins over a bare "product_id" extra. The view model fetches
        // options for whichever id results, which is null if neither was given.
        val intentProductId = product?.id ?: intent.getStringExtra("product_id")

        detailsViewModel.productId = intentProductId
        detailsViewModel.getProductOptions()

        binding.layoutError.hide()
        // Retry hides the error layout and repeats the same fetch with the productId already
        // stored on the view model.
        binding.layoutError.onClickRetryButton {
            binding.layoutError.hide()
            detailsViewModel.getProductOptions()
        }

        binding.etAdditionalComment.doAfterTextChanged {
            val value = it.toString()
            // Flags the field once the text passes 255 characters and clears the flag when it is
            // back within. The text itself is left as typed.
            if (value.length > 255) {
                binding.etAdditionalComment.error = getString(R.string.msg_comment_max_char_length)
            } else {
                binding.etAdditionalComment.error = null
            }
        }
        // Loading of the product shows the progress bar and hides the error card.
        detailsViewModel.isLoading.observe(this@ProductDetailsActivity, EventObserver { isLoading ->
            if (isLoading) {
                // A false loading event does nothing here; each response observer hides the
                // progress bar itself.
                binding.cvError.hide()
                binding.progressBar.show()
            }
        })
        // The value is a Result: success fills the screen from the reply, and failure shows the
        // error card.
        detailsViewModel.productDetailsResponse.observe(this@ProductDetailsActivity) { result ->
            result.onSuccess { productResponse ->
                        binding.progressBar.hide()
                        // A screen opened without a merchant (a product link) takes the product's.
                        if (merchant == null) merchant = productResponse.merchant
                        run {
                            // The server copy's fields go onto the product from the intent, or a
                            // new one. All later edits (count, option choices, prices) apply to
                            // this object.
                            // (a new one starts at one item, the counter's least)
                            product = (product ?: Products(
                                price = 0.0, discountedPrice = 0.0, name = productResponse.productName,
                                id = intent.getStringExtra("product_id") ?: "", count = 1
                            )).apply {
                                images = productResponse.productImages
                                description = productResponse.productDescription
                                // price is assigned before discountedPrice, so the fallback on the
                                // next line uses the new server price, not the intent's. A missing
                                // quantity is treated as 100 in stock.
                                price = productResponse.productPrice ?: 0.0
                                discountedPrice = productResponse.discountedPrice ?: price
                                quantity = productResponse.quantity ?: 100
                                isFavorite = productResponse.isFavorite
                                isAvailable = productResponse.isAvailable
                                currency = productResponse.currency
                                // The server's option list replaces the intent's, so the choice
                                // flags and counts that the option views edit are these objects.
                                productOptions = productResponse.productOptions
                            }
                            // Draws the label once now from whatever productSubtotal the product
                            // holds. The option branch or the no-option branch below redraws it
                            // after the subtotal is settled.
                            updateAddItemButton(product!!)
                            if (isLorroRelApp()) {
                                appImageLoader.load(
                                    binding.ivProductImage,
                                    getString(R.string.replace_image_url_middle_part_for_dynamic_thumbnail_or_origin_size, product?.getImageUrl())
                                )
                            } else {
                                product?.getImageUrl()?.let { image ->
                                    appImageLoader.load(binding.ivProductImage, image)
                                }
                            }
                            productResponse.productName?.let { name ->
                                binding.tvPName.text = name
                            }
                            // Icon only; showMessage false keeps the favourite snackbar for user
                            // taps.
                            updateFavouriteUi(productResponse.isFavorite, false)
                            var hasPromoForSection = false
                            // A promotion applies only when the screen has a sectionId, the
                            // promotion has no assigned menus, it lists this section, and
                            // isApplicableOnProduct accepts the product. Every match calls
                            // setPrice, so when several match, the last one's texts stay.
                            if ((merchant?.promotions?.size ?: 0) > 0) {
                                product?.let { products ->
                                    merchant?.promotions?.forEach { promotion ->
                                        if (sectionId != null && promotion.assignedMenus?.isEmpty() == true && promotion.assignedSections?.contains(
                                                sectionId
                                            ) == true
                                        ) {
                                            if (promotion.isApplicableOnProduct(
                                                    products,
                                                    null
                                                )
                                            ) {
                                                hasPromoForSection = true
                                                // The price comes from the server in this branch
                                                // too. setPrice receives the discounted price, or
                                                // the plain price when no discount is sent.
                                                product?.price = productResponse.productPrice ?: 0.0

                                                setPrice(
                                                    promotion,
                                                    productResponse.discountedPrice
                                                        ?: productResponse.productPrice ?: 0.0
                                                )
                                            }
                                        }
                                    }

                                }
                            }
                            // Without a section promotion, price and subtotal both use the product
                            // price. The price text is updated only when the price exists.
                            if (!hasPromoForSection) {
                                product?.let { product ->
                                    product.price =
                                        productResponse.productPrice ?: 0.0
                                    product.productSubtotal =
                                        productResponse.productPrice ?: 0.0
                                    productResponse.productPrice?.let { priceV2 ->
                                        binding.tvPrice.text =
                                            setCurrencyPlace(priceV2)
                                    }
                                }
                            }
                            productResponse.productDescription.let { desc ->
                                if (desc.isNullOrEmpty()) {
                                    // A null or empty description hides the text view instead of
                                    // leaving a blank gap.
                                    binding.tvPDesc.gone()
                                } else {
                                    binding.tvPDesc.text = desc
                                }
                            }

                            // Rating and check-in counts show only for isGowinProduct items, with
                            // "0" when the server sends none.
                            if (detailsViewModel.isGowinProduct) {
                                binding.tvAverageRating.text = productResponse.favoriteCount
                                    ?: "0"
                                binding.tvCheckInCount.text = productResponse.checkinCount ?: "0"
                                binding.llRatingLayout.show()
                            } else {
                                binding.llRatingLayout.gone()
                            }
                            // The option list is built only for an open merchant with a non-empty
                            // option list. The delayed launch on the main thread runs
                            // addProductOptions after this observer call returns, not inside it.
                            if (merchant?.isOpen == true && productResponse.productOptions?.isNotEmpty() == true) {
                                binding.groupCounting.show()
                                CoroutineScope(Dispatchers.Main).launch {
                                    delay(50)
                                    addProductOptions(productResponse.productOptions)
                                }

                            } else {
                                // Without an option list, the subtotal comes from
                                // calculateSubTotal, and a cart entry with the same uuid makes the
                                // button say update.
                                product?.let { productResponse ->
                                    product?.calculateSubTotal()
                                    isUpdate = detailsViewModel.cartUtils.getCartItemByUUID(productResponse.uuid) != null
                                    updateAddItemButton(productResponse)
                                }
                            }
                            // When the product is not available or the merchant is not open, the
                            // counter and button are hidden and the unavailable label shows.
                            // Otherwise a quantity of exactly 0 shows the out-of-stock text, and
                            // any other quantity shows the counter on a white bar.
                            if (productResponse.isAvailable == false || merchant?.isOpen != true) {
                                binding.tvPrice.setTextColor("#5E665F".toColorInt())
                                binding.tvPrice.foreground = null
                                binding.groupCounting.gone()
                                binding.llBottomLayout.backgroundTintList =
                                    ContextCompat.getColorStateList(this@ProductDetailsActivity, R.color.F2F2F2)
                                binding.btnAddOrUpdate.gone()
                                binding.tvUnavailable.show()
                            } else {
                                binding.btnAddOrUpdate.show()
                                binding.tvUnavailable.gone()
                                if (productResponse.quantity == 0) {
                                    binding.tvPrice.setTextColor("#5E665F".toColorInt())
                                    binding.groupCounting.gone()
                                    binding.llBottomLayout.backgroundTintList =
                                        ContextCompat.getColorStateList(this@ProductDetailsActivity, R.color.F2F2F2)
                                    binding.btnAddOrUpdate.gone()
                                    binding.tvUnavailable.show()
                                    binding.tvUnavailable.text =
                                        getString(R.string.ecommerce_out_of_stock_label)
                                } else {
                                    binding.tvPrice.setTextColor("#029C38".toColorInt())
                                    binding.groupCounting.show()
                                    binding.llBottomLayout.backgroundTintList =
                                        ContextCompat.getColorStateList(this@ProductDetailsActivity, R.color.white)
                                }
                            }
                        }
                        // Sets the toolbar's first state shortly after the reply; the offset
                        // listener below takes over for later scrolling.
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(25)
                            updateToolbar(binding.appBar.totalScrollRange == -255)
                        }
                        // Posted so the listener attaches after the app bar has been laid out.
                        binding.appBar.post {
                            binding.appBar.addOnOffsetChangedListener(object :
                                AppBarLayout.OnOffsetChangedListener {
                                override fun onOffsetChanged(
                                    appBarLayout: AppBarLayout?,
                                    verticalOffset: Int,
                                ) {
                                    if (binding.appBar.totalScrollRange != -255) {
                                        // The title shows only when the app bar is fully
                                        // collapsed. With a range of 400 and an offset of -400,
                                        // 400 - 400 = 0 gives true. Each callback also re-enables
                                        // the favourite button.
                                        updateToolbar(abs(verticalOffset) - binding.appBar.totalScrollRange == 0)
                                        binding.ivAddToFav.isEnabled = true
                                    }
                                }
                            })
                        }
            }.onFailure { failure ->
                        failure.message?.let { error ->
                            binding.cvError.show()
                            // Reached only when the failure has a message, which the retry layout
                            // then shows.
                            binding.progressBar.hide()
                            binding.layoutError.setMessage(error)
                        }
            }
        }
        detailsViewModel.cartPricingResponse.observe(this@ProductDetailsActivity) { result ->
            result.onSuccess {
                        binding.progressBar.hide()
                        // For isGowinProduct items the screen ends with RESULT_OK carrying
                        // product_id and section_id.
                        if (detailsViewModel.isGowinProduct) {
                            val intent = Intent()
                            intent.putExtra("product_id", product?.id)
                            intent.putExtra("section_id", sectionId)
                            setResult(RESULT_OK, intent)
                            finishAfterTransition()
                        } else {
                            // When opened from home, this opens the merchant's screen with this
                            // screen's launch data and action, then closes. Other callers get the
                            // same RESULT_OK result as the branch above.
                            if (getIntent().getBooleanExtra("is_from_home", false)) {
                                val intent =
                                    Intent(this@ProductDetailsActivity, MerchantDetailsActivity::class.java)
                                intent.putExtra("merchant_id", merchant?.id)
                                intent.data = if (getIntent().data != null) {
                                    // Uri.decode on the whole string and then Uri.parse turn
                                    // percent escapes into plain characters before the link is
                                    // passed on; for example "%2F" becomes "/".
                                    Uri.parse(Uri.decode(getIntent().data.toString()))
                                } else {
                                    null
                                }
                                intent.action = getIntent().action
                                startActivityForResult(intent, RESULT_OK)
                                finishAfterTransition()
                            } else {
                                val intent = Intent()
                                intent.putExtra("product_id", product?.id)
                                intent.putExtra("section_id", sectionId)
                                setResult(RESULT_OK, intent)
                                finishAfterTransition()
                            }
                        }
            }.onFailure {
                        // A pricing failure shows the error card and stops the spinner; no message
                        // is set on the card here.
                        binding.cvError.show()
                        binding.progressBar.hide()
            }
        }
        // Only a successful intention reaches this observer; the view model shows the error of a
        // failed one.
        detailsViewModel.orderIntentionResponse.observe(this@ProductDetailsActivity) {
                        binding.progressBar.hide()
                        // A missing intention id is stored as an empty string before cart pricing
                        // is requested for the merchant.
                        currentTrip.orderIntentionId =
                            it.intentionId ?: ""
                        detailsViewModel.getCartPricing(merchant)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Runs the view model's retry check each time the activity comes back from the stopped
        // state, not on the first start.
        detailsViewModel.checkForRetryRequest()
    }

    private fun updateFavouriteUi(fav: Boolean, showMessage: Boolean) {
        // Swaps between the filled and the outline favourite drawable. With showMessage true, a
        // success snackbar names the product with the added or removed text.
        binding.ivAddToFav.setIcon(if (fav) R.drawable.ic_ecommerce_fav_fill else R.drawable.ic_ecommerce_product_fav)
        if (showMessage) {
            if (fav) {
                detailsViewModel.showSuccessMsg(
                    getString(
                        com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite,
                        product?.name
                    )
                )
            } else {
                detailsViewModel.showSuccessMsg(
                    getString(
                        com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite,
                        product?.name
                    )
                )
            }
        }
    }

    private fun setPrice(promotion: Promotion, newPrice: Double) {
        // Uses the struck-through layout when the item is isGowinProduct or the promotion is
        // SUB_TYPE_PERCENTAGE or SUB_TYPE_FIXED_AMOUNT, and only if discountValueV2 is above zero.
        // For example, priceBeforeDiscount 20 and newPrice 18 show 20 struck through in the pill
        // and 18 in the badge.
        if ((detailsViewModel.isGowinProduct ||
                    promotion.subType in listOf(SUB_TYPE_PERCENTAGE, SUB_TYPE_FIXED_AMOUNT)) && promotion.discountValueV2 > 0.0
        ) {
            binding.tvPrice.showStrikeThrough(true)
            binding.tvDiscounted.show()
            binding.tvDiscounted.text = setCurrencyPlace(
                newPrice
            )
            binding.tvPrice.text = setCurrencyPlace(promotion.priceBeforeDiscount)
        } else {
            // Otherwise the pill shows newPrice unstruck and the badge is emptied and hidden.
            binding.tvPrice.showStrikeThrough(false)
            binding.tvDiscounted.gone()
            binding.tvPrice.text = setCurrencyPlace(
                newPrice
            )
            binding.tvDiscounted.text = ""
            // A TYPE_PACKAGE promotion whose subType is not SUB_TYPE_X_Y puts its title in the
            // badge instead of an amount.
            if (promotion.type == TYPE_PACKAGE && (promotion.subType == SUB_TYPE_X_Y).not()) {
                binding.tvDiscounted.show()
                binding.tvDiscounted.text = promotion.title
            }
        }
    }

    /**
     * Builds one vertical LinearLayout per option, tagged with the option id. Each holds a header
     * tagged "HEADER" and one row per choice tagged with the choice id. onCheckedChanged, onClick
     * and updateCountableChoice later find options and choices by walking up these tags. It also
     * sums the starting subtotal.
     */
    private fun addProductOptions(options: List<ProductOptions>) {
        // Starts from the discounted base price and adds each preselected paid choice. For
        // example, base 10 plus a checked single choice discounted to 1.5 plus a countable choice
        // with count 3 at 0.5 gives 10 + 1.5 + 1.5 = 13.
        var price = product!!.discountedPrice
        options.forEach { productOption ->
            val optionLayout = LinearLayout(this@ProductDetailsActivity)
            optionLayout.orientation = LinearLayout.VERTICAL
            optionLayout.tag = productOption.id
            val productOptionHeaderBinding = ItemProductHeaderBinding.inflate(
                layoutInflater,
                optionLayout,
                false
            )
            productOptionHeaderBinding.tvPOptionName.text = productOption.name
            // "single" gives radio buttons, "countable" gives per-choice counters, and any other
            // type is shown as checkboxes with the multiple-choice caption.
            when {
                productOption.type == "single" -> {
                    productOptionHeaderBinding.tvPOption.text = getString(R.string.choice_single)
                }

                productOption.type != "countable" -> {
                    productOptionHeaderBinding.tvPOption.text =
                        getString(R.string.choice_multiple, productOption.maxChoice.toString())
                }

                else -> {
                    // A positive maxCountable is shown as the cap on total units; null or 0 falls
                    // back to maxChoice. For example, maxCountable 0 and maxChoice 3 shows 3.
                    val maxQuantity = if ((productOption.maxCountable ?: 0) > 0) productOption.maxCountable.toString() else productOption.maxChoice.toString()
                    productOptionHeaderBinding.tvPOption.text = getString(
                        R.string.choice_countable_with_multiple_quantity,
                        maxQuantity
                    )
                }
            }

            productOptionHeaderBinding.root.tag = "HEADER"
            // The header is the tap target for collapsing the option; onClick recognises it by the
            // "HEADER" tag.
            productOptionHeaderBinding.root.setOnClickListener(this)
            val productHeaderView = productOptionHeaderBinding.root
            optionLayout.addView(productHeaderView)
            productOption.choices?.let { choices ->
                if (choices.isNotEmpty()) {
                    when {
                        productOption.type == "single" -> {
                            choices.forEachIndexed { pos, choice ->
                                val productChoiceSingleBinding =
                                    ItemProductChoiceSingleBinding.inflate(
                                        layoutInflater,
                                        optionLayout,
                                        false
                                    )
                                val radioButton = productChoiceSingleBinding.rbChoice
                                radioButton.text = choice.name
                                radioButton.isChecked = choice.isChecked
                                // The listener is shared. onCheckedChanged ignores changes that do
                                // not come from a press, so checked states set from data here
                                // never edit the model.
                                radioButton.setOnCheckedChangeListener(this)
                                // Free choices get no price text and add nothing to the subtotal.
                                // Paid ones show either the original price struck through beside
                                // the discounted one, or the single price in racing_green.
                                if (choice.price > 0.0) {
                                    if (choice.price > choice.discountedPrice) {
                                        productChoiceSingleBinding.tvChoicePrice.text =
                                            buildSpannedString {
                                                inSpans(
                                                    StrikethroughSpan(),
                                                    ForegroundColorSpan(Color.parseColor("#5E665F"))
                                                ) {
                                                    append("${setCurrencyPlace(choice.price)}") // the span will be applied to this string
                                                }
                                            }
                                        productChoiceSingleBinding.tvChoicePrice.typeface = FontCache.get(
                                                com.lorrorel.core.R.font.regular, this
                                            )
                                        productChoiceSingleBinding.tvDiscountedPrice.text = setCurrencyPlace(choice.discountedPrice)
                                        productChoiceSingleBinding.tvDiscountedPrice.visibility = View.VISIBLE
                                        productChoiceSingleBinding.tvDot.visibility = View.VISIBLE
                                    } else {
                                        productChoiceSingleBinding.tvChoicePrice.typeface =
                                            FontCache.get(com.lorrorel.core.R.font.medium, this)
                                        productChoiceSingleBinding.tvDiscountedPrice.visibility = View.GONE
                                        productChoiceSingleBinding.tvDot.visibility = View.GONE
                                        productChoiceSingleBinding.tvChoicePrice.text =
                                            setCurrencyPlace(choice.price)
                                        productChoiceSingleBinding.tvChoicePrice.setTextColor(
                                            ContextCompat.getColor(this, R.color.racing_green)
                                        )
                                    }

                                    // Only preselected paid choices count toward the starting
                                    // subtotal, at their discounted price.
                                    if (choice.isChecked) {
                                        price += choice.discountedPrice
                                    }
                                }
                                productChoiceSingleBinding.root.tag = choice.id
                                // The last row of each option gets an extra bottom margin before
                                // the next option's header.
                                if (pos == choices.lastIndex) {
                                    productChoiceSingleBinding.root.setMarginsExt(bottom = resources.getDimension(com.lorrorel.core.R.dimen._8sdp).toInt())
                                    optionLayout.addView(productChoiceSingleBinding.root)
                                } else {
                                    optionLayout.addView(productChoiceSingleBinding.root)
                                }

                            }
                        }

                        productOption.type != "countable" -> {
                            choices.forEachIndexed { pos, choice ->
                                val productChoiceMultipleBinding =
                                    ItemProductChoiceMultiBinding.inflate(
                                        layoutInflater,
                                        optionLayout,
                                        false
                                    )
                                val checkBox = productChoiceMultipleBinding.cbChoice
                                checkBox.text = choice.name
                                checkBox.setOnCheckedChangeListener(this)
                                if (choice.price > 0.0) {
                                    if (choice.price > choice.discountedPrice) {
                                        productChoiceMultipleBinding.tvChoicePrice.text =
                                            buildSpannedString {
                                                inSpans(
                                                    StrikethroughSpan(),
                                                    ForegroundColorSpan(Color.parseColor("#5E665F"))
                                                ) {
                                                    append("${setCurrencyPlace(choice.price)}") // the span will be applied to this string
                                                }
                                            }
                                        productChoiceMultipleBinding.tvChoicePrice.typeface = FontCache.get(
                                                com.lorrorel.core.R.font.regular,
                                                this
                                            )
                                        productChoiceMultipleBinding.tvDiscountedPrice.text =
                                            setCurrencyPlace(choice.discountedPrice)
                                        productChoiceMultipleBinding.tvDiscountedPrice.visibility = View.VISIBLE
                                        productChoiceMultipleBinding.tvDot.visibility = View.VISIBLE
                                    } else {
                                        productChoiceMultipleBinding.tvChoicePrice.typeface =
                                            FontCache.get(com.lorrorel.core.R.font.medium, this)
                                        productChoiceMultipleBinding.tvDiscountedPrice.visibility = View.GONE
                                        productChoiceMultipleBinding.tvDot.visibility = View.GONE
                                        productChoiceMultipleBinding.tvChoicePrice.text =
                                            setCurrencyPlace(choice.price)
                                        productChoiceMultipleBinding.tvChoicePrice.setTextColor(
                                            ContextCompat.getColor(this, R.color.racing_green)
                                        )
                                    }
                                    if (choice.isChecked) {
                                        price += choice.discountedPrice
                                    }
                                }
                                // The checked state is applied after the listener is attached; the
                                // isPressed guard in onCheckedChanged keeps this from running the
                                // max-choice check.
                                checkBox.isChecked = choice.isChecked
                                productChoiceMultipleBinding.root.tag = choice.id
                                if (pos == choices.lastIndex) {
                                    productChoiceMultipleBinding.root.setMarginsExt(bottom = resources.getDimension(com.lorrorel.core.R.dimen._8sdp).toInt())
                                    optionLayout.addView(productChoiceMultipleBinding.root)
                                } else {
                                    optionLayout.addView(productChoiceMultipleBinding.root)
                                }

                            }
                        }

                        else -> { //Countable
                            choices.forEachIndexed { pos, choice ->
                                val productChoiceBinding =
                                    ItemProductChoiceCountableBinding.inflate(
                                        layoutInflater,
                                        optionLayout,
                                        false
                                    )
                                productChoiceBinding.tvChoice.text = choice.name
                                // A choice with a count shows the minus, count and plus group; a
                                // choice at zero shows only the add icon.
                                if (choice.count > 0) {
                                    productChoiceBinding.gvChoice.visibility = View.VISIBLE
                                    productChoiceBinding.ivAddChoice.visibility = View.GONE
                                } else {
                                    productChoiceBinding.gvChoice.visibility = View.GONE
                                    productChoiceBinding.ivAddChoice.visibility = View.VISIBLE
                                }

                                productChoiceBinding.tvItemCount.text = choice.count.toString()
                                // Add, minus and plus all go to onClick, which passes them to
                                // updateCountableChoice by view id.
                                productChoiceBinding.ivAddChoice.setOnClickListener(this)
                                productChoiceBinding.ivMinusChoice.setOnClickListener(this)
                                productChoiceBinding.ivPlusChoice.setOnClickListener(this)
                                if (choice.price > 0.0) {
                                    if (choice.count > 0) {
                                        // For a counted choice the shown amounts are totals. For
                                        // example, count 3 at price 2, discounted 1.5, shows 6
                                        // struck through and 4.5, and adds 4.5 to the subtotal.
                                        price += (choice.discountedPrice * choice.count)
                                        productChoiceBinding.tvChoicePrice.typeface =
                                            FontCache.get(com.lorrorel.core.R.font.bold, this)
                                        productChoiceBinding.tvChoicePrice.setTextColor(Color.BLACK)
                                        if (choice.price > choice.discountedPrice) {
                                            productChoiceBinding.tvChoicePrice.text =
                                                buildSpannedString {
                                                    inSpans(StrikethroughSpan()) {
                                                        append("${setCurrencyPlace(choice.price * choice.count)}") // the span will be applied to this string
                                                    }
                                                }
                                            productChoiceBinding.tvDiscountedPrice.text =
                                                setCurrencyPlace(choice.discountedPrice * choice.count)
                                            productChoiceBinding.tvDiscountedPrice.visibility = View.VISIBLE
                                            productChoiceBinding.tvDot.visibility = View.VISIBLE
                                        } else {
                                            productChoiceBinding.tvDiscountedPrice.visibility = View.GONE
                                            productChoiceBinding.tvDot.visibility = View.GONE
                                            productChoiceBinding.tvChoicePrice.text =
                                                setCurrencyPlace(choice.price * choice.count)
                                        }
                                    } else {
                                        // An uncounted choice shows unit prices in
                                        // color_ecommerce_delivery and adds nothing.
                                        productChoiceBinding.tvChoicePrice.typeface =
                                            FontCache.get(com.lorrorel.core.R.font.medium, this)
                                        productChoiceBinding.tvChoicePrice.setTextColor(
                                            ContextCompat.getColor(this, R.color.color_ecommerce_delivery)
                                        )
                                        if (choice.price > choice.discountedPrice) {
                                            productChoiceBinding.tvChoicePrice.text =
                                                buildSpannedString {
                                                    inSpans(StrikethroughSpan()) {
                                                        append("${setCurrencyPlace(choice.price)}") // the span will be applied to this string
                                                    }
                                                }
                                            productChoiceBinding.tvDiscountedPrice.text =
                                                setCurrencyPlace(choice.discountedPrice)
                                            productChoiceBinding.tvDiscountedPrice.visibility = View.VISIBLE
                                            productChoiceBinding.tvDot.visibility = View.VISIBLE
                                        } else {
                                            productChoiceBinding.tvChoicePrice.typeface =
                                                FontCache.get(com.lorrorel.core.R.font.medium, this)
                                            productChoiceBinding.tvDiscountedPrice.visibility = View.GONE
                                            productChoiceBinding.tvDot.visibility = View.GONE
                                            productChoiceBinding.tvChoicePrice.text =
                                                setCurrencyPlace(choice.price)
                                        }

                                    }
                                    // The per-unit caption uses the undiscounted price and appears
                                    // only from a count of 2.
                                    productChoiceBinding.tvChoicePricePerUnit.text =
                                        getString(
                                            R.string.choice_price_per_unit,
                                            setCurrencyPlace(choice.price)
                                        )
                                    productChoiceBinding.tvChoicePricePerUnit.visibility =
                                        if (choice.count >= 2) View.VISIBLE else View.GONE
                                }
                                productChoiceBinding.root.tag = choice.id
                                if (pos == choices.lastIndex) {
                                    productChoiceBinding.root.setMarginsExt(bottom = resources.getDimension(com.lorrorel.core.R.dimen._8sdp).toInt())
                                    optionLayout.addView(productChoiceBinding.root)
                                } else {
                                    optionLayout.addView(productChoiceBinding.root)
                                }

                            }
                        }
                    }
                }
            }
            // Each finished option block is appended to llProductOptions in the server's order.
            binding.llProductOptions.addView(optionLayout)
        }
        // The summed base-plus-choices price becomes productSubtotal; updateAddItemButton then
        // multiplies it by count.
        product?.productSubtotal = price
        product?.let {
            updateAddItemButton(it)
        }
        // A null isAvailable counts as available, so only an explicit false disables the option
        // controls.
        enableDisableOptions(product?.isAvailable != false)
    }

    private fun enableDisableOptions(enable: Boolean) {
        binding.llProductOptions.apply {
            // Sets isEnabled on every view under llProductOptions and descends through nested
            // groups with recursiveEnableDisable.
            children.forEach {
                it.isEnabled = enable
                if (it is ViewGroup) {
                    recursiveEnableDisable(it, enable) // recurse over the children
                }
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            // That will check if the state change was initiated by user tapping on the button
            return
        }
        when (buttonView) {
            is AppCompatRadioButton -> {
                // The radio's parent must be the ConstraintLayout row (tag = choice id), and that
                // row's parent the option LinearLayout (tag = option id). Any other nesting makes
                // the event do nothing.
                if (buttonView.parent is ConstraintLayout) {
                    val layout = buttonView.parent as ConstraintLayout
                    val choiceId = layout.tag
                    if (layout.parent is LinearLayout) {
                        val productOptionId = (layout.parent as LinearLayout).tag
                        val header =
                            (layout.parent as LinearLayout).findViewWithTag<RelativeLayout>("HEADER")
                        val errorMsg = header.findViewById<TextView>(R.id.tvErrorMsg)
                        product?.let { product ->
                            product.productOptions?.find {
                                it.id == productOptionId
                            }?.let { productOption ->
                                productOption.choices
                                    ?.filter { it.id != productOptionId }
                                    ?.forEach {
                                        it.isChecked = false
                                    }
                                // The tapped choice is marked as picked in the product's own
                                // option model.
                                productOption.choices?.find { it.id == choiceId }
                                    ?.let { choice ->
                                        choice.isChecked = true
                                    }
                                // A single option is satisfied once anything is picked, so its
                                // error text is hidden.
                                errorMsg.visibility = View.GONE

                                (layout.parent as LinearLayout).children.toList().forEach { view ->
                                    if (view is ConstraintLayout) {
                                        // Unchecks the radio in other rows of this option. Each
                                        // radio sits in its own row layout, so nothing else makes
                                        // them exclusive.
                                        for (view1 in view.children.toList()) {
                                            if (view1 is AppCompatRadioButton && view.tag != choiceId) {
                                                view1.isChecked = false
                                                break
                                            }
                                        }
                                    }
                                }
                                // calculateSubTotal runs on the product with the new flags, then
                                // the label is rebuilt from productSubtotal.
                                product.calculateSubTotal()
                                updateAddItemButton(product)
                            }
                        }
                    }

                }
            }

            is AppCompatCheckBox -> {
                if (buttonView.parent is ConstraintLayout) {
                    val layout = buttonView.parent as ConstraintLayout
                    val choiceId = layout.tag
                    if (layout.parent is LinearLayout) {
                        val productOptionId = (layout.parent as LinearLayout).tag
                        val header =
                            (layout.parent as LinearLayout).findViewWithTag<RelativeLayout>("HEADER")
                        val errorMsg = header.findViewById<TextView>(R.id.tvErrorMsg)
                        product?.let { product ->
                            product.productOptions?.find {
                                it.id == productOptionId
                            }?.let { productOption ->
                                if (isChecked) {
                                    // The count is taken before this box's flag is set. With
                                    // maxChoice 2 and two boxes already checked, checking a third
                                    // gives 2 >= 2, so a warning shows and the box is unchecked
                                    // again without touching the model.
                                    val totalSelectedItem =
                                        productOption.choices?.filter { it.isChecked }?.size ?: 0
                                    if (totalSelectedItem >= productOption.maxChoice) {
                                        detailsViewModel.showWarningMsg(getString(R.string.msg_choice_reached_max))
                                        buttonView.isChecked = false
                                    } else {
                                        productOption.choices?.find { it.id == choiceId }
                                            ?.let { choice ->
                                                choice.isChecked = true
                                            }
                                        // The +1 counts the box just checked. With minChoice 2 and
                                        // one box already checked, checking another clears the
                                        // error.
                                        if (totalSelectedItem + 1 >= productOption.minChoice) {
                                            errorMsg.visibility = View.GONE
                                        }
                                    }
                                } else {
                                    // Unchecking clears the flag first and then recounts. With
                                    // minChoice 1, unchecking the last box gives 0 < 1 and shows
                                    // the select-at-least text.
                                    productOption.choices?.find { it.id == choiceId }
                                        ?.let { choice ->
                                            choice.isChecked = false
                                        }
                                    val totalSelectedItem =
                                        productOption.choices?.filter { it.isChecked }?.size
                                            ?: 0
                                    if (totalSelectedItem < productOption.minChoice) {
                                        errorMsg.visibility = View.VISIBLE
                                        errorMsg.text = getString(
                                            R.string.msg_choice_select_at_least,
                                            productOption.minChoice.toString()
                                        )
                                    }
                                }
                                product.calculateSubTotal()
                                updateAddItemButton(product)
                            }
                        }
                    }

                }
            }
        }

    }

    private fun updateAddItemButton(product: Products) {
        // The label is the add or update text, a bullet, then productSubtotal times count. For
        // example, subtotal 12.5 and count 2 append the formatted amount for 25.0.
        val strBuilder = SpannableStringBuilder(
            getString(
                if (isUpdate) {
                    R.string.ecommerce_btn_update_cart
                } else {
                    R.string.ecommerce_btn_add_to_cart
                }
            )
        )
        strBuilder.append(" • ")
        val boldSpan: StyleSpan = StyleSpan(Typeface.BOLD)
        val start: Int = strBuilder.length
        strBuilder.append(setCurrencyPlace((product.productSubtotal)*product.count))
        // The bold span covers only the amount, from where it starts to the end of the text.
        strBuilder.setSpan(boldSpan, start, strBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.btnAddOrUpdate.setText(strBuilder)
    }

    override fun onClick(v: View?) {
        // The id branch handles counter, remove and choice buttons. The header check after it runs
        // for any view whose tag is "HEADER".
        when (v?.id) {
            R.id.ivPlus -> {
                // Checked before incrementing. With quantity 5 and count 5, 5 >= 5 blocks the tap
                // and shows the stock warning.
                val reached = checkMaxOrderReached(false)
                if (reached) return
                // After a step that passes, the count text, the label and both icons follow.
                product?.increaseCount()
                binding.tvItemCount.text = product?.count?.toString()
                product?.let { updateAddItemButton(it) }
                setItemCountButton()
                updatePlusButtonStatus()
            }

            R.id.ivMinus -> {
                // The count never drops below 1; at 1 a tap only refreshes the icons and label.
                // Minus always resets the plus icon to enabled.
                if (product?.count != 1) {
                    product?.decreaseCount()
                    binding.tvItemCount.text = product?.count?.toString()
                }
                setItemCountButton()
                product?.let { updateAddItemButton(it) }
                binding.ivPlus.isEnabled = true
                binding.ivPlus.setImageResource(R.drawable.ic_plus)
            }

            R.id.tvRemove -> {
                // Removes through the view model, also drops the first local cart item with the
                // same uuid, then closes with RESULT_OK and no extras.
                product?.let { detailsViewModel.removeToCart(it) }
                for (item in detailsViewModel.cartUtils.getCartItems()) {
                    if (product != null && item.uuid == product!!.uuid) {
                        detailsViewModel.cartUtils.removeCartItem(item)
                        break
                    }
                }
                setResult(RESULT_OK)
                finishAfterTransition()
            }

            R.id.ivMinusChoice -> {
                updateCountableChoice(v, false)
            }

            R.id.ivPlusChoice, R.id.ivAddChoice -> {
                updateCountableChoice(v, true)
            }

            else -> {}
        }
        // The collapse toggle flips the drop-down icon between 0° and 270°, gives the header an
        // 8sdp bottom margin only when the icon ends at 0°, and switches every non-header child
        // between visible and gone.
        if (v?.tag == "HEADER") {
            val layout = v.parent as LinearLayout
            val dropDown = layout.findViewById<AppCompatImageView>(R.id.ivDropDown)
            dropDown.rotation = if (dropDown.rotation == 270f) 0f else 270f
            layout.findViewWithTag<RelativeLayout>("HEADER").setMarginsExt(
                top = resources.getDimension(com.lorrorel.core.R.dimen._1sdp).toInt(),
                bottom = if (dropDown.rotation == 0f) resources.getDimension(com.lorrorel.core.R.dimen._8sdp).toInt() else 0
            )
            layout.children.forEach {
                if (it.tag != "HEADER") {
                    it.visibility = if (it.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
        }

    }

    private fun updateCountableChoice(view: View?, isIncrease: Boolean) {
        // The view's parent is the row (tag = choice id), and the row's parent is the option
        // layout (tag = option id). An increase checks two caps, a decrease drops by one, and then
        // the row's texts and the subtotal follow.
        val layout = view?.parent as ConstraintLayout
        val choiceId = layout.tag
        if (layout.parent is LinearLayout) {
            val productOptionId = (layout.parent as LinearLayout).tag

            val header =
                (layout.parent as LinearLayout).findViewWithTag<RelativeLayout>("HEADER")
            val errorMsg = header.findViewById<TextView>(R.id.tvErrorMsg)
            product?.let { product ->
                product.productOptions?.find {
                    it.id == productOptionId
                }?.let { productOption ->
                    productOption.choices?.find { it.id == choiceId }
                        ?.let { choice ->

                            if (isIncrease) {
                                // Distinct picks and total units both count choices that are
                                // checked or have a count above zero.
                                val totalSelectedItem =
                                    productOption.choices?.filter { it.isChecked || it.count > 0 }?.size
                                        ?: 0
                                val totalSelectedItemQuantity =
                                    productOption.choices?.filter { it.isChecked || it.count > 0 }
                                        ?.sumOf { it.count } ?: 0
                                // The cap on distinct choices only blocks starting a new one. With
                                // maxChoice 2 and two choices counted, a third choice at 0 is
                                // blocked, but plus on a counted choice goes on to the unit cap.
                                if (totalSelectedItem >= productOption.maxChoice && choice.count == 0) {
                                    detailsViewModel.showWarningMsg(getString(R.string.msg_choice_reached_max))

                                } else {
                                    when {
                                        // The unit cap applies only when maxCountable is set and
                                        // non-zero. Counts 3 and 2 with maxCountable 5 sum to 5,
                                        // so another plus warns.
                                        productOption.maxCountable != null && productOption.maxCountable!! != 0 && totalSelectedItemQuantity >= productOption.maxCountable!! -> {
                                            detailsViewModel.showWarningMsg(getString(R.string.msg_choice_reached_max_countable))
                                        }

                                        else -> {
                                            choice.count += 1
                                            if ((productOption.choices?.count { it.isChecked || it.count > 0 } ?: 0) >= productOption.minChoice) {
                                                errorMsg.visibility = View.GONE
                                            }
                                        }
                                    }
                                }
                            } else {
                                // The decrement happens before the floor check below; any value
                                // under 0 is reset to 0 there.
                                choice.count -= 1
                                val totalSelectedItem =
                                    productOption.choices?.filter { it.isChecked || it.count > 0 }?.size
                                        ?: 0
                                if (totalSelectedItem < productOption.minChoice) {
                                    errorMsg.visibility = View.VISIBLE
                                    errorMsg.text = getString(
                                        R.string.msg_choice_select_at_least,
                                        productOption.minChoice.toString()
                                    )
                                }
                            }

                            val choicePrice = layout.findViewById<TextView>(R.id.tvChoicePrice)
                            val discountPrice =
                                layout.findViewById<TextView>(R.id.tvDiscountedPrice)
                            // At 0 the row returns to add-icon mode with unit prices. Above 0 it
                            // shows totals; for example, count 2 at price 3, discounted 2, shows 6
                            // struck through and 4.
                            if (choice.count <= 0) {
                                choice.count = 0
                                layout.findViewById<Group>(R.id.gvChoice).visibility = View.GONE
                                layout.findViewById<AppCompatImageView>(R.id.ivAddChoice).visibility = View.VISIBLE
                                choicePrice.typeface =
                                    FontCache.get(com.lorrorel.core.R.font.medium, this)
                                choicePrice.setTextColor(
                                    ContextCompat.getColor(this, R.color.color_ecommerce_delivery)
                                )
                                if (choice.price > choice.discountedPrice) {
                                    choicePrice.text =
                                        buildSpannedString {
                                            inSpans(StrikethroughSpan()) {
                                                append("${setCurrencyPlace(choice.price)}") // the span will be applied to this string
                                            }
                                        }

                                    discountPrice.text = setCurrencyPlace(choice.discountedPrice)
                                } else {
                                    choicePrice.text = setCurrencyPlace(choice.price)
                                }
                            } else {
                                layout.findViewById<Group>(R.id.gvChoice).visibility = View.VISIBLE
                                layout.findViewById<AppCompatImageView>(R.id.ivAddChoice).visibility = View.GONE
                                choicePrice.typeface =
                                    FontCache.get(com.lorrorel.core.R.font.bold, this)
                                choicePrice.setTextColor(Color.BLACK)
                                if (choice.price > choice.discountedPrice) {
                                    discountPrice.text =
                                        setCurrencyPlace(choice.discountedPrice * choice.count)
                                    choicePrice.text =
                                        buildSpannedString {
                                            inSpans(StrikethroughSpan()) {
                                                append("${setCurrencyPlace(choice.price * choice.count)}") // the span will be applied to this string
                                            }
                                        }

                                } else {
                                    choicePrice.text =
                                        setCurrencyPlace(choice.price * choice.count)
                                }
                            }

                            // The count text and the per-unit caption, shown from a count of 2,
                            // are refreshed from the model.
                            layout.findViewById<TextView>(R.id.tvItemCount).text =
                                choice.count.toString()
                            layout.findViewById<TextView>(R.id.tvChoicePricePerUnit).visibility =
                                if (choice.count >= 2) View.VISIBLE else View.GONE
                        }
                    // The subtotal and label are refreshed after every tap, including one that
                    // only showed a warning.
                    product.calculateSubTotal()
                    updateAddItemButton(product)
                }
            }
        }
    }

    private fun setItemCountButton() {
        // At a count of 1 the minus icon takes its disabled look; onClick's own floor still stops
        // the count from going lower.
        if (product?.count == 1) {
            binding.ivMinus.setImageResource(R.drawable.ic_minus_disable)
        } else {
            binding.ivMinus.setImageResource(R.drawable.ic_minus)
        }
    }

    private fun addProductViewAnalytics(product: Products) {
        // Builds the view-item event. Price and value are discountedPrice converted to euro with
        // the stored currency rate, and the category is added only when it has a name.
        val item = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            if (product.category?.name.isNullOrEmpty().not()) {
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.category?.name)
            }
            putDouble(
                FirebaseAnalytics.Param.PRICE,
                Utils.convertCurrencyToEuro(product.discountedPrice, preferenceHelper.getCurrencyRate())
            )
            putLong(FirebaseAnalytics.Param.QUANTITY, product.count.toLong())
        }
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, "EUR")
            putDouble(
                FirebaseAnalytics.Param.VALUE,
                Utils.convertCurrencyToEuro(product.discountedPrice, preferenceHelper.getCurrencyRate())
            )
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
        }
        logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params)
    }

    private fun addToCart(product: Products) {
        // A product whose uuid is not in the local cart is added with sectionId as its sourceTag.
        // An existing entry gets count, options, instructions, description and quantity copied
        // over before the view model update.
        val localItem = detailsViewModel.cartUtils.getCartItemByUUID(product.uuid)
        if (localItem == null) {
            product.sourceTag = sectionId
            detailsViewModel.cartUtils.addCartItem(product)
            detailsViewModel.addProductToCart(product)
            if (!isFromSection && !detailsViewModel.isGowinProduct) {
                detailsViewModel.showSuccessMsg(getString(R.string.item_added_to_cart_successfully))
            }
        } else { //Update case
            localItem.count = product.count
            localItem.productOptions = product.productOptions
            localItem.instructions = product.instructions
            localItem.description = product.description
            localItem.quantity = product.quantity
            detailsViewModel.updateProductToCart(product)
            if (!isFromSection && !detailsViewModel.isGowinProduct) {
                detailsViewModel.showSuccessMsg(getString(R.string.item_updated_to_cart_successfully))
            }
        }

        // Builds the add-to-cart event. The item price is the discounted unit price and the value
        // is productSubtotal times count, both converted to euro and sent with currency EUR.
        val item = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            putDouble(
                FirebaseAnalytics.Param.PRICE,
                Utils.convertCurrencyToEuro(product.discountedPrice, preferenceHelper.getCurrencyRate())
            )
            putLong(FirebaseAnalytics.Param.QUANTITY, product.count.toLong())
        }
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, "EUR")
            putDouble(
                FirebaseAnalytics.Param.VALUE,
                Utils.convertCurrencyToEuro(product.productSubtotal * product.count, preferenceHelper.getCurrencyRate())
            )
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
        }
        logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params)
        // When this branch runs it ends the screen itself and returns before cart pricing is
        // requested.
        if (!detailsViewModel.isGowinProduct && !isFromSection) {
            if (getIntent().getBooleanExtra("is_from_home", false)) {
                val intent = Intent(this, MerchantDetailsActivity::class.java)
                intent.putExtra("merchant_id", merchant?.id)
                intent.data = if (getIntent().data != null) {
                    Uri.parse(Uri.decode(getIntent().data.toString()))
                } else {
                    null
                }
                intent.action = getIntent().action
                startActivityForResult(intent, RESULT_OK, null)
                finishAfterTransition()
                return
            }
            val intent = Intent()
            intent.putExtra("product_id", product.id)
            intent.putExtra("section_id", sectionId)
            setResult(RESULT_OK, intent)
            finishAfterTransition()
            return
        }
        // Items that reach here stay on screen while cart pricing is requested for the merchant;
        // on this path the screen closes only from the cartPricingResponse observer.
        detailsViewModel.getCartPricing(merchant)
    }

    private fun checkMaxOrderReached(isAddToCart: Boolean): Boolean {
        // Shows the stock warning snackbar when the limit is hit and passes the result back so
        // callers can stop.
        val isReached = isMaxOrderReached(isAddToCart)
        if (isReached) {
            binding.clMain.showCustomSnackBar(
                SnackMsg(
                    getString(R.string.stock_reach_limit),
                    "WARNING",
                    -1
                )
            )
        }
        return isReached
    }

    private fun isMaxOrderReached(isAddToCart: Boolean): Boolean {
        // Compares both the count alone and the count plus currentTotalInCart against quantity.
        // Adding may reach the limit exactly, but a plus tap may not: quantity 5, count 5, cart 0
        // passes for add (5 > 5 is false) but blocks plus (5 >= 5). With cart 2 and count 3, add
        // passes and plus blocks. No product means not reached.
        product?.let {
            val totalQuantity = it.quantity
            val selectedQuantity = product?.count ?: 0
            val isQuantityExceedsLimit =
                if (isAddToCart) selectedQuantity > totalQuantity else selectedQuantity >= totalQuantity
            val isQuantityExceedsLimitWithCart =
                if (isAddToCart) selectedQuantity + currentTotalInCart > totalQuantity else selectedQuantity + currentTotalInCart >= totalQuantity
            if (isQuantityExceedsLimit || isQuantityExceedsLimitWithCart) {
                return true
            }
        }
        return false
    }

    private fun updatePlusButtonStatus() {
        // An equal count and quantity goes straight to the disabled icon; otherwise the same rule
        // as a plus tap decides. Only the icon changes, and a later tap is still stopped by the
        // check in onClick.
        val isReached =
            if (product?.count == product?.quantity) true else isMaxOrderReached(false)
        binding.ivPlus.setImageResource(if (isReached) R.drawable.ic_plus_disable else R.drawable.ic_plus)
    }

    private fun updateToolbar(showTitle: Boolean) {
        // When collapsed, the title is visible, the toolbar and status bar are white, and the
        // icons are flat. When expanded, there is no title, the bars are transparent and the icons
        // are raised to elevation 3. The see-merchant icon follows isFromSection on every call.
        binding.tvTitle.visibility =
            if (showTitle) View.VISIBLE else View.GONE
        binding.toolbar.setBackgroundColor(if (showTitle) Color.WHITE else Color.TRANSPARENT)
        binding.ivBack.elevation = if (showTitle) 0f else 3f
        binding.ivAddToFav.elevation = if (showTitle) 0f else 3f
        binding.ivSeeMerchant.elevation = if (showTitle) 0f else 3f
        lorrorelNavigation.setStatusBarColor(if (showTitle) android.R.color.white else android.R.color.transparent)
        binding.ivSeeMerchant.visibility = if(isFromSection) View.VISIBLE else View.GONE
    }

    private fun addOrRemoveFavourite(product: Products) {
        // The view model gets the new state, then the local flag flips and the message shows at
        // once, without waiting for a reply.
        detailsViewModel.addOrRemoveProductFavourite(
            product.id,
            !(product.isFavorite),
            product.name
        )
        product.isFavorite = !(product.isFavorite)
        updateFavouriteUi(product.isFavorite, true)
    }

    override fun setCurrencyPlace(amount: Any?): String {
        // Every amount this activity shows goes through here, so isGowinProduct items use
        // CurrencyUtils' getGowinAmount and all others keep the base formatting.
        return if (detailsViewModel.isGowinProduct) CurrencyUtils.getInstance().getGowinAmount(amount) else super.setCurrencyPlace(
            amount
        )
    }

    /**
     * True when this build is the Lorrorel app itself (its application id), whose image links take
     * the size part of the url resource.
     */
    private fun isLorroRelApp() = packageName == "com.lorrorel.user"

    /** Strikes the text through, or takes the stroke off. */
    private fun TextView.showStrikeThrough(show: Boolean) {
        // OR sets only the strike bit, and AND with its inverse clears only that bit, so other
        // paint flags are kept.
        paintFlags = if (show) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    companion object {
        /**
         * Sets isEnabled on every descendant, depth first, by recursing into each child group; an
         * empty group changes nothing.
         */
        fun recursiveEnableDisable(viewGroup: ViewGroup, enable: Boolean) {
            for (child in viewGroup.children) {
                child.isEnabled = enable
                if (child is ViewGroup) {
                    recursiveEnableDisable(child, enable) // recurse over grandchildren
                }
            }
        }
    }
}
