/*
 * Implements the contact contract by passing local reads and writes straight to ContactsDao and by
 * building server requests from the session request map, which it sends through MoneyApi. Both
 * network methods turn each Retrofit response into a Result, so HTTP failures reach subscribers as
 * items rather than as errors.
 */
package com.lorrorel.money.data.repository.contact

import com.lorrorel.address.models.AddressResponse
import com.lorrorel.address.models.Contact
import com.lorrorel.core.SessionManager
import com.lorrorel.money.data.database.dao.ContactsDao
import com.lorrorel.money.data.models.Beneficiary
import com.lorrorel.money.data.models.BeneficiaryResponse
import com.lorrorel.money.data.models.ContactStatus
import com.lorrorel.money.data.network.MoneyApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import retrofit2.HttpException
import javax.inject.Inject

class ContactRepositoryImpl @Inject constructor(
        private val moneyApi: MoneyApi,
        private val contactsDao: ContactsDao,
        private val sessionManager: SessionManager
) : ContactRepository {

    /**
     * These DAO calls run on the caller's thread, since nothing here switches schedulers.
     */
    override fun getAllContacts(): List<Beneficiary> = contactsDao.getAllContacts()

    override fun getContactsByStatus(status: String): List<Beneficiary> = contactsDao.getContactsByStatus(status)

    override fun deleteContacts(contacts: List<Beneficiary>) {
        contactsDao.deleteContacts(contacts)
    }

    override fun addContacts(contacts: List<Beneficiary>) {
        contactsDao.addContacts(contacts)
    }

    override fun saveContact(contact: Contact): Observable<Result<AddressResponse>> {
        // Starts from the session request and adds the contact under a custom address type, naming
        // the address after the contact's fullname.
        return sessionManager.getSessionRequest().apply {
            put("address_type", "custom")
            put("contact", contact)
            put("address_name", contact.fullname)
        }.let {
            moneyApi.saveContact(it)
                    .map { response ->
                        val body = response.body()
                        // A non-success status or a null body becomes a failure holding
                        // HttpException, while errors raised before any response exists still
                        // arrive as onError.
                        if (response.isSuccessful && body != null) Result.success(body)
                        else Result.failure<AddressResponse>(HttpException(response))
                    }
        }.observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAvailableBeneficiaries(localContacts: List<Beneficiary>): Observable<Result<BeneficiaryResponse>> {

       // Only contacts that are not already AVAILABLE and that have a phone number are checked;
       // for example, two contacts, one AVAILABLE and one with no number, leave an empty list.
       return localContacts
                .filter { it.contactStatus != ContactStatus.AVAILABLE }
                .mapNotNull { it.beneficiaryPhoneNumber }
                .takeUnless { it.isEmpty() }
                ?.let {
                    sessionManager.getSessionRequest().also { it1 ->
                        it1.put("phone_numbers", it)
                    }.let {
                        moneyApi.getAvailableBeneficiaries(it)
                                .map { response ->
                                    val body = response.body()
                                    if (response.isSuccessful && body != null) Result.success(body)
                                    else Result.failure<BeneficiaryResponse>(HttpException(response))
                                }
                    }
                } ?: Observable.empty()
    }

    override fun clearAllContact() {
        contactsDao.clearAllContact()
    }
}
