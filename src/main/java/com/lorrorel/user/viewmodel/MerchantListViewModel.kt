/*
 * Supplies the merchant list screen with data: it resolves an address from a device location,
 * refreshes the delivery location when needed, and loads merchants either by a general query or by
 * section. Both loaders publish into the same merchantListResponse, so an observer sees one result
 * shape whichever call produced it. Requests run on the io scheduler, results are handled on the
 * main thread, and each subscription is added to compositeDisposable.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.LastLocation
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.MerchantsListResponse.MerchantListResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class MerchantListViewModel @Inject constructor(application: Application, locationService: LocationService, cartUtils: CartUtils) :
    EcommerceBaseViewModel(application, locationService, cartUtils) {

    private val _merchantListResponse = MutableLiveData<MerchantListResponse>()
    val merchantListResponse: LiveData<MerchantListResponse> = _merchantListResponse

    fun getAddressFromLocation(location: Location, fetchMerchant: () -> Unit) {
        super.getAddressFromLocation(location) {
            // The check compares against the current delivery location before it is replaced, so
            // it must run ahead of updateDeliveryLocation.
            val hasSyncDataWithNewLocationUpdate = hasSyncDataWithNewLocationUpdate(deliveryLocation?.latLng, it.latLng)
            // The last location is saved for every resolved address, even when no refresh follows.
            preferenceHelper.setLastLocation(LastLocation(it.address, location.latitude, location.longitude))
            if (hasSyncDataWithNewLocationUpdate) {
                updateDeliveryLocation(it, true)
                // The caller's fetch runs only after the delivery location is updated, so the
                // merchant request uses the new position.
                fetchMerchant()
            }
        }
    }

    fun getMerchantList(hashMap: HashMap<String, Any>) {
        compositeDisposable.add(
            apiAppClient.getMerchantList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A failed response posts nothing and shows its error message only when
                    // parseSessionToken returns true.
                    if (it.isSuccess) {
                        _merchantListResponse.value = it
                    } else if (parseSessionToken(it.errorCode)) {
                        showErrorMsg(getErrorMsg(it.errorCode))
                    }
                }, {
                    // An empty response is posted on stream errors so observers still receive a
                    // value.
                    _merchantListResponse.value = MerchantListResponse()
                    AppLog.handleException(TAG, it)
                    showSomethingWentWrong()
                }),
        )
    }


    fun getMerchantListBySectionId(hashMap: Map<String, String>) {
        compositeDisposable.add(
            apiAppClient
                .getSectionMerchants(hashMap)
                .map { ApiResult.wrap { it } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    result.getOrNull()?.let {
                        // Only the first section is used; with no sections every field passed
                        // below is null.
                        val section = it.sections?.firstOrNull()
                        // isSuccess is forced to true so observers treat this like a successful
                        // getMerchantList result.
                        _merchantListResponse.value = MerchantListResponse(section?.name, section?.id, false, section?.merchants).apply { isSuccess = true }
                    } ?: result.exceptionOrNull()?.let { throwable -> parseError(throwable) }
                }) { parseError(it) }
        )
    }


}
