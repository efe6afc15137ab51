/*
 * Runs the PIN-protected payment steps. Each public method subscribes to a MoneyRepository Rx
 * source and adds the subscription to compositeDisposable. It shows loading on subscribe, hides it
 * when the stream ends, and publishes the emitted Result through a read-only LiveData.
 * authorizePaymentRequest and authorizeWithdrawal feed the same withdrawalRequestResponse, so an
 * observer can't tell which call produced a value. paymentRequest must be filled in before
 * initiateTransaction, which sends it and reads its amount and action for event logging. Stream
 * errors in the two authorize methods go to parseError and leave their LiveData unchanged.
 * initiateTransaction and verifyPin instead publish errors as Result.failure.
 */
package com.lorrorel.money.presentation.transactionSummary

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.money.data.models.AuthorizeWithdrawalResponse
import com.lorrorel.money.data.models.Fee
import com.lorrorel.money.data.models.InitTransactionResponse
import com.lorrorel.money.data.models.PaymentReference
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SecurityPinViewModel @Inject constructor(
    val preferenceHelper: PreferenceHelper,
    val moneyRepository: MoneyRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Mutable state shared with callers; initiateTransaction sends it as is, so set its fields
     * first.
     */
    var paymentRequest = PaymentRequest()

    private val _transactionInitiationResponse = MutableLiveData<Result<InitTransactionResponse>>()
    val transactionInitiationResponse: LiveData<Result<InitTransactionResponse>> =
        _transactionInitiationResponse

    private val _withdrawalRequestResponse =
        MutableLiveData<Result<AuthorizeWithdrawalResponse>>()
    val withdrawalRequestResponse: LiveData<Result<AuthorizeWithdrawalResponse>> =
        _withdrawalRequestResponse

    private val _pinCheckUpResponse =
        MutableLiveData<Result<BaseResponse>>()
    val pinCheckUpResponse: LiveData<Result<BaseResponse>> =
        _pinCheckUpResponse

    /**
     * Both arguments default to null and are passed through unchecked. The repository receives
     * paymentId before pinCode, the reverse of this parameter order.
     */
    fun authorizePaymentRequest(
        pinCode: String? = null,
        paymentId: String? = null,
    ) {
        compositeDisposable.add(
            moneyRepository.authorizePaymentRequest(
                paymentId,
                pinCode
            )
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ result ->
                    _withdrawalRequestResponse.value = result
                }, { throwable ->
                    parseError(throwable)
                })
        )
    }

    /**
     * Same flow as authorizePaymentRequest but through the withdrawal endpoint, and it publishes
     * to the same LiveData. paymentId again goes first to the repository.
     */
    fun authorizeWithdrawal(
        pinCode: String? = null,
        paymentId: String? = null,
    ) {
        compositeDisposable.add(
            moneyRepository.authorizeWithdrawal(
                paymentId,
                pinCode
            )
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ result ->
                    _withdrawalRequestResponse.value = result
                }, { throwable ->
                    parseError(throwable)
                })
        )
    }

    /**
     * Every argument is optional and forwarded as is, together with the current paymentRequest.
     * Fee and commission data also reach the logged event.
     */
    fun initiateTransaction(
        tokenId: String? = null,
        sharedNote: String? = null,
        tags: HashSet<String>? = null,
        paymentReferences: List<PaymentReference>? = null,
        withdrawalId: String? = null,
        pinCode: String? = null,
        category: String? = null,
        feeData: Fee? = null,
        commissionData: Fee? = null
    ) {
        compositeDisposable.add(
            moneyRepository.initiateTransaction(
                paymentRequest,
                tokenId, sharedNote, tags, paymentReferences, withdrawalId, pinCode, category,
                feeData, commissionData
            )
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ result ->
                    val response = result.getOrNull()
                    // An event is logged only when both the outer Result and the response's own
                    // isSuccess flag are true. A response that failed on the server is still
                    // published below, but it is not logged.
                    if (result.isSuccess && response!!.isSuccess) {
                        moneyRepository.logPaymentEvents(
                            paymentRequest.amount,
                            false,
                            paymentRequest.action,
                            feeData,
                            commissionData
                        )
                    }
                    // Published for success and failure alike, so observers must check both levels
                    // of success themselves.
                    _transactionInitiationResponse.value = result
                }, { throwable ->
                    _transactionInitiationResponse.value = Result.failure(throwable)
                })
        )
    }

    /**
     * Unlike the authorize methods, stream errors here become Result.failure on
     * pinCheckUpResponse, so the screen is told of every outcome.
     */
    fun verifyPin(pin: String) {
        compositeDisposable.add(
            moneyRepository.verifyPin(pin)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ result ->
                    if (result.isSuccess) sessionManager.updatePaymentPin(pin)
                    // The pin is stored only when the emitted Result is a success.
                    _pinCheckUpResponse.value = result
                }, { throwable ->
                    _pinCheckUpResponse.value = Result.failure(throwable)
                })
        )
    }
}
