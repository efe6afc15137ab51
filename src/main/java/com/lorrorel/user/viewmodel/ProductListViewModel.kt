/*
 * Loads a section's product listing from the app API. getProductList fetches the first page and
 * getMoreProductList fetches later pages, and both build the same query from sectionId,
 * sectionType, landingPageType, currentSearchText, the delivery location and the app language.
 * Callers set those four public fields before calling either method, because every request reads
 * them at call time. The first page goes to sectionProductsResponse and clears
 * sectionProductsDataResponse, which then receives each later page. Failed HTTP responses, empty
 * bodies and stream errors all go to parseError.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.extensions.convertMapToQueryMap
import com.lorrorel.core.location.LocationService
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.simpleProductListResponse.SectionProductsDataResponse
import com.lorrorel.user.models.simpleProductListResponse.SectionProductsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import javax.inject.Inject

@HiltViewModel
class ProductListViewModel @Inject constructor(
    application: Application,
    appLocationService: LocationService,
    cartUtils: CartUtils,
) :
    EcommerceBaseViewModel(application, appLocationService, cartUtils) {

    /**
     * Holds the first-page result and is written only on the main thread, by getProductList.
     */
    private val _sectionProductsResponse: MutableLiveData<SectionProductsResponse> = MutableLiveData()
    val sectionProductsResponse: LiveData<SectionProductsResponse>
        get() = _sectionProductsResponse

    /**
     * Holds the latest extra page. Each new page replaces the previous value rather than adding to
     * it, and getProductList sets it to an empty SectionProductsDataResponse.
     */
    private val _sectionProductsDataResponse: MutableLiveData<SectionProductsDataResponse> = MutableLiveData()
    val sectionProductsDataResponse: LiveData<SectionProductsDataResponse>
        get() = _sectionProductsDataResponse


    /**
     * Query fields shared by both fetch methods. A null field is passed as null in the map given
     * to convertMapToQueryMap.
     */
    var sectionId: String? = null
    var sectionType: Int? = null
    var currentSearchText: String? =null
    var landingPageType: String? = null

    /**
     * Loads one further page. For example, page 2 with limit 10 sends page=2 and limit=10 together
     * with the same section, search and location fields as getProductList. A loading indicator
     * shows when the request is subscribed and hides when the stream completes.
     */
    fun getMoreProductList(
        page: Int,
        limit: Int
    ) {
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["sectionid"] = sectionId
        map["limit"] = limit
        map["type"] = sectionType
        map["landing_page_type"] = landingPageType
        map["search_text"] = currentSearchText
        // Latitude and longitude stay null when there is no delivery location or it has no
        // coordinates.
        map["latitude"] = deliveryLocation?.latLng?.latitude
        map["longitude"] = deliveryLocation?.latLng?.longitude
        map["lang"] = sessionManager.getAppLanguageCode()
        compositeDisposable.add(
            apiAppClient.getSectionMoreProducts(map.convertMapToQueryMap())
                .map<Result<SectionProductsDataResponse>> { response ->
                    // Wrap the HTTP response body, or the HTTP error, into a Result
                    val body = response.body()
                    // A 2xx status with a null body also counts as a failure, so this path never
                    // publishes null.
                    if (response.isSuccessful && body != null) Result.success(body)
                    else Result.failure(HttpException(response))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe({
                    // Failures wrapped in the map step and errors thrown in the stream both end in
                    // parseError, which leaves the LiveData unchanged.
                    it.onSuccess { response ->
                        _sectionProductsDataResponse.value = response
                    }.onFailure { throwable ->
                        parseError(throwable)
                    }
                }) { throwable ->
                    parseError(throwable)
                })
    }

    /**
     * Loads the first page with a fixed page 1 and limit 10. Unlike getMoreProductList, it shows
     * no loading indicator.
     */
    fun getProductList() {
        val map = HashMap<String, Any?>()
        map["page"] = 1
        map["sectionid"] = sectionId
        map["limit"] = 10
        map["type"] = sectionType
        map["landing_page_type"] = landingPageType
        map["search_text"] = currentSearchText
        map["latitude"] = deliveryLocation?.latLng?.latitude
        map["longitude"] = deliveryLocation?.latLng?.longitude
        map["lang"] = sessionManager.getAppLanguageCode()
        compositeDisposable.add(
            apiAppClient.getSectionProducts(map.convertMapToQueryMap())
                .map<Result<SectionProductsResponse>> { response ->
                    // Wrap the HTTP response body, or the HTTP error, into a Result
                    val body = response.body()
                    if (response.isSuccessful && body != null) Result.success(body)
                    else Result.failure(HttpException(response))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.onSuccess { response ->
                        _sectionProductsResponse.value = response
                        // Reset the paged data for the freshly loaded section
                        _sectionProductsDataResponse.value = SectionProductsDataResponse()
                    }.onFailure { throwable ->
                        parseError(throwable)
                    }
                }) { throwable ->
                    parseError(throwable)
                })
    }
}
