/*
 * Fetches one trip's detail record through TransportApi and stores it as a Result, so observers of
 * tripHistoryDetailsResponse receive both success and failure. tripId must be set before
 * getTripHistoryInvoice is called. checkForRetryRequest repeats that request only when
 * hasNeedToRetry accepts the current value.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.transport.di.network.TransportApi
import com.lorrorel.transport.models.TripHistoryDetailResponse.TripHistoryDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TripHistoryDetailsViewModel @Inject constructor(application: Application, private val transportApi: TransportApi) :
    BaseViewModel(application) {

    private val _tripHistoryDetailsResponse: MutableLiveData<Result<TripHistoryDetailResponse>> = MutableLiveData()
    val tripHistoryDetailsResponse: LiveData<Result<TripHistoryDetailResponse>>
        get() = _tripHistoryDetailsResponse
    /**
     * Sent as trip_id. A null value is put into the params unchanged.
     */
    var tripId: String? = null

    fun checkForRetryRequest() {
        // The value is null until the first response arrives, so hasNeedToRetry is called on a
        // nullable Result.
        if (tripHistoryDetailsResponse.value.hasNeedToRetry())
            getTripHistoryInvoice()
    }

    fun getTripHistoryInvoice() {
        requestParams.let { defaultParams ->
            defaultParams["trip_id"] = tripId

            compositeDisposable.add(
                transportApi.userTripDetail(defaultParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        _tripHistoryDetailsResponse.value = Result.success(response)
                    }, { throwable ->
                        _tripHistoryDetailsResponse.value = Result.failure(throwable)
                    })
            )
        }
    }

    /**
     * Null until a successful response that contains a trip arrives, and null whenever the stored
     * Result is a failure.
     */
    val tripUniqueId: Int?
        get() = _tripHistoryDetailsResponse.value?.getOrNull()?.trip?.uniqueId
}
