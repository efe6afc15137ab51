/*
 * Sends and checks one-time codes for account changes: updating the phone or email, recovering a
 * PIN, and a money migration flow. Each public method adds its arguments to requestParams and
 * calls apiAppClient or moneyRepository. It then turns the reply into a Result, where an empty
 * body becomes a failed Result carrying an HttpException. Loading is shown on subscribe and hidden
 * when the stream ends either way, and every subscription is added to compositeDisposable. A
 * success is wrapped in EventMsg and posted to the LiveData for that flow, while a failure goes
 * either to parseError or, through parseOtpVerification, to otpError.
 */
package com.lorrorel.user.home.account.otpVerification

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.OtpOption
import com.lorrorel.money.data.models.GMoneyOtpResponse
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import com.lorrorel.user.models.OtpResponse
import com.lorrorel.user.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import retrofit2.HttpException

/**
 * View model whose screens observe read-only LiveData properties. Each is backed by a private
 * mutable field that only the methods named on it write.
 */
@HiltViewModel
class AccountOtpValidationViewModel @Inject constructor(
    private val moneyRepository: MoneyRepository,
    application: Application,
) : BaseViewModel(application) {

    // MoneyFlow
    private val _getGMoneyOtpResponse = MutableLiveData<EventMsg<GMoneyOtpResponse>>()
    /**
     * Written only by getGMoneyMigrationSendOtp, and only when the repository reply reports
     * isSuccess.
     */
    val getGMoneyOtpResponse: LiveData<EventMsg<GMoneyOtpResponse>> = _getGMoneyOtpResponse
    /**
     * Written only by validateGMoneyMigrationOtp, which posts the reply without any isSuccess
     * check.
     */
    private val _validateGMoneyOtpResponse = MutableLiveData<EventMsg<BaseResponse>>()
    val validateGMoneyOtpResponse: LiveData<EventMsg<BaseResponse>> = _validateGMoneyOtpResponse


    /**
     * Shared by getPhoneOtpToUpdateEmail, getUpdatedPhoneOtp and resendOtpToUpdatedEmail, so
     * observers cannot tell which request produced a value except through otpOption.
     * resendOtpToUpdatedEmail leaves otpOption as it came back in the reply.
     */
    private val _getOtpResponse = MutableLiveData<EventMsg<OtpResponse>>()
    val getOtpResponse: LiveData<EventMsg<OtpResponse>> = _getOtpResponse
    /**
     * Written only by validatePhoneOtpToUpdateEmail, one second after its reply arrives.
     */
    private val _validateOtpResponse = MutableLiveData<EventMsg<OtpResponse>>()
    val validateOtpResponse: LiveData<EventMsg<OtpResponse>> = _validateOtpResponse
    /**
     * Written only by validateUpdatedEmailOtp.
     */
    private val _validateEmailOtpResponse = MutableLiveData<EventMsg<UpdateAccountResponse>>()
    val validateEmailOtpResponse: LiveData<EventMsg<UpdateAccountResponse>> = _validateEmailOtpResponse
    /**
     * Written only by validateEmailOtpToUpdatePhone.
     */
    private val _validateUpdatePhoneEmailOtpResponse = MutableLiveData<EventMsg<BaseResponse>>()
    val validateUpdatePhoneEmailOtpResponse: LiveData<EventMsg<BaseResponse>> = _validateUpdatePhoneEmailOtpResponse
    /**
     * Written only by validateUpdatedPhoneOtp.
     */
    private val _changePhoneResponse = MutableLiveData<EventMsg<UpdateAccountResponse>>()
    val changePhoneResponse: LiveData<EventMsg<UpdateAccountResponse>> = _changePhoneResponse
    /**
     * Written only by getEmailOtpToUpdatePhone.
     */
    private val _getEmailOtpResponse = MutableLiveData<EventMsg<OtpResponse>>()
    val getEmailOtpResponse: LiveData<EventMsg<OtpResponse>> = _getEmailOtpResponse
    /**
     * Receives only the errors routed through parseOtpVerification. Stream errors and most
     * send-request failures go to parseError and never reach this field.
     */
    private val _otpError = MutableLiveData<EventMsg<ErrorResponse>>()
    val otpError: LiveData<EventMsg<ErrorResponse>> = _otpError
    /**
     * Written only by getPinRecoveryOtp.
     */
    private val _getRecoveryPinOtpResponse = MutableLiveData<EventMsg<OtpResponse>>()
    val getRecoveryPinOtpResponse: LiveData<EventMsg<OtpResponse>> = _getRecoveryPinOtpResponse


    /**
     * Parses an OTP verification failure and reports the parsed error through otpError
     */
    private fun parseOtpVerification(error: Throwable) {
        // Assigning value directly must happen on the main thread; the apiAppClient chains switch
        // to it with observeOn before calling this.
        parseError(error) { _otpError.value = EventMsg(it) }
    }

    /**
     * Requests for sending OTP to user email
     */
    fun getEmailOtpToUpdatePhone() {
        // No key is added here, so the request carries whatever requestParams already holds.
        compositeDisposable.add(
            apiAppClient.getEmailOtpToUpdatePhone(requestParams)
                .map { response -> response.body()?.let { Result.success(it) } ?: Result.failure(HttpException(response)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // An empty body arrives here as a failed Result in onNext, not as a stream
                        // error, so it needs this separate failure branch.
                        it.onSuccess { response ->
                            _getEmailOtpResponse.value = EventMsg(response)
                        }.onFailure { error ->
                            parseError(error)
                        }
                    }, {
                        // Reached for errors raised by the call itself, such as a network failure,
                        // rather than for an unsuccessful reply.
                        parseError(it)
                    }
                )
        )
    }

    /**
     * Requests for sending OTP to user phone before updating the email
     */
    fun getPhoneOtpToUpdateEmail(otpVerificationMethod: OtpOption) {
        val requestParams = requestParams
        // The OtpOption object itself is stored under the gateway key.
        requestParams["gateway"] = otpVerificationMethod
        compositeDisposable.add(
            apiAppClient.getPhoneOtpToUpdateEmail(requestParams)
                .map { response -> response.body()?.let { Result.success(it) } ?: Result.failure(HttpException(response)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // otpOption is set on the reply before posting, so observers of the shared
                        // _getOtpResponse learn which channel carried the code.
                        it.onSuccess { response ->
                            _getOtpResponse.value = EventMsg(response.apply { otpOption = otpVerificationMethod })
                        }.onFailure { error ->
                            parseError(error)
                        }
                    }, {
                        parseError(it)
                    }
                )
        )
    }

    /**
     * No scheduler switch or body mapping is applied here; the repository stream already emits a
     * Result, as the onSuccess and onFailure calls below show.
     */
    fun getGMoneyMigrationSendOtp(otpVerificationMethod: OtpOption) {
        compositeDisposable.add(
            moneyRepository.getGMoneyMigrationSendOtp(otpVerificationMethod)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // There are two failure levels here: a failed Result, and a successful
                        // Result whose response has isSuccess false. For example, a reply with
                        // isSuccess false is passed whole to parseError, nothing is posted, and
                        // doFinally still hides loading.
                        it.onSuccess { response ->
                            if (response.isSuccess) {
                                _getGMoneyOtpResponse.value = EventMsg(response.apply { otpOption = otpVerificationMethod })
                            } else {
                                parseError(response)
                            }
                        }.onFailure { error ->
                            parseError(error)
                        }
                    },
                    {
                        parseError(it)
                    }
                )
        )
    }

    /**
     * The channel goes under otp_channel here, not gateway as in the update flows, and the
     * password is sent with it. A null password is put into the map as null.
     */
    fun getPinRecoveryOtp(otpVerificationMethod: OtpOption, password: String?) {
        val requestParams = requestParams
        requestParams["otp_channel"] = otpVerificationMethod
        requestParams["password"] = password
        compositeDisposable.add(
            apiAppClient.getPinRecoveryOtp(requestParams)
                .map { response -> response.body()?.let { Result.success(it) } ?: Result.failure(HttpException(response)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // Unlike the other send methods, an empty body here is reported through
                        // otpError. For example, a reply with no body becomes
                        // HttpException(response) and reaches parseOtpVerification.
                        it.onSuccess { response ->
                            _getRecoveryPinOtpResponse.value = EventMsg(response.apply { otpOption = otpVerificationMethod })
                        }.onFailure { error ->
                            parseOtpVerification(error)
                        }
                    }, {
                        // Stream errors still use parseError, not otpError.
                        parseError(it)
                    }
                )
        )
    }

    /**
     * Sending otp to respective mobile for changing it
     *
     * @param phone Entered mobile number
     * @param countryPhoneCode Selected country code
     * @param otpVerificationMethod otp verification mode
     */
    fun getUpdatedPhoneOtp(phone: String?, countryPhoneCode: String?, otpVerificationMethod: OtpOption) {
        // Phone, country code and channel are added without any check, so null arguments go into
        // the map as null.
        val requestParams = requestParams
        requestParams["phone"] = phone
        requestParams["country_phone_code"] = countryPhoneCode
        requestParams["gateway"] = otpVerificationMethod
        compositeDisposable.add(
            apiAppClient.getUpdatedPhoneOtp(requestParams)
                .map { response -> response.body()?.let { Result.success(it) } ?: Result.failure(HttpException(response)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // Posts to the shared _getOtpResponse with otpOption set, the same as
                        // getPhoneOtpToUpdateEmail.
                        it.onSuccess { response ->
                            _getOtpResponse.value = EventMsg(response.apply { otpOption = otpVerificationMethod })
                        }.onFailure { error ->
                            parseError(error)
                        }
                    }, {
                        parseError(it)
                    }
                )
        )
    }

    /**
     * Methode used for resending entered email otp.
     *
     * @param email User entered email
     */
    fun resendOtpToUpdatedEmail(email: String?) {
        // Only the email is added. No channel is set, so the posted reply carries no otpOption
        // from this call.
        val requestParams = requestParams
        requestParams["email"] = email
        compositeDisposable.add(
            apiAppClient.resendOtpToUpdatedEmail(requestParams)
                .map { response -> response.body()?.let { Result.success(it) } ?: Result.failure(HttpException(response)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        it.onSuccess { response ->
                            _getOtpResponse.value = EventMsg(response)
                        }.onFailure { error ->
                            parseError(error)
                        }
                    }, {
                        parseError(it)
                    }
                )
        )
    }

    /**
     * Methode used to validate email otp while changing mobile number
     *
     * @param otp Entered otp
     */
    fun validateEmailOtpToUpdatePhone(otp: String?) {
        // Nothing here checks that getEmailOtpToUpdatePhone ran first; only the entered code is
        // added to the request.
        val requestParams = requestParams
        requestParams["otp"] = otp
        compositeDisposable.add(
            apiAppClient.validateEmailOtpToUpdatePhone(requestParams)
                .map { response -> response.body()?.let { Result.success(it) } ?: Result.failure(HttpException(response)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // An empty body means the code was not accepted, and it goes to otpError
                        // through parseOtpVerification.
                        it.onSuccess { response ->
                            _validateUpdatePhoneEmailOtpResponse.value = EventMsg(response)
                        }.onFailure { error ->
                            parseOtpVerification(error)
                        }
                    }, {
                        parseError(it)
                    }
                )
        )
    }

    /**
     * otpVerificationMethod may be null and is passed to the repository unchanged.
     */
    fun validateGMoneyMigrationOtp(otp: String?, otpVerificationMethod: OtpOption?) {
        compositeDisposable.add(
            moneyRepository.getGMoneyMigrationVerifyOtp(otp, otpVerificationMethod)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // The reply is posted without the isSuccess check that
                        // getGMoneyMigrationSendOtp applies.
                        it.onSuccess { response ->
                            _validateGMoneyOtpResponse.value = EventMsg(response)
                        }.onFailure { error ->
                            parseOtpVerification(error)
                        }
                    }, {
                        // Stream errors go to parseError, while Result failures above go to
                        // otpError.
                        parseError(it)
                    }
                )
        )
    }

    /**
     * Methode used for validating user entered otp
     *
     * @param otp Entered otp
     * @param email User entered or updated Email
     */
    fun validatePhoneOtpToUpdateEmail(otp: String?, email: String?) {
        // The code and the new email are sent in one request.
        val requestParams = requestParams
        requestParams["otp"] = otp
        requestParams["email"] = email
        // delay holds the reply for one second before mapping. Because doFinally runs only after
        // the delayed stream ends, loading stays visible for at least that second.
        compositeDisposable.add(
            apiAppClient.validatePhoneOtpToUpdateEmail(requestParams)
                .delay(1, TimeUnit.SECONDS)
                .map { response -> response.body()?.let { Result.success(it) } ?: Result.failure(HttpException(response)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // Posts to _validateOtpResponse, which no other method writes.
                        it.onSuccess { response ->
                            _validateOtpResponse.value = EventMsg(response)
                        }.onFailure { error ->
                            parseOtpVerification(error)
                        }
                    }, {
                        parseError(it)
                    }
                )
        )
    }

    /**
     * Methode used for validating entered email otp
     *
     * @param email User entered email
     * @param otp Entered otp
     */
    fun validateUpdatedEmailOtp(email: String?, otp: String?) {
        // Email and code are added without any check, so null arguments go into the map as null.
        val requestParams = requestParams
        requestParams["email"] = email
        requestParams["otp"] = otp
        compositeDisposable.add(
            apiAppClient.validateUpdatedEmailOtp(requestParams)
                .map { response -> response.body()?.let { Result.success(it) } ?: Result.failure(HttpException(response)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // The reply is an UpdateAccountResponse, unlike the OtpResponse that the
                        // send methods post.
                        it.onSuccess { response ->
                            _validateEmailOtpResponse.value = EventMsg(response)
                        }.onFailure { error ->
                            parseOtpVerification(error)
                        }
                    }, {
                        parseError(it)
                    }
                )
        )
    }

    /**
     * Phone, country code and code are sent together; nothing here compares them with the values
     * given to getUpdatedPhoneOtp.
     */
    fun validateUpdatedPhoneOtp(phone: String?, countryPhoneCode: String?, otp: String?) {
        val requestParams = requestParams
        requestParams["phone"] = phone
        requestParams["country_phone_code"] = countryPhoneCode
        requestParams["otp"] = otp
        compositeDisposable.add(
            apiAppClient.validateUpdatedPhoneOtp(requestParams)
                .map { response -> response.body()?.let { Result.success(it) } ?: Result.failure(HttpException(response)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // The UpdateAccountResponse goes to _changePhoneResponse, and an empty
                        // body goes to otpError.
                        it.onSuccess { response ->
                            _changePhoneResponse.value = EventMsg(response)
                        }.onFailure { error ->
                            parseOtpVerification(error)
                        }
                    }, {
                        // Stream errors go to parseError, so otpError observers do not see network
                        // failures.
                        parseError(it)
                    }
                )
        )
    }
}
