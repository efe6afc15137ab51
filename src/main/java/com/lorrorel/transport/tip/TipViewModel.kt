/*
 * Loads and submits a trip's invoice for a chosen tip. Each call fills the base class's
 * requestParams with trip_id and tip, runs the TransportApi call on the IO scheduler and sets the
 * matching LiveData on the main thread. Subscriptions go into compositeDisposable, and failures
 * are only logged, so observers receive no value on error.
 */
package com.lorrorel.transport.tip

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.utils.AppLog
import com.lorrorel.invoice.models.InvoiceDetailsResponse
import com.lorrorel.invoice.models.InvoiceSubmitResponse
import com.lorrorel.transport.di.network.TransportApi
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TipViewModel @Inject constructor(application: Application, val transportApi: TransportApi) : BaseViewModel(application) {
    /**
     * The mutable holder stays private, and screens observe the read-only userSubmitInvoice.
     */
    private val _userSubmitInvoice = MutableLiveData<InvoiceSubmitResponse>()
    val userSubmitInvoice: LiveData<InvoiceSubmitResponse>
        get() = _userSubmitInvoice

    private val _userInvoiceResponse = MutableLiveData<InvoiceDetailsResponse>()
    val userInvoiceResponse: LiveData<InvoiceDetailsResponse>
        get() = _userInvoiceResponse

    fun getUserInvoice(tip: Double, tripId: String?) {
        // A null tripId is still put into the parameters unchanged.
        val param = requestParams
        param.put("trip_id", tripId)
        param.put("tip", tip)
        compositeDisposable.add(transportApi.getUserInvoice(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _userInvoiceResponse.value = it }, {
                    AppLog.handleException(TAG, it)
                }))
    }

    /**
     * Unlike getUserInvoice, tip here may be null and is sent as given.
     */
    fun userSubmitInvoice(tip: Double?, tripId: String?) {
        val param = requestParams
        param.put("trip_id", tripId)
        param.put("tip", tip)
        compositeDisposable.add(transportApi.userSubmitInvoice(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _userSubmitInvoice.value = it }, {
                    AppLog.handleException(TAG, it)
                }))
    }
}
