/*
 * Sends password-reset requests through AuthApi on the io scheduler and publishes the decoded
 * reply as LiveData on the main thread. Two flows exist: an OTP reset keyed by the user's phone,
 * OTP and gateway, and a deep-link reset keyed by a link id. Both fill the inherited requestParams
 * map, show loading for the life of the call, send every failure to parseError, and add the
 * subscription to compositeDisposable.
 */
package com.lorrorel.user.auth.createPassword

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.models.OtpOption
import com.lorrorel.core.models.User
import com.lorrorel.user.di.AuthApi
import com.lorrorel.user.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Response

import javax.inject.Inject

@HiltViewModel
class CreatePasswordViewModel @Inject constructor(
    application: Application,
    private val authApi: AuthApi
) :
    BaseViewModel(application) {

    /**
     * Set only by resetPassword, even though that flow is a password reset rather than a login.
     */
    private val _loginResponse = MutableLiveData<LoginResponse>()
    val loginResponse: LiveData<LoginResponse> = _loginResponse


    /**
     * Set only by resetPasswordDeepLink, so observers can tell the two flows apart.
     */
    private val _resetPasswordResponse = MutableLiveData<LoginResponse>()
    val resetPasswordResponse: LiveData<LoginResponse> = _resetPasswordResponse


    fun resetPassword(
        user: User?,
        password: String?,
        confirmPassword: String?,
        otpOption: OtpOption?
    ) {
        // Every field may be null here, because the user and all arguments are nullable and are
        // written into the map as they are.
        val requestParams = requestParams
        requestParams["phone"] = user?.phone
        requestParams["country_phone_code"] = user?.countryPhoneCode
        requestParams["country_id"] = user?.countryId
        requestParams["password"] = password
        requestParams["confirm_password"] = confirmPassword
        requestParams["device_type"] = "android"
        requestParams["device_token"] = preferenceHelper.getDeviceToken()
        requestParams["device_info"] = deviceInfo
        requestParams["login_by"] = "manual"
        requestParams["app_version"] = appVersion
        requestParams["type"] = 1
        requestParams["otp"] = user?.otp
        requestParams["gateway"] = otpOption

        // toResult turns HTTP error codes and empty bodies into Result failures for onFailure,
        // while transport exceptions reach the second consumer; both paths end in parseError.
        compositeDisposable.add(
            authApi.resetPassword(requestParams)
                .map { response -> response.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    // Runs at subscription on the caller's thread, before the request starts on
                    // io.
                    showLoading()
                }
                .doFinally {
                    // Runs after success, error or disposal, so the loader is also hidden when the
                    // call is cancelled.
                    hideLoading()
                }
                .subscribe(
                    { result ->
                        result.onSuccess { _loginResponse.value = it }
                            .onFailure { parseError(it) }
                    },
                    { parseError(it) }
                )
        )
    }


    // Reset Password deep link
    fun resetPasswordDeepLink(
        linkId: String?,
        password: String?,
        confirmPassword: String?
    ) {
        val requestParams = requestParams
        requestParams["password"] = password
        requestParams["confirm_password"] = confirmPassword
        requestParams["device_type"] = "android"
        requestParams["device_token"] = preferenceHelper.getDeviceToken()
        requestParams["device_info"] = deviceInfo
        requestParams["login_by"] = "manual"
        requestParams["app_version"] = appVersion
        requestParams["type"] = 1
        // This flow sends only link_id and no phone or otp.
        requestParams["link_id"] = linkId

        compositeDisposable.add(
            authApi.resetPasswordDeepLink(requestParams)
                .map { response -> response.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { result ->
                        result.onSuccess { _resetPasswordResponse.value = it }
                            .onFailure { parseError(it) }
                    },
                    { parseError(it) }
                )
        )
    }

}

// Wraps a successful response body in a Result; anything else becomes a failure
private fun <T> Response<T>.toResult(): Result<T> {
    // A 200 with a null body fails like a 404, and both are wrapped in HttpException.
    val body = body()
    return if (isSuccessful && body != null) Result.success(body)
    else Result.failure(HttpException(this))
}
