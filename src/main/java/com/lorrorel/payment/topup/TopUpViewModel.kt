/*
 * A Hilt view model that sends card-token, amount and payment requests through PaymentApi and
 * publishes each reply on its own LiveData. Each call builds a parameter map from requestParams,
 * subscribes on the io scheduler, switches to the main thread to set the matching MutableLiveData,
 * and adds the subscription to compositeDisposable. Token, pay, completion and confirmation
 * outcomes are wrapped in Result so that stream errors reach observers. Errors from the deletion,
 * easy-amount and withdrawal-amount calls are logged and never published. fetchToken also
 * refreshes tokenList and TokenUtils.tokenList on the main thread before it fetches the default
 * token.
 */
package com.lorrorel.payment.topup

import com.lorrorel.money.data.models.PaymentConfirmResponse
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.utils.AppLog
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.payment.topup.token.FetchTokenResponse
import com.lorrorel.payment.topup.token.Token
import com.lorrorel.payment.topup.token.TokenListResponse
import com.lorrorel.payment.utils.TokenUtils
import com.stripe.android.model.StripeIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TopUpViewModel @Inject constructor(
    application: Application,
    private val apiAppClient: PaymentApi
) : BaseViewModel(application) {

    /**
     * Gets Result.success for every FetchTokenResponse, including the made-up ones with isSuccess
     * false. It gets Result.failure only when the request stream itself errors.
     */
    private val _fetchToken = MutableLiveData<Result<FetchTokenResponse>>()
    val fetchToken: LiveData<Result<FetchTokenResponse>>
        get() = _fetchToken

    /**
     * Filled by the token list request in fetchToken. Each non-empty list replaces the previous
     * entries.
     */
    val tokenList = arrayListOf<Token>()

    private val _payResponse = MutableLiveData<Result<PayPaymentResponse>>()
    val payResponse: LiveData<Result<PayPaymentResponse>>
        get() = _payResponse

    private val _paymentCompleteResponse = MutableLiveData<Result<PayPaymentResponse>>()
    val paymentCompleteResponse: LiveData<Result<PayPaymentResponse>>
        get() = _paymentCompleteResponse

    private val _paymentConfirmResponse = MutableLiveData<Result<PaymentConfirmResponse>>()
    val paymentConfirmResponse: LiveData<Result<PaymentConfirmResponse>>
        get() = _paymentConfirmResponse

    private val _deleteTokenResponse = MutableLiveData<BaseResponse>()
    val deleteTokenResponse: LiveData<BaseResponse>
        get() = _deleteTokenResponse

    private val _easyAmountResponse = MutableLiveData<EasyAmountResponse>()
    val easyAmountResponse: LiveData<EasyAmountResponse>
        get() = _easyAmountResponse

    private val _withdrawalAmountResponse = MutableLiveData<WithdrawAmountResponse>()
    val withdrawalAmountResponse: LiveData<WithdrawAmountResponse>
        get() = _withdrawalAmountResponse


    /**
     * The check runs on the last published fetchToken value. On a retry, both ids are passed as
     * null, so fetchToken always takes the list-then-fetch path and never refetches a specific
     * token.
     */
    fun checkForRetryRequest(isWithdraw: Boolean) {
        if (hasNeedToRetry(fetchToken.value)) {
            fetchToken(null, null, isWithdraw)
        }
    }

    /**
     * A null token still sends the request, with a null token_id.
     */
    fun deleteToken(token: Token?) {

        val paramsData = requestParams
        paramsData.put("token_id", token?.id)

        compositeDisposable.add(
            apiAppClient.deleteToken(paramsData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { o ->
                    val response = o as BaseResponse
                    // Only a successful reply reaches deleteTokenResponse. Otherwise the error
                    // code is turned into a message with getErrorMsg and shown, and observers hear
                    // nothing. Stream errors are only logged.
                    if (response.isSuccess) {
                        _deleteTokenResponse.value = response
                    } else showErrorMsg(getErrorMsg(response.errorCode.toString()))
                }, Consumer { o ->
                    AppLog.handleException(TAG, o as Throwable)
                })
        )
    }

    fun fetchToken(tokenId: String? = null, cardId: String? = null, isWithdraw: Boolean) {
        // The path is chosen by the ids. When both ids are null or empty, the tokens are listed
        // and the first one is fetched. If either id is non-empty, the list step is skipped and
        // that token or card is fetched directly.
        val observable = if (tokenId.isNullOrEmpty() && cardId.isNullOrEmpty()) {
            val paramsData = requestParams
            // token_service is 2 when listing withdrawal tokens and 1 for top-up tokens.
            paramsData.put("token_service", if (isWithdraw) 2 else 1)

            apiAppClient.getTokenList(paramsData)
                .flatMap { o ->
                    val tokenListResponse: TokenListResponse = o as TokenListResponse
                    if (tokenListResponse.isSuccess) {
                        val listResponse = tokenListResponse.tokens
                        if (!listResponse.isNullOrEmpty()) {
                            /* Fetch default token */
                            AndroidSchedulers.mainThread().scheduleDirect {
                                tokenList.clear()
                                tokenList.addAll(listResponse)
                                TokenUtils.tokenList.clear()
                                TokenUtils.tokenList.addAll(listResponse)
                            }
                            val paramsData1 = requestParams
                            // The first listed token is used as the default. With tokens [A, B],
                            // token_id is A's id.
                            paramsData1.put(
                                "token_id",
                                listResponse.firstOrNull()?.id
                            )
                            apiAppClient.fetchToken(paramsData1)

                        } else {
                            // An empty token list becomes an unsuccessful FetchTokenResponse
                            // instead of an error. Observers therefore get Result.success wrapping
                            // isSuccess false, not Result.failure.
                            val fetchTokenResponse = FetchTokenResponse()
                            fetchTokenResponse.isSuccess = false

                            Observable.just(fetchTokenResponse)
                        }
                    } else {
                        // A failed list reply is turned into the same unsuccessful
                        // FetchTokenResponse as an empty list, so observers cannot tell the two
                        // cases apart.
                        val fetchTokenResponse = FetchTokenResponse()
                        fetchTokenResponse.isSuccess = false

                        Observable.just(fetchTokenResponse)
                    }
                }
        } else {
            val paramsData = requestParams
            paramsData.put("token_id", tokenId)
            paramsData.put("card_id", cardId)

            apiAppClient.fetchToken(paramsData)
        }

        // Both paths share this subscription, so the reply from either path is delivered through
        // _fetchToken on the main thread.
        compositeDisposable.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { o ->
                        val response = o as FetchTokenResponse
                        _fetchToken.value = Result.success(response)
                    },
                    Consumer { o ->
                        _fetchToken.value = Result.failure(o as Throwable)
                    })
        )
    }

    /**
     * processor_id is taken from the token's processor, and a null token or processor sends null.
     * A reply is published without checking isSuccess. On a stream error, the error is logged,
     * hideLoading is called and nothing is published.
     */
    fun getEasyAmount(countryId: String?, token: Token?) {

        val paramsData = requestParams
            paramsData.put("country_id", countryId)
            paramsData.put("processor_id", token?.processor?.id)


        compositeDisposable.add(
            apiAppClient.getEasyAmount(paramsData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { o ->
                    val response = o as EasyAmountResponse
                    _easyAmountResponse.value = response
                }, Consumer { o ->
                    AppLog.handleException(TAG, o as Throwable)
                    hideLoading()
                })
        )
    }

    /**
     * Builds the same parameters as getEasyAmount but calls the withdrawal endpoint. The reply is
     * published unchecked, and errors are only logged before hideLoading is called.
     */
    fun getWithdrawalAmount(countryId: String?, token: Token?) {

        val paramsData = requestParams
        paramsData.put("country_id", countryId)
        paramsData.put("processor_id", token?.processor?.id)


        compositeDisposable.add(
            apiAppClient.getWithdrawAmount(paramsData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { o ->
                    val response = o as WithdrawAmountResponse
                    _withdrawalAmountResponse.value = response
                }, Consumer { o ->
                    AppLog.handleException(TAG, o as Throwable)
                    hideLoading()
                })
        )
    }

    /**
     * Sends the amount as a Double along with the campaign id from sessionManager.utmId.
     * withdrawId is passed through even when null. Both the reply and any stream error reach
     * payResponse as a Result.
     */
    fun pay(token: Token, amount: Double, withdrawId: String?) {
        val paramsData = requestParams
        paramsData.put("token_id", token.id)
        paramsData.put("amount", amount)
        paramsData.put("withdrawal_id", withdrawId)
        paramsData.put("campaign_id", sessionManager.utmId)

        compositeDisposable.add(
            apiAppClient.pay(paramsData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { o ->
                    val response = o as PayPaymentResponse
                    _payResponse.value = Result.success(response)
                }, Consumer { o ->
                    _payResponse.value = Result.failure(o as Throwable)
                })
        )
    }

    /**
     * Sends the same fields as pay plus password. The outcome is published on
     * paymentCompleteResponse rather than payResponse, so observers of the two calls stay
     * separate.
     */
    fun paymentComplete(
        token: Token,
        amount: Double,
        withdrawId: String?,
        password: String?
    ) {
        val paramsData = requestParams
        paramsData.put("token_id", token.id)
        paramsData.put("amount", amount)
        paramsData.put("password", password)
        paramsData.put("withdrawal_id", withdrawId)
        paramsData.put("campaign_id", sessionManager.utmId)

        compositeDisposable.add(
            apiAppClient.paymentComplete(paramsData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { o ->
                    val response = o as PayPaymentResponse
                    _paymentCompleteResponse.value = Result.success(response)
                }, Consumer { o ->
                    _paymentCompleteResponse.value = Result.failure(o as Throwable)
                })
        )
    }

    /**
     * Reports the result of a Stripe intent back to the server. confirmed defaults to false when
     * callers omit it. The reply or stream error goes to paymentConfirmResponse as a Result.
     */
    fun paymentConfirm(
        status: StripeIntent.Status?,
        transactionId: String?,
        paymentIntentId: String?,
        paymentMethodId: String?,
        confirmed: Boolean = false
    ) {
        val paramsData = requestParams
        with(paramsData) {
            put("transaction_id", transactionId)
            put("payment_intent_id", paymentIntentId)
            put("payment_method_id", paymentMethodId)
            put("campaign_id", sessionManager.utmId)
            put("confirmed", confirmed)
            // A null status sends a null status value rather than skipping the request.
            put("status", status?.code)
        }

        compositeDisposable.add(
            apiAppClient.paymentConfirm(paramsData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { o ->
                    val response = o as PaymentConfirmResponse
                    _paymentConfirmResponse.value = Result.success(response)
                }, Consumer { o ->
                    _paymentConfirmResponse.value = Result.failure(o as Throwable)
                })
        )
    }
}
