/*
 * Backs a product details screen. It fetches a product's options, prices the cart for a merchant,
 * and creates an order intention from that price. getProductOptions fills productDetailsResponse,
 * which disclaimer, isGowinProduct and checkForRetryRequest read. getCartPricing fills
 * cartPricingResponse, which getOrderIntention then copies field by field into its request, so
 * pricing should finish before the intention is requested. updateCartForMerchant refills the
 * shared cart from the local database, and both the pricing and intention requests send that
 * cart's products along with promo state from CurrentTrip.
 */
package com.lorrorel.user.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.lorrorel.user.models.orderIntentionResponse.OrderIntentionResponse
import com.lorrorel.user.models.productDetailsResponse.Disclaimer
import com.lorrorel.user.models.productDetailsResponse.ProductDetailsResponse
import com.lorrorel.user.utils.EcommerceUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlin.Result

import retrofit2.HttpException

@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    cartUtils: CartUtils,
    application: Application,
    locationService: LocationService
) : EcommerceBaseViewModel(application, locationService, cartUtils) {
    val _productDetailsResponse = MutableLiveData<Result<ProductDetailsResponse>>()
    val productDetailsResponse: LiveData<Result<ProductDetailsResponse>> = _productDetailsResponse
    val _cartPricingResponse = MutableLiveData<Result<CartPricingResponse>>()
    val cartPricingResponse: LiveData<Result<CartPricingResponse>> = _cartPricingResponse

    /**
     * Read by getProductOptions and optinDisclaimer, so set it before either is used.
     */
    var productId: String? = null
    val _orderIntentionResponse = MutableLiveData<OrderIntentionResponse>()
    val orderIntentionResponse: LiveData<OrderIntentionResponse> = _orderIntentionResponse
    /**
     * Re-runs the details request when hasNeedToRetry says the last posted result calls for it; it
     * looks only at the stored LiveData value.
     */
    fun checkForRetryRequest() {
        if (productDetailsResponse.value.hasNeedToRetry())
            getProductOptions()
    }


    /**
     * Null while details are unloaded or the last load failed.
     */
    val disclaimer: Disclaimer?
        get() = productDetailsResponse.value?.getOrNull()?.disclaimer

    /**
     * Each read builds a fresh request and a new Observable; nothing is subscribed or added to
     * compositeDisposable here, so the caller must subscribe and dispose.
     */
    val optinDisclaimer: Observable<BaseResponse>
        get() {
            val requestParams = requestParams
            requestParams.put("product_id", productId)
            return apiAppClient.getOptinDisclaimer(requestParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

    fun getProductOptions() {
        val requestParams = requestParams
        requestParams.put("product_id", productId)
        // The same promo id goes out as both promo_id and selected_promo_code, and is null when no
        // promo is chosen.
        requestParams.put("promo_id", CurrentTrip.instance.promoCode?.promoCodeId)
        requestParams.put("selected_promo_code", CurrentTrip.instance.promoCode?.promoCodeId)
        requestParams.put("all_promo_deselected", CurrentTrip.instance.allPromoDeselected)
        compositeDisposable.add(
            apiAppClient.getProductOptions(requestParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ _productDetailsResponse.value = Result.success(it) }, {
                    _productDetailsResponse.value = Result.failure(it)
                }))
    }

    /**
     * The caller subscribes to this Maybe; it is not tracked by compositeDisposable.
     */
    fun getProductInDatabase(productId: Long?): Maybe<Products> {
        return productsDao.getCartItemByUUId(productId).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        )
    }

    /**
     * False until details load successfully, so pricing or intention requests sent earlier omit
     * payment_mode.
     */
    val isGowinProduct: Boolean
        get() = productDetailsResponse.value?.getOrNull()?.currency == "GWP"

    fun getCartPricing(merchant: Merchant?) {
        val requestParams = requestParams
        requestParams.put("country_id", addressUtils.countryId)
        requestParams.put("city_id", addressUtils.cityId)
        requestParams.put("merchant_id", merchant?.id)
        requestParams.put("products", cartUtils.getProductsRequestParams())
        requestParams.put(
            "location",
            Mapper.mapToLocationRequest(context, addressUtils.deliveryLocation)
        )
        requestParams.put("source_type", EcommerceUtils.orderSource?.sourceType)
        requestParams.put("source_id", EcommerceUtils.orderSource?.sectionId)
        requestParams.put("source_search_term", EcommerceUtils.orderSource?.searchTerms)
        // payment_mode is set only for products priced in the "GWP" currency; for others the key
        // is left out.
        if (isGowinProduct) requestParams.put("payment_mode", 4)
        requestParams.put("promo_id", CurrentTrip.instance.promoCode?.promoCodeId)
        requestParams.put("all_promo_deselected", CurrentTrip.instance.allPromoDeselected)
        requestParams.put("selected_promo_code", CurrentTrip.instance.promoCode?.promoCodeId)
        compositeDisposable.add(
            apiAppClient.getCartPricing(requestParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // The result is stored even when isSuccess is false, so observers must check
                    // it; failed codes other than 899 and 348 also raise a message here.
                    _cartPricingResponse.value = Result.success(it)
                    if (!it.isSuccess
                        && it.errorCode != "899"
                        && it.errorCode != "348") {
                        showErrorMsg(getErrorMsg(it.errorCode))
                    }
                }, { _cartPricingResponse.value = Result.failure(it) })
        )
    }

    fun getOrderIntention(merchant: Merchant?) {
        val requestParams = requestParams
        requestParams.put("country_id", addressUtils.countryId)
        requestParams.put("city_id", addressUtils.cityId)
        requestParams.put("merchant_id", merchant?.id)
        requestParams.put("products", cartUtils.getProductsRequestParams())
        requestParams.put(
            "location",
            Mapper.mapToLocationRequest(context, addressUtils.deliveryLocation)
        )
        requestParams.put("source_type", EcommerceUtils.orderSource?.sourceType)
        requestParams.put("source_id", EcommerceUtils.orderSource?.sectionId)
        requestParams.put("source_search_term", EcommerceUtils.orderSource?.searchTerms)

        // Uses the last stored pricing; if pricing never loaded or failed, every price field below
        // is put as null.
        val cartPricingResponse = cartPricingResponse.value?.getOrNull()

        requestParams.put(
            "delivery_fee",
            cartPricingResponse?.deliveryFee
        )
        requestParams.put(
            "delivery_discount",
            cartPricingResponse?.deliveryDiscount
        )
        requestParams.put(
            "delivery_subtotal",
            cartPricingResponse?.deliverySubtotal
        )
        requestParams.put(
            "product_subtotal",
            cartPricingResponse?.productSubtotal
        )
        requestParams.put(
            "product_discount",
            cartPricingResponse?.productDiscount
        )
        requestParams.put("product_total", cartPricingResponse?.productTotal)
        requestParams.put("cart_subtotal", cartPricingResponse?.cartSubtotal)
        requestParams.put("cart_total", cartPricingResponse?.cartTotal)
        requestParams.put(
            "merchant_discount",
            cartPricingResponse?.merchantDiscount
        )
        requestParams.put(
            "total_discount",
            cartPricingResponse?.totalDiscount
        )
        requestParams.put("checkout_id", cartUtils.checkoutId)
        if (isGowinProduct) requestParams.put("payment_mode", 4)
        compositeDisposable.add(
            apiAppClient.getOrderIntention(requestParams)
                .map { response ->
                    // Turns the raw HTTP response into a success with its body or a failure
                    val body = response.body()
                    // A non-2xx status or an empty body becomes a failure wrapped in
                    // HttpException, so it reaches parseError just like a thrown error.
                    if (response.isSuccessful && body != null) Result.success(body)
                    else Result.failure(HttpException(response))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A failed result goes to parseError and leaves orderIntentionResponse
                    // unchanged; only a successful body is posted.
                    it.exceptionOrNull()?.let {
                        parseError(it)
                    } ?: run {
                        _orderIntentionResponse.value = it.getOrNull()
                    }
                }, this::parseError)
        )
    }

    fun updateCartForMerchant(merchant: Merchant?) {
        compositeDisposable.add(
            productsDao.getCartItemByMerchant(merchant?.id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // The cart is cleared only after the query returns, then refilled with this
                    // merchant's rows, with null rows dropped.
                    cartUtils.clearCart()
                    cartUtils.getCartItems().addAll(it.filterNotNull())
                    // checkoutId comes from the first row; if the cart stays empty or that row has
                    // no checkoutId, the previous checkoutId is kept.
                    if (!cartUtils.isCartEmpty()) cartUtils.checkoutId =
                        it.firstOrNull()?.checkoutId ?: return@subscribe
                }, {
                    // If the query fails, the cart is left empty.
                    cartUtils.clearCart()
                    AppLog.handleException(TAG, it)
                })
        )
    }

}
