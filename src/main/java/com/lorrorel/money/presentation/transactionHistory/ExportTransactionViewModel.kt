/*
 * Sends one export request for the filtered transaction history to the repository and publishes
 * the outcome through requestTransaction. A Result from the repository is forwarded unchanged, and
 * a stream error is wrapped in Result.failure, so observers get the same type either way.
 */
package com.lorrorel.money.presentation.transactionHistory

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.money.data.models.FilterQuery
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExportTransactionViewModel @Inject constructor(
    private val moneyRepository: MoneyRepository,
    application: Application,
) : BaseViewModel(application) {

    private val _requestTransaction = MutableLiveData<Result<BaseResponse>>()
    val requestTransaction: LiveData<Result<BaseResponse>>
        get() = _requestTransaction


    fun exportTransaction(email: String, pinCode: String, filterQuery: FilterQuery, exportType: String) {
        // The subscription is added to compositeDisposable with the base view model's other
        // subscriptions. doFinally calls hideLoading after success, after error, or when the
        // subscription is disposed.
        compositeDisposable.add(moneyRepository.requestExportTransaction(email, pinCode, filterQuery, exportType)
            .doOnSubscribe {
                showLoading()
            }
            .doFinally { hideLoading() }
            .subscribe(
                {
                    _requestTransaction.value = it
                },
                {
                    _requestTransaction.value = Result.failure(it)
                }
            )
        )
    }

}
