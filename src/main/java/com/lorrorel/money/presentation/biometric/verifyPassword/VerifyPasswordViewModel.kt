/*
 * Sends a password to MoneyApi.verifyUser and reports the outcome through two LiveData streams
 * wrapped in EventMsg. The call runs on the IO scheduler and delivers results on the main thread.
 * Loading is shown on subscribe and hidden when the call finishes, and the disposable is held in
 * compositeDisposable.
 */
package com.lorrorel.money.presentation.biometric.verifyPassword

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.toResult
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.money.data.network.MoneyApi

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class VerifyPasswordViewModel @Inject constructor(
    application: Application,
    private val moneyApi: MoneyApi
) : BaseViewModel(application) {

    private val _checkIdentityResponse = MutableLiveData<EventMsg<BaseResponse>>()
    val checkIdentityResponse: LiveData<EventMsg<BaseResponse>> = _checkIdentityResponse

    private val _loginError = MutableLiveData<EventMsg<ErrorResponse>>()
    val loginError: LiveData<EventMsg<ErrorResponse>> = _loginError


    fun verifyIdentity(password: String?) {
        val params = requestParams.apply {
            this["password"] = password
        }

        // Errors raised by the stream itself skip fold and go to parseError without a callback, so
        // they never reach loginError.
        compositeDisposable.add(moneyApi.verifyUser(params)
            .map {
                it.toResult()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({
                // A failed mapped result is passed to parseError, whose callback posts the parsed
                // ErrorResponse to loginError.
                it.fold(onSuccess = { response ->
                    _checkIdentityResponse.value = EventMsg(response)
                }, onFailure = { error ->
                    parseError(error) { errorResponse ->
                        _loginError.value = EventMsg(errorResponse)
                    }
                })
            }, { exception ->
                parseError(exception)
            })
        )
    }
}
