package com.lorrorel.money.presentation.merchantPayment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.Merchant
import com.lorrorel.money.data.models.Filter
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * The merchants a wallet can pay, page by page, searched by name and filtered by category; the
 * payment request the chosen merchant goes into.
 */
@HiltViewModel
class MerchantPaymentViewModel @Inject constructor(
    private val moneyRepository: MoneyRepository,
    application: Application,
) : BaseViewModel(application) {

    var paymentRequest = PaymentRequest()
    var selectedCategories: List<String>? = null
    var pagination: MerchantPaymentResponse.Pagination? = null
    private var search: String? = null

    private val _merchants = MutableLiveData<List<Merchant>>()
    val merchants: LiveData<List<Merchant>> = _merchants

    private val merchantByPhoneNumber = MutableLiveData<EventMsg<Merchant>>()
    private val filterCategories = MutableLiveData<EventMsg<Filter>>()

    fun getMerchantByPhoneNumber(): LiveData<EventMsg<Merchant>> = merchantByPhoneNumber

    fun getFilterCategories(): LiveData<EventMsg<Filter>> = filterCategories

    /** The first page of the merchants matching [search] and [categories], in place of the list shown. */
    fun getMerchantList(viewType: Int, search: String? = null, categories: List<String>? = null) {
        this.search = search
        loadPage(1, categories)
    }

    /** The first page of a search, for the caller to hand to [handleResponse]. */
    fun searchMerchantList(search: String, categories: List<String>?): Observable<Result<MerchantPaymentResponse>> {
        this.search = search
        return moneyRepository.getMerchantList(getApplication(), 1, search, categories)
    }

    /** Keeps the page's pagination; a first page replaces the merchants, a later one adds to them. */
    fun handleResponse(viewType: Int, response: MerchantPaymentResponse) {
        pagination = response.pagination
        val merchants = response.merchants.orEmpty()
        _merchants.value = if (response.pagination?.isFirstPage() != false) merchants else _merchants.value.orEmpty() + merchants
    }

    fun isLastPage(isNext: Boolean): Boolean = pagination?.hasMore() != true

    fun loadMoreItems() {
        loadPage((pagination?.page ?: 0) + 1, selectedCategories)
    }

    fun fetchMerchantCategories() {
        compositeDisposable.add(
            moneyRepository.getMerchantCategories()
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ result -> result.onSuccess { filterCategories.value = EventMsg(it) }.onFailure(::parseError) }, ::parseError)
        )
    }

    private fun loadPage(page: Int, categories: List<String>?) {
        compositeDisposable.add(
            moneyRepository.getMerchantList(getApplication(), page, search, categories)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ result -> result.onSuccess { handleResponse(1, it) }.onFailure(::parseError) }, ::parseError)
        )
    }
}
