/*
 * Holds one transaction's details screen state, keyed by paymentId, which every repository call
 * passes along. The latest fetch or update result is cached in transactionDetailsResponse, and the
 * status, header, reference number and activity info getters all read from that cached value. A
 * details fetch keeps polling while the status is pending or processing and is cancelled once it
 * settles. Its disposable is tracked apart so that stopFetching cancels only that fetch, while tag
 * removals and detail updates run as their own subscriptions in the shared composite.
 */
package com.lorrorel.money.presentation.transactionDetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.repeatWithExponentialBackoff
import com.lorrorel.money.data.models.ActivityInfo
import com.lorrorel.money.data.models.HeaderMetadata
import com.lorrorel.money.data.models.PaymentReference
import com.lorrorel.money.data.models.TransactionCategory
import com.lorrorel.money.data.models.TransactionDetailsResponse
import com.lorrorel.money.data.models.TransactionStatus
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class TransactionDetailsViewModel @Inject constructor(
    private val gson: Gson,
    private val moneyRepository: MoneyRepository,
    application: Application
) : BaseViewModel(application) {
    /**
     * Must be set before fetching or updating; each repository call receives it exactly as it
     * stands, null included.
     */
    var paymentId: String? = null

    private val _transactionDetailsResponse: MutableLiveData<Result<TransactionDetailsResponse>> =
        MutableLiveData()
    val transactionDetailsResponse: LiveData<Result<TransactionDetailsResponse>> =
        _transactionDetailsResponse

    /**
     * Handle of the current details fetch, so it can be cancelled without disposing the other
     * subscriptions in compositeDisposable.
     */
    var fetchDisposable: Disposable? = null
        private set


    fun getTransactionDetails(isSwipeRefresh: Boolean = false) {
        // Only an earlier fetch is disposed; tag removals and detail updates keep running.
        stopFetching()
        // Passes 1 for a swipe refresh and 5 otherwise to repeatWithExponentialBackoff, along with
        // 5 seconds; loading shows on subscribe and hides after each emission or when the stream
        // ends.
        compositeDisposable.add(
            moneyRepository.getTransactionDetails(paymentId)
                .repeatWithExponentialBackoff(
                    if (isSwipeRefresh) 1 else 5,
                    5L,
                    TimeUnit.SECONDS,
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnNext { hideLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        _transactionDetailsResponse.value = it
                        // The status is read back from the value just stored, so a result that is
                        // no longer pending or processing ends the polling.
                        if (!isPending()) {
                            stopFetching()
                        }
                    },
                    {
                        // Errors are published as a failed Result instead of going through
                        // parseError, so observers get them from the same LiveData.
                        _transactionDetailsResponse.value = Result.failure(it)
                    }
                ).also { fetchDisposable = it }
        )
    }

    fun getTransactionStatus(): TransactionStatus? {
        // Null when nothing has loaded yet or the last cached result is a failure.
        val statusMetaData = _transactionDetailsResponse.value?.getOrNull()?.transactionDetails
            ?.getStatusMetaData()
        // The metadata's dataValue is parsed as JSON into a TransactionStatus value.
        val value = gson.fromJson(statusMetaData?.dataValue ?: "", TransactionStatus::class.java)
        // A null parse result counts as PENDING, which keeps isPending true and polling going.
        return value ?: TransactionStatus.PENDING
    }

    fun getPaymentReferenceNo(): String? {
        return getHeader()?.referenceNo
    }

    /**
     * The removed tag's result is discarded through NoOpConsumer; failures go to parseError and
     * leave the cached response as it was.
     */
    fun removePaymentTagToPayment(tag: String) {
        compositeDisposable.add(
            moneyRepository.removePaymentTagToPayment(tag, paymentId)
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe(NoOpConsumer) { parseError(it) }
        )
    }

    /**
     * Cancels only the details fetch; pending tag removals and detail updates keep running.
     */
    fun stopFetching() {
        // Removing from a CompositeDisposable also disposes the fetch, so polling stops here.
        fetchDisposable?.let { compositeDisposable.remove(it) }
        fetchDisposable = null
    }

    fun updatePaymentDetails(
        privateNote: String? = null,
        categoryId: String? = null,
        tags: HashSet<String>? = null,
        paymentReferences: ArrayList<PaymentReference>? = null
    ) {
        // Sends only the fields given for paymentId; the returned response replaces the cache, and
        // errors go to parseError.
        compositeDisposable.add(
            moneyRepository.updateTransactionDetails(
                paymentId,
                privateNote,
                categoryId,
                tags,
                paymentReferences
            )
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe({
                    _transactionDetailsResponse.value = it // update with new response
                }, {
                    parseError(it)
                })
        )
    }

    fun getActivityInfo(): ActivityInfo? {
        return getHeader()?.activityInfo
    }

    /**
     * Categories come from local storage, with null entries dropped.
     */
    fun getCategories(): List<TransactionCategory> {
        return moneyRepository.fetchLocalTransactionCategories().filterNotNull()
    }

    fun getHeader(): HeaderMetadata? {
        return _transactionDetailsResponse.value?.getOrNull()?.transactionDetails?.getHeader()
    }

    /** A money payment event came in (the websocket's GMONEY_PAYMENT): the details are fetched again, quietly. */
    fun eventFired(event: Any?) {
        // The event argument is ignored; isSwipeRefresh true makes the refetch pass 1 instead of 5
        // to the backoff.
        getTransactionDetails(isSwipeRefresh = true)
    }

    fun isPending(): Boolean {
        val status = getTransactionStatus()
        // Example: a PROCESSING status returns true, so a running fetch keeps polling; any other
        // parsed status returns false.
        return status == TransactionStatus.PENDING || status == TransactionStatus.PROCESSING
    }
}
