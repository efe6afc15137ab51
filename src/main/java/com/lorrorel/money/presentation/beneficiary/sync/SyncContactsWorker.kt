/*
 * Runs in the background to reconcile the device's contacts with the stored ones, matching entries
 * by equal beneficiaryPhoneNumber. Stored contacts pass their uuid and status to their device
 * match, and stored contacts with no match are marked for deletion. The device list is then sent
 * to the repository, which reports which numbers are available beneficiaries. updateDatabase
 * applies the deletions and additions, and once the chain finishes an ACTION_CONTACT_SYNC_COMPLETE
 * event is sent.
 */
package com.lorrorel.money.presentation.beneficiary.sync

import android.content.Context
import androidx.core.os.bundleOf
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.utils.AppLog
import com.lorrorel.money.data.models.Beneficiary
import com.lorrorel.money.data.models.ContactStatus
import com.lorrorel.money.data.repository.contact.ContactRepository
import com.lorrorel.money.utils.PhoneUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit

@HiltWorker
class SyncContactsWorker @AssistedInject constructor(
    private val eventManager: EventManager,
    private val contactRepo: ContactRepository,
    @Assisted private val appContext: Context,
    @Assisted workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    private val _tag = "SyncContactsWorker"

    override fun createWork(): Single<Result> {
        // Work starts three seconds after subscription, on the io scheduler. The single emission
        // is collected by toList before the event is sent, and an error, logged by doOnError, ends
        // the chain without the event.
        return Observable.fromCallable {
            val localContacts = PhoneUtils.getContacts(appContext, true)
            val registeredContacts = contactRepo.getAllContacts()
            // Stored contacts no longer on the device are collected for deletion
            val deletedContacts = registeredContacts.fold(mutableListOf<Beneficiary>()) { acc, contact ->
                val matchContact = findMatchingContact(contact, localContacts)
                if (matchContact != null) {
                    // The device entry itself is mutated, so a contact stored as AVAILABLE stays
                    // out of the not-available list in updateDatabase.
                    matchContact.uuid = contact.uuid
                    matchContact.contactStatus = contact.contactStatus
                } else {
                    acc.add(contact)
                }
                acc
            }
            UpdatedContacts(localContacts, deletedContacts)
        }
            .flatMap {
                val localContacts = it.localContacts
                val deletedContacts = it.deletedContacts
                contactRepo
                    .getAvailableBeneficiaries(localContacts)
                    .map { result ->
                        result
                            .onSuccess {
                                // A response with isSuccess false still updates the database with
                                // no available contacts, so deletions and not-available additions
                                // still happen. A failed result only logs and writes nothing.
                                if (it.isSuccess) {
                                    updateDatabase(localContacts, deletedContacts, it.getSanitizedLorrorelContacts().orEmpty())
                                } else {
                                    updateDatabase(localContacts, deletedContacts, emptyList())
                                }

                            }
                            .onFailure {
                                AppLog.handleException(_tag, it)
                            }
                        // Success is returned for both outcomes of the availability call.
                        Result.success()
                    }
            }
            .subscribeOn(backgroundScheduler)
            .doOnError { AppLog.handleException(_tag, it) }
            .toList()
            .map { eventManager.notifyEvent("com.lorrorel.user.ACTION_CONTACT_SYNC_COMPLETE", bundleOf()); Result.success() }
            .delaySubscription(3, TimeUnit.SECONDS)

    }

    private fun updateDatabase(
        localContacts: List<Beneficiary>,
        deletedContacts: List<Beneficiary>,
        sanitizedLorrorelContacts: List<Beneficiary>
    ) {
        sanitizedLorrorelContacts.map { sanitizedLorrorelContact ->
            val matchedContact = findMatchingContact(sanitizedLorrorelContact, localContacts)
            // Example: an available contact whose number matches a device entry that inherited
            // stored uuid u keeps u. With no device match, it gets a random UUID.
            sanitizedLorrorelContact.copy(
                uuid = matchedContact?.uuid ?: UUID.randomUUID().toString(),
                contactStatus = ContactStatus.AVAILABLE
            )
        }.apply {
            // Deletion runs before both additions. Inside this apply block, `this` is the mapped
            // list of available contacts.
            contactRepo.deleteContacts(deletedContacts)
            val notAvailableContacts = localContacts.filter { contact -> contact.contactStatus != ContactStatus.AVAILABLE }
            if (notAvailableContacts.isNotEmpty()) {
                contactRepo.addContacts(notAvailableContacts)
            }

            if (isNotEmpty()) {
                contactRepo.addContacts(this)
            }
        }
    }

    override fun getBackgroundScheduler(): Scheduler = Schedulers.io()

    companion object {
        // Returns the first entry with an equal number, or null if there is none. With duplicate
        // numbers, only the first entry is ever matched.
        @JvmStatic
        fun findMatchingContact(
            contact: Beneficiary,
            contactList: List<Beneficiary>
        ) = contactList.find { it.beneficiaryPhoneNumber == contact.beneficiaryPhoneNumber }
    }

    data class UpdatedContacts(val localContacts: List<Beneficiary>, val deletedContacts: List<Beneficiary>)
}
