/*
 * Backs the withdrawal validation screen: it fetches a payment's transaction details through
 * MoneyRepository and publishes each result as LiveData, with the stream passed through
 * repeatWithExponentialBackoff(5, 5, SECONDS). It can also cancel the payment and publish the
 * reply. Both subscriptions are held in compositeDisposable from BaseViewModel.
 * getTransactionStatus reads the latest details value, so it reflects a real status only after
 * getTransactionDetails has delivered a success.
 */
package com.lorrorel.money.presentation.withdrawalRequestValidation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.repeatWithExponentialBackoff
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.money.data.models.TransactionDetailsResponse
import com.lorrorel.money.data.models.TransactionStatus
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Result

@HiltViewModel
class WithdrawalRequestValidationViewModel @Inject constructor(
    private val moneyRepository: MoneyRepository,
    private val gson: Gson,
    application: Application
) : BaseViewModel(application) {

    /**
     * Holds a kotlin.Result, so repository results and stream errors (wrapped with Result.failure)
     * both reach observers through this one field.
     */
    private val _transactionDetailsResponse = MutableLiveData<Result<TransactionDetailsResponse>>()
    val transactionDetailsResponse: LiveData<Result<TransactionDetailsResponse>> get() = _transactionDetailsResponse


    /**
     * Each successful cancel posts a new EventMsg that wraps the response.
     */
    private val _cancellingResponse: MutableLiveData<EventMsg<BaseResponse>> = MutableLiveData()
    val cancellingResponse: LiveData<EventMsg<BaseResponse>> get() = _cancellingResponse


    fun cancelPendingValidation(paymentId:String?){

        compositeDisposable.add(
            moneyRepository.cancelPayment(paymentId = paymentId)
                .doOnSubscribe { this@WithdrawalRequestValidationViewModel.showLoading() }
                .doFinally {this.hideLoading()}
                .subscribe(
                    { result ->
                        val error = result.exceptionOrNull()
                        // A Result can carry a failure without the stream erroring, so both that
                        // case and the onError path end in parseError.
                        if (error == null) {
                            _cancellingResponse.value = EventMsg(result.getOrThrow())
                        } else {
                            this@WithdrawalRequestValidationViewModel.parseError(error)
                        }
                    },
                    { this@WithdrawalRequestValidationViewModel.parseError(it) }
                )
        )
    }

    /**
     * Loading is hidden on each emitted item, not at termination. A stream error is published as
     * Result.failure instead of going to parseError.
     */
    fun getTransactionDetails(paymentId:String?){
        compositeDisposable.add(
            moneyRepository
                .getTransactionDetails(paymentId)
                .repeatWithExponentialBackoff(5,5,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { this@WithdrawalRequestValidationViewModel.hideLoading() }
                .subscribe(
                    { _transactionDetailsResponse.value = it },
                    {e ->
                        _transactionDetailsResponse.value = Result.failure(e)
                    }
                )
        )
    }

    fun getTransactionStatus(): TransactionStatus? {
        // A missing link anywhere in this chain gives orEmpty's string instead of null.
        val metaDataValue =
            _transactionDetailsResponse.value?.getOrNull()?.transactionDetails?.getStatusMetaData()?.dataValue.orEmpty()
        // dataValue is parsed as JSON into TransactionStatus. If parsing yields null, the status
        // defaults to PENDING. Malformed JSON makes fromJson throw to the caller.
        return gson.fromJson(
            metaDataValue,
            TransactionStatus::class.java
        ) ?: TransactionStatus.PENDING
    }
}
