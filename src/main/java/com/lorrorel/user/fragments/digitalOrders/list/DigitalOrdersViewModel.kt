/*
 * Fetches the purchased and the redeemed digital order lists through two flows that differ only in
 * endpoint and target LiveData. Each flow sends the request on the io scheduler and handles the
 * result on the main thread. It posts a Resource to its list LiveData and may replace its tab
 * caption with the page title from the response. The caption LiveData start from string resources,
 * so consumers have a title before any request finishes. Each list LiveData stays empty until its
 * first response or error.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.models.Resource
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.R
import com.lorrorel.user.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class DigitalOrdersViewModel @Inject constructor(application: Application) : BaseViewModel(application) {


    /**
     * Overwritten only by a successful purchased-list response that carries a non-null page title.
     */
    private val _orderTabFirst = MutableLiveData(application.getString(R.string.dp_tab_purchased_order))
    val orderTabFirst: LiveData<String> = _orderTabFirst

    /**
     * Same rule, driven by getRedeemDigitalOrders.
     */
    private val _orderTabSecond = MutableLiveData(application.getString(R.string.dp_tab_redeemed_or_expired_orders))
    val orderTabSecond: LiveData<String> = _orderTabSecond

    private val _digitalOrdersListResponse = MutableLiveData<Resource<DpAllSaleOrRedeemListResponse>>()
    val digitalOrdersListResponse: LiveData<Resource<DpAllSaleOrRedeemListResponse>> = _digitalOrdersListResponse

    private val _redeemDigitalOrdersListResponse = MutableLiveData<Resource<DpAllSaleOrRedeemListResponse>>()
    val redeemDigitalOrdersListResponse: LiveData<Resource<DpAllSaleOrRedeemListResponse>> = _redeemDigitalOrdersListResponse


    fun getDigitalOrders(page: Int, searchText: String? = null) {
        val requestParams = requestParams

        requestParams.put("merchant_type", 4)

        // Paging applies only from page 1 upward. For example, page 3 sends page=3 and
        // items_per_page=50, while page 0 sends neither key.
        if (page >= 1) {
            requestParams.put("page", page)
            requestParams.put("items_per_page", 50)
        }
        // Added on every call, even when searchText is null.
        requestParams.put("search_text", searchText)
        // showLoading runs on subscribe and hideLoading runs on normal completion. Completion does
        // not fire on error, which is why the error handler hides the loading state itself.
        compositeDisposable.add(
            apiAppClient.getDigitalPurchasedProductsResponse(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // A null response body or a null page title leaves the current caption
                        // unchanged; the success Resource is posted either way.
                        response.response?.let {
                            it.pageTitle?.let { pageTitle->
                                _orderTabFirst.value = pageTitle
                            }
                        }
                        _digitalOrdersListResponse.value = Resource.success(response)
                    } else {
                        // When parseSessionToken returns false, nothing is posted and no message
                        // is shown, so observers of this list see no update for this call.
                        if (parseSessionToken(response.errorCode)){
                            _digitalOrdersListResponse.value = Resource.error(getErrorMsg(response.errorCode), null, null)
                            showErrorMsg(getErrorMsg(response.errorCode))
                        }
                    }
                }) { error: Throwable ->
                    hideLoading()
                    // Any thrown error gets the generic something_went_wrong text with null data,
                    // and the throwable is logged under TAG.
                    _digitalOrdersListResponse.value = Resource.error(context.getString(com.lorrorel.core.R.string.something_went_wrong), null, null)
                    AppLog.handleException(TAG, error)
                }
        )
    }


    /**
     * Mirrors getDigitalOrders step for step, but calls the redeemed endpoint and updates the
     * second caption and the redeem list LiveData.
     */
    fun getRedeemDigitalOrders(page: Int, searchText: String? = null) {
        val requestParams = requestParams

        requestParams.put("merchant_type", 4)

        if (page >= 1) {
            requestParams.put("page", page)
            requestParams.put("items_per_page", 50)
        }
        requestParams.put("search_text", searchText)
        compositeDisposable.add(
            apiAppClient.getDigitalRedeemedProductsResponse(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        response.response?.let {
                            it.pageTitle?.let { pageTitle->
                                _orderTabSecond.value = pageTitle
                            }
                        }

                        _redeemDigitalOrdersListResponse.value = Resource.success(response)
                    } else {
                        if (parseSessionToken(response.errorCode)){
                            _redeemDigitalOrdersListResponse.value = Resource.error(getErrorMsg(response.errorCode), null, null)
                            showErrorMsg(getErrorMsg(response.errorCode))
                        }
                    }
                }) { error: Throwable ->
                    hideLoading()
                    _redeemDigitalOrdersListResponse.value = Resource.error(context.getString(com.lorrorel.core.R.string.something_went_wrong), null, null)
                    AppLog.handleException(TAG, error)
                }
        )
    }


}
