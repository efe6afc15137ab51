/*
 * Drives the phone-number change flow: checkUpdatedPhone sends the new number to the API, stores
 * the OTP options it returns and emits the check result, then getUpdatedPhoneOtp asks for a code
 * through one chosen option and emits that response. Both requests run on an IO thread and deliver
 * on the main thread. A non-successful response, or one with an empty body, becomes an
 * HttpException, so one error path handles it. The stored options list stays empty until a check
 * succeeds.
 */
package com.lorrorel.user.home.account.updatePhone

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.models.OtpResponse
import com.lorrorel.user.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.HttpException

import javax.inject.Inject

@HiltViewModel
class UpdatePhoneViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {

    var phone: String? = null
    var countryPhoneCode: String? = null

    /**
     * Refilled on each successful check; getAvailableOtpOptions returns this same mutable list,
     * not a copy.
     */
    private val _otpOptions = arrayListOf<OtpOption>()

    private val _getOtpResponse = MutableLiveData<EventMsg<OtpResponse>>()
    val getOtpResponse: LiveData<EventMsg<OtpResponse>> = _getOtpResponse

    private val _checkPhoneResponse = MutableLiveData<EventMsg<CheckPhoneResponse>>()
    val checkPhoneResponse: LiveData<EventMsg<CheckPhoneResponse>> = _checkPhoneResponse

    fun checkUpdatedPhone(phone: String?, countryPhoneCode: String?) {
        // Kept for the OTP request that follows the check.
        this.phone = phone
        this.countryPhoneCode = countryPhoneCode
        val params = requestParams
        params["phone"] = phone
        params["country_phone_code"] = countryPhoneCode

        compositeDisposable.add(apiAppClient.checkUpdatedPhone(params)
            // Turn the Retrofit response into a Result of its body
            .map { response ->
                val body = response.body()
                // A successful status with no body still fails, so a 204 becomes
                // HttpException(response) and reaches parseError.
                if (response.isSuccessful && body != null) Result.success(body)
                else Result.failure<CheckPhoneResponse>(HttpException(response))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ result ->
                result.onSuccess {
                    _otpOptions.clear()
                    // A null option list from the server leaves this empty instead of keeping
                    // options from an earlier check.
                    _otpOptions.addAll(it.getOtpOptions() ?: emptyList())
                    // Emitted only after the options are stored, so an observer that calls
                    // getAvailableOtpOptions gets the new list.
                    _checkPhoneResponse.value = EventMsg(it)
                }.onFailure { ex -> parseError(ex) }
            }, { t -> parseError(t) }))
    }

    fun getAvailableOtpOptions() = _otpOptions

    fun getUpdatedPhoneOtp(phone: String?, countryPhoneCode: String?, otpVerificationMethod: OtpOption) {
        val params = requestParams
        params["phone"] = phone
        params["country_phone_code"] = countryPhoneCode
        params["gateway"] = otpVerificationMethod

        compositeDisposable.add(apiAppClient.getUpdatedPhoneOtp(params)
            // Turn the Retrofit response into a Result of its body
            .map { response ->
                val body = response.body()
                if (response.isSuccessful && body != null) Result.success(body)
                else Result.failure<OtpResponse>(HttpException(response))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ result ->
                result.onSuccess {
                    // Tags the response with the option used, so observers know which channel sent
                    // the code without tracking it themselves.
                    it.otpOption = otpVerificationMethod
                    _getOtpResponse.value = EventMsg(it)
                }.onFailure {
                    parseError(it)
                }
            }, {
                // Stream errors such as network failures land here, while HTTP failures arrive
                // through onFailure above.
                parseError(it)
            }))
    }
}
