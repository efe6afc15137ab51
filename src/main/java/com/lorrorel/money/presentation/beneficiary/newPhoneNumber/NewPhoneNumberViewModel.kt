/*
 * Saves a beneficiary as a custom address-book contact. First the session request is filled with
 * the address type, the contact and its name. Then the repository save runs with the loading
 * indicator shown, and its response is published through contactSavingState. Errors from the
 * result and errors from the stream both go to parseError.
 */
package com.lorrorel.money.presentation.beneficiary.newPhoneNumber

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.address.models.AddressResponse
import com.lorrorel.address.models.Contact
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.money.data.models.Beneficiary
import com.lorrorel.money.data.repository.contact.ContactRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewPhoneNumberViewModel @Inject constructor(
    private val contactRepository: ContactRepository,
    application: Application
) : BaseViewModel(application) {

    private val _contactSavingState = MutableLiveData<AddressResponse>()
    val contactSavingState: LiveData<AddressResponse> = _contactSavingState

    fun saveContact(contact: Contact) {
        // These entries are written before the request starts and are not cleared here, so they
        // stay set whether or not the save succeeds.
        sessionManager.sessionRequest.apply {
            put("address_type", "custom")
            put("contact", contact)
            put("address_name", contact.fullname)
        }

        compositeDisposable.add(
            contactRepository.saveContact(contact)
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe({ result ->
                    result.onSuccess {
                        // Unlike postValue, assigning value requires the main thread, so this
                        // depends on the repository delivering results there.
                        _contactSavingState.value = it
                    }
                    result.onFailure {
                        parseError(it)
                    }
                }, ::parseError)
        )
    }

    /**
     * Keeps the beneficiary in the user's address book as a contact. A new one and an edited one
     * are both saved; the server keys the contact by its phone number.
     */
    fun beneficiaryManagement(isCreationMode: Boolean, beneficiary: Beneficiary) {
        // The beneficiary's name becomes the contact's fullname, which saveContact also writes to
        // the session as address_name.
        saveContact(
            Contact(
                countryCode = beneficiary.countryCode,
                fullname = beneficiary.name,
                phoneNumber = beneficiary.phoneNumber
            )
        )
    }
}
