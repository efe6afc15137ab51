/*
 * Fetches transport pricing for a vehicle through InvoiceApi on the IO scheduler and publishes a
 * successful response on the main thread through read-only LiveData. Once a response is held,
 * later calls send it out again instead of using the network. Errors and unsuccessful responses go
 * to parseError in the base class.
 */
package com.lorrorel.invoice.activity

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.invoice.di.network.InvoiceApi
import com.lorrorel.invoice.models.TransportPricingResponse
import com.lorrorel.invoice.models.Vehicle

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class InvoiceViewModel @Inject constructor(
    application: Application,
    val invoiceApi: InvoiceApi
) : BaseViewModel(application) {

    private val _transportPricingResponse = MutableLiveData<TransportPricingResponse>()
    val transportPricingResponse: LiveData<TransportPricingResponse> = _transportPricingResponse

    fun getTransportPricing(vehicle: Vehicle, tripId: String? = null) {
        // Puts the service type and trip id into the inherited request parameter map, and the trip
        // id goes in even when it is null.
        val requestParams = requestParams.apply {
            put("service_type_id", vehicle.serviceTypeId)
            put("trip_id", tripId)
        }

        // Re-emit the already loaded pricing instead of requesting it again
        if (_transportPricingResponse.value != null) {
            // Assigning the current value back makes LiveData notify its active observers again
            // with the same object.
            _transportPricingResponse.value = _transportPricingResponse.value
            return
        }

        compositeDisposable.add(
            invoiceApi.getTransportPricing(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe({
                    // A response that arrives but is not marked successful is passed to parseError
                    // and is not published.
                    if (it.isSuccess) {
                        _transportPricingResponse.value = it
                    } else parseError(it)
                }, {
                    parseError(it)
                })
        )
    }
}
