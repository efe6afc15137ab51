/*
 * Backs a location picker used in chat. It offers address autocomplete, the user's destination
 * history, the active saved addresses and the device location, and it holds the address picked for
 * sharing. getDestHistoryList_2 fills the history LiveData, which both getAutocompleteResult and
 * getHistoryLocations read, so results depend on that call having completed first. Each network or
 * repository stream runs on the io scheduler and delivers on the main thread. Every subscription
 * goes into compositeDisposable, which onCleared disposes.
 */
package com.lorrorel.communication.chat

import android.app.Application
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationSettingsRequest
import com.lorrorel.address.di.AddressRepository
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.ServiceConfig
import com.lorrorel.core.utils.AppLog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class LocationSelectionViewModel @Inject constructor(
    private val coreApi: CoreApi,
    private val analyticsAdapter: FirebaseAnalyticsAdapter,
    private val addressUtils: AddressUtils,
    private val locationService: LocationService,
    addressRepository: AddressRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Holds the last destination history posted by getDestHistoryList_2 and stays null until that
     * call succeeds.
     */
    private val _destHistoryList: MutableLiveData<ArrayList<AddressItem>> = MutableLiveData()
    val destHistoryList: MutableLiveData<ArrayList<AddressItem>> = _destHistoryList

    private val _favouriteAddressList: MutableLiveData<ArrayList<AddressItem>> = MutableLiveData()
    val favouriteAddressList: LiveData<ArrayList<AddressItem>> = _favouriteAddressList
    /**
     * Filled by getCourierFavouriteLocations and also the list object posted to
     * favouriteAddressList, so both expose the same instance.
     */
    val favouriteLocationList: ArrayList<AddressItem> = ArrayList()
    private val favouriteAddress: Observable<ArrayList<AddressItem>> = addressRepository.getActiveAddresses()

    private val locationLiveData: LiveData<Location> = locationService.liveLocation

    val locationSettingsRequest: LocationSettingsRequest = locationService.locationSettingsRequest

    private val _selectedAddress = MutableLiveData<AddressItem>()
    val selectedAddress: LiveData<AddressItem> = _selectedAddress

    /** The address confirmed to be shared in the chat. */
    fun selectDestAddressFromAutocomplete(addressItem: AddressItem) {
        _selectedAddress.value = addressItem
    }

    /**
     * Returns an observable of address suggestions for the typed text, biased by the current
     * device location, which may be null.
     */
    fun getAutocompleteResult(text: String): Observable<ArrayList<AddressItem>> {
        // For empty text the observable emits an empty list at once and no lookup is made.
        if (TextUtils.isEmpty(text)) {
            return Observable.just(ArrayList())
        }
        val uri = Uri.parse(text)
        return addressUtils
            .fetchAutocompleteAddress(
                uri,
                text,
                locationService.location
            )
            .map {
                // The typed text is lowercased and checked against the cached destination history,
                // and the map then emits the fetched list it received.
                addressUtils.filterMatchedAddressFromCache(
                    text.lowercase(),
                    destHistoryList.value,
                    it
                )
                it
            }
    }

    /**
     * Sends an add request when isFav is true and a remove request otherwise, with removal as the
     * default.
     */
    fun addOrRemoveMerchantFavourite(merchantId: String?, merchantName: String?, isFav: Boolean = false) {
        val requestParams = requestParams
        requestParams["merchant_id"] = merchantId
        val apiObservable: Observable<BaseResponse> = if (isFav) {
            coreApi.addMerchantFavourite(requestParams)
        } else {
            coreApi.removeMerchantFavourite(requestParams)
        }
        val bundle = Bundle().apply {
            putString("merchant_id", merchantId)
            putString("merchant_name", merchantName)
        }
        val key = if (isFav) "add_merchant_favourite" else "remove_merchant_favourite"
        // The analytics event is logged before the request is sent, so it is recorded whether or
        // not the request later succeeds.
        analyticsAdapter.logEvent(key, bundle)
        compositeDisposable.add(
            apiObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: BaseResponse ->
                        if (!response.isSuccess) {
                            // A response that arrives but is not successful shows the message
                            // mapped from its error code, while a thrown error is only logged.
                            showErrorMsg(getErrorMsg(response.errorCode))
                        }
                    }
                ) { throwable -> AppLog.handleException(TAG, throwable) }
        )
    }

    /**
     * The load runs only while the list is empty, so later calls do nothing once addresses have
     * arrived.
     */
    fun getCourierFavouriteLocations() {
        if (favouriteLocationList.isEmpty()) {
            compositeDisposable.add(
                favouriteAddress.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { addressItems: ArrayList<AddressItem> ->
                        favouriteLocationList.clear()
                        favouriteLocationList.addAll(addressItems)
                        // After the saved addresses, one more item is appended whose title is the
                        // plus text and whose locationType is -1, so it always sits last. For
                        // example, two saved addresses give three entries.
                        favouriteLocationList.add(
                            AddressItem(
                                title =
                                    context
                                        .getString(com.lorrorel.core.R.string.text_plus),
                                locationType = -1
                            )
                        )
                        _favouriteAddressList.postValue(favouriteLocationList)
                    }
                ) {
                    // On error the list stays empty, so the next call tries the load again.
                    showSomethingWentWrong()
                }
            )
        }
    }

    fun isLocationEnabled(): Boolean {
        return locationService.isLocationEnabled
    }

    public override fun onCleared() {
        super.onCleared()
        // Once disposed, the composite disposes anything added to it afterwards, so no further
        // subscription from this model stays active.
        compositeDisposable.dispose()
    }

    val serviceConfig: ServiceConfig? get() = sessionManager.getServiceConfig()

    /**
     * Requests destination history around the current location and posts the result to the history
     * LiveData.
     */
    fun getDestHistoryList_2() {
        val requestParams = requestParams
        requestParams["request_type"] = "Destination"
        // With no known location, the latitude and longitude values are sent as null.
        requestParams["latitude"] = locationService.location?.latitude
        requestParams["longitude"] = locationService.location?.longitude

        compositeDisposable.add(
            addressUtils.getHistoryLocationsList(requestParams, false, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { addressItems -> _destHistoryList.postValue(addressItems) }
                ) { throwable -> AppLog.handleException(TAG, throwable) }
        )
    }

    /**
     * Returns a new list holding the current history entries, so callers can change it without
     * touching the LiveData's list. The list is empty if no history has been loaded.
     */
    fun getHistoryLocations(): ArrayList<AddressItem> {
        val addressItemsTemp = ArrayList<AddressItem>()
        destHistoryList.value?.let {
            addressItemsTemp.addAll(it)
        }
        return addressItemsTemp
    }

    fun getLiveLocation(): LiveData<Location> = locationLiveData

    fun getLastLocation(onSuccessListener: (Location) -> Unit) = locationService.getLastLocation(onSuccessListener)

    fun startLocationUpdate() {
        locationService.startLocationUpdate()
    }

    fun getCurrentLocation(): Location? = locationService.location
}
