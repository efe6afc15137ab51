/*
 * Drives the login and password-reset screens. Each request method fills the inherited
 * requestParams map and sends it through AuthApi, CoreApi, NotificationApi or apiAppClient on the
 * io scheduler. It then posts the result, mostly wrapped in EventMsg, to a private MutableLiveData
 * that is exposed as read-only LiveData. Every subscription is added to compositeDisposable, and
 * most requests call showLoading on subscribe and hideLoading when they end. The country code, the
 * user and the OTP option list are held in the SavedStateHandle through property delegates, so
 * they return with the saved state.
 */
package com.lorrorel.user.auth

import android.app.Application
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.google.android.gms.location.LocationSettingsRequest
import com.lorrorel.core.CountryUtils
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AppVisualsResponse
import com.lorrorel.core.models.AppVisualsType
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.models.OtpOption
import com.lorrorel.core.models.User
import com.lorrorel.core.utils.AppLog
import com.lorrorel.notification.di.network.NotificationApi
import com.lorrorel.notification.home.NotificationsResponse
import com.lorrorel.user.auth.enterPassword.ResetPasswordOtpOptionsResponse
import com.lorrorel.user.auth.login.CheckUserResponse
import com.lorrorel.user.di.AuthApi
import com.lorrorel.user.models.OtpResponse
import com.lorrorel.user.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val locationService: LocationService,
    private val authApi: AuthApi,
    private val notificationApi: NotificationApi,
    private val coreApi: CoreApi,
    val countryUtils: CountryUtils,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Null until setCountryCode runs or a value saved under "country_code" is restored; every read
     * and write goes straight to the SavedStateHandle.
     */
    private var _countryCode: CountryCode? by SavedStateValueDelegate<CountryCode>("country_code", stateHandle)
    /**
     * Each read goes through UserSavedStateDelegate, which writes the value back to the handle and
     * gives a blank User when nothing was saved.
     */
    private var _mUser : User by UserSavedStateDelegate(stateHandle, "user",User())
    /**
     * The delegate returns the same ArrayList instance on every read, so updateAvailableOtpOptions
     * changes that list in place instead of assigning a new one.
     */
    private var _otpOptions:ArrayList<OtpOption> by OtpOptionsSavedStateDelegate(stateHandle, "otp_options", arrayListOf())
    private val _welcomeScreenResponse = MutableLiveData<EventMsg<AppVisualsResponse>>()
    private val _whatsappOtp = MutableLiveData<EventMsg<String>>()
    private val _loginCheckResponse = MutableLiveData<EventMsg<CheckUserResponse>>()
    private val _getOtpResponse = MutableLiveData<EventMsg<OtpResponse>>()
    /**
     * Held as a plain NotificationsResponse rather than in EventMsg; getLoginAds posts an empty
     * one when its request fails.
     */
    private val _loginAdsResponse = MutableLiveData<NotificationsResponse>()
    private val _getResetPasswordOtpResponse = MutableLiveData<EventMsg<OtpResponse>>()
    private val _resetPasswordOtpOptionsResponse = MutableLiveData<EventMsg<ResetPasswordOtpOptionsResponse>>()
    private val _contactSupportForResetPassword = MutableLiveData<EventMsg<Boolean>>()
    private val _verifyResetPasswordLink = MutableLiveData<EventMsg<BaseResponse>>()
    private val _loginError = MutableLiveData<EventMsg<ErrorResponse>>()

    /**
     * Both values are read once from locationService when the view model is built.
     */
    val liveLocation: LiveData<Location> = locationService.liveLocation
    val locationSettingsRequest: LocationSettingsRequest = locationService.locationSettingsRequest
    val countryCode: CountryCode?
        get() = _countryCode
    val whatsappOtp: LiveData<EventMsg<String>>
    private val _loginResponse = MutableLiveData<EventMsg<LoginResponse>>()
    val loginResponse: LiveData<EventMsg<LoginResponse>> = _loginResponse
    val loginCheckResponse: LiveData<EventMsg<CheckUserResponse>> = _loginCheckResponse

    val contactSupportForResetPassword: LiveData<EventMsg<Boolean>>

    /**
     * Returns the delegate's list itself, not a copy, so later updates show through any reference
     * already held.
     */
    val availableOtpOptions
        get() = _otpOptions

    /**
     * Nullable, and read from locationService again on each access.
     */
    val currentLocation: Location?
        get() = locationService.location

    val getOtpResponse: LiveData<EventMsg<OtpResponse>>

    val getResetPasswordOtpResponse: LiveData<EventMsg<OtpResponse>>

    val loginAdsResponse: LiveData<NotificationsResponse>

    val loginError: LiveData<EventMsg<ErrorResponse>>

    val resetPasswordOtpOptionsResponse: LiveData<EventMsg<ResetPasswordOtpOptionsResponse>>

    val user
        get() = _mUser

    val verifyResetPasswordLink: LiveData<EventMsg<BaseResponse>>

    /**
     * The public LiveData vals declared without initializers are bound to their private backing
     * fields here; welcomeScreenResponse uses a getter instead.
     */
    init {
        loginError = _loginError
        getOtpResponse = _getOtpResponse
        whatsappOtp = _whatsappOtp
        loginAdsResponse = _loginAdsResponse
        getResetPasswordOtpResponse = _getResetPasswordOtpResponse
        resetPasswordOtpOptionsResponse = _resetPasswordOtpOptionsResponse
        contactSupportForResetPassword = _contactSupportForResetPassword
        verifyResetPasswordLink = _verifyResetPasswordLink
    }

    /**
     * Sends the phone, the country phone code and type "1" to authApi.loginVerification. On
     * success it stores the returned OTP options and then posts the response to
     * loginCheckResponse.
     */
    fun checkUserRegister(user: User) {
        val requestParams = requestParams
        requestParams["phone"] = user.phone
        requestParams["country_phone_code"] = user.countryPhoneCode
        requestParams["type"] = "1"
        // The body is forced non-null and wrapped in Result.success, so a missing body throws
        // inside map and reaches the error lambda, which hands it to parseError. delay holds the
        // result for two seconds before it is handled, and because doFinally comes after it, the
        // loading indicator stays up through that wait. doOnSubscribe follows observeOn, so
        // showLoading runs on the thread that calls this method.
        compositeDisposable.add(
            authApi.loginVerification(requestParams)
                .map { response -> kotlin.Result.success(response.body()!!) }
                .delay(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { this@LoginViewModel.hideLoading() }
                .subscribe({ response ->
                    response
                        .onFailure { error -> parseError(error) { _loginError.value = EventMsg(it) } }
                        .onSuccess {
                            // Runs before the post, so observers of loginCheckResponse already see
                            // the new options; a null list from getOtpOptions clears them.
                            updateAvailableOtpOptions(it.getOtpOptions() ?: emptyList())
                            _loginCheckResponse.value = EventMsg(it)
                        }
                }) { throwable -> parseError(throwable) })
    }

    val welcomeScreenResponse: LiveData<EventMsg<AppVisualsResponse>>
        get() = _welcomeScreenResponse

    /**
     * Requests visuals of type NEW_WELCOME_SCREEN with type 10 and shows no loading indicator;
     * failures are only logged, so welcomeScreenResponse receives nothing.
     */
    fun getAppVisuals() {
        val requestParams = requestParams
        requestParams["visual_type"] = AppVisualsType.NEW_WELCOME_SCREEN
        requestParams["type"] = 10
        compositeDisposable.add(coreApi.getAppVisuals(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> _welcomeScreenResponse.value = EventMsg(response) })
            { throwable -> AppLog.handleException(TAG, throwable) }
        )
    }

    /**
     * Forwards the callback to locationService; the callback's Location parameter is nullable.
     */
    fun getLastLocation(onSuccessListener: (Location?) -> Unit) {
        locationService.getLastLocation(onSuccessListener)
    }

    /**
     * Loads one page of login ads, sending pageNumber unchanged as "page".
     */
    fun getLoginAds(pageNumber: Int) {
        val requestParams = requestParams
        requestParams["page"] = pageNumber
        compositeDisposable.add(apiAppClient.getLoginAds(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { this@LoginViewModel.hideLoading() }
            .doOnSubscribe { showLoading() }
            .doFinally { this@LoginViewModel.hideLoading() }
            .subscribe({ response -> _loginAdsResponse.value = response }) { throwable ->
                // Publish an empty response so observers stop waiting
                _loginAdsResponse.value = NotificationsResponse()
                AppLog.handleException(TAG, throwable)
            }
        )
    }

    /**
     * Requests an OTP over the chosen gateway. A null user sends null phone, country phone code
     * and country id instead of failing here. Unlike getResetPasswordOtp, this method includes
     * country_id.
     */
    fun getOtp(user: User?, otpVerificationMethod: OtpOption) {
        val requestParams = requestParams
        requestParams["phone"] = user?.phone
        requestParams["country_phone_code"] = user?.countryPhoneCode
        requestParams["type"] = "1"
        requestParams["gateway"] = otpVerificationMethod
        requestParams["country_id"] = user?.countryId
        compositeDisposable.add(
            authApi.getOtp(requestParams)
                .map { response -> kotlin.Result.success(response.body()!!) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { this@LoginViewModel.hideLoading() }
                .subscribe({ response ->
                    response.onFailure { error ->
                        parseError(error)
                    }
                        .onSuccess {
                            // Stamps the chosen gateway onto the response before posting it, so
                            // observers know which option produced it.
                            _getOtpResponse.value = EventMsg(it.apply { otpOption = otpVerificationMethod })
                        }

                }) { throwable -> parseError(throwable) }
        )
    }

    /**
     * Follows the same flow as getOtp, but calls authApi.getResetPasswordOtp without country_id
     * and posts to getResetPasswordOtpResponse.
     */
    fun getResetPasswordOtp(user: User?, otpVerificationMethod: OtpOption) {
        val requestParams = requestParams
        requestParams["phone"] = user?.phone
        requestParams["country_phone_code"] = user?.countryPhoneCode
        requestParams["type"] = "1"
        requestParams["gateway"] = otpVerificationMethod
        compositeDisposable.add(
            authApi.getResetPasswordOtp(requestParams)
                .map { response -> kotlin.Result.success(response.body()!!) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { this@LoginViewModel.hideLoading() }
                .subscribe({ response ->
                    response
                        .onFailure { error ->
                            parseError(error)
                        }
                        .onSuccess {
                            _getResetPasswordOtpResponse.value = EventMsg(it.apply { otpOption = otpVerificationMethod })
                        }

                }) { throwable -> parseError(throwable) }
        )
    }

    /**
     * Requests the reset-password OTP options for the user's phone and adds the device token from
     * preferenceHelper.
     */
    fun getResetPasswordOtpOptions(user: User) {
        val requestParams = requestParams
        requestParams["phone"] = user.phone
        requestParams["country_phone_code"] = user.countryPhoneCode
        requestParams["type"] = "1"
        requestParams["device_token"] = preferenceHelper.getDeviceToken()
        // parseError gets a callback that posts true to contactSupportForResetPassword, while the
        // throwable lambda calls parseError without any callback.
        compositeDisposable.add(
            authApi.getResetPasswordOtpOptions(requestParams)
                .map { response -> kotlin.Result.success(response.body()!!) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { this@LoginViewModel.hideLoading() }
                .subscribe({ response ->
                    response
                        .onFailure { error -> parseError(error) { _contactSupportForResetPassword.value = EventMsg(true) } }
                        .onSuccess { _resetPasswordOtpOptionsResponse.value = EventMsg(it) }

                }) { throwable -> parseError(throwable) }
        )
    }

    /**
     * Marks a push notification as read. The result is ignored, errors are only logged, and no
     * loading indicator is shown.
     */
    fun readNotification(pushId: String?) {
        val requestParams = requestParams
        requestParams["push_id"] = pushId
        compositeDisposable.add(
            notificationApi.readNotification(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }) { throwable -> AppLog.handleException(TAG, throwable) }
        )
    }

    /**
     * Sends the app version, device type "android" and the device info to
     * apiAppClient.retrieveLoginSession; success posts to loginResponse.
     */
    fun retrieveLoginSession() {
        val requestParams = requestParams
        requestParams["app_version"] = appVersion
        requestParams["device_type"] = "android"
        requestParams["device_info"] = deviceInfo
        // A failed Result sets HasLoggedInUsingDeviceVerification to true in preferenceHelper and
        // logs the error. Exceptions from the stream, such as a null body hitting !!, are only
        // logged and leave the flag alone. Neither path posts to loginError.
        compositeDisposable.add(apiAppClient.retrieveLoginSession(requestParams)
            .map { response -> kotlin.Result.success(response.body()!!) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { this@LoginViewModel.hideLoading() }
            .subscribe({ response ->
                response
                    .onFailure { error ->
                        preferenceHelper.setHasLoggedInUsingDeviceVerification(true)
                        AppLog.handleException(TAG, error)
                    }
                    .onSuccess { _loginResponse.value = EventMsg(it) }

            }) { throwable ->
                AppLog.handleException(TAG, throwable)
            }
        )
    }

    fun setCountryCode(countryCode: CountryCode) {
        _countryCode = countryCode
    }

    /**
     * Assigns value directly, so it must be called on the main thread; observers of whatsappOtp
     * receive the code wrapped in EventMsg.
     */
    fun setWhatsappOtp(otp: String) {
        _whatsappOtp.value = EventMsg(otp)
    }

    fun startLocationUpdate() {
        locationService.startLocationUpdate()
    }

    /**
     * Replaces the contents in place. clear runs first, so passing the list that
     * availableOtpOptions returns would leave it empty. Because this is the list stored in the
     * SavedStateHandle, the new contents are what gets saved.
     */
    fun updateAvailableOtpOptions(options: List<OtpOption>) {
        _otpOptions.clear()
        _otpOptions.addAll(options)
    }

    /**
     * Checks a reset-password link id with the server and sends the device token. Success posts
     * the BaseResponse to verifyResetPasswordLink, and failures go only to parseError.
     */
    fun verifyResetPasswordDeepLink(linkId: String?) {
        val requestParams = requestParams
        requestParams["link_id"] = linkId
        requestParams["type"] = "1"
        requestParams["device_token"] = preferenceHelper.getDeviceToken()
        compositeDisposable.add(
            authApi.verifyResetPasswordDeepLink(requestParams)
                .map { response -> kotlin.Result.success(response.body()!!) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { this@LoginViewModel.hideLoading() }
                .subscribe({ response ->
                    response
                        .onFailure { error -> parseError(error) }
                        .onSuccess { _verifyResetPasswordLink.value = EventMsg(it) }

                }) { throwable -> parseError(throwable) }
        )
    }
}
