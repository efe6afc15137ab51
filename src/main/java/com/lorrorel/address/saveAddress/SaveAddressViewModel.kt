/*
 * Sends an address form's result to the repository as a create, update or complete call, and
 * reports each outcome on its own LiveData stream. The two check methods choose which call to make
 * from the saved-list flag or the edited item's status and equality. Each call subscribes on the
 * IO scheduler and observes on the main thread, so results reach the LiveData from the main
 * thread. Its disposable is kept in the base class's compositeDisposable. A failure is logged and
 * turned into a local AddressResponse with isSuccess false and errorCode "991". That response goes
 * on the same stream a success would use.
 */
package com.lorrorel.address.saveAddress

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
class SaveAddressViewModel @Inject constructor(private val addressRepository: AddressRepository, application: Application) : BaseViewModel(application) {

    /**
     * Only this class writes the backing fields; screens observe the read-only views. Each stream
     * carries either the server's response or the local failure response, so observers must check
     * isSuccess.
     */
    private val _createAddressResponse = MutableLiveData<AddressResponse>()
    val createAddressResponse: LiveData<AddressResponse> = _createAddressResponse

    private val _updateAddressResponse = MutableLiveData<AddressResponse>()
    val updateAddressResponse: LiveData<AddressResponse> = _updateAddressResponse

    private val _completeAddressResponse = MutableLiveData<AddressResponse>()
    val completeAddressResponse: LiveData<AddressResponse> = _completeAddressResponse


    /**
     * A new address is created; one the saved list already holds is completed with the form's
     * fields instead.
     */
    fun checkAddedAddress(addressItem: AddressItem?, isSavedAddress: Boolean) {
        // A null item returns early with no repository call and no LiveData change, so observers
        // get no signal at all.
        addressItem ?: return
        if (isSavedAddress) completeAddress(addressItem) else createAddress(addressItem)
    }

    /**
     * A requested address (status 0) is completed; another is updated, and an edit that changes
     * nothing of the saved one closes as if saved.
     */
    fun checkForEditedAddress(currentAddressItem: AddressItem?, editedAddressItem: AddressItem?) {
        editedAddressItem ?: return
        when {
            // Status is checked before equality, so an unchanged address with status 0 is still
            // completed rather than closed locally.
            editedAddressItem.status == 0 -> completeAddress(editedAddressItem)
            // Equality uses AddressItem's equals. A match posts a default AddressResponse on the
            // update stream without calling the repository, so observers handle it like an update
            // result.
            editedAddressItem == currentAddressItem -> _updateAddressResponse.value = AddressResponse()
            else -> updateAddress(editedAddressItem)
        }
    }

    fun createAddress(addressItem: AddressItem) {
        // The value setter must run on the main thread, which observeOn(mainThread) ensures for
        // both callbacks.
        compositeDisposable.add(
            addressRepository.createAddress(addressItem)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: AddressResponse -> _createAddressResponse.value = response },
                    { err: Throwable ->
                        AppLog.handleException(TAG, err)
                        // The error path reuses the success stream instead of a separate error
                        // LiveData.
                        _createAddressResponse.value = AddressResponse().apply {
                            isSuccess = false
                            errorCode = "991"
                        }
                    }
                )
        )
    }

    fun updateAddress(addressItem: AddressItem) {
        compositeDisposable.add(
            addressRepository.updateAddress(addressItem)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: AddressResponse -> _updateAddressResponse.value = response },
                    { err: Throwable ->
                        AppLog.handleException(TAG, err)
                        // Same failure shape as in createAddress, posted on the update stream.
                        _updateAddressResponse.value = AddressResponse().apply {
                            isSuccess = false
                            errorCode = "991"
                        }
                    }
                )
        )
    }

    fun completeAddress(addressItem: AddressItem) {
        compositeDisposable.add(
            addressRepository.completeAddress(addressItem)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: AddressResponse -> _completeAddressResponse.value = response },
                    { err: Throwable ->
                        AppLog.handleException(TAG, err)
                        // Same failure shape again, posted on the complete stream.
                        _completeAddressResponse.value = AddressResponse().apply {
                            isSuccess = false
                            errorCode = "991"
                        }
                    }
                )
        )
    }

}
