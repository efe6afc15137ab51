/*
 * Requests a country's payment processors, the country list, a card setup intent and new tokens
 * from the payment and core APIs, publishing each outcome through read-only LiveData backed by
 * private mutable fields. Every request runs on the IO scheduler, is observed on the main thread
 * so LiveData values can be set directly, and is added to compositeDisposable. Processor and
 * country outcomes are wrapped in Result, so failures are stored too and checkForRetryRequest can
 * reissue just those calls. Token and setup-intent calls publish only on success and report errors
 * as messages instead.
 */
package com.lorrorel.payment.topup.processor

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.models.CountryCode
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.payment.models.SetupIntentCardResponse
import com.lorrorel.payment.topup.token.Token
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ProcessorListViewModel @Inject constructor(
    application: Application, private val addressUtils: AddressUtils,
    private val paymentApi: PaymentApi,
    private val coreApi: CoreApi
) : BaseViewModel(application) {
    private val _paymentListResponse = MutableLiveData<Result<ProcessorListResponse>>()
    val paymentListResponse: LiveData<Result<ProcessorListResponse>> = _paymentListResponse

    private val _countryList = MutableLiveData<Result<ArrayList<CountryCode>>>()
    val countryList: LiveData<Result<ArrayList<CountryCode>>> = _countryList

    private val _addToken = MutableLiveData<Token>()
    val addToken: LiveData<Token> = _addToken

    private val _setupIntentCardResponse = MutableLiveData<SetupIntentCardResponse>()
    val setupIntentCardResponse: LiveData<SetupIntentCardResponse> = _setupIntentCardResponse


    /**
     * Reissues the processor request, then the country request, each only when hasNeedToRetry
     * accepts the Result currently held for it.
     */
    fun checkForRetryRequest(countryId: String?, isWithdraw: Boolean) {
       if (hasNeedToRetry(paymentListResponse.value)){
           getPaymentTypeList(countryId, isWithdraw)
        }
        if(hasNeedToRetry(countryList.value)){
            getCountryList()
        }
    }

    fun createToken(
        dataMap: HashMap<String, Any>
    ) {
        val requestParams: HashMap<String, Any> = requestParams
        // Entries from dataMap overwrite any same-named keys already in requestParams.
        requestParams.putAll(dataMap)
        compositeDisposable.add(
            paymentApi.createToken(requestParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // A successful response without a token publishes nothing, so addToken
                        // observers are not notified.
                        response.token?.let {
                            _addToken.value = it
                        }
                    } else {
                        // Server-reported failures show the message for their error code;
                        // transport errors get the generic message below.
                        showErrorMsg(getErrorMsg(response.errorCode.toString()))
                    }
                }, {
                    showSomethingWentWrong()
                })
        )
    }

    fun getPaymentTypeList(countryId: String?, isWithdraw: Boolean) {
        val requestParams = requestParams
        // Type 10 is sent on every processor request; processor_service is 2 for withdrawals and 1
        // otherwise.
        requestParams.put("type", 10)
        if (isWithdraw)
            requestParams.put("processor_service", 2)
        else
            requestParams.put("processor_service", 1)
        requestParams.put("country_id", countryId)
        // Success and error are both stored as Result, so a failed load stays visible to
        // checkForRetryRequest.
        compositeDisposable.add(paymentApi.getPaymentTypeList(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _paymentListResponse.value = Result.success(it) },
                { _paymentListResponse.value = Result.failure(it) })
        )
    }

    fun getSetupIntentCard() {
        val requestParams: HashMap<String, Any> = requestParams
        compositeDisposable.add(paymentApi.getSetupIntentCard(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        _setupIntentCardResponse.value = response
                    } else {
                        showErrorMsg(getErrorMsg(response.errorCode.toString()))
                    }
                },
                {
                    showSomethingWentWrong()
                })
        )
    }

    fun getCountryList() {
        // When addressUtils already holds countries, they are reused without a network call.
        if (addressUtils.countryList.isEmpty()) {
            compositeDisposable.add(
                coreApi.getCountryList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            val countries = if (response.isSuccess) response.country else null
                            // An unsuccessful response and a successful one with no country list
                            // are handled alike.
                            if (countries != null) {
                                countries.let {
                                    _countryList.value = Result.success(it)
                                    // Published first, then appended to the list held by
                                    // addressUtils.
                                    addressUtils.getCountryList().addAll(it)
                                }

                            } else {
                                // Stored as a failure so it can be retried; unlike a network
                                // error, this path also shows the generic message.
                                _countryList.value =
                                    Result.failure(IllegalStateException("Country list unavailable"))
                                showSomethingWentWrong()
                            }
                        },
                        { _countryList.value = Result.failure(it) })
            )
        } else {
            _countryList.value = Result.success(addressUtils.getCountryList())
        }
    }
}
