/*
 * Requests one-time codes and verifies the user's password for account changes and PIN recovery.
 * Each call is an Rx chain that runs on the io scheduler, shows loading while it runs, and
 * delivers on the main thread. validateResponse turns each response into a Result: successes are
 * wrapped in EventMsg and posted to LiveData, and failures go to parseError. A successful
 * verifyIdentity fills the OTP option list that postForPinRecovery later reads, so before that SMS
 * is used.
 */
package com.lorrorel.user.home.account.verifyPassword

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.models.OtpResponse
import com.lorrorel.user.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

@HiltViewModel
class VerifyPasswordViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {

    /**
     * Shared by getPhoneOtpToUpdateEmail and getPinRecoveryOtp, so observers tell the two apart
     * only by the otpOption stamped on each response.
     */
    private val _getOtpResponse = MutableLiveData<EventMsg<OtpResponse>>()
    val getOtpResponse: LiveData<EventMsg<OtpResponse>>
        get() = _getOtpResponse

    private val _getEmailOtpResponse = MutableLiveData<EventMsg<OtpResponse>>()
    /**
     * The lazy delegate hands out the same MutableLiveData, typed read-only.
     */
    val getEmailOtpResponse: LiveData<EventMsg<OtpResponse>> by lazy { _getEmailOtpResponse }

    private val _loginError = MutableLiveData<EventMsg<ErrorResponse>>()
    val loginError: LiveData<EventMsg<ErrorResponse>>
    by lazy { _loginError }

    /**
     * Filled only by a successful verifyIdentity, which clears it first so options from an earlier
     * check never linger; empty until then.
     */
    private val _otpOptions = arrayListOf<OtpOption>()
    /**
     * The same list object, not a copy, so holders see each later refill.
     */
    val availableOtpOptions = _otpOptions

    /**
     * Posted by verifyIdentity only after the option list has been refilled.
     */
    private val _checkIdentityResponse = MutableLiveData<EventMsg<CheckIdentityResponse>>()
    val checkIdentityResponse: LiveData<EventMsg<CheckIdentityResponse>>
        get() = _checkIdentityResponse

    fun getEmailOtpToUpdatePhone() {
        // Keeping the subscription in compositeDisposable ties it to this view model. doFinally
        // hides loading after success, error or disposal.
        compositeDisposable.add(
            apiAppClient.getEmailOtpToUpdatePhone(requestParams)
                .map(this::validateResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ result ->
                    result.fold(
                        onSuccess = {
                            _getEmailOtpResponse.value = EventMsg(it.apply {
                                // Every response from this call is tagged EMAIL, so observers know
                                // which channel carried the code.
                                otpOption = OtpOption.EMAIL
                            })
                        },
                        onFailure = { parseError(it) }
                    )
                }, {
                    // This path gets errors raised by the stream itself, such as a network
                    // failure. Non-2xx responses or ones without a body arrive as onFailure
                    // instead.
                    parseError(it)
                })
        )
    }

    fun getPhoneOtpToUpdateEmail(
        otpVerificationMethod: OtpOption
    ) {
        val params = requestParams.apply {
            // The chosen channel goes under "gateway" here, while PIN recovery sends it as
            // "otp_channel".
            put("gateway", otpVerificationMethod)
        }
        compositeDisposable.add(
                apiAppClient.getPhoneOtpToUpdateEmail(params)
                    .map(this::validateResponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally {
                        hideLoading()
                    }
                    .subscribe({ result ->
                        result.fold(
                            onSuccess = {
                                _getOtpResponse.value = EventMsg(it.apply {
                                    // The method the caller asked for is copied onto the response,
                                    // not read from the server.
                                    otpOption = otpVerificationMethod
                                })
                            },
                            onFailure = { parseError(it) }
                        )
                    }, {
                        parseError(it)
                    })
        )
    }

    fun getPinRecoveryOtp(
        otpVerificationMethod: OtpOption,
        password: String?
    ) {
        val params = requestParams.apply {
            put("otp_channel", otpVerificationMethod)
            // The password travels with the OTP request itself.
            put("password", password)
        }
        compositeDisposable.add(
                apiAppClient.getPinRecoveryOtp(params)
                    .map(this::validateResponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally {
                        hideLoading()
                    }
                    .subscribe({ result ->
                        result.fold(
                            onSuccess = {
                                _getOtpResponse.value = EventMsg(it.apply {
                                    otpOption = otpVerificationMethod
                                })
                            },
                            onFailure = { parseError(it) }
                        )
                    }, {
                        parseError(it)
                    })
        )
    }

    /**
     * Once the password is verified for PIN recovery, the recovery code is sent on the first
     * channel the server offered (SMS when it offered none).
     */
    fun postForPinRecovery(password: String?) {
        // With options [EMAIL, SMS] from the last verifyIdentity, EMAIL is used.
        getPinRecoveryOtp(availableOtpOptions.firstOrNull() ?: OtpOption.SMS, password)
    }

    fun verifyIdentity(
        password: String?,
        isRecoverPin: Boolean
    ) {
        val params = requestParams.apply {
            put("password", password)
            // Phone and country code come from the session, so the caller supplies only the
            // password.
            put("phone", sessionManager.phone)
            put("country_phone_code", sessionManager.registeredCountryPhoneCode)
        }
        // PIN recovery verifies the user, otherwise the identity is checked
        val request = if (isRecoverPin) apiAppClient.verifyUser(params)
        else apiAppClient.verifyIdentity(params)
        // On success the list is replaced before the event is posted. An observer reacting to
        // checkIdentityResponse therefore reads the new options. Response failures are also posted
        // to loginError through parseError's callback, which no other call here does.
        compositeDisposable.add(
                request
                    .map(this::validateResponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        showLoading()
                    }
                    .doFinally { hideLoading() }
                    .subscribe({ result ->
                        result.fold(onSuccess = {
                            _otpOptions.clear()
                            _otpOptions.addAll(it.getOtpOptions() ?: emptyList())
                            _checkIdentityResponse.value = EventMsg(it)
                        }, onFailure = {
                            parseError(it) { error ->
                                _loginError.value = EventMsg(error)
                            }
                        })
                    }, {
                        // Stream errors go to parseError without the callback, so they never reach
                        // loginError.
                        parseError(it)
                    })
        )
    }

    /** The body of a successful response, else the response as an HttpException. */
    private fun <T : Any> validateResponse(response: Response<T>): Result<T> =
        response.body()?.takeIf { response.isSuccessful }?.let { Result.success(it) } ?: Result.failure(HttpException(response))
}
