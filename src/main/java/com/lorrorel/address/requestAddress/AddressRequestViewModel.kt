/*
 * Tracks one address request as LiveData for the UI. requestAddress runs the repository call on
 * the IO scheduler and delivers results on the main thread. It writes loading, then success or
 * error, into a private mutable holder that observers read through a read-only view.
 */
package com.lorrorel.address.requestAddress

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.address.di.AddressRepository
import com.lorrorel.address.models.AddressResponse
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Resource
import com.lorrorel.core.utils.AppLog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AddressRequestViewModel
@Inject
constructor(val addressRepository: AddressRepository, application: Application) :
    BaseViewModel(
        application) {

    private val _addressRequestResponse = MutableLiveData<Resource<AddressResponse>>()
    val addressRequestResponse: LiveData<Resource<AddressResponse>>
        get() = _addressRequestResponse

    // The loading value is set with setValue in doOnSubscribe, which runs on the calling thread,
    // so this must be called on the main thread.
    fun requestAddress(addressItem: AddressItem) {
        // Each call adds its own subscription, so overlapping requests all write to this one
        // LiveData in whatever order they finish.
        compositeDisposable.add(
            addressRepository.requestAddress(addressItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _addressRequestResponse.value = Resource.loading(null) }
                .subscribe(
                    { addressResponse -> _addressRequestResponse.value = Resource.success(addressResponse) },
                    { error: Throwable ->
                        AppLog.handleException(TAG, error)
                        // The error state carries no message: the generic one is shown here.
                        _addressRequestResponse.value = Resource.error(null, null, null)
                        showSomethingWentWrong()
                    }))
    }
}
