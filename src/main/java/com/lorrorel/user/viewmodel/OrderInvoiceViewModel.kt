/*
 * Fetches an order's invoice and submits it with a tip, publishing each successful server reply
 * through LiveData and handing failures to parseError. Both calls build their parameters from
 * requestParams, run the request on the IO scheduler, deliver the result on the main thread and
 * show the loading indicator when the request starts. The fetch path also sends the reply's
 * analytics events through the Firebase adapter, remembering each invoice's uniqueId so an order's
 * events are sent once.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.invoice.models.InvoiceDetailsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class OrderInvoiceViewModel @Inject constructor(application: Application, val analyticsAdapter: FirebaseAnalyticsAdapter) :
    BaseViewModel(application) {

    /**
     * Synchronous read of the last successful invoice, null until getOrderInvoice has delivered a
     * success.
     */
    val invoiceResponse: InvoiceDetailsResponse? get() = _invoiceDetailsResponse.value
    private val _invoiceDetailsResponse = MutableLiveData<InvoiceDetailsResponse>()
    val invoiceDetailsResponse: LiveData<InvoiceDetailsResponse> get() = _invoiceDetailsResponse

    private val _invoiceSubmitResponse = MutableLiveData<BaseResponse>()
    val invoiceSubmitResponse: LiveData<BaseResponse> get() = _invoiceSubmitResponse

    /**
     * Only successful replies reach invoiceDetailsResponse; unsuccessful replies and stream errors
     * both go to parseError.
     */
    fun getOrderInvoice(orderId: String?, tip: Double) {
        val params = requestParams
        params.put("order_id", orderId)
        params.put("tip", tip)

        compositeDisposable.add(apiAppClient.getOrderInvoice(params)
            .map { response ->
                // Log the response's analytics events only once per order
                val events = response.events ?: emptyList()
                // Set of invoice ids whose events were already logged. For example, with {"A1"}
                // stored and a reply for "A2" carrying two events, the set becomes {"A1","A2"} and
                // both events are logged, while a later fetch returning "A2" logs nothing.
                val addedEvents = preferenceHelper.getFirstActivityEvents() ?: emptySet()
                val uniqueId = response.orderInvoice?.uniqueId ?: ""

                if (response.isSuccess && events.isNotEmpty() && !addedEvents.contains(uniqueId)) {

                    // An empty id is never stored, so a reply without an id logs its events again
                    // on every fetch.
                    if (uniqueId.isNotEmpty()) {
                        preferenceHelper.setFirstActivityEvents(addedEvents + uniqueId)
                    }

                    // This runs inside map, upstream of observeOn, so logging happens on the IO
                    // thread before the reply reaches the subscriber.
                    for (event in events) {
                        val bundle = bundleOf().apply {
                            putString("user_id", preferenceHelper.getUserUniqueId())
                            putString("order_id", uniqueId)
                            // Null when the reply carries no invoice.
                            putString("order_amount", response.orderInvoice?.let { it.total.toString() })
                        }
                        analyticsAdapter.logEvent(event, bundle)
                    }
                }
                response
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnComplete { hideLoading() }
            .subscribe({ response ->
                if (response.isSuccess) {
                    // setValue is valid here because observeOn moved delivery to the main thread.
                    _invoiceDetailsResponse.setValue(response)
                } else {
                    parseError(response)
                }
            }, { throwable ->
                parseError(throwable)
            }))
    }

    /**
     * Unlike the fetch, tip may be null and is put into the parameters as it is.
     */
    fun submitOrderInvoice(orderId: String?, tip: Double?) {
        val params = requestParams
        params.put("order_id", orderId)
        params.put("tip", tip)

        compositeDisposable.add(apiAppClient.submitOrderInvoice(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnComplete { hideLoading() }
            .subscribe({ response ->
                if (response.isSuccess) {
                    _invoiceSubmitResponse.setValue(response)
                } else {
                    parseError(response)
                }
            }, { throwable ->
                parseError(throwable)
            }))
    }
}
