/*
 * Runs the splash screen's startup work: it fetches and decrypts the app configuration, checks
 * service availability for the device location, resolves short deep links, reports the install
 * referrer and installed packages, and loads login ads. Each network call is an RxJava chain
 * subscribed on the io scheduler and added to compositeDisposable, and most of them deliver their
 * outcome to a LiveData on the main thread. checkServiceAvailability does nothing until configKeys
 * holds a value, so getAppKeys has to finish first. Location data comes from the injected
 * LocationService.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import android.location.Location
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.location.LocationSettingsRequest
import com.lorrorel.core.CountryUtils
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AppConfigs
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.ResolveLinkResponse
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.SecurityUtils
import com.lorrorel.notification.di.network.NotificationApi
import com.lorrorel.notification.home.NotificationsResponse
import com.lorrorel.user.di.ApiClient
import com.lorrorel.user.models.checkServiceAvailability.CheckServiceAvailabilityResponse
import com.lorrorel.user.utils.Const
import com.lorrorel.user.utils.LorrorelApplication
import com.lorrorel.user.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@HiltViewModel
class SplashScreenViewModel @Inject constructor(
    application: Application,
    private val coreApi: CoreApi,
    private val notificationApi: NotificationApi,
    private val apiClient: ApiClient,
    private val countryUtils: CountryUtils,
    private val locationService: LocationService,
) : BaseViewModel(application) {

    /**
     * Created only inside getReferrerObservable on a first launch with no stored referrer; every
     * end of that chain and onCleared close it through a null-safe call.
     */
    private var referrerClient: InstallReferrerClient? = null

    private val _updateInstallReferrerResponse: MutableLiveData<BaseResponse> = MutableLiveData()
    val updateInstallReferrerResponse: LiveData<BaseResponse> = _updateInstallReferrerResponse

    /**
     * Carries a Result, so both a decoded config and a failed request reach the same observer.
     */
    private val _configKeys: MutableLiveData<EventMsg<Result<AppConfigs>>> = MutableLiveData()
    val configKeys: LiveData<EventMsg<Result<AppConfigs>>> = _configKeys

    private val _deepLink: MutableLiveData<EventMsg<String>> = MutableLiveData()
    val deepLink: LiveData<EventMsg<String>> = _deepLink

    private val _loginAdsResponse: MutableLiveData<NotificationsResponse> =
        MutableLiveData<NotificationsResponse>()
    val loginAdsResponse: LiveData<NotificationsResponse> = _loginAdsResponse

    private val _checkServiceAvailabilityResponse: MutableLiveData<EventMsg<CheckServiceAvailabilityResponse>> =
        MutableLiveData()
    val checkServiceAvailabilityResponse: LiveData<EventMsg<CheckServiceAvailabilityResponse>> =
        _checkServiceAvailabilityResponse

    private val _checkServiceAvailabilityError: MutableLiveData<EventMsg<ErrorResponse>> =
        MutableLiveData()
    val checkServiceAvailabilityError: LiveData<EventMsg<ErrorResponse>> =
        _checkServiceAvailabilityError

    private val locationLiveData: LiveData<Location> = locationService.liveLocation
    /**
     * Taken once, at construction, from LocationService.
     */
    val locationSettingsRequest: LocationSettingsRequest = locationService.locationSettingsRequest
    /**
     * A getter, so each read asks LocationService again and may return null.
     */
    val currentLocation: Location? get() = locationService.location

    /**
     * Starts true and is flipped to false by the first call that reaches the request, so the
     * availability check runs at most once per ViewModel.
     */
    private val isCheckedAvailabilityRequest: AtomicBoolean = AtomicBoolean(true)

    fun getLiveLocation(): LiveData<Location> = locationLiveData

    fun checkForRetryRequest() {
        // config is null when no config event has arrived yet, so hasNeedToRetry receives a
        // nullable value.
        val config = configKeys.value?.peekContent()
        if (config.hasNeedToRetry()) {
            getAppKeys()
        }
    }

    fun checkServiceAvailability(currentLocation: Location?) {
        // The && chain evaluates getAndSet only when both the location and the config are present.
        // A call with a null location therefore leaves the flag true, and a later call can still
        // send the request.
        if (currentLocation != null && configKeys.value != null && isCheckedAvailabilityRequest.getAndSet(
                false
            )
        ) {
            // requestParams is mutated in place with the coordinates before it is sent.
            val data = requestParams
            data["lat"] = currentLocation.latitude
            data["lng"] = currentLocation.longitude

            compositeDisposable.add(
                apiAppClient.checkServiceAvailability(data)
                    .map { Result.runCatching { it.body() ?: throw HttpException(it) } }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { result: Result<CheckServiceAvailabilityResponse> ->
                            result.onSuccess {
                                _checkServiceAvailabilityResponse.value =
                                    EventMsg(it)
                            }
                            result.onFailure {
                                // Errors from the HTTP response are parsed and published as an
                                // event. Stream-level errors at the second subscribe handler are
                                // only passed to parseError, with no callback.
                                parseError(it) { error ->
                                    _checkServiceAvailabilityError.value = EventMsg(error)
                                }
                            }
                        },
                        { throwable -> parseError(throwable) },
                    )
            )

        }

    }

    fun fetchCountries() {
        countryUtils.fetchCountries()
    }

    fun getAppKeys() {
        // The params are passed to createGsonRequestBody with the tag "config_splash", and
        // getSecureApiHash later uses the same tag to decrypt the reply.
        val data = requestParams.apply { set("device_type", "android") }

        compositeDisposable.add(
            apiAppClient.getAppKeys(apiClient.createGsonRequestBody(data, true, "config_splash"))
                .map {
                    // This map runs before observeOn, so decryption and JSON parsing happen on the
                    // io thread. A decrypt or parse exception ends the stream in the error
                    // handler.
                    if (it.isSuccess) {
                        val response =
                            apiClient.provideGson().fromJson(
                                SecurityUtils.AES.decrypt(it.edata.orEmpty(), apiClient.getSecureApiHash("config_splash")),
                                AppConfigs::class.java
                            )
                        response.isSuccess = it.isSuccess
                        return@map response
                    } else {
                        // A failed reply still emits a success Result, holding an empty AppConfigs
                        // whose isSuccess is false and whose errorCode is copied from the server.
                        val response = AppConfigs()
                        response.isSuccess = it.isSuccess
                        response.errorCode = it.errorCode
                        return@map response
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        _configKeys.value = EventMsg(Result.success(it))
                    },
                    {
                        AppLog.handleException(TAG, it)
                        // Network, decrypt and parse errors all arrive here as a failed Result, so
                        // observers get one event type for both outcomes.
                        _configKeys.value = EventMsg(Result.failure(it))
                    }
                )
        )
    }

    fun getLastLocation(onSuccessListener: (Location) -> Unit) {
        locationService.getLastLocation(onSuccessListener)
    }

    fun getLoginAds(pageNumber: Int) {
        val data = requestParams.apply { set("page", pageNumber) }

        compositeDisposable.add(
            apiAppClient.getLoginAds(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loginAdsResponse.value = it
                }, {
                    // On error an empty NotificationsResponse is posted, so observers get a value
                    // whether or not the request succeeds.
                    _loginAdsResponse.value = NotificationsResponse()
                    AppLog.handleException(TAG, it)
                })
        )
    }

    /**
     * Recomputed on every access by testing each package name in Const.INSTALLED_APPS against the
     * device. The result holds only those that are installed and is empty when none are.
     */
    val installedApps: HashSet<String>
        get() {
            val installedPackages = HashSet<String>()
            for(packageName in Const.INSTALLED_APPS) {
                if(Utils.isPackageInstalled(context, packageName)) {
                    installedPackages.add(packageName)
                }
            }
            return installedPackages
        }

    /**
     * The Maybe emits a referrer string, or completes empty when this is not the first launch. An
     * emitted string is uploaded, and a successful upload clears the first-launch flag, so later
     * launches take the onComplete branch.
     */
    fun getReferrerObservable() {
        compositeDisposable.add(
            Maybe.create<String> { emitter ->
                if (preferenceHelper.isFirstLaunch()) {
                    // The referrer service is queried only while no referrer is stored. A stored
                    // value is reused if a device token exists; otherwise "unknown" is stored and
                    // emitted.
                    if (TextUtils.isEmpty(preferenceHelper.getInstallReferrer())) {
                        referrerClient = InstallReferrerClient.newBuilder(getApplication()).build()
                        referrerClient?.startConnection(object : InstallReferrerStateListener {
                            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                                when (responseCode) {
                                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                                        // Connection established
                                        Handler(Looper.getMainLooper()).post {
                                            referrerClient?.getInstallReferrer()?.installReferrer?.let { referrerUrl ->
                                                if (!TextUtils.isEmpty(referrerUrl)) {
                                                    preferenceHelper.putInstallReferrer(referrerUrl)
                                                } else {
                                                    preferenceHelper.putInstallReferrer("unknown")
                                                }
                                                emitter.onSuccess(referrerUrl)
                                            }
                                        }
                                        // Returns from the listener after posting, so the
                                        // main-looper callback alone emits the value for an OK
                                        // response.
                                        return
                                    }

                                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                                        // API not available on the current Play Store app.
                                        preferenceHelper.putInstallReferrer("unknown")
                                        emitter.onSuccess("unknown")
                                    }

                                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                                        // Connection couldn't be established.

                                        preferenceHelper.putInstallReferrer("unknown")
                                        emitter.onSuccess("unknown")
                                    }

                                    // Every non-OK response code, and a later service disconnect,
                                    // store and emit "unknown", so the upload still runs with that
                                    // value.
                                    InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED,
                                    InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                                        preferenceHelper.putInstallReferrer("unknown")
                                        emitter.onSuccess("unknown")
                                    }
                                }
                            }

                            override fun onInstallReferrerServiceDisconnected() {
                                preferenceHelper.putInstallReferrer("unknown")
                                emitter.onSuccess("unknown")
                            }
                        })
                    } else if (!TextUtils.isEmpty(preferenceHelper.getDeviceToken())) {
                        emitter.onSuccess(preferenceHelper.getInstallReferrer())
                    } else {
                        preferenceHelper.putInstallReferrer("unknown")
                        emitter.onSuccess("unknown")
                    }
                } else {
                    // Completing without a value skips flatMap and doOnSuccess and goes straight
                    // to the completion handler.
                    emitter.onComplete()
                }
            }.subscribeOn(Schedulers.io()).flatMap {
                // The upload uses the session request. Besides the referrer and the fixed type 10,
                // it carries the current installedApps set.
                val data = sessionManager.sessionRequest.apply {
                    set("referrer_url", it)
                    set("type", 10)
                    set("installed_apps", installedApps)
                }
                apiAppClient.uploadInstallReferrer(data).subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread()).doOnSuccess {
                if (it.isSuccess) {
                    // The first-launch flag is cleared only when the server reports success, so a
                    // failed upload is repeated on the next launch.
                    preferenceHelper.putIsFirstLaunch(false)
                }
                // postValue is used although this runs on the main thread. It still delivers the
                // response to observers.
                _updateInstallReferrerResponse.postValue(it)
            }.subscribe({
                referrerClient?.endConnection()
            }, {
                referrerClient?.endConnection()
                // On error, and when nothing was uploaded, observers receive a BaseResponse marked
                // successful, so they get a response whatever the outcome.
                _updateInstallReferrerResponse.postValue(BaseResponse().apply { isSuccess = true })
            }, {
                // When done, close the connection.
                referrerClient?.endConnection()
                _updateInstallReferrerResponse.postValue(BaseResponse().apply { isSuccess = true })
            })
        )
    }


    override fun onCleared() {
        super.onCleared()
        // Closes a referrer connection that is still open when the ViewModel is destroyed.
        referrerClient?.endConnection()
    }

    fun readNotification(pushId: String?) {
        val data = requestParams.apply { set("push_id", pushId) }
        // Errors are only logged and success is ignored, so callers get no feedback from this
        // call.
        compositeDisposable.add(notificationApi.readNotification(data).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({

            }, {
                AppLog.handleException(TAG, it)
            })
        )
    }

    fun resolveDeeplink(shortLink: String) {
        compositeDisposable.add(
            coreApi.resolveDeepLink(shortLink).map { Result.runCatching { it.body() ?: throw HttpException(it) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { result: Result<ResolveLinkResponse> ->
                        result.onSuccess {
                            // A missing redirectUrl becomes an empty string before it is parsed.
                            val redirectUrl = it.redirectUrl.orEmpty()
                            (context as LorrorelApplication).campaignId =
                                Uri.parse(redirectUrl).getQueryParameter("campaign_id")
                            _deepLink.value = EventMsg(redirectUrl)
                        }.onFailure {
                            // Both failure paths emit an empty string and log the error, so every
                            // call produces exactly one deepLink event.
                            _deepLink.value = EventMsg("")
                            AppLog.handleException(TAG, it)
                        }
                    },
                    {
                        _deepLink.value = EventMsg("")
                        AppLog.handleException(TAG, it)
                    },
                )
        )
    }

    fun startLocationUpdate() {
        locationService.startLocationUpdate()
    }

    fun uploadInstalledApps() {
        val installedApps = installedApps
        // The upload is sent only when the current set differs from the stored one. The new set is
        // saved before the request, and the empty handlers leave a failed upload unnoticed until
        // the set changes again.
        if(preferenceHelper.getInstalledApps() != installedApps) {
            preferenceHelper.setInstalledApps(installedApps)

            val data = requestParams.apply {
                set("installed_apps", installedApps)
            }
            compositeDisposable.add(apiAppClient.uploadInstalledPackages(data)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe({

                }, {

                }))
        }
    }

}
