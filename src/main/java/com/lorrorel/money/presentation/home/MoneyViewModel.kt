/*
 * Loads the sections of the money home screen and exposes them as one LiveData of Result.
 * getMoneyHomeSections sends the request and publishes its outcome, and updateBalanceInfo rewrites
 * the last loaded sections in place.
 */
package com.lorrorel.money.presentation.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MoneyViewModel @Inject constructor(
    val addressUtils: AddressUtils,
    private val moneyRepository: MoneyRepository,
    app: Application
) : BaseViewModel(app) {

    private val _dataItems = MutableLiveData<Result<List<Section>>>()
    val dataItems: LiveData<Result<List<Section>>> = _dataItems


    fun getMoneyHomeSections() {
        val requestParams = requestParams
        // Latitude and longitude are added only when the current location has them, so the request
        // can go out without coordinates.
        sessionManager.currentLocation?.latitude?.let { requestParams.put("latitude", it) }
        sessionManager.currentLocation?.longitude?.let { requestParams.put("longitude", it) }
        // The loader is shown on subscribe and hidden in doFinally on both success and error. A
        // null list becomes empty and null sections are dropped, so [A, null, B] becomes [A, B].
        // Errors go to parseError.
        compositeDisposable.add(
            moneyRepository
                .fetchMoneyHomeSections(requestParams, context)
                .doOnSubscribe {
                    showLoading()
                }
                .doFinally {
                    hideLoading()
                }
                .subscribe({ result ->
                    _dataItems.value = result.map { it.orEmpty().filterNotNull() }
                }, ::parseError)
        )
    }

    fun getTransactionCategories() {
        compositeDisposable.add(
            moneyRepository.getTransactionCategories()
        )
    }

    /**
     * Does nothing until a successful result exists. It sets the flag on the same Section objects
     * and wraps them in a new Result so observers are called again.
     */
    fun updateBalanceInfo(showWalletBalance: Boolean) {
        dataItems.value?.getOrNull()?.let { data ->
            data.forEach { item ->
                item.showWalletBalance = showWalletBalance
            }
            _dataItems.value = Result.success(data)
        }
    }
}
