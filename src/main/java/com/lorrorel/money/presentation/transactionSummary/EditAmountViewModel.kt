/*
 * Checks an entered amount with the repository for the current payment action and transaction
 * method, and publishes the result as an EventMsg. Callers set paymentRequest before calling
 * validateAmount, because the action and the processor's method id are read when the call is made.
 * The request is subscribed on the io scheduler, results are delivered on the main thread, and
 * loading is shown on subscribe and hidden when the stream ends.
 */
package com.lorrorel.money.presentation.transactionSummary

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.EventMsg
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.ValidateAmountResponse
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class EditAmountViewModel @Inject constructor(
    private val moneyRepository: MoneyRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Starts as a default request; if processor is null, a null method id is sent with the amount.
     */
    var paymentRequest: PaymentRequest =
        PaymentRequest()

    /**
     * Only the success branch posts here, so observers see nothing new when validation fails.
     */
    private val _validateAmountResponse = MutableLiveData<EventMsg<ValidateAmountResponse>>()
    val validateAmountResponse: LiveData<EventMsg<ValidateAmountResponse>> =
        _validateAmountResponse

    fun validateAmount(amount: Double) {
        compositeDisposable.add(
            moneyRepository.validateMethodForAmount(
                amount,
                paymentRequest.action,
                paymentRequest.processor?.transactionMethodId
            )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .doFinally { hideLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The success branch of fold becomes a new event. The failure branch and
                    // errors raised by the stream itself both go to parseError, so a failure never
                    // emits a response.
                    it.fold(
                        { result ->
                            _validateAmountResponse.value = EventMsg(result)
                        }, { error ->
                            parseError(error)
                        }
                    )
                }, ::parseError)
        )
    }
}
