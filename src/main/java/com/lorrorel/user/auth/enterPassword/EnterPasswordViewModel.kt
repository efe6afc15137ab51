/*
 * Drives the password-entry screen's network calls: signing in with a password, requesting a
 * device OTP, fetching the reset-password OTP options and requesting a reset-password OTP. Each
 * public method fills the inherited requestParams map and sends it through AuthApi on the IO
 * scheduler. It then handles the converted result on the main thread, setting one of the private
 * MutableLiveData holders wrapped in EventMsg. Loading is shown on subscribe and hidden in
 * doFinally, so it is cleared after success, failure or disposal. Every subscription is added to
 * compositeDisposable, and screens observe only the read-only LiveData views.
 */
package com.lorrorel.user.auth.enterPassword

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.extensions.toResult
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.models.OtpOption
import com.lorrorel.core.models.User
import com.lorrorel.user.di.AuthApi
import com.lorrorel.user.models.OtpResponse
import com.lorrorel.user.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class EnterPasswordViewModel @Inject constructor(
    application: Application,
    private val authApi: AuthApi,
) : BaseViewModel(application) {

    /**
     * Each private mutable holder is paired with a public LiveData view so only this ViewModel can
     * post values; setting value directly works because every stream observes on the main thread.
     */
    private val _loginResponse = MutableLiveData<EventMsg<LoginResponse>>()
    val loginResponse: LiveData<EventMsg<LoginResponse>> = _loginResponse

    private val _loginError = MutableLiveData<EventMsg<ErrorResponse>>()
    val loginError: LiveData<EventMsg<ErrorResponse>> = _loginError

    /**
     * getDeviceOtp and getResetPasswordOtp publish through separate holders, so a screen observing
     * one is not triggered by the other.
     */
    private val _getDeviceOtpResponse = MutableLiveData<EventMsg<OtpResponse>>()
    val getDeviceOtpResponse: LiveData<EventMsg<OtpResponse>> = _getDeviceOtpResponse

    private val _resetOtpResponse = MutableLiveData<EventMsg<OtpResponse>>()
    val resetOtpResponse: LiveData<EventMsg<OtpResponse>> = _resetOtpResponse

    private val _resetPasswordOtpOptionsResponse =
        MutableLiveData<EventMsg<ResetPasswordOtpOptionsResponse>>()
    val resetPasswordOtpOptionsResponse: LiveData<EventMsg<ResetPasswordOtpOptionsResponse>> =
        _resetPasswordOtpOptionsResponse

    /**
     * Set to true only from the callback that getResetPasswordOtpOptions passes to parseError on a
     * failed result.
     */
    private val _contactSupportForResetPassword = MutableLiveData<EventMsg<Boolean>>()
    val contactSupportForResetPassword: LiveData<EventMsg<Boolean>> =
         _contactSupportForResetPassword

    /**
     * The user is nullable, so any missing field goes into the map as null and the request is
     * still sent.
     */
    fun getDeviceOtp(user: User?, otpVerificationMethod: OtpOption) {
        val hashMap = requestParams.apply {
            put("phone", user?.phone)
            put("country_phone_code", user?.countryPhoneCode)
            put("type", "1")
            put("gateway", otpVerificationMethod)
            put("country_id", user?.countryId)
            put("device_token", preferenceHelper.getDeviceToken())
        }
        // Errors reach parseError by two routes: a failed result from toResult in the success
        // lambda, and an exception in the stream, which lands in the second subscribe lambda.
        compositeDisposable.add(
            authApi.getDeviceOtp(hashMap)
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(::hideLoading)
                .subscribe({ result ->
                    result
                        .onSuccess {
                            // The chosen method is written back onto the response, so the observer
                            // knows which channel the code went through without tracking it
                            // separately.
                            _getDeviceOtpResponse.value = EventMsg(it.apply {
                                otpOption = otpVerificationMethod
                            })
                        }
                        .onFailure {
                            parseError(it)
                        }
                }, {
                    parseError(it)
                })
        )
    }

    /**
     * Unlike getDeviceOtp, this needs a non-null user and sends no country_id or device_token.
     */
    fun getResetPasswordOtp(user: User, otpVerificationMethod: OtpOption) {
        val hashMap = requestParams.apply {
            put("phone", user.phone)
            put("country_phone_code", user.countryPhoneCode)
            put("type", "1")
            put("gateway", otpVerificationMethod)
        }
        compositeDisposable.add(
            authApi.getResetPasswordOtp(hashMap)
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(::hideLoading)
                .subscribe({ result ->
                    result
                        .onSuccess {
                            _resetOtpResponse.value = EventMsg(it.apply {
                                otpOption = otpVerificationMethod
                            })
                        }
                        .onFailure {
                            parseError(it)
                        }
                }, {
                    parseError(it)
                })
        )
    }

    /**
     * Sends the device token and device info but no gateway, since the reply supplies the
     * available channels.
     */
    fun getResetPasswordOtpOptions(user: User) {
        val hashMap = requestParams.apply {
            put("phone", user.phone)
            put("country_phone_code", user.countryPhoneCode)
            put("type", "1")
            put("device_token", preferenceHelper.getDeviceToken())
            put("device_info", deviceInfo)

        }
        compositeDisposable.add(
            authApi.getResetPasswordOtpOptions(hashMap)
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(::hideLoading)
                .subscribe({ result ->
                    result
                        .onSuccess {
                            _resetPasswordOtpOptionsResponse.value = EventMsg(it)
                        }
                        .onFailure {
                            // Only this failure path and the one in login pass a callback to
                            // parseError; the other calls leave failures to parseError alone.
                            parseError(it) {
                                _contactSupportForResetPassword.value = EventMsg(true)
                            }
                        }
                }, {
                    parseError(it)
                })
        )
    }

    /**
     * Sends type as the integer 1, where the other requests send the string "1".
     */
    fun login(user: User?, password: String?) {

        val hashMap = requestParams.apply {
            put("phone", user?.phone)
            put("country_phone_code", user?.countryPhoneCode)
            put("password", password)
            put("device_type", "android")
            put("device_token", preferenceHelper.getDeviceToken())
            put("login_by", "manual")
            put("app_version", appVersion)
            put("type", 1)
            put("campaign_id", sessionManager.utmId)
            put("firebase_session_id", sessionManager.firebaseSessionId)
            put("device_info", deviceInfo)
            put("country_id", user?.countryId)
        }
        compositeDisposable.add(
            authApi.userLogin(hashMap)
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(::hideLoading)
                .subscribe({ result ->
                    result
                        .onSuccess {
                            _loginResponse.value = EventMsg(it)
                        }
                        .onFailure {
                            // The callback receives an ErrorResponse and republishes it on
                            // loginError for the screen to show.
                            parseError(it) {
                                _loginError.value = EventMsg(it)
                            }
                        }
                }, {
                    parseError(it)
                })
        )
    }

}
