/*
 * A ViewModel for the dispatcher home screen that forwards location calls to a LocationService and
 * loads the trip list through DispatcherApi. The request runs on the io scheduler, and its outcome
 * is stored as a Kotlin Result in LiveData on the main thread. The subscription goes into
 * compositeDisposable so it can be disposed along with the model.
 */
package com.lorrorel.dispatcher.home

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationSettingsRequest
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.location.LocationService
import com.lorrorel.dispatcher.di.network.DispatcherApi
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class DispatcherTransportHomeViewModel @Inject constructor(
    application: Application,
    private val locationService: Lazy<LocationService>,
    private val dispatcherApi: DispatcherApi
) : BaseViewModel(application) {

    private val _courierListResponseResponse =
        MutableLiveData<Result<CourierTripHistoryListResponse>>()
    val courierListResponseResponse: LiveData<Result<CourierTripHistoryListResponse>> get() = _courierListResponseResponse


    /**
     * Calling get() here resolves the Lazy as soon as the ViewModel is constructed, so every later
     * get() returns that same instance.
     */
    private val locationLiveData = locationService.get().liveLocation

    private val locationSettingsRequest: LocationSettingsRequest = locationService.get().locationSettingsRequest

    fun getLastLocation(onSuccessListener: (location: Location) -> Unit) {
        locationService.get().getLastLocation(onSuccessListener)
    }

    fun getCurrentLocation(): Location? = locationService.get().location

    /** The location the home screen got, kept across the screen's recreation. */
    @get:JvmName("currentLocationKept")
    var currentLocation: Location? = null

    fun getLiveLocation(): LiveData<Location> = locationLiveData

    fun startLocationUpdate() {
        locationService.get().startLocationUpdate()
    }

    fun getLocationSettingsRequest() = locationSettingsRequest

    fun checkForRetryRequest() {
        // A reload happens only when hasNeedToRetry on the last stored value returns true. That
        // value is null before the first load finishes.
        if (courierListResponseResponse.value.hasNeedToRetry()) {
            getCourierList()
        }
    }

    fun getCourierList(): Unit {
        val requestParams: HashMap<String, Any> = requestParams

        // Each call starts a new request, and calls made close together overwrite the LiveData in
        // whatever order their responses arrive.
        compositeDisposable.add(
            dispatcherApi.getDispatcherTransportList(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Assigning value directly requires the main thread, which observeOn
                        // provides.
                        _courierListResponseResponse.value = Result.success(it)
                    },
                    {
                        // Errors are stored as a failure instead of propagating, so observers must
                        // inspect the Result for both outcomes.
                        _courierListResponseResponse.value = Result.failure(it)
                    }
                )
        )

    }


}
