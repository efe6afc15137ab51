/*
 * Contract for contact storage: Beneficiary lists are read, filtered by status, added, deleted and
 * cleared as plain blocking calls, while saving a contact and checking availability return
 * Observables that emit a Result.
 */
package com.lorrorel.money.data.repository.contact

import com.lorrorel.address.models.AddressResponse
import com.lorrorel.address.models.Contact
import com.lorrorel.money.data.models.Beneficiary
import com.lorrorel.money.data.models.BeneficiaryResponse
import io.reactivex.rxjava3.core.Observable

interface ContactRepository {

    fun saveContact(contact: Contact): Observable<Result<AddressResponse>>

    fun getAllContacts(): List<Beneficiary>

    fun getContactsByStatus(status: String): List<Beneficiary>

    fun deleteContacts(contacts: List<Beneficiary>)


    fun addContacts(contacts: List<Beneficiary>)


    fun getAvailableBeneficiaries(localContacts: List<Beneficiary>): Observable<Result<BeneficiaryResponse>>

    fun clearAllContact()
}
