/*
 * Backs the screen where a rider picks a new destination during a trip. It loads saved addresses
 * and recent destinations, suggests addresses as the rider types, and hands the chosen address
 * back through a wrapped event. Saved addresses live in favouriteLocationList, which is changed in
 * place and republished through _favouriteAddressList after each load or delete. Destination
 * history arrives in _destHistoryList, where autocomplete and getHistoryLocations read it.
 * Location calls go straight to LocationService, and each subscription made here is added to
 * compositeDisposable, which onCleared disposes.
 */
package com.lorrorel.transport.onGoingTrip.destinationUpdate

import android.app.Application
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.address.di.AddressRepository
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.ServiceConfig
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.models.EventMsg
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class DestinationSelectionViewModel @Inject constructor(
    private val coreApi: CoreApi,
    private val analyticsAdapter: FirebaseAnalyticsAdapter,
    private val addressUtils: AddressUtils,
    private val locationService: LocationService,
    private val addressRepository: AddressRepository,
    application: Application
) : BaseViewModel(application) {
    private val _destHistoryList = MutableLiveData<ArrayList<AddressItem>>()
    /**
     * Exposed as MutableLiveData, unlike the favourites, so code outside this class can also write
     * the history.
     */
    val destHistoryList: MutableLiveData<ArrayList<AddressItem>> get() = _destHistoryList
    private val _favouriteAddressList = MutableLiveData<ArrayList<AddressItem>>()
    val favouriteAddressList: LiveData<ArrayList<AddressItem>> get() = _favouriteAddressList
    /**
     * The same list instance is mutated and re-posted each time, so observers always receive this
     * object. After a load it ends with one extra entry labelled R.string.text_plus.
     */
    val favouriteLocationList: ArrayList<AddressItem> = ArrayList()
    /**
     * Obtained once, when the view model is built, and subscribed only in
     * getCourierFavouriteLocations.
     */
    private val favouriteAddress = addressRepository.getActiveAddresses()
    private val locationLiveData = locationService.liveLocation
    val locationSettingsRequest = locationService.locationSettingsRequest

    private val _destinationUpdate = MutableLiveData<EventMsg<AddressItem>>()

    /** The destination the rider confirmed, for the trip screen to apply. */
    val destinationUpdate: LiveData<EventMsg<AddressItem>> get() = _destinationUpdate

    fun updateDestination(addressItem: AddressItem) {
        // Wrapped in EventMsg so that observers using EventObserver act on the address once.
        _destinationUpdate.value = EventMsg(addressItem)
    }

    /** Deletes a saved address and takes it out of the favourites shown. */
    fun removeFavouriteLocation(addressItem: AddressItem) {
        // An address without an id cannot be deleted, so the call returns without any request or
        // message.
        val id = addressItem.id ?: return
        compositeDisposable.add(
            addressRepository.deleteAddressById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // The local list changes only after the server reports success; every
                        // entry with that id is removed.
                        favouriteLocationList.removeAll { item -> item.id == id }
                        // The same list is assigned again, only so that observers are notified.
                        _favouriteAddressList.value = favouriteLocationList
                    } else {
                        showErrorMsg(getErrorMsg(it.errorCode))
                    }
                }, { parseError(it) })
        )
    }

    fun getAutocompleteResult(text: String): Observable<ArrayList<AddressItem>> {
        return when {
            // Non-empty text triggers a lookup near the last known location, which may be null.
            // Empty text returns an empty list with no request.
            TextUtils.isEmpty(text).not() -> addressUtils.fetchAutocompleteAddress(
                Uri.parse(text),
                text,
                locationService.location
            )
                .map { addressItems ->
                    addressUtils.filterMatchedAddressFromCache(
                        text.lowercase(Locale.ROOT),
                        destHistoryList.value,
                        addressItems
                    )
                    addressItems
                }

            else -> Observable.just(ArrayList())
        }
    }

    fun addOrRemoveMerchantFavourite(
        merchantId: String?,
        merchantName: String?,
        isFav: Boolean = false
    ) {
        val param = requestParams
        param.put("merchant_id", merchantId)
        val observable =
            if (isFav) coreApi.addMerchantFavourite(param) else coreApi.removeMerchantFavourite(param)

        val logParams = bundleOf(
            "merchant_id" to merchantId,
            "merchant_name" to merchantName
        )
        // The analytics event is logged as soon as the call is built, whatever the request later
        // returns.
        analyticsAdapter.logEvent(
            if (isFav) "add_merchant_favourite" else "remove_merchant_favourite",
            logParams
        )
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A success needs no UI change. A failed response shows its mapped error, while a
                // thrown error is only logged.
                when (it.isSuccess) {
                    false -> showErrorMsg(getErrorMsg(it.errorCode))
                    else -> {}
                }
            }, {
                AppLog.handleException(TAG, it)
            }))
    }

    fun getCurrentLocation(): Location? {
        return locationService.location
    }

    fun getLiveLocation(): LiveData<Location> {
        return locationLiveData
    }

    fun getLastLocation(onSuccessListener: (Location) -> Unit) {
        locationService.getLastLocation(onSuccessListener)
    }

    fun isLocationEnabled(): Boolean {
        return locationService.isLocationEnabled
    }

    /**
     * Returns a copy, so the caller can change it without touching the LiveData. The copy is empty
     * if no history has loaded yet.
     */
    fun getHistoryLocations(): java.util.ArrayList<AddressItem> {
        return ArrayList<AddressItem>().apply {
            destHistoryList.value?.let { list -> addAll(list) }
        }
    }

    fun startLocationUpdate() {
        locationService.startLocationUpdate()
    }

    fun getServiceConfig(): ServiceConfig? {
        return sessionManager.getServiceConfig()
    }

    fun getCourierFavouriteLocations() {
        // After one successful load the list holds at least the plus entry, so later calls skip
        // the fetch. After a failure the list stays empty and the next call tries again.
        if (favouriteLocationList.isEmpty()) {
            compositeDisposable.add(
                favouriteAddress
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ favLocationList ->
                        favouriteLocationList.clear()
                        favouriteLocationList.addAll(favLocationList)
                        // The plus entry is appended after the saved addresses, so it is always
                        // last in the list.
                        favouriteLocationList.add(
                            AddressItem(
                                null, null,
                                context.getString(R.string.text_plus),
                                null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, -1
                            )
                        )
                        // postValue is used here even though the callback runs on the main thread.
                        _favouriteAddressList.postValue(favouriteLocationList)
                    }, {
                        showSomethingWentWrong()
                    })
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun getDestHistoryList_2() {
        compositeDisposable.add(
            addressUtils
                .getHistoryLocationsList(
                    requestParams.apply {
                        // When there is no location fix, latitude and longitude are sent as null.
                        put("request_type", "Destination")
                        put("latitude", locationService.location?.latitude)
                        put("longitude", locationService.location?.longitude)
                    }, false, false
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Posts result to destHistoryList so it is available for autocomplete filtering
                        _destHistoryList.postValue(it)
                    },
                    {

                    }
                )
        )
    }
}
