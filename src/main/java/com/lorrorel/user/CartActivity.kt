/*
 * Runs the cart screen: it lists the stored cart lines, asks CartViewModel for server pricing and
 * a promo-code list, and on checkout requests an order intention that opens OrderCheckoutActivity
 * or ProductsListActivity. onCreate reads the intent extras, wires the views, starts both fetches
 * and observes three result streams, and each stream updates the screen as its result arrives. The
 * promoCodes list is shared state: the promo observer refills it, while onRestart and
 * refreshAfterPromo reorder it so the selected code comes first. updateTotalPrice sets
 * isCartUpdated, and handleBackStack reads it to decide whether back must first rebuild the order
 * intention.
 */
package com.lorrorel.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.utils.AppLog
import com.lorrorel.promotion.components.PromoCodeDetailsDialog
import com.lorrorel.user.adapter.CartAdaptor
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.databinding.ActivityCartBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.cartPricingResponse.Advice
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.viewmodel.CartViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * With this annotation form, Hilt generates Hilt_CartActivity as a subclass of
 * BaseAppCompatActivity, so the class extends that generated name.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class CartActivity : Hilt_CartActivity() {

    /**
     * Assigned at the top of onCreate. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCartBinding

    /**
     * Scoped to this activity and kept across configuration changes. It is created lazily on first
     * access.
     */
    val cartViewModel: CartViewModel by viewModels()

    /**
     * A null merchant leaves btnOrder disabled and makes the minimum-amount checks compare against
     * 0.0.
     */
    private var merchant: Merchant? = null

    private var isFromMerchantPage = false
    private var isFromOrderDetails = false
    private var isFromProductPage = false
    /**
     * Set by every repricing. Combined with isFromOrderDetails, it turns back into an
     * order-intention request.
     */
    private var isCartUpdated = false

    /**
     * Emptied and refilled on each successful promo-list result. After a sort, the default code
     * sits at index 0.
     */
    val promoCodes: ArrayList<PromoCode> = ArrayList()
    private var orderIntentionLauncher = true

    /**
     * Kept so handleBackStack can remove it before delegating; otherwise the dispatcher would hand
     * back to this callback again.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // System back and the toolbar arrow both end in handleBackStack.
        onBackPressedCallback = onBackPressedDispatcher.addCallback(this) {
            handleBackStack()
        }

        binding.clMain.setUpEdgeToEdge { view, insets ->
            view.updatePadding(
                top = insets.top,
                bottom = insets.bottom
            )
        }
        // The dispatcher reaches the callback above, so "add item" behaves exactly like back.
        binding.tvAddItem.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvRemoveCart.setOnSingleClickListener {
            deleteCart()
        }
        binding.toolbar.setNavigationOnClickListener {
            handleBackStack()
        }
        binding.toolbar.title = getString(R.string.stitle_cart)
        binding.clMain.setUpSnackBar(this, cartViewModel.snackbarMessage)

        // IntentCompat picks the typed getParcelableExtra on newer APIs and the older call
        // otherwise.
        merchant = IntentCompat.getParcelableExtra(intent, "merchant", Merchant::class.java)
        cartViewModel.promoId = intent.getStringExtra("promo_id")
        cartViewModel.merchantId = merchant?.id

        isFromMerchantPage = intent.getBooleanExtra("is_from_merchant_page", false)
        isFromOrderDetails = intent.getBooleanExtra("is_from_order_details", false)
        isFromProductPage = intent.getBooleanExtra("is_from_product_page", false)

        binding.btnOrder.setOnClickListener { proceedToOrderIntention() }
        // Provisional state; each pricing success sets it again and each failure clears it.
        binding.btnOrder.isEnabled = merchant?.isOpen ?: false
        // The launcher passed here reprices the cart when the started screen returns RESULT_OK.
        // The trailing lambda logs add or remove from the count after the change.
        binding.rcvProduct.adapter = CartAdaptor(
            cartViewModel.cartUtils.getCartItems(),
            this@CartActivity,
            merchant,
            requestUpdateCartItem
        ) { product ->
            // The tapped product's count is already updated: at zero it has been taken out.
            addToAnalytics(product, product.count > 0, cartViewModel.cartUtils.productSubtotal)
        }

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            cartViewModel.getCartPricing()
        }

        // Started before the observers attach. LiveData hands its latest value to an observer once
        // it is active, so the result is not lost.
        cartViewModel.getCartPricing()

        cartViewModel.cartPricingResponse.observe(this) { result ->
            result
                .onSuccess { model ->
                    hideLoading()
                    // Set again here because a previous failure disabled the button.
                    binding.btnOrder.isEnabled = merchant?.isOpen ?: false
                    // The cart's lines and totals take the server's prices.
                    if (model.isSuccess) {
                        cartViewModel.cartUtils.updateCartPricingFromCartApi(model)
                        binding.rcvProduct.adapter?.notifyDataSetChanged()
                    }
                    binding.layoutError.hide()
                    binding.nsView.isVisible = true
                    // INVISIBLE keeps the note's space in the layout. The note appears only when a
                    // formatted small-basket fee exists.
                    binding.tvNote.visibility =
                        if (TextUtils.isEmpty(model.fees?.smallBasket?.formatted)) View.INVISIBLE else View.VISIBLE
                    // The promo list may still be empty at this point. The section then depends on
                    // promoAdvice alone.
                    updatePromoCodeSectionVisibility(model.promoAdvice, promoCodes)

                    // For example, oldFee "5.00" is shown struck through next to cartTotal; null
                    // or empty hides the strike-through.
                    if (!TextUtils.isEmpty(model.oldFee)) {
                        binding.layoutAmount.showStrikethroughAmount()
                        binding.layoutAmount.oldAmount = model.oldFee ?: ""
                    } else {
                        binding.layoutAmount.hideStrikethroughAmount()
                    }
                    binding.layoutAmount.amount = model.cartTotal
                    binding.layoutBill.bindData(model)
                }
                .onFailure {
                    hideLoading()
                    binding.layoutError.showErrorView(it.message)
                    binding.btnOrder.isEnabled = false
                }
        }

        cartViewModel.promoCodeListResponse.observe(this) { result ->
            result.onSuccess { promoCodes ->
                this.promoCodes.clear()
                // A null or empty list leaves promoCodes empty after the clear.
                if (!promoCodes.isNullOrEmpty()) {
                    this.promoCodes.addAll(promoCodes)
                }
            }.onFailure {
                hideLoading()
            }
        }

        // Coming from order details, the cart is replaced by the product list. Otherwise the
        // checkout screen opens on top of the cart.
        cartViewModel.orderIntentionResponse.observe(this) { result ->
            result.onSuccess { model ->
                if (isFromOrderDetails) {
                    val intent = Intent(this@CartActivity, ProductsListActivity::class.java)
                    intent.putExtra("group_payment", model.isGroupPaymentEnabled)
                    // The group_payment flag from the response travels to the product list.
                    restartThisActivity(intent)
                } else {
                    // The checkout orders the cart kept under this id.
                    cartViewModel.cartUtils.checkoutId = model.checkout?.id
                    startActivity(
                        Intent(this@CartActivity, OrderCheckoutActivity::class.java)
                            .putExtra("merchant", merchant)
                            .putExtra("checkout_id", model.checkout?.id)
                    )
                }
            }.onFailure {
                hideLoading()
                binding.layoutError.showErrorView(it.message)
            }
        }

        // The DESELECTED_ALL_PROMO listener below repeats this fetch. refreshAfterPromo sends that
        // event when no code matches.
        cartViewModel.getPromoCodesList(null)

        eventManager.addEventListener(this, "com.lorrorel.user.DESELECTED_ALL_PROMO") {
            cartViewModel.getPromoCodesList(null)
        }
    }

    /**
     * Runs on return to this stopped screen. If currentTrip has a promo, that code becomes the
     * single default and the cart is repriced. Else, if a promoId is still set, it is cleared and
     * both pricing and the list are refetched. Otherwise pricing is retried only when the last
     * result was a failure.
     */
    override fun onRestart() {
        super.onRestart()
        currentTrip.promoCode?.let { selectedPromoCode ->
            val promoCodeId = promoCodes.find { it.promoCodeId == selectedPromoCode.promoCodeId }
            promoCodeId?.let {
                // The old default is cleared first, so at most one code is default.
                promoCodes.find { it.isDefault }?.isDefault = false
                promoCodeId.isDefault = true
            }
            updateTotalPrice()
            binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
            if (promoCodes.isNotEmpty()) {
                binding.rcvPromoCodes.smoothScrollToPosition(0)
            }
        } ?: if (!TextUtils.isEmpty(cartViewModel.promoId)) {
            cartViewModel.promoId = null
            updateTotalPrice()
            cartViewModel.getPromoCodesList(null)
        } else {
            val result = cartViewModel.cartPricingResponse.value

            if (result != null && result.isFailure) {
                updateTotalPrice()
            } else Unit
        }
        if (promoCodes.size > 1) {
            // false sorts before true, and sortBy is stable: [A, B(default), C] becomes [B, A, C].
            promoCodes.sortBy { !it.isDefault }
        }
        if (promoCodes.isNotEmpty()) {
            binding.rcvPromoCodes.smoothScrollToPosition(0)
        }
    }

    /**
     * Registered during construction, before the activity starts, as registerForActivityResult
     * requires.
     */
    private val requestUpdateCartItem =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) updateTotalPrice()
        }

    /**
     * The pricing observer in onCreate redraws the totals from the new response.
     */
    private fun updateTotalPrice() {
        isCartUpdated = true
        cartViewModel.getCartPricing()
    }

    override fun showLoading() {
        binding.btnOrder.showLoading()
    }

    override fun hideLoading() {
        // Clearing the shimmer here means it hides on the first success or failure.
        binding.shimmerLoading.isVisible = false
        binding.btnOrder.hideLoading()
    }

    /**
     * For each product in response, every cart line with that id leaves cartUtils at once, and its
     * stored row is deleted by uuid on the io scheduler. proceedToOrderSummary runs right after
     * the deletes are scheduled, without waiting for them to finish.
     */
    fun handleUnavailableProducts(
        response: List<Products>,
        proceedToOrderSummary: () -> Unit
    ) {
        // Remove unavailable items from the cart
        response.forEach {
            cartViewModel.cartUtils.getCartItemsById(it.id).forEach { unavailableProduct ->
                cartViewModel.cartUtils.removeCartItem(unavailableProduct)
                // Held in the view model's CompositeDisposable rather than one owned by this
                // activity.
                cartViewModel.compositeDisposable.add(
                    cartViewModel.productsDao.removeCartItemByUUID(unavailableProduct.uuid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { binding.rcvProduct.adapter?.notifyDataSetChanged() },
                            { ex -> AppLog.handleException(TAG, ex) }
                        )
                )
            }
        }
        proceedToOrderSummary()
    }

    fun handleBackStack() {
        // Back does not leave directly here: the order-intention observer opens
        // ProductsListActivity and finishes this screen.
        if (isFromOrderDetails && isCartUpdated) {
            eventManager.notifyEvent("com.lorrorel.user.ORDER", bundleOf())
            orderIntentionLauncher = false
            cartViewModel.getOrderIntention()
        } else {
            if (isFromProductPage) {
                // Leaving the product page with at most one line clears the whole cart, and the
                // back step below still runs.
                if (cartViewModel.cartUtils.getCartItems().size <= 1) {
                    deleteCart()
                }
            }
            // With this callback removed, the dispatcher falls through to the next callback or the
            // default finish.
            onBackPressedCallback.remove()
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /** Opens [intent] in place of this screen. */
    private fun restartThisActivity(intent: Intent) {
        startActivity(intent)
        // Finishing keeps the cart off the back stack of the opened screen.
        finish()
    }

    fun deleteCart() {
        // The callback runs when the view model reports the cart deleted, and it then shows Home.
        cartViewModel.deleteCart(cartViewModel.merchantId) {
            restartThisActivity(Intent(this@CartActivity, HomeActivity::class.java))
        }
    }

    fun updatePromoCodeSectionVisibility(
        advice: Advice?,
        promoCodes: ArrayList<PromoCode>
    ) {
        // Shown if either the server advice or the known codes give something to offer.
        binding.gvPromo.isVisible = advice != null || promoCodes.isNotEmpty()
    }

    fun proceedToOrderIntention() {
        // For example, a subtotal of 8.5 against a minimum of 10.0 shows the dialog, whose button
        // finishes the cart.
        if (cartViewModel.cartUtils.productSubtotal < (merchant?.minimumAmount ?: 0.0)) {
            DialogErrorBottomSheet.newInstance(
                0, getString(
                    R.string.pop_up_title_merchant_has_minimum,
                    setCurrencyPlace(merchant?.minimumAmount)
                ),
                getString(R.string.pop_up_msg_continue_shoping),
                merchant?.getMerchantLogoOrImageUrl(),
                getString(R.string.btn_continue_shopping),
                null,
                false,
                { finish() }
            ).show(supportFragmentManager, "pop_up_dialog")
        } else {
            // createIntention applies the same minimum check before requesting.
            createIntention(true)
        }
    }

    /**
     * Logs a Firebase add_to_cart or remove_from_cart event with a one-item bundle. The price and
     * cart value are converted with the stored currency rate.
     */
    fun addToAnalytics(
        product: Products,
        isAdding: Boolean,
        cartSubTotal: Double,
    ) {
        val item = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            putDouble(
                FirebaseAnalytics.Param.PRICE, Utils.convertCurrencyToEuro(
                    product.discountedPrice,
                    preferenceHelper.getCurrencyRate()
                )
            )
            putLong(FirebaseAnalytics.Param.QUANTITY, product.count.toLong())
        }

        val params = Bundle().apply {
            // Matches the euro conversion used for both amounts.
            putString(FirebaseAnalytics.Param.CURRENCY, "EUR")
            putDouble(FirebaseAnalytics.Param.VALUE, Utils.convertCurrencyToEuro(
                    cartSubTotal,
                    preferenceHelper.getCurrencyRate()
                )
            )
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
        }
        if (isAdding) logEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            params
        ) else logEvent(
            FirebaseAnalytics.Event.REMOVE_FROM_CART,
            params
        )
    }

    /**
     * The request's outcome arrives through the orderIntentionResponse observer in onCreate.
     */
    fun createIntention(orderIntention: Boolean) {
        if (cartViewModel.cartUtils.productSubtotal < (merchant?.minimumAmount ?: 0.0)) {
            DialogErrorBottomSheet.newInstance(
                0,
                getString(
                    R.string.pop_up_title_merchant_has_minimum,
                    setCurrencyPlace(merchant?.minimumAmount)
                ),
                getString(R.string.pop_up_msg_continue_shoping),
                merchant?.getMerchantLogoOrImageUrl(),
                getString(R.string.btn_continue_shopping),
                null,
                false,
                { finish() }
            ).show(supportFragmentManager, "pop_up_dialog")
        } else {
            // Stored before the request goes out.
            orderIntentionLauncher = orderIntention
            cartViewModel.getOrderIntention()
        }
    }

    /**
     * Makes the code with promoCodeId the single default and records it in currentTrip. With no
     * match, it deselects every code and broadcasts the event that refetches the list. It then
     * sorts, scrolls and reprices the cart.
     */
    fun refreshAfterPromo(promoCodeId: String?) {
        promoCodes.find { it.isDefault }?.isDefault = false

        // A null promoCodeId on either side never matches, because only an exact true passes.
        val newDefaultPromo = promoCodes.find { it.promoCodeId?.equals(promoCodeId) == true }

        if (newDefaultPromo == null) {
            currentTrip.promoCode = null
            currentTrip.allPromoDeselected = true
            eventManager.notifyEvent("com.lorrorel.user.DESELECTED_ALL_PROMO", bundleOf())
        } else {
            newDefaultPromo.isDefault = true
            currentTrip.promoCode = newDefaultPromo
            currentTrip.allPromoDeselected = false
        }

        if (promoCodes.size > 1) promoCodes.sortBy { !it.isDefault }
        if (promoCodes.isNotEmpty()) binding.rcvPromoCodes.smoothScrollToPosition(0)

        updateTotalPrice()

        logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION, Bundle().apply {
            // With no match, both values are put as null.
            putString(FirebaseAnalytics.Param.PROMOTION_ID, newDefaultPromo?.promoCodeId)
            putString(FirebaseAnalytics.Param.PROMOTION_NAME, newDefaultPromo?.promoCode)
        })
    }

    fun openPromoDetailsDialog(promoCode: PromoCode) {
        PromoCodeDetailsDialog.newInstance(
            promoCode.promoCodeId,
            false,
            {
                // This path applies the code only when none is selected yet and the code is
                // eligible.
                if (TextUtils.isEmpty(currentTrip.promoCode?.promoCodeId)) {
                    if (promoCode.isEligible) {
                        refreshAfterPromo(promoCode.promoCodeId)
                    }
                }
            },
            {
                refreshAfterPromo(promoCode.promoCodeId)
                // Kept after applying; onRestart clears it and refetches when currentTrip holds no
                // promo.
                cartViewModel.promoId = promoCode.promoCodeId
            }
        ).show(supportFragmentManager, "PromoCodeDetailsDialog")
    }
}
