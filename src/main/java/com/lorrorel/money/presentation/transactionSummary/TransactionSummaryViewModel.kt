/*
 * Drives a payment summary flow around one mutable PaymentRequest. The flow fetches an
 * authorization summary from MoneyRepository, then initiates the transaction and can confirm a
 * Stripe PaymentIntent. Results are published as EventMsg-wrapped LiveData. The last summary
 * response is the only source for the token id, withdrawal id, fee, commission, amount after fees
 * and reference config, so those getters return null until a summary succeeds. fetchToken puts a
 * token on the request and then chains into getTransactionSummary. Selected tags are kept in saved
 * state, while payment references and categories live only in memory.
 */
package com.lorrorel.money.presentation.transactionSummary

import android.app.Application
import android.location.Location
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.lorrorel.core.R
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.money.data.models.AuthorizeTransactionResponse
import com.lorrorel.money.data.models.Fee
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.InitTransactionResponse
import com.lorrorel.money.data.models.PaymentReference
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.Token
import com.lorrorel.money.data.models.TransactionCategory
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import com.lorrorel.payment.models.ConfirmPaymentResponse
import com.stripe.android.model.PaymentIntent

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class TransactionSummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val locationService: LocationService,
    private val moneyRepository: MoneyRepository,
    application: Application) : BaseViewModel(application) {

    /**
     * Filled by the caller, then changed here: fetchToken sets token and processor, and a
     * successful summary rewrites the beneficiary name and account number.
     */
    var paymentRequest = PaymentRequest()

    private val _transactionSummaryResponse = MutableLiveData<EventMsg<Result<AuthorizeTransactionResponse?>>>()
    val transactionSummaryResponse: LiveData<EventMsg<Result<AuthorizeTransactionResponse?>>> = _transactionSummaryResponse

    private val _transactionInitiationResponse = MutableLiveData<EventMsg<Result<InitTransactionResponse?>>>()
    val transactionInitiationResponse: LiveData<EventMsg<Result<InitTransactionResponse?>>> = _transactionInitiationResponse

    private val _deleteTokenResponse = MutableLiveData<BaseResponse>()
    val deleteTokenResponse: LiveData<BaseResponse> = _deleteTokenResponse

    private val _confirmPaymentResponse = MutableLiveData<ConfirmPaymentResponse>()
    val confirmPaymentResponse: LiveData<ConfirmPaymentResponse> = _confirmPaymentResponse

    private val categories = arrayListOf<TransactionCategory>()

    /**
     * Reads return the delegate's single HashSet, refilled from any saved entries. That same set
     * is sent with initiateTransaction.
     */
    val selectedTags: HashSet<String> by SavedStateNonNullDelegate(savedStateHandle, "selected_tags", hashSetOf<String>())
    val paymentReferences = arrayListOf<PaymentReference>()
    /**
     * Recomputed on each successful summary, and false when authorizeTransaction or its flag is
     * null.
     */
    var isPinRequired = false

    fun getTokenId(): String? = getTransactionSummaryResponse()?.tokenId

    /** The amount the user edited on the summary; the summary is fetched again for it by the caller. */
    fun setPaymentRequestAmount(amount: Double) {
        paymentRequest.amount = amount
    }

    fun getWithdrawalId(): String? = getTransactionSummaryResponse()?.withdrawals?.id

    fun getCurrentLocation(): Location? = locationService.location

    /**
     * Loading is shown on subscribe and hidden in doFinally, on both success and error. No
     * schedulers are applied here, so the repository stream has to deliver on the main thread for
     * the LiveData assignment below.
     */
    fun getTransactionSummary() {
        compositeDisposable.add(
            this.moneyRepository.getTransactionSummary(paymentRequest)
                .doOnSubscribe {
                    showLoading()
                }
                .doFinally {
                    hideLoading()
                }
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            response.getOrThrow().let { res ->
                                isPinRequired = res.authorizeTransaction?.isPinRequired == true

                                // This body-level flag is separate from the outer Result. The
                                // pre-init event is logged only when both succeed, and it uses fee
                                // and commission from the previous stored summary, because this
                                // response is published only further down.
                                if (res.isSuccess) {
                                    moneyRepository.logPaymentEvents(amount = paymentRequest.amount,
                                                                     isPreInit = true,
                                                                     action = paymentRequest.action,
                                                                     feesData = getFeeData(),
                                                                     commissionData = getCommissionData())
                                }

                                // let is used without a safe call, so it also runs for a null
                                // name. A null or empty customerName, e.g. "", keeps the existing
                                // beneficiary name.
                                val responsePayeeName = res.payeeGmAccountDetails?.customerName.let {
                                    if (it.isNullOrEmpty()) paymentRequest.beneficiary?.name
                                    else it
                                }
                                // Only applied when a beneficiary exists. The account number is
                                // replaced by the response value even when that value is null.
                                paymentRequest.beneficiary = paymentRequest.beneficiary?.copy(name          = responsePayeeName,
                                                                                              accountNumber = res.payeeGmAccountDetails?.accountNumber)
                            }
                        }

                        // Failed Results are also published, so observers see them and later
                        // getters return null. Errors thrown by the stream go to parseError
                        // instead and leave the previous summary in place.
                        _transactionSummaryResponse.value = (EventMsg(response))
                    },
                    { error ->
                        parseError(error)
                    }
                )
        )
    }

    fun getTransactionSummaryResponse(): AuthorizeTransactionResponse? {
        // getOrNull yields null both when nothing is stored yet and when the stored Result is a
        // failure.
        return _transactionSummaryResponse.value?.peekContent()?.getOrNull()
    }

    /**
     * Loading stays visible through the chained getTransactionSummary on success and is hidden
     * directly on both failure paths.
     */
    fun fetchToken(cardId: String? = null) {
        compositeDisposable.add(moneyRepository.fetchToken(cardId)
                                                    .doOnSubscribe { showLoading() }
                                                    .subscribe(
                                                            { response ->
                                                                val tokenInfo = response.token.apply {
                                                                    // The token name is overwritten with the processor
                                                                    // display name, which becomes null when the token or
                                                                    // processor is missing.
                                                                    val processorName = this?.processor?.processorDisplayName
                                                                    this?.tokenName = processorName
                                                                }
                                                                if (response.isSuccess && tokenInfo != null) {
                                                                    paymentRequest.apply {
                                                                        this.token     = tokenInfo
                                                                        this.processor = tokenInfo.processor
                                                                    }
                                                                    getTransactionSummary()
                                                                } else {
                                                                    // Token failures are posted to the summary LiveData
                                                                    // with a generic message, so summary observers
                                                                    // handle them. This also makes
                                                                    // getTransactionSummaryResponse return null.
                                                                    _transactionSummaryResponse.value =
                                                                        EventMsg(Result.failure(Throwable(context.getString(R.string.something_went_wrong))))
                                                                    hideLoading()
                                                                }
                                                            },
                                                            { error ->
                                                                _transactionSummaryResponse.value =
                                                                    EventMsg(Result.failure(error))
                                                                hideLoading()
                                                            }
                                                    ))
    }

    /**
     * Unlike the other calls, this one subscribes on io and observes on the main thread, and shows
     * no loading. Stream errors are only logged and update no LiveData.
     */
    fun deleteToken(token: Token?){
        compositeDisposable.add(moneyRepository.deleteToken(token?.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        _deleteTokenResponse.value = response
                    } else {
                        parseError(response)
                    }
                },
                { error ->
                    AppLog.handleException(TAG, error)
                }
            ))
    }

    /**
     * Fee and commission are read from the stored summary, so this should run after
     * getTransactionSummary succeeds, otherwise both are sent as null. The current tags and
     * payment references are passed along, and one positional argument is always null.
     */
    fun initiateTransaction(
        tokenId: String? = null,
        sharedNote: String? = null,
        withdrawalId: String? = null,
        category: String? = null
        ) {
        compositeDisposable.add(this.moneyRepository.initiateTransaction(
            paymentRequest,
            tokenId,
            sharedNote,
            selectedTags, paymentReferences,
            withdrawalId,
            null,
            category,
            getFeeData(),
            getCommissionData()
        )
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        // Logged with isPreInit false, after the same two-level success check as
                        // the summary.
                        response.getOrThrow().let { res: InitTransactionResponse ->
                            if (res.isSuccess) {
                                moneyRepository.logPaymentEvents(amount = paymentRequest.amount,
                                                                 isPreInit = false,
                                                                 action = paymentRequest.action,
                                                                 feesData = getFeeData(),
                                                                 commissionData = getCommissionData())
                            }
                        }
                    }
                    // The Result is published whether it succeeded or failed.
                    _transactionInitiationResponse.value =
                            EventMsg(response)
                },
                { error ->
                    parseError(error)
                }
            )
        )
    }

    /**
     * A success Result sets confirmPaymentResponse even when data.isSuccess is false, and the
     * payment event is logged only when it is true. Failure Results and stream errors both go to
     * parseError.
     */
    fun paymentConfirm(recipientAccountId: String?, paymentId: String?, paymentIntent: PaymentIntent) {
        compositeDisposable.add(moneyRepository.paymentConfirm(recipientAccountId, paymentId, paymentIntent)
            .subscribe(
                { response ->
                    // set response
                    response.onSuccess { data ->
                        _confirmPaymentResponse.value = data
                        if (data?.isSuccess == true) {
                            moneyRepository.logPaymentEvents(amount = paymentRequest.amount,
                                                             isPreInit = false,
                                                             action = paymentRequest.action,
                                                             feesData = getFeeData(),
                                                             commissionData = getCommissionData())
                        }
                    }.onFailure { error ->
                        parseError(error)
                    }
                },
                { error ->
                    parseError(error)
                }
            ))
    }

    /**
     * Loaded once from local storage with nulls dropped. An empty load is retried on the next
     * call. The internal list itself is returned, so changes made by callers persist.
     */
    fun getCategories(): ArrayList<TransactionCategory> {
        if (categories.isEmpty()) {
            categories.addAll(moneyRepository.fetchLocalTransactionCategories().filterNotNull())
        }
        return categories
    }

    /**
     * Replaces the initiation result, so getPaymentId and getTopUpUssdCode read this response.
     */
    fun updateInitTransactionResponse(response: InitTransactionResponse) {
        _transactionInitiationResponse.value = EventMsg(Result.success(response))
    }

    fun getFeeData(): Fee? {
        return getTransactionSummaryResponse()?.authorizeTransaction?.fee
    }

    /**
     * TOPUP reads the creditor fee, and every other action, null included, reads the debtor fee.
     */
    fun getFee(action: GMoneyAction?): Double? {
        val data = getTransactionSummaryResponse()?.authorizeTransaction?.fee

        return if (action == GMoneyAction.TOPUP) {
            data?.creditor
        } else {
            data?.debtor
        }
    }

    fun getCommissionData(): Fee? {
        return getTransactionSummaryResponse()?.authorizeTransaction?.commission
    }

    /**
     * The split is on WITHDRAW rather than TOPUP: WITHDRAW reads the creditor commission, and all
     * other actions read the debtor commission.
     */
    fun getCommission(action: GMoneyAction?): Double? {
        val data = getTransactionSummaryResponse()?.authorizeTransaction?.commission

        return if (action == GMoneyAction.WITHDRAW) {
            data?.creditor
        } else {
            data?.debtor
        }
    }

    /**
     * Taken from the summary response, not from paymentRequest.amount.
     */
    fun getAmountAfterFees(): Double? {
        return getTransactionSummaryResponse()?.authorizeTransaction?.amount
    }

    fun getTopUpUssdCode(): String? {
        var ussdCode = _transactionInitiationResponse.value?.peekContent()?.getOrNull()?.topUpUssd
        // Non-empty codes are passed through Uri.encode, so "#" becomes "%23". Null and empty
        // values both come back as null.
        if (!ussdCode.isNullOrEmpty()) {
            ussdCode = Uri.encode(ussdCode)
        } else {
            ussdCode = null
        }
        return ussdCode
    }

    fun getPaymentReferenceConfig(): AuthorizeTransactionResponse.PaymentReferenceConfig? {
        // Reads the same stored summary as getTransactionSummaryResponse.
        return _transactionSummaryResponse.value?.peekContent()?.getOrNull()?.getPaymentReferenceConfig()
    }

    fun getPaymentId(): String? {
        // Null until initiation succeeds or updateInitTransactionResponse is called.
        return _transactionInitiationResponse.value?.peekContent()?.getOrNull()?.paymentId
    }

}
