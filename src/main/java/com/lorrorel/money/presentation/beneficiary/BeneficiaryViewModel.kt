/*
 * Builds a paged list of beneficiaries for a payment screen and publishes it, optionally narrowed
 * by name, through filteredContacts. getBeneficiary clears the shared dataItems list, then merges
 * three Rx streams that each add pages to that list and emit it. The streams are stored and
 * phone-book contacts, cash-out methods (which set maxFee and defaultProcessor), and recent
 * beneficiaries from the server. A debounced subscriber posts a copy of the list.
 * filterContactList reads a snapshot of dataItems, so it only finds pages that getBeneficiary has
 * already added; every access to the list is locked because the streams run on io threads.
 */
package com.lorrorel.money.presentation.beneficiary

import android.app.Application
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.location.LocationService
import com.lorrorel.money.data.models.Beneficiary
import com.lorrorel.money.data.models.BeneficiaryPageModel
import com.lorrorel.money.data.models.BeneficiaryType
import com.lorrorel.money.data.models.ContactStatus
import com.lorrorel.money.data.models.MethodsResponse
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.Processor
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import com.lorrorel.money.data.repository.contact.ContactRepository
import com.lorrorel.money.utils.PhoneUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@HiltViewModel
class BeneficiaryViewModel @Inject constructor(
    private val moneyRepository: MoneyRepository,
    private val gson: Gson,
    private val contactRepo: ContactRepository,
    private val locationService: LocationService,
    application: Application
) : BaseViewModel(application) {

    /**
     * Set after the first successful methods fetch; once set, later getBeneficiary calls skip the
     * network and reuse the cached maxFee.
     */
    private var methodResponse: MethodsResponse? = null
    var paymentRequest: PaymentRequest = PaymentRequest()
    /**
     * Highest processor fee, stamped onto each beneficiary's fees; stays 0.0 until methods load or
     * when there are no processors.
     */
    private var maxFee = 0.0
    /**
     * Shared by several io-thread streams and the filter, so every read or write takes a lock on
     * the list itself.
     */
    private val dataItems = arrayListOf<BeneficiaryPageModel>()
    private val _filteredContacts = MutableLiveData<List<BeneficiaryPageModel>>()
    val filteredContacts: LiveData<List<BeneficiaryPageModel>>
        get() = _filteredContacts

    var defaultProcessor: Processor? = null
        private set

    /**
     * A null or empty predicate returns every page unchanged; otherwise each page keeps only the
     * beneficiaries whose name contains the text, ignoring case, and pages left empty are dropped.
     * For example, "an" turns a page holding "Anna" and "Bob" into a page holding only "Anna", and
     * the permission page, which has null beneficiaries, disappears.
     */
    fun filterContactList(predicate: String?) {
        compositeDisposable.add(Observable.fromCallable {
            // Keeps only the beneficiaries matching the search text, page by page
            if (predicate.isNullOrEmpty()) {
                synchronized(dataItems) { dataItems.toList() }
            } else {
                synchronized(dataItems) { dataItems.toList() }.mapNotNull { page ->
                    val matches = page.beneficiaries?.filter {
                        it.name?.contains(predicate, ignoreCase = true) == true
                    }
                    if (matches.isNullOrEmpty()) null else BeneficiaryPageModel(page.type, matches)
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ searchResult ->
                _filteredContacts.postValue(searchResult)
            }, {
                parseError(it)
            }))
    }

    fun getBeneficiary(amount: Double, hasAccessToPhoneContact: Boolean) {
        // Cleared first so that calling this again does not duplicate pages.
        synchronized(dataItems) { dataItems.clear() }
        val recentContacts = Observable.fromCallable {
            // The status is serialized to JSON and used as the lookup key for stored contacts.
            val methodTypeJson = gson.toJson(ContactStatus.AVAILABLE)
            val recentContacts = contactRepo.getContactsByStatus(methodTypeJson)
            recentContacts.forEach {
                it.fees = maxFee
            }
            if (recentContacts.isNotEmpty()) {
                val pageModel =
                    BeneficiaryPageModel(BeneficiaryType.AVAILABLE_ON_LORROREL, recentContacts)
                synchronized(dataItems) { dataItems.add(pageModel) }
            }
            var phoneContacts = ArrayList<Beneficiary>()
            if (hasAccessToPhoneContact) {
                // Stored new contacts first, device phone book otherwise
                val phoneContinuumListJson = gson.toJson(ContactStatus.NEW)
                phoneContacts = ArrayList<Beneficiary>(
                    contactRepo.getContactsByStatus(phoneContinuumListJson)
                )
                // The device phone book is read only when no stored NEW contacts exist.
                if (phoneContacts.isEmpty()) {
                    phoneContacts.addAll(PhoneUtils.getContacts(context, true))
                }
            } else {
                // The missing-permission page is put at the front of the list.
                synchronized(dataItems) {
                    dataItems.add(0, BeneficiaryPageModel(BeneficiaryType.HAS_NO_PERMISSION, null))
                }
            }
            phoneContacts.forEach {
                it.fees = maxFee
            }
            // Phone contacts are split into pages of at most 20, so 45 contacts give pages of 20,
            // 20 and 5.
            phoneContacts.chunked(20).forEach { list ->
                val pageModel = BeneficiaryPageModel(BeneficiaryType.PHONE_CONTACT, list)
                synchronized(dataItems) { dataItems.add(pageModel) }
            }
            // Emits the shared list itself; the subscriber copies it under the lock before
            // posting.
            dataItems
        }

        val cashOutMethods = if (methodResponse == null) {
            moneyRepository.getMethods(amount, paymentRequest.action).map { result ->
                result.onSuccess { response ->
                    if (response.isSuccess) {
                        methodResponse = response
                        val processors = response.processors
                        // A null fee counts as 0.0 when picking the maximum.
                        val maxFeeProcessor = processors.maxByOrNull { it.fee ?: 0.0 }
                        maxFee = maxFeeProcessor?.fee ?: 0.0
                        // Stays null when no processor is flagged as the Lorrorel Money one.
                        defaultProcessor = processors.firstOrNull { it.isLorrorelMoneyProcessor }
                    }
                }
                dataItems
            }.map {
                // Re-stamps fees on pages added before maxFee was known, because the contact
                // stream may run first.
                synchronized(dataItems) { it.toList() }.forEach { pageModel ->
                    pageModel.beneficiaries?.forEach { beneficiary ->
                        beneficiary.fees = maxFee
                    }
                }
                it
            }
        } else {
            Observable.just(dataItems)
        }
        // A failed beneficiaries fetch still emits the current list through onErrorResumeNext, so
        // the merged stream is not ended by that error.
        val merchantsObservable = moneyRepository.getBeneficiaries().map { result ->
            result.onSuccess { beneficiaryResponse ->
                val recentBeneficiaries = beneficiaryResponse.getSanitizedRecentBeneficiaries()
                recentBeneficiaries?.forEach {
                    it.fees = maxFee
                }
                recentBeneficiaries?.let {
                    if (it.isNotEmpty()) {
                        val pageModel = BeneficiaryPageModel(
                            BeneficiaryType.RECENT_CONTACT, it
                        )
                        // Goes after the missing-permission page when there is one
                        val position = if (hasAccessToPhoneContact) 0 else 1
                        synchronized(dataItems) { dataItems.add(position, pageModel) }
                    }
                }
            }
            dataItems
        }.onErrorResumeNext { _ ->
            Observable.just(dataItems)
        }
        val compositeObservable =
            Observable.merge(recentContacts, cashOutMethods, merchantsObservable)

        // Within 300 ms the debounce collapses the up to three emissions into one post; an
        // emission that follows a longer gap is posted on its own.
        compositeDisposable.add(
            compositeObservable.debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    _filteredContacts.postValue(synchronized(dataItems) { data.toList() })
                }, { error ->
                    parseError(error)
                })
        )
    }

    /**
     * Returns whatever location the service currently holds, which may be null.
     */
    fun getCurrentLocation(): Location? = locationService.location
}
