/*
 * ViewModel for a screen of saved addresses: it exposes device location from LocationService,
 * loads active and requested addresses from AddressRepository, offers autocomplete, history and
 * search, and sends update, delete and merchant-favourite requests. Each Rx call runs on a
 * background scheduler, is observed on the main thread, and is added to the base class's
 * compositeDisposable. Loaded addresses are copied into savedAddressesList or
 * requestedAddressesItems, and that same list instance is posted as Result.success. The fetch
 * methods ignore success and post only failures, into the same LiveData that getActiveAddresses
 * and getRequestedAddresses fill.
 */
package com.lorrorel.address

import android.location.Location
import android.net.Uri
import android.app.Application
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationSettingsRequest
import com.lorrorel.address.di.AddressRepository
import com.lorrorel.address.models.AddressResponse
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.ServiceConfig
import com.lorrorel.core.utils.AppLog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AddressesHomeViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val coreApi: CoreApi,
    private val addressUtils: AddressUtils,
    private val analyticsAdapter: FirebaseAnalyticsAdapter,
    private val locationService: LocationService,
    application: Application
) : BaseViewModel(application) {
    /**
     * Read once at construction, so every getLiveLocation call returns this same LiveData.
     */
    private val locationLiveData: LiveData<Location> = locationService.liveLocation
    val locationSettingsRequest: LocationSettingsRequest = locationService.locationSettingsRequest
    /**
     * Filled only by getDestHistoryList_2, and stays null until that request succeeds.
     */
    val destHistoryList = MutableLiveData<ArrayList<AddressItem>>()
    /**
     * Both streams are created once here but only subscribed by getActiveAddresses and
     * getRequestedAddresses.
     */
    private val activeAddresses = addressRepository.getActiveAddresses()
    private val requestedAddresses = addressRepository.getRequestedAddresses()
    private val _activeAddressesList = MutableLiveData<Result<ArrayList<AddressItem>>>()
    val activeAddressesList: LiveData<Result<ArrayList<AddressItem>>> = _activeAddressesList
    private val _requestedAddressesList = MutableLiveData<Result<ArrayList<AddressItem>>>()
    val requestedAddressesList: LiveData<Result<ArrayList<AddressItem>>> = _requestedAddressesList
    /**
     * Kept as one instance: each update clears and refills it, so observers holding the posted
     * list see it change in place.
     */
    val savedAddressesList = arrayListOf<AddressItem>()
    val requestedAddressesItems = arrayListOf<AddressItem>()
    /**
     * Starts true, so the button is shown until hideFloatingButton is called.
     */
    private val _showFloatingButton = MutableLiveData(true)
    val showFloatingButton: LiveData<Boolean> = _showFloatingButton
    private val _updateAddressResponse = MutableLiveData<AddressResponse>()
    val updateAddressResponse: LiveData<AddressResponse> = _updateAddressResponse

    var newCourierAddress: AddressItem? = null
    var lastRequestedAddressLink: String? = null
    var lastCreatedAddress: AddressItem? = null

    fun getLiveLocation(): LiveData<Location> = locationLiveData

    fun getCurrentLocation(): Location? = locationService.location

    fun getLastLocation(onSuccessListener: (Location?) -> Unit) =
        locationService.getLastLocation(onSuccessListener)

    fun startLocationUpdate() = locationService.startLocationUpdate()

    /**
     * An empty query returns an empty list at once, without calling addressUtils; otherwise the
     * same text goes in both as a Uri and as a string, and the location may be null before any
     * fix.
     */
    fun getAutocompleteResult(text: String): Observable<ArrayList<AddressItem>> {
        if (TextUtils.isEmpty(text)) {
            return Observable.just(arrayListOf())
        }
        return addressUtils.fetchAutocompleteAddress(
            Uri.parse(text),
            text,
            locationService.location
        ).map {
            // destHistoryList.value is passed even when it is still null, because history has not
            // loaded yet.
            addressUtils.filterMatchedAddressFromCache(
                text,
                destHistoryList.value,
                it
            )
            return@map it
        }
    }

    /**
     * Returns a new list, so callers may change it without touching the LiveData's list; it is
     * empty when no history has been posted.
     */
    fun getHistoryLocations(): ArrayList<AddressItem> {
        val historyList = arrayListOf<AddressItem>()
        destHistoryList.value?.run {
            historyList.addAll(this)
        }
        return historyList
    }

    // Search mode 1 selects active saved addresses
    fun searchActiveAddresses(keyword: String?): Observable<ArrayList<AddressItem>> =
        addressRepository.searchSavedAddresses(keyword, 1)

    // Search mode 0 selects requested addresses
    fun searchRequestedAddresses(keyword: String?): Observable<ArrayList<AddressItem>> =
        addressRepository.searchSavedAddresses(keyword, 0)

    fun getActiveAddresses() {
        // A null value means nothing has been posted yet; after the first success or failure,
        // later calls do not subscribe again.
        if (_activeAddressesList.value == null) {
            compositeDisposable.add(activeAddresses
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateSavedAddressList(it)
                }) {
                    // Failures are wrapped in Result.failure, so observers must check the Result
                    // before using the list.
                    _activeAddressesList.postValue(Result.failure(it))
                })
        }
    }

    /**
     * Same run-once guard as getActiveAddresses, applied to the requested list.
     */
    fun getRequestedAddresses() {
        if (_requestedAddressesList.value == null) {
            compositeDisposable.add(requestedAddresses
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateRequestedAddressList(it)
                }) {
                    _requestedAddressesList.postValue(Result.failure(it))
                })
        }
    }

    /**
     * Posts Result.success of savedAddressesList itself, not of addressItems, so observers always
     * receive the shared list.
     */
    fun updateSavedAddressList(addressItems: ArrayList<AddressItem>) {
        savedAddressesList.apply {
            clear()
            addAll(addressItems)
            _activeAddressesList.postValue(Result.success(this))
        }
    }

    /**
     * Mirrors updateSavedAddressList for requested addresses.
     */
    fun updateRequestedAddressList(addressItems: ArrayList<AddressItem>
    ) {
        requestedAddressesItems.apply {
            clear()
            addAll(addressItems)
            _requestedAddressesList.postValue(Result.success(this))
        }
    }

    /**
     * Latitude and longitude are put as null when no location is known; errors are swallowed by
     * the empty handler, leaving destHistoryList unchanged.
     */
    fun getDestHistoryList_2() {
        val hashMap = requestParams
        hashMap["request_type"] = "Destination"
        hashMap["latitude"] = locationService.location?.latitude
        hashMap["longitude"] = locationService.location?.longitude
        compositeDisposable.add(
            addressUtils.getHistoryLocationsList(hashMap, false, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data -> destHistoryList.postValue(data) }) { })

    }

    /**
     * Sends merchant_id in requestParams; addToFavorite defaults to false, so calling without it
     * removes the favourite.
     */
    fun addOrRemoveMerchantFavourite(merchantId: String?, merchantName: String?,
                                     addToFavorite: Boolean = false) {

        requestParams.apply {
            this["merchant_id"] = merchantId
        }.run {

            val call = when (addToFavorite) {
                true -> coreApi.addMerchantFavourite(this)
                else -> coreApi.removeMerchantFavourite(this)
            }

            // The analytics event is logged before the request is subscribed, so it is recorded
            // whatever the request's outcome.
            analyticsAdapter.logEvent(
                (if (addToFavorite) "add_merchant_favourite" else "remove_merchant_favourite"),
                bundleOf("merchant_id" to merchantId, "merchant_name" to merchantName)
            )

            compositeDisposable.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response that arrives but reports failure shows the message mapped from
                    // its errorCode; transport errors are only logged.
                    if (!it.isSuccess)
                        showErrorMsg(getErrorMsg(it.errorCode))
                }) {
                    AppLog.handleException(TAG, it)
                })
        }
    }

    /**
     * The success handler is empty, and only a failure is posted to activeAddressesList.
     */
    fun fetchActiveAddresses() {
        compositeDisposable.add(
            addressRepository
                .fetchActiveAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}) {
                    _activeAddressesList.postValue(Result.failure(it))
                })
    }

    /**
     * The result is not used here; on failure the error is logged and a generic message is shown.
     */
    fun fetchAddressDetails(addressId: String) {
        compositeDisposable.add(
            addressRepository
                .getAddressDetails(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}) {
                    AppLog.handleException(TAG, it)
                    showSomethingWentWrong()
                })
    }

    fun fetchRequestedAddresses() {
        compositeDisposable.add(
            addressRepository
                .fetchRequestedAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}) {
                    _requestedAddressesList.postValue(Result.failure(it))
                })
    }

    /**
     * Because observeOn is the main thread, setting value directly is valid in both handlers.
     */
    fun updateAddress(addressItem: AddressItem) {
        compositeDisposable.add(
            addressRepository
                .updateAddress(addressItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _updateAddressResponse.value = it
                }) {
                    AppLog.handleException(TAG, it)
                    // On error, observers still receive an AddressResponse, with isSuccess false
                    // and the fixed errorCode, so they can handle it the same way as a failed
                    // reply.
                    _updateAddressResponse.value = AddressResponse().apply {
                        isSuccess = false
                        errorCode = "991"
                    }
                })
    }

    /**
     * A null id is sent as an empty string, and this call subscribes on the computation scheduler
     * rather than io.
     */
    fun deleteAddress(addressItem: AddressItem) {
        compositeDisposable.add(
            addressRepository
                .deleteAddressById(addressItem.id ?: "")
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A successful delete shows a string resource message; a failed reply shows
                    // the message mapped from its errorCode.
                    if(it.isSuccess)
                        showSuccessMsg(context.getString(R.string.your_address_delete_successfully))
                    else
                        showErrorMsg(getErrorMsg(it.errorCode))
                }) {
                    showSomethingWentWrong()
                })
    }

    /**
     * Reads from the base class's sessionManager, and returns null when it has no config.
     */
    fun getServiceConfig(): ServiceConfig? = sessionManager.getServiceConfig()

    /**
     * Sets the value directly, so this must be called on the main thread.
     */
    fun hideFloatingButton() {
        _showFloatingButton.value = false
    }

    fun showFloatingButton() {
        _showFloatingButton.value = true
    }

}
