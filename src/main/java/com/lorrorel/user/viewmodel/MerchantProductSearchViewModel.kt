/*
 * Runs paged product searches within one merchant and exposes the outcome and two loading flags as
 * LiveData for a view to observe. Callers set merchantId and currentSearchText, then call
 * searchProduct with a page number. Each call cancels the previous request, builds the request
 * body from the base class's requestParams plus location, filters and pagination, and sends it on
 * the IO scheduler. Responses come back on the main thread, where the loader chosen by page number
 * is toggled and the result is posted as a success or failure Result.
 */
package com.lorrorel.user.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.Mapper
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.marketplaceSearch.SearchProductListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MerchantProductSearchViewModel @Inject constructor(
    application: Application,
    locationService: LocationService,
    cartUtils: CartUtils
) : EcommerceBaseViewModel(application, locationService, cartUtils) {

    private val _searchProductResults = MutableLiveData<Result<SearchProductListResponse>>()
    val searchProductResults: LiveData<Result<SearchProductListResponse>> = _searchProductResults

    private val _showSearchLoading = MutableLiveData<EventMsg<Boolean>>()
    val showSearchLoading: LiveData<EventMsg<Boolean>> = _showSearchLoading

    private val _showNewProductListLoading = MutableLiveData<EventMsg<Boolean>>()
    val showNewProductListLoading: LiveData<EventMsg<Boolean>> = _showNewProductListLoading

    /**
     * Holds the latest search so that the next call can cancel it and onCleared can dispose it.
     */
    var productSearchDisposable: Disposable? = null

    var merchantId: String? = null
    var currentSearchText: String? = null

    override fun onCleared() {
        super.onCleared()
        productSearchDisposable?.dispose()
    }

    @SuppressLint("CheckResult")
    fun searchProduct(pageNumber: Int = 1) {
        // Removing it from the CompositeDisposable also disposes the earlier search, so an older
        // page never overwrites a newer result; its doFinally still resets both loaders.
        productSearchDisposable?.let { compositeDisposable.remove(it) }
        val params = requestParams
        val locationRequest = Mapper.mapToLocationRequest(context, deliveryLocation)
        params["location"] = locationRequest
        params["type"] = 1

        // A null merchantId or currentSearchText goes into the filters map as a null value.
        val filters = mapOf(
            "merchantId" to merchantId,
            "search_text" to currentSearchText
        )

        params["filters"] = filters
        params["pagination"] = mapOf(
            "page" to pageNumber
        )

        productSearchDisposable = apiAppClient.getSearchProduct(
            params
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(){
                // The first page shows the main loader, later pages the list loader
                if(pageNumber == 1)
                    _showSearchLoading.value = EventMsg(true)
                else
                    _showNewProductListLoading.value = EventMsg(true)
            }
            .doFinally {
                // Both loaders are reset, whichever one was shown, after success, error or
                // cancellation.
                _showSearchLoading.value = EventMsg(false)
                _showNewProductListLoading.value = EventMsg(false)
            }.subscribe(
                {
                    _searchProductResults.value = Result.success(it)
                },
                {
                    // Errors are delivered as Result.failure rather than thrown, so observers tell
                    // the outcomes apart by checking isSuccess.
                    _searchProductResults.value = Result.failure(it)
                }
            )

        compositeDisposable.add(productSearchDisposable!!)
    }
}
