/*
 * Drives a merchant's product screen: it loads paged, filtered product lists and prices the cart
 * for that merchant, publishing each result through its own LiveData. The public fields
 * merchantId, currentSearchText, categoriesIDs and productsIDs hold the current query and are read
 * whenever a request is built, so callers set them before calling getProductList or
 * getCartPricing. Cart pricing drives a separate card loading flag, while product loading uses
 * showLoading and hideLoading. Network work runs on the io scheduler, results are handled on the
 * main thread, and subscriptions are kept in compositeDisposable.
 */
package com.lorrorel.user.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.lorrorel.user.models.simpleProductListResponse.MerchantProductListResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class MerchantProductListViewModel @Inject constructor(cartUtils: CartUtils, application: Application, locationService: LocationService) :
    EcommerceBaseViewModel(application, locationService, cartUtils) {

    /**
     * Must be set before cartItemsLiveData is first read, since the lazy query captures this value
     * once and later changes do not re-run it.
     */
    var merchantId: String? = null
    var currentSearchText: String? = null
    /**
     * Null and empty arrays both mean no filter; getProductList sends category_ids only when this
     * has entries.
     */
    var categoriesIDs: Array<String>? = arrayOf()
    /**
     * Treated the same way: product_ids is sent only when this is non-null and non-empty.
     */
    var productsIDs: Array<String>? = arrayOf()

    private val _sectionProductsResponse = MutableLiveData<MerchantProductListResponse>()
    val sectionProductsResponse: LiveData<MerchantProductListResponse> = _sectionProductsResponse

    private val _cartPricingResponse = MutableLiveData<CartPricingResponse>()
    val cartPricingResponse: LiveData<CartPricingResponse> = _cartPricingResponse

    private val _showCardLoading = MutableLiveData<EventMsg<Boolean>>()
    val showCardLoading: LiveData<EventMsg<Boolean>> = _showCardLoading

    val cartItemsLiveData: LiveData<List<Products?>?> by lazy {
        productsDao.getCartItemByMerchantLiveData(merchantId)
    }

    /**
     * Retrieves the cart pricing details.
     *
     * @param promoId The promo ID, if applicable.
     */
    fun getCartPricing(promoId: String? = null) {
        val params = requestParams.apply {
            put("country_id", addressUtils.countryId)
            put("city_id", addressUtils.cityId)
            put("merchant_id", merchantId)
            put("products", cartUtils.getProductsRequestParams())
            put("location", Mapper.mapToLocationRequest(context, deliveryLocation))
            // The promo code stored in CurrentTrip wins over the promoId argument; the argument is
            // used only when no promo code is stored there.
            put("promo_id", CurrentTrip.instance.promoCode?.promoCodeId ?: promoId)
            put("all_promo_deselected", CurrentTrip.instance.allPromoDeselected)
            put("selected_promo_code", CurrentTrip.instance.promoCode?.promoCodeId ?: promoId)
        }
        // showCardLoading emits false on completion and on error.
        compositeDisposable.add(
            apiAppClient.getCartPricing(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _showCardLoading.value = EventMsg(true) }
                .doOnComplete { _showCardLoading.value = EventMsg(false) }
                .subscribe({
                    _cartPricingResponse.value = it
                    // The response is posted even on failure, but the message is suppressed for
                    // error codes 899, 348 and 316; with isSuccess false and errorCode "348",
                    // observers get the response and no message appears.
                    if (!it.isSuccess && !(it.errorCode == "899" || it.errorCode == "348" || it.errorCode == "316")) {
                        showErrorMsg(getErrorMsg(it.errorCode))
                    }
                }, {
                    // Errors are logged and shown to the user.
                    _showCardLoading.value = EventMsg(false)
                    AppLog.handleException(TAG, it)
                    parseError(it)
                })
        )
    }

    fun getProductList(page: Int = 1, limit: Int = 10) {
        val params = requestParams.apply {
            put("merchant_id", merchantId)
            // page defaults to 1 and limit to 10, so a call with no arguments requests the first
            // ten products.
            put("page", page)
            put("limit", limit)
            put("promo_id", CurrentTrip.instance.promoCode?.promoCodeId)
            put("selected_promo_code", CurrentTrip.instance.promoCode?.promoCodeId)
            put("all_promo_deselected", CurrentTrip.instance.allPromoDeselected)
            put("search_text", currentSearchText)
            categoriesIDs?.let {
                if (it.isNotEmpty()) put("category_ids", it)
            }

            productsIDs?.let {
                if (it.isNotEmpty()) put("product_ids", it)
            }

            // When deliveryLocation or its latLng is null, latitude and longitude are still put,
            // as null values.
            deliveryLocation?.latLng.let {
                put("latitude", it?.latitude)
                put("longitude", it?.longitude)
            }
        }

        compositeDisposable.add(
            apiAppClient
                .getMerchantProductsList(params)
                .map { ApiResult.wrap { it } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading()
                }
                .doOnComplete { hideLoading() }
                .subscribe({ result ->
                    result.getOrNull()?.let {
                        // When the wrapped result carries no value, its exception, if any, goes to
                        // parseError, the same handler used for stream errors.
                        _sectionProductsResponse.value = it
                    } ?: result.exceptionOrNull()?.let { throwable -> parseError(throwable) }
                }) { parseError(it) }
        )
    }

}
