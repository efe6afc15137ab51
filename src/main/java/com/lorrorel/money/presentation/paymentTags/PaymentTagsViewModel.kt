/*
 * Runs the payment-tag screen's server calls and exposes their results as LiveData: the current
 * tag list, plus an EventMsg for each created, updated or deleted tag. Each action subscribes at
 * once to a repository Rx stream and adds it to the inherited compositeDisposable, so the
 * subscription lives until the base class clears it. Create, delete and update show loading while
 * running. Fetching the list does not. Errors from every call go to parseError.
 */
package com.lorrorel.money.presentation.paymentTags

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.money.data.repository.accounts.MoneyRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PaymentTagsViewModel @Inject constructor(
    private val moneyRepository: MoneyRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Holds the list shown on screen. It is filled either by getPaymentTags from the repository or
     * directly by updatePaymentTags without any server call.
     */
    private val _paymentTags = MutableLiveData<List<String>>()
    val paymentTags: LiveData<List<String>> = _paymentTags

    /**
     * Publishes the requested tag name, not a value read from the response, once the repository
     * reports success.
     */
    private val _cratedPaymentTag = MutableLiveData<EventMsg<String>>()
    val cratedPaymentTag: LiveData<EventMsg<String>> = _cratedPaymentTag

    private val _updatePaymentTag = MutableLiveData<EventMsg<BaseResponse>>()
    val updatePaymentTag: LiveData<EventMsg<BaseResponse>> = _updatePaymentTag

    private val _deletePaymentTag = MutableLiveData<EventMsg<String>>()
    val deletePaymentTag: LiveData<EventMsg<String>> = _deletePaymentTag

    /**
     * Loading is shown when the request is subscribed and hidden when it terminates. Nothing is
     * published unless the result's onSuccess branch runs.
     */
    fun createPaymentTag(tagName: String) {
        compositeDisposable.add(
            moneyRepository.createPaymentTag(tagName).doOnSubscribe {
                showLoading()
            }.doOnComplete { hideLoading() }.doFinally { hideLoading() }.subscribe({
                it.onSuccess {
                    _cratedPaymentTag.value = EventMsg(tagName)
                }
            }, {
                parseError(it)
            })
        )
    }

    /**
     * Mirrors createPaymentTag, publishing the deleted name on success.
     */
    fun deletePaymentTag(tagName: String) {
        compositeDisposable.add(
            moneyRepository.deletePaymentTag(tagName).doOnSubscribe {
                showLoading()
            }.doOnComplete { hideLoading() }.doFinally { hideLoading() }.subscribe({
                it.onSuccess {
                    _deletePaymentTag.value = EventMsg(tagName)
                }
            }, {
                parseError(it)
            })
        )
    }

    /**
     * Unlike create and delete, publishes the repository's BaseResponse rather than a tag name.
     */
    fun updatePaymentTag(oldTag: String, newTag: String) {
        compositeDisposable.add(
            moneyRepository.updatePaymentTag(oldTag, newTag).doOnSubscribe {
                showLoading()
            }.doOnComplete { hideLoading() }.doFinally { hideLoading() }.subscribe({
                it.onSuccess { baseResponse ->
                    _updatePaymentTag.value = EventMsg(baseResponse)
                }
            }, {
                parseError(it)
            })
        )
    }

    fun updatePaymentTags(tags: List<String>) {
        _paymentTags.value = tags
    }

    // Separate JVM name so it does not clash with the getter of paymentTags
    @JvmName("fetchPaymentTags")
    fun getPaymentTags() {
        // A null paymentTags in the response becomes an empty list, so observers never receive
        // null from this path.
        compositeDisposable.add(
            moneyRepository.getPaymentTags().subscribe({
                it.onSuccess { paymentTagsResponse ->
                    _paymentTags.value = paymentTagsResponse.paymentTags ?: arrayListOf()
                }
            }, {
                parseError(it)
            })
        )
    }
}
