/*
 * Asks the auth API whether an email can be used and publishes the response through
 * checkEmailResponse, wrapped in EventMsg. checkEmail fills the inherited request parameters and
 * runs the call on an IO thread. It shows loading on subscribe and hides it when the stream ends,
 * whether it succeeds or fails. Every failure, HTTP or otherwise, goes to parseError.
 */
package com.lorrorel.user.auth.validateEmail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.User
import com.lorrorel.user.di.AuthApi
import com.lorrorel.user.models.OtpResponse
import com.lorrorel.user.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import javax.inject.Inject

@HiltViewModel
class ValidateEmailViewModel @Inject constructor(
    application: Application,
    private val authApi: AuthApi
) : BaseViewModel(application) {

    private val _checkEmailResponse = MutableLiveData<EventMsg<OtpResponse?>>()
    val checkEmailResponse get() = _checkEmailResponse as LiveData<EventMsg<OtpResponse?>>

    fun checkEmail(user: User) {
        val requestParams = requestParams
        requestParams["email"] = user.email
        requestParams["type"] = "1"

        val disposable = authApi.userCheckEmail(requestParams)
            // Wrap the HTTP response into a Result so failures reach the success callback
            .map { response ->
                val body = response.body()
                // A non-2xx status or a null body becomes a failed Result holding an
                // HttpException, so it reaches parseError by the same route as network errors.
                if (response.isSuccessful && body != null) Result.success(body)
                else Result.failure(HttpException(response))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ result ->
                val error = result.exceptionOrNull()
                if (error == null) {
                    // Setting value directly, rather than posting it, works here because observeOn
                    // delivers this callback on the main thread.
                    _checkEmailResponse.value = EventMsg(result.getOrThrow())
                } else parseError(error)
            }, ::parseError)

        compositeDisposable.add(disposable)
    }
}
