/*
 * Loads a merchant's sub-categories, the products in a sub-category and the cart price, and
 * publishes each result through LiveData. Each method builds a request map from the inherited
 * requestParams, the delivery location and the promo state held in CurrentTrip. It then calls
 * apiAppClient on the io scheduler and delivers the reply on the main thread. All three calls
 * share the showCardLoading event, which is raised on subscribe and cleared on completion, and
 * every subscription is added to compositeDisposable.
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
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.lorrorel.user.models.merchantCategoryResponse.MerchantSubCategoryResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MerchantSubCategoryViewModel @Inject constructor(
    cartUtils: CartUtils,
    application: Application,
    locationService: LocationService,
) : EcommerceBaseViewModel(application, locationService, cartUtils) {

    /**
     * Only getCartPricing reads this, as merchant_id, so it must be set before that call or null
     * is sent; the two category loaders take their own merchantId argument instead.
     */
    var merchantId: String? = null
    private val _showCardLoading = MutableLiveData<EventMsg<Boolean>>()
    val showCardLoading: LiveData<EventMsg<Boolean>>
        get() = _showCardLoading

    /**
     * Both getMerchantSubCategory and getMerchantSubCategoryProducts write here, so an observer
     * gets whichever reply arrives last and cannot tell which call produced it.
     */
    private val _merchantSubCategoryResponse = MutableLiveData<Result<MerchantSubCategoryResponse>>()
    val merchantSubCategoryResponse:LiveData<Result<MerchantSubCategoryResponse>>
        get() = _merchantSubCategoryResponse

    private val _cartPricingResponse = MutableLiveData<CartPricingResponse>()
    val cartPricingResponse: LiveData<CartPricingResponse> = _cartPricingResponse

     /**
      * The promo code held in CurrentTrip wins over the promoId argument. For example, if
      * CurrentTrip holds "A" and promoId is "B", both promo_id and selected_promo_code are sent as
      * "A". The argument is used only when no promo code is set.
      */
     fun getCartPricing(promoId: String? = null) {
        val params = requestParams
        params["country_id"] = addressUtils.countryId
        params["city_id"] = addressUtils.cityId
        params["merchant_id"] = merchantId
        params["products"] = cartUtils.getProductsRequestParams()
        params["location"] = Mapper.mapToLocationRequest(context, deliveryLocation)
        params["promo_id"] = CurrentTrip.instance.promoCode?.promoCodeId ?: promoId
        params["all_promo_deselected"] = CurrentTrip.instance.allPromoDeselected
        params["selected_promo_code"] =CurrentTrip.instance.promoCode?.promoCodeId ?:promoId
        // doOnSubscribe sits downstream of subscribeOn, so it runs on the calling thread; because
        // it sets LiveData.value directly, this method must be called on the main thread.
        compositeDisposable.add(
            apiAppClient.getCartPricing(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _showCardLoading.value = EventMsg(true) }
                .doOnComplete {
                    _showCardLoading.value = EventMsg(false)
                }
                .subscribe(
                    {
                        _cartPricingResponse.value = it
                        // Every reply is stored, whether it succeeded or not. A failed reply shows
                        // an error message unless its code is 899, 348 or 316, which are left to
                        // observers of cartPricingResponse.
                        if (!it.isSuccess && it.errorCode != "899" && it.errorCode != "348" && it.errorCode != "316") {
                            showErrorMsg(getErrorMsg(it.errorCode))
                        }
                    },
                    {
                        // Stream errors are logged and the loading event is switched off;
                        // cartPricingResponse keeps its previous value.
                        _showCardLoading.value = EventMsg(false)
                        // The loading event is cleared here by hand because doOnComplete does not
                        // run when the stream ends in an error.
                        AppLog.handleException(TAG, it)
                    }
                )
        )
    }


    /**
     * Requests one page of sub-categories. page and limit default to 1 and 10, but an explicit
     * null is put into the map as null. The merchantId parameter shadows the property, which this
     * call leaves unchanged.
     */
    fun getMerchantSubCategory(
        page: Int? = 1,
        limit: Int? = 10,
        merchantId:String?,
        parentCategoryId:String?,
        childCategoryId:String? = null
    ) {
        val params = requestParams
        params["location"] = Mapper.mapToLocationRequest(context, deliveryLocation)
        params["merchant_id"] = merchantId
        params["parent_category_id"] = parentCategoryId
        params["child_category_id"] = childCategoryId
        params["promo_id"] = CurrentTrip.instance.promoCode?.promoCodeId
        params["all_promo_deselected"] = CurrentTrip.instance.allPromoDeselected
        params["selected_promo_code"] = CurrentTrip.instance.promoCode?.promoCodeId
        params["limit"] = limit
        params["page"] = page

        // unwrap turns each reply into a Result, and a stream error is stored as Result.failure,
        // so observers handle both outcomes through one Result value.
        compositeDisposable.add(
            apiAppClient.getMerchantSubCategory(params)
                .map { it.unwrap() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _showCardLoading.value = EventMsg(true) }
                .doOnComplete {
                    _showCardLoading.value = EventMsg(false)
                }
                .subscribe(
                    {
                        _merchantSubCategoryResponse.value = it
                    },
                    {
                        _merchantSubCategoryResponse.value = Result.failure(it)
                    })
        )
    }


    /**
     * Sends the same parameters as getMerchantSubCategory, with the promo keys set in a different
     * order but to the same values, to the products endpoint. Its reply goes into the same
     * merchantSubCategoryResponse.
     */
    fun getMerchantSubCategoryProducts(
        page: Int? = 1,
        limit: Int? = 10,
        merchantId:String?,
        parentCategoryId:String?,
        childCategoryId:String? = null
    ) {
        val params = requestParams
        params["location"] = Mapper.mapToLocationRequest(context, deliveryLocation)
        params["merchant_id"] = merchantId
        params["parent_category_id"] = parentCategoryId
        params["child_category_id"] = childCategoryId
        params["selected_promo_code"] = CurrentTrip.instance.promoCode?.promoCodeId
        params["all_promo_deselected"] = CurrentTrip.instance.allPromoDeselected
        params["promo_id"] = CurrentTrip.instance.promoCode?.promoCodeId
        params["limit"] = limit
        params["page"] = page

        compositeDisposable.add(
            apiAppClient.getMerchantSubCategoryProducts(params)
                .map { it.unwrap() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _showCardLoading.value = EventMsg(true) }
                .doOnComplete {
                    _showCardLoading.value = EventMsg(false)
                }
                .subscribe(
                    {
                        _merchantSubCategoryResponse.value = it
                    },
                    {
                        _merchantSubCategoryResponse.value = Result.failure(it)
                    })
        )
    }

}
