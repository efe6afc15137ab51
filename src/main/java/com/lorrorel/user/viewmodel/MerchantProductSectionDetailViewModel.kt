/*
 * Loads one page of products for a merchant section and publishes the parsed response as LiveData.
 * Callers set sectionId, merchantId and, optionally, currentSearchText before calling
 * getProductList. The request also carries promo state read from CurrentTrip and the delivery
 * coordinates. The HTTP response is turned into a Result, so a non-2xx status and a stream error
 * both end in parseError, while only a successful body reaches sectionProductsResponse.
 */
package com.lorrorel.user.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.simpleProductListResponse.SectionProductsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import javax.inject.Inject

@HiltViewModel
class MerchantProductSectionDetailViewModel @Inject constructor(
    application: Application,
    locationService: LocationService,
    cartUtils: CartUtils
) : EcommerceBaseViewModel(application, locationService, cartUtils) {

    var sectionId: String? = null

    var merchantId: String? = null

    var currentSearchText: String? = null

    private val _sectionProductsResponse = MutableLiveData<SectionProductsResponse>()
    val sectionProductsResponse: LiveData<SectionProductsResponse> = _sectionProductsResponse

    @SuppressLint("CheckResult")
    fun getProductList(
        page: Int = 1,
        limit: Int = 10
    ) {
        val params = requestParams
        params["page"] = page
        params["merchant_section_id"] = sectionId
        params["merchant_id"] = merchantId
        params["limit"] = limit
        // This is null when no promo code is selected in CurrentTrip.
        params["promo_id"] = CurrentTrip.instance.promoCode?.promoCodeId
        params["all_promo_deselected"] = CurrentTrip.instance.allPromoDeselected
        params["selected_promo_code"] = CurrentTrip.instance.allPromoDeselected
        params["search_text"] = currentSearchText

        // Without a delivery location, both latitude and longitude are sent as null.
        val location = deliveryLocation?.latLng
        params["latitude"] = location?.latitude
        params["longitude"] = location?.longitude

        compositeDisposable.add(
            apiAppClient.getMerchantSectionProducts(
                params
            ).map { response ->
                // Wrap the HTTP response into a Result
                val body = response.body()
                // A 2xx response with a null body also becomes a failure; for example, a 404
                // yields an HttpException that carries that response.
                if (response.isSuccessful && body != null) Result.success(body)
                else Result.failure(HttpException(response))
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe(
                    { result ->
                        result.fold(onSuccess = {

                            _sectionProductsResponse.value = it
                        }, onFailure = { error ->

                            parseError(error)
                        })
                    },
                    { error ->
                        parseError(error)
                    }
                )
        )
    }
}
