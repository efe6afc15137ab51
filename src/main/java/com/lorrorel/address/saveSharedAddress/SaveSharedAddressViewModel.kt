/*
 * Sends a new address, optionally tied to a shared address id, through the repository and
 * publishes the outcome as LiveData for the screen to observe. The repository call runs on the IO
 * scheduler and its result arrives on the main thread, so the LiveData value is set directly
 * rather than posted. The subscription is added to compositeDisposable from the base class.
 */
package com.lorrorel.address.saveSharedAddress

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.address.di.AddressRepository
import com.lorrorel.address.models.AddressResponse
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.utils.AppLog

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class SaveSharedAddressViewModel @Inject constructor(
        private val addressRepository: AddressRepository,
        application: Application
): BaseViewModel(application) {

    private val createAddressResponse = MutableLiveData<AddressResponse>()
    fun getCreateAddressResponse(): LiveData<AddressResponse> {
        return createAddressResponse
    }

    fun createAddress(addressItem: AddressItem, sharedAddressId: String?) {
        compositeDisposable.add(
                addressRepository.createAddress(addressItem, sharedAddressId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                       { it -> createAddressResponse.value = it },
                       { error ->
                           AppLog.handleException(TAG, error)
                           // A failed call still produces a response, marked unsuccessful with
                           // error code 991, so observers handle success and failure through the
                           // same LiveData.
                           createAddressResponse.value = AddressResponse().apply {
                               isSuccess = false
                               errorCode = "991"
                           }
                       }))
    }

}
