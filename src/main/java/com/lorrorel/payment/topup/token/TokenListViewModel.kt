/*
 * Fetches saved tokens and deletes one through PaymentApi. Each request runs on the IO scheduler
 * and its reply is handled on the main thread. Results reach observers through tokenList as a
 * Result, and a successful delete edits that same list instead of fetching it again. Every
 * subscription is added to compositeDisposable.
 */
package com.lorrorel.payment.topup.token

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.payment.di.network.PaymentApi
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TokenListViewModel @Inject constructor(
    application: Application, private val paymentApi: PaymentApi
) : BaseViewModel(application) {

    private val _tokenList = MutableLiveData<Result<ArrayList<Token>>>()

    val tokenList: LiveData<Result<ArrayList<Token>>> = _tokenList

    fun getTokenList(isWithdraw: Boolean) {
        compositeDisposable.add(
            paymentApi.getTokenList(requestParams.apply {
                put("token_service", if (isWithdraw) 2 else 1)
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tokenListResponse ->
                    if (tokenListResponse.isSuccess) {
                        // A success with null tokens posts nothing, so tokenList keeps its
                        // previous value.
                        tokenListResponse.tokens?.let {
                            _tokenList.value = Result.success(it)
                        }
                    } else {
                        // A non-success reply is shown as an empty list, not as a failure.
                        _tokenList.value = Result.success(ArrayList())
                    }
                }, {
                    // Errors from the stream itself become a failure Result, which
                    // checkForRetryRequest passes to hasNeedToRetry.
                    _tokenList.value = Result.failure(it)
                })
        )
    }

    fun deleteToken(token: Token) {
        compositeDisposable.add(
            paymentApi.deleteToken(requestParams.apply {
                put("token_id", token.id)
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        (_tokenList.value?.getOrNull() ?: ArrayList())
                            .apply {
                                remove(token)
                                _tokenList.value = Result.success(this)
                            }
                    } else
                        showErrorMsg(getErrorMsg(it.errorCode.toString()))
                }, {
                    showSomethingWentWrong()
                })
        )
    }

    fun checkForRetryRequest(isWithdraw: Boolean) {
        if (hasNeedToRetry(tokenList.value))
            getTokenList(isWithdraw)
    }

}
