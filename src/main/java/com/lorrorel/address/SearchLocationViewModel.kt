/*
 * Loads and caches the user's saved (favourite) addresses, fetches pickup or destination history
 * for the current location, and builds autocomplete searches against that history. Each loader
 * subscribes on the io scheduler, observes on the main thread, and registers its subscription in
 * compositeDisposable. Results are posted to LiveData for the screen. The autocomplete path reads
 * the pickup or destination history LiveData, so it only has history to match once
 * getHistoryLocations has delivered a result for that side.
 */
package com.lorrorel.address

import android.app.Application
import android.location.Location
import android.net.Uri
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.address.di.AddressRepository
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.ServiceConfig

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class SearchLocationViewModel @Inject constructor(
    application: Application,
    private val addressUtils: AddressUtils,
    private val addressRepository: AddressRepository,
) : BaseViewModel(application) {
    private val _historyLocationAddressList = MutableLiveData<ArrayList<AddressItem>>()
    private val historyLocationList = ArrayList<AddressItem>()
    private val _destHistoryList = MutableLiveData<ArrayList<AddressItem>>()
    /**
     * Exposed as MutableLiveData, so observers outside the view model can also write to it.
     */
    val destHistoryList: MutableLiveData<ArrayList<AddressItem>> = this._destHistoryList
    private val _pickHistoryList = MutableLiveData<ArrayList<AddressItem>>()
    val pickHistoryList: MutableLiveData<ArrayList<AddressItem>> = this._pickHistoryList
    /**
     * The observable is obtained once, at construction, but nothing runs until getActiveAddresses
     * subscribes to it.
     */
    private val activeAddresses =
        addressRepository.getActiveAddresses()
    private val _favouriteAddressList = MutableLiveData<ArrayList<AddressItem>>()
    val favouriteAddressList: LiveData<ArrayList<AddressItem>> = this._favouriteAddressList
    val favouriteLocationList = ArrayList<AddressItem>()

    fun getActiveAddresses() {
        // Acts as a load-once guard: after the first success, later calls do nothing. A second
        // call made before that first emission arrives still subscribes again.
        if (_favouriteAddressList.value == null) {
            compositeDisposable.add(
                activeAddresses
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Clearing before adding keeps the list at exactly the repository
                            // items plus one trailing entry. For example, 2 saved addresses give 3
                            // entries.
                            favouriteLocationList.clear()
                            favouriteLocationList.addAll(it)
                            // trailing "+" entry used to add a new favourite
                            favouriteLocationList.add(
                                AddressItem(
                                    title = context.getString(com.lorrorel.core.R.string.text_plus),
                                    locationType = -1
                                )
                            )
                            // The LiveData holds this same public list instance, so later changes
                            // to favouriteLocationList are visible through it without another
                            // post.
                            _favouriteAddressList.postValue(favouriteLocationList)
                        }, { showSomethingWentWrong() })
            )
        }
    }

    fun getAutocompleteResult(
        text: String,
        isPick: Boolean
    ): Observable<ArrayList<AddressItem>> {
        // Blank input short-circuits to an empty list with no fetch.
        if (TextUtils.isEmpty(text)) {
            return Observable.just(ArrayList())
        }
        val queryUri = Uri.parse(text)
        val currentLocation = sessionManager.currentLocation
        return addressUtils.fetchAutocompleteAddress(queryUri, text, currentLocation)
            .map {
                val lowerText = (text).lowercase()
                // The lowercased query is passed with the pickup history when isPick is true,
                // otherwise the destination history. Either may be null if that history has not
                // loaded yet.
                addressUtils.filterMatchedAddressFromCache(
                    lowerText,
                    if (isPick) pickHistoryList.value else destHistoryList.value,
                    it
                ) // match the results against the cached history entries

                // The stream emits the fetched list itself, after the filter call has been given
                // it.
                return@map it
            }
    }

    fun getCurrentLocation(): Location? {
        return sessionManager.currentLocation
    }

    fun getHistoryLocations(isPickUp: Boolean) {
        val params = requestParams
        if (isPickUp) {
            params["request_type"] = "Pickup"
        } else {
            params["request_type"] = "Destination"
        }
        // Both coordinates are null when no current location is known.
        params["latitude"] = sessionManager.currentLocation?.latitude
        params["longitude"] = sessionManager.currentLocation?.longitude
        compositeDisposable.add(
            addressUtils.getHistoryLocationsList(
                params,
                isPickUp, false
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This list is never cleared, so pickup and destination results from every
                    // call keep accumulating here.
                    historyLocationList.addAll(it)
                    _historyLocationAddressList.postValue(it)
                    // Only the LiveData for the requested side is updated, which is what
                    // getAutocompleteResult later reads.
                    if (isPickUp) _pickHistoryList.postValue(it) else _destHistoryList.postValue(it)
                }, {
                    // errors are ignored
                })
        )
    }

    /**
     * Returns the accumulating list itself rather than a snapshot.
     */
    fun getHistoryLocations(): ArrayList<AddressItem> {
        return historyLocationList
    }

    val serviceConfig: ServiceConfig? get() = sessionManager.getServiceConfig()

}
