/*
 * Drives the cart screen: it prices the cart, loads the available promo codes and creates an order
 * intention, publishing each outcome as a Result through LiveData. Each request adds address,
 * merchant, product and promo fields to the base requestParams, runs on the IO scheduler and
 * delivers on the main thread inside compositeDisposable. A successful pricing response with no
 * default promo code triggers the promo list, and the order intention copies its price fields from
 * the last pricing result, so pricing is expected to load before getOrderIntention.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.lorrorel.promotion.di.network.PromotionApi
import com.lorrorel.core.models.PromoCode
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.lorrorel.user.models.orderIntentionResponse.OrderIntentionResponse
import com.lorrorel.user.utils.EcommerceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

@HiltViewModel
class CartViewModel @Inject constructor(
    application: Application,
    private val promotionApi: PromotionApi,
    cartUtils: CartUtils,
    locationService: LocationService
) : EcommerceBaseViewModel(application, locationService, cartUtils) {

    private val _cartPricingResponse: MutableLiveData<Result<CartPricingResponse>> = MutableLiveData()
    val cartPricingResponse: LiveData<Result<CartPricingResponse>> get() = _cartPricingResponse

    /**
     * A null value means the list has not been requested yet; getCartPricing checks this so the
     * list is fetched at most once automatically.
     */
    private val _promoCodeListResponse = MutableLiveData<Result<List<PromoCode>?>>()
    val promoCodeListResponse: LiveData<Result<List<PromoCode>?>> get() = _promoCodeListResponse

    private val _orderIntentionResponse = MutableLiveData<Result<OrderIntentionResponse>>()
    val orderIntentionResponse: LiveData<Result<OrderIntentionResponse>> get() = _orderIntentionResponse

    /**
     * Must be set before any request, as every request sends it as merchant_id; promoId is only
     * the fallback promo when the current trip has none selected.
     */
    var merchantId: String? = null
    var promoId: String? = null
    var isViewAnalyticsCalled = false

    fun getCartPricing() {
        val params = requestParams.apply {
            put("country_id", addressUtils.countryId)
            put("city_id", addressUtils.cityId)
            put("merchant_id", merchantId)
            put("products", cartUtils.getProductsRequestParams())
            put(
                "location",
                Mapper.mapToLocationRequest(
                    context,
                    addressUtils.deliveryLocation ?: null
                )
            )
            // The trip's selected promo wins over promoId: with a trip promo id "A" and promoId
            // "B" this sends "A"; with no trip promo it sends "B".
            put("promo_id", CurrentTrip.instance.promoCode?.promoCodeId ?: promoId)

            put("all_promo_deselected", CurrentTrip.instance.allPromoDeselected)
            // Unlike promo_id, this never falls back to promoId, so it is null whenever the trip
            // has no selected promo.
            put("selected_promo_code", CurrentTrip.instance.promoCode?.promoCodeId ?: null)
            /* Order source */
            put("source_type", EcommerceUtils.orderSource?.sourceType)
            put("source_id", EcommerceUtils.orderSource?.sectionId)
            put("source_search_term", EcommerceUtils.orderSource?.searchTerms)
        }
        // Loading is shown on subscribe and hidden on complete; doOnComplete does not fire on
        // error, so the error handler hides the loading itself.
        compositeDisposable.add(
            apiAppClient.getCartPricing(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe(
                    { response: CartPricingResponse ->
                        _cartPricingResponse.value = Result.success(response)
                        // The response is posted before the branch, so observers receive it
                        // whether or not isSuccess holds.
                        if (response.isSuccess) {
                            // Load the promo code list once when there is no default promo code
                            if (response.defaultPromoCode == null && promoCodeListResponse.value == null) {
                                // A failed or empty promo list load still leaves a non-null value,
                                // so later pricing calls never trigger a second load.
                                getPromoCodesList(response.promocode?.promoCodeId ?: null)
                            }

                        } else if (response.errorCode == "899" || response.errorCode == "348") { // No error message for these codes

                        } else {
                            // Any other error code is shown through the shared error message
                            // lookup.
                            showErrorMsg(getErrorMsg(response.errorCode))
                        }
                    }
                ) { throwable: Throwable ->
                    hideLoading()
                    _cartPricingResponse.value = Result.failure(throwable)
                }
        )
    }

    fun getOrderIntention() {
        val params = requestParams.apply {
            put("country_id", addressUtils.countryId)
            put("city_id", addressUtils.cityId)
            put("merchant_id", merchantId)
            put("products", cartUtils.getProductsRequestParams())
            put(
                "location",
                Mapper.mapToLocationRequest(
                    context,
                    addressUtils.deliveryLocation ?: null
                )
            )
            put("promo_id", CurrentTrip.instance.promoCode?.promoCodeId ?: promoId)

            /* Order source */
            put("source_type", EcommerceUtils.orderSource?.sourceType)
            put("source_id", EcommerceUtils.orderSource?.sectionId)
            put("source_search_term", EcommerceUtils.orderSource?.searchTerms)

            // If pricing never loaded or failed, getOrNull returns null and every price field
            // below is sent as null.
            val cartPricing = cartPricingResponse.value?.getOrNull()
            put("delivery_fee", cartPricing?.deliveryFee)
            put("delivery_discount", cartPricing?.deliveryDiscount)
            put("delivery_subtotal", cartPricing?.deliverySubtotal)
            put("product_subtotal", cartPricing?.productSubtotal)
            put("product_discount", cartPricing?.productDiscount)
            put("product_total", cartPricing?.productTotal)
            put("cart_subtotal", cartPricing?.cartSubtotal)
            put("cart_total", cartPricing?.cartTotal)
            put("merchant_discount", cartPricing?.merchantDiscount)
            put("total_discount", cartPricing?.totalDiscount)

            put("checkout_id", cartUtils.checkoutId)
            put("service_id", preferenceHelper.getSelectedServiceId())
        }

        // The map turns a non-2xx response into a failure Result instead of an error signal, so
        // its error body can be inspected below; transport errors still reach the second handler.
        compositeDisposable.add(
            apiAppClient.getOrderIntention(params)
                .map { response ->
                    if (response.isSuccessful) Result.success(response.body())
                    else Result.failure(HttpException(response))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe(
                    { result ->
                        result.exceptionOrNull()?.let { throwable ->
                            if (throwable is HttpException) {
                                // The error body may still carry an order intention response
                                throwable.response()?.errorBody()?.let { responseBody ->
                                    val errorResponse = runCatching {
                                        // The body's string() can be consumed only once. Parse
                                        // failures are caught by runCatching and logged rather
                                        // than thrown.
                                        Gson().fromJson(
                                            responseBody.string(),
                                            OrderIntentionResponse::class.java
                                        )
                                    }
                                    errorResponse.exceptionOrNull()?.let {
                                        AppLog.handleException("Extensions::parseErrorBody", it)
                                    }
                                    // If the error body parses, it is posted as a success and
                                    // return@subscribe skips parseError. If Gson yields null, for
                                    // example from an empty body, it falls through to parseError.
                                    if (errorResponse.isSuccess) {
                                        errorResponse.getOrNull()?.let {
                                            _orderIntentionResponse.value = Result.success(it)
                                            return@subscribe
                                        }
                                    }
                                }
                            }
                            // Reached for non-HTTP failures, for HTTP errors without a body and
                            // for error bodies that could not be parsed.
                            parseError(throwable)
                        } ?: run {
                            // A successful response with no body posts nothing.
                            result.getOrNull()?.let { _orderIntentionResponse.value = Result.success(it) }
                        }
                    }
                ) { throwable: Throwable ->
                    parseError(throwable)
                }
        )
    }

    /**
     * Uses the promotion API rather than apiAppClient. Both outcomes set a non-null value, so the
     * automatic load in getCartPricing does not run again. A success whose promoCodes is null is
     * still posted as a success.
     */
    fun getPromoCodesList(defaultPromoId: String?) {
        val params = requestParams
        params.put("country_id", addressUtils.countryId)
        params.put("city_id", addressUtils.cityId)
        params.put("default_promo_code_id", defaultPromoId)
        params.put("merchant_id", merchantId)
        params.put("promo_types", Utils.eCommercePromoType)
        params.put(
            "destination_location", Mapper.mapToLocationRequest(
                context,
                addressUtils.deliveryLocation ?: null
            )
        )

        compositeDisposable.add(
            promotionApi.getPromoCodes(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _promoCodeListResponse.value = Result.success(response.promoCodes)
                    }
                ) { throwable: Throwable ->
                    AppLog.handleException(TAG, throwable)
                    // Failures are logged and posted so observers can react, but no error message
                    // is shown to the user here.
                    _promoCodeListResponse.value = Result.failure(throwable)
                }
        )
    }
}
