/*
 * Drives the OTP screens: it asks the server to send codes by phone or email, checks the codes the
 * user enters, and confirms a device during login, each through one AuthApi call. Every public
 * method fills requestParams and runs the call on the io scheduler. It shows loading on subscribe
 * and hides it when the stream ends, then posts the result on the main thread to its own LiveData.
 * Failures reported through toResult go to parseError, except in the four checking methods, which
 * send them to otpError. Errors raised by the stream itself always go to parseError, and each
 * subscription is kept in compositeDisposable.
 */
package com.lorrorel.user.auth.otpVerification

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.extensions.toResult
import com.lorrorel.core.models.BaseResponse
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

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@HiltViewModel
class OtpValidationViewModel @Inject constructor(
    private val authApi: AuthApi,
    application: Application
) : BaseViewModel(application) {


    /**
     * Each holder below stays private and is exposed read-only, so only this ViewModel can post
     * values.
     */
    private val _getOtpResponse = MutableLiveData<EventMsg<OtpResponse>>()
    val getOtpResponse: LiveData<EventMsg<OtpResponse>> = _getOtpResponse

    private val _getDeviceOtpResponse = MutableLiveData<EventMsg<OtpResponse>>()
    val getDeviceOtpResponse: LiveData<EventMsg<OtpResponse>> = _getDeviceOtpResponse

    private val _getResetPasswordOtpResponse = MutableLiveData<EventMsg<OtpResponse>>()
    val getResetPasswordOtpResponse: LiveData<EventMsg<OtpResponse>> =
        _getResetPasswordOtpResponse

    private val _validateOtpResponse = MutableLiveData<EventMsg<BaseResponse>>()
    val validateOtpResponse: LiveData<EventMsg<BaseResponse>> = _validateOtpResponse

    private val _validateResetOtpResponse = MutableLiveData<EventMsg<BaseResponse>>()
    val validateResetOtpResponse: LiveData<EventMsg<BaseResponse>> = _validateResetOtpResponse


    private val _validateEmailOtpResponse = MutableLiveData<EventMsg<BaseResponse>>()
    val validateEmailOtpResponse: LiveData<EventMsg<BaseResponse>> = _validateEmailOtpResponse

    /**
     * Unlike every other output, this one holds the LoginResponse bare, without an EventMsg
     * wrapper.
     */
    private val _verifyDeviceResponse = MutableLiveData<LoginResponse>()
    val verifyDeviceResponse: LiveData<LoginResponse> = _verifyDeviceResponse

    /**
     * Filled by resendEmailVerificationOtp, even though it is named after the check-email endpoint
     * it calls.
     */
    private val _checkEmailResponse = MutableLiveData<EventMsg<OtpResponse>>()
    val checkEmailResponse: LiveData<EventMsg<OtpResponse>> = _checkEmailResponse

    /**
     * Fed only by parseOtpVerification, so it carries rejections from the four code-checking calls
     * and never failures from the code-sending calls.
     */
    private val _otpError = MutableLiveData<EventMsg<ErrorResponse>>()
    val otpError: LiveData<EventMsg<ErrorResponse>> = _otpError

    // OTP validation failures are reported through otpError
    private fun parseOtpVerification(e: Throwable) {
        // Passes a callback so the parsed ErrorResponse lands in _otpError. Setting value must
        // happen on the main thread, which holds because every caller runs after
        // observeOn(mainThread).
        parseError(e) { error: ErrorResponse -> _otpError.value = EventMsg(error) }
    }

    /**
     * Sends the same fields as getOtp plus the stored device token, and answers on
     * getDeviceOtpResponse instead.
     */
    fun getDeviceOtp(user: User?, otpVerificationMethod: OtpOption) {
        val params = requestParams
        params["phone"] = user?.phone
        params["country_phone_code"] = user?.countryPhoneCode
        params["type"] = "1"
        params["gateway"] =  otpVerificationMethod
        params["country_id"] = user?.countryId
        params["device_token"] = preferenceHelper.getDeviceToken()
        // Order matters here. subscribeOn moves the network call to io, and observeOn brings
        // results back to the main thread before the LiveData writes. doFinally hides loading on
        // success, error or disposal.
        compositeDisposable.add(
            authApi.getDeviceOtp(params)
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { this.showLoading() }
                .doFinally { this.hideLoading() }
                .subscribe({
                    // The success lambda receives a value from toResult that has its own success
                    // and failure branches. A failure there is handled apart from stream errors,
                    // which reach the second subscribe lambda.
                    it.onSuccess { response ->
                        _getDeviceOtpResponse.value = EventMsg(response.apply {
                            // Writes the requested gateway onto the reply itself through apply,
                            // replacing any otpOption the parsed response already had.
                            this.otpOption = otpVerificationMethod
                        })
                    }
                        .onFailure { e -> parseError(e) }
                }) { e -> parseError(e) }
        )
    }

    /**
     * Asks for a phone code over the given gateway. If user is null, phone, country code and
     * country id are sent as null entries.
     */
    fun getOtp(user: User?, otpVerificationMethod: OtpOption) {
        val params = requestParams
        params["phone"] = user?.phone
        params["country_phone_code"] = user?.countryPhoneCode
        params["type"] = "1"
        params["gateway"] =  otpVerificationMethod
        params["country_id"] = user?.countryId
        compositeDisposable.add(
            authApi.getOtp(params)
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { this.showLoading() }
                .doFinally { this.hideLoading() }
                .subscribe({
                    it.onSuccess { response ->
                        _getOtpResponse.value = EventMsg(response.apply {
                            this.otpOption = otpVerificationMethod
                        })
                    }
                        .onFailure { e -> parseError(e) }
                }) { e -> parseError(e) }
        )
    }


    /**
     * Unlike getOtp, this takes a non-null User, sends no country_id, and posts the reply without
     * setting otpOption.
     */
    fun getResetPasswordOtp(user: User, otpVerificationMethod: OtpOption) {
        val params = requestParams
        params["phone"] = user.phone
        params["country_phone_code"] = user.countryPhoneCode
        params["type"] = "1"
        params["gateway"] = otpVerificationMethod

        compositeDisposable.add(
            authApi.getResetPasswordOtp(params)
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { this.showLoading() }
                .doFinally { this.hideLoading() }
                .subscribe({
                    it.onSuccess { response ->
                        _getResetPasswordOtpResponse.value = EventMsg(response)
                    }
                        .onFailure { e -> parseError(e) }
                }) { e -> parseError(e) }
        )
    }

    /**
     * Resends the email code through the check-email endpoint, sending only email and type.
     */
    fun resendEmailVerificationOtp(user: User) {
        val params = requestParams
        params["email"] = user.email
        params["type"] = "1"
        compositeDisposable.add(
            authApi.userCheckEmail(params)
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { this.showLoading() }
                .doFinally { this.hideLoading() }
                .subscribe({
                    it.onSuccess { response -> _checkEmailResponse.value = EventMsg(response) }
                        .onFailure { e -> parseError(e) }
                }) { e -> parseError(e) }
        )
    }

    fun validateEmailOtp(user: User?, otp: String?) {
        val params = requestParams
        params["email"] = user?.email
        params["type"] = "1"
        params["otp"] = otp
        // The one-second delay holds back a successful reply before mapping, so loading stays
        // visible at least that long after a fast success.
        compositeDisposable.add(
            authApi.validateEmailOtp(params)
                .delay(1, TimeUnit.SECONDS)
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { this.showLoading() }
                .doFinally { this.hideLoading() }
                .subscribe({
                    it.onSuccess { response ->
                        _validateEmailOtpResponse.value = EventMsg(response)
                    }
                        .onFailure { e -> parseOtpVerification(e) }
                }) { e -> parseError(e) }
        )
    }

    /**
     * Checks a phone code; unlike getOtp it sends no gateway or country_id, only phone, country
     * code, type and the entered code.
     */
    fun validateOtp(user: User?, otp: String?) {
        val params = requestParams
        params["phone"] = user?.phone
        params["country_phone_code"] = user?.countryPhoneCode
        params["type"] = "1"
        params["otp"] = otp
        compositeDisposable.add(
            authApi.validateOtp(params)
                .delay(1, TimeUnit.SECONDS)
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { this.showLoading() }
                .doFinally { this.hideLoading() }
                .subscribe({
                    it.onSuccess { response ->
                        _validateOtpResponse.value = EventMsg(response)
                    }
                        .onFailure { e -> parseOtpVerification(e) }
                }) { e -> parseError(e) }
        )
    }

    /**
     * Finishes a login from a new device by sending credentials, device and session details
     * together with the code. The LoginResponse is posted to verifyDeviceResponse.
     */
    fun verifyDevice(user: User?, otpOption: OtpOption?) {
        val params = requestParams
        params["phone"] = user?.phone
        params["country_phone_code"] = user?.countryPhoneCode
        params["password"] = user?.password
        params["device_type"] = "android"
        params["device_token"] = preferenceHelper.getDeviceToken()
        params["app_version"] = appVersion
        // Here type is the Int 1, while every other method sends the string "1".
        params["type"] = 1
        params["campaign_id"] = sessionManager.utmId
        params["firebase_session_id"] = sessionManager.firebaseSessionId
        params["device_info"] = deviceInfo
        params["country_id"] = user?.countryId
        // The code is read from user.otp rather than from a parameter, so the caller must set it
        // on the User first; a null user sends null.
        params["otp"] = user?.otp
        params["gateway"] =  otpOption
        compositeDisposable.add(
            authApi.verifyDevice(params)
                .delay(1, TimeUnit.SECONDS)
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { this.showLoading() }
                .doFinally { this.hideLoading() }
                .subscribe({
                    it.onSuccess { response ->
                        _verifyDeviceResponse.value = response
                    }
                        .onFailure { e -> parseOtpVerification(e) }
                }) { e -> parseError(e) }
        )
    }

    /**
     * Checks a password-reset code, sending the gateway alongside it, and posts the reply to
     * validateResetOtpResponse rather than validateOtpResponse.
     */
    fun verifyResetPasswordOtp(user: User?, otp: String?, otpOption: OtpOption?) {
        val params = requestParams
        params["phone"] = user?.phone
        params["country_phone_code"] = user?.countryPhoneCode
        params["type"] = "1"
        params["otp"] = otp
        params["gateway"] = otpOption
        compositeDisposable.add(
            authApi.verifyResetPasswordOtp(params)
                .delay(1, TimeUnit.SECONDS)
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { this.showLoading() }
                .doFinally { this.hideLoading() }
                .subscribe({
                    it.onSuccess { response ->
                        _validateResetOtpResponse.value = EventMsg(response)
                    }
                        .onFailure { e -> parseOtpVerification(e) }
                }) { e -> parseError(e) }
        )
    }
}
