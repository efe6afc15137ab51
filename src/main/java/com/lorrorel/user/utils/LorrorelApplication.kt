package com.lorrorel.user.utils

import android.app.Application
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.gson.Gson
import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.TripStatusHelper
import com.lorrorel.core.di.ImageBaseUrl
import com.lorrorel.core.di.network.websocket.WebSocketService
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.extensions.clearNotification
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AppConfigs
import com.lorrorel.core.models.AppServerStateEvent
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.SemVer
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.models.websocketEvent.BaseEvent
import com.lorrorel.core.models.websocketEvent.addressEvent.AddressEvent
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import com.lorrorel.core.models.websocketEvent.callEvent.CallEvent
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.SecurityUtils
import com.lorrorel.transport.database.TripDao
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.user.R
import com.lorrorel.user.SplashScreenActivity
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.di.ApiClient
import com.lorrorel.user.di.AppApiInterface
import com.lorrorel.user.models.PushDataResponse
import com.lorrorel.user.models.websocketEvent.digitalPurchase.DigitalPurchaseEvent
import com.lorrorel.user.models.websocketEvent.orderEvent.OrderEvent
import com.lorrorel.user.models.websocketEvent.tripPauseEvent.PauseEvent
import com.lorrorel.user.notification.NotificationHelper
import com.lokalise.sdk.Lokalise
import com.tiktok.TikTokBusinessSdk

import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Optional

import java.util.HashSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import retrofit2.Response

/**
 * Application class that acts as the process lifecycle observer, as the Consumer that receives
 * each raw WebSocket message through accept, and as the WorkManager configuration provider. Most
 * dependencies are wrapped in dagger Lazy, so each is built on its first get() rather than during
 * injection.
 */
@HiltAndroidApp(Application::class)
class LorrorelApplication : Hilt_LorrorelApplication(), LifecycleEventObserver, Consumer<String>, Configuration.Provider {

    /**
     * Read for the current and last-known location, and started in ON_START and stopped in
     * ON_STOP.
     */
    @Inject
    lateinit var locationService: Lazy<LocationService>

    /**
     * Written from accept: a cancelled trip's row is deleted, and any other status is stored by
     * its ordinal.
     */
    @Inject
    lateinit var tripDao: Lazy<TripDao>

    /**
     * Holds the appForeground flag that ON_START and ON_STOP set. The location upload loop, the
     * message routing and the 451 logout check all read this flag. It also supplies the session
     * request map, the device info and the app configs.
     */
    @Inject
    lateinit var sessionManager: Lazy<SessionManager>

    /**
     * Endpoints for the location update, for session creation and for the encrypted app-keys
     * request.
     */
    @Inject
    lateinit var appApi: Lazy<AppApiInterface>

    /**
     * Builds the app-keys request body. It also supplies the Gson and the hash key used to decrypt
     * that response.
     */
    @Inject
    lateinit var apiClient: Lazy<ApiClient>

    /**
     * Injected eagerly. The network callback and every message branch use it to broadcast named
     * events with a Bundle.
     */
    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var webSocketService: Lazy<WebSocketService>

    /**
     * Injected eagerly because onCreate reads it before any lifecycle event.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Holds the breaker named "lorrorel_circuit_breaker" that updateCircuitBreakerStatus forces
     * open or closed.
     */
    @Inject
    lateinit var circuitBreakerRegistry: Lazy<CircuitBreakerRegistry>

    /**
     * accept uses it twice per message: once to read the event type, then again to parse the whole
     * message into that type's class.
     */
    @Inject
    lateinit var gson: Lazy<Gson>

    @Inject
    lateinit var firebaseRemoteConfig: Lazy<FirebaseRemoteConfig>

    @Inject
    lateinit var tripStatusHelper: Lazy<TripStatusHelper>

    @Inject
    lateinit var firebaseAnalyticsAdapter: Lazy<FirebaseAnalyticsAdapter>

    /**
     * A shared bag for the location loop, the app-keys request and the trip-table writes from
     * accept. Every startLocationUploadToServer call clears it, which disposes all of them, not
     * only the previous loop.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Shared reference to the image base URL. onCreate sets it unconditionally, and ON_CREATE
     * replaces it only with a non-empty stored value.
     */
    @Inject @ImageBaseUrl
    lateinit var imageBaseUrl: AtomicReference<Uri>

    /**
     * IDs of the chat notifications posted from accept while in the background.
     * clearChatNotification uses them to cancel those notifications.
     */
    private val notificationIds = HashSet<Int>()

    /**
     * Set in ON_START and removed in ON_STOP, so remote config updates are only listened for while
     * the app is in the foreground.
     */
    private var configUpdateListenerRegistration: ConfigUpdateListenerRegistration? = null

    /**
     * Incremented once for each incoming chat event whose action is "message".
     */
    val chatCount = AtomicInteger(0)

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    var merchantType: Int? = null
    var ecommerceServiceId: String? = null
    var needLiveActivityCount = false
    /**
     * Starts true, so the first ON_START creates a user session. getAndSet(false) consumes the
     * flag, and resetRequiredSessionUpdates arms it again for the next ON_START.
     */
    private val requiredSessionUpdates = AtomicBoolean(true)

    /**
     * Built with the builder's defaults. It is registered in ON_START and unregistered in ON_STOP.
     */
    private val networkRequest = NetworkRequest.Builder().build()
    /**
     * Active only between ON_START and ON_STOP, so connectivity changes are reported only while
     * the app is in the foreground.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            // A usable network reopens the socket and broadcasts is_connected = true.
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                connectWebSocket()
                eventManager.notifyEvent("com.lorrorel.user.CONNECTIVITY_CHANGE",
                    bundleOf(Pair("is_connected", true)))
            }

            // Losing one network can leave another one up, so the broadcast re-checks real
            // connectivity instead of always sending false.
            override fun onLost(network: Network) {
                super.onLost(network)
                eventManager.notifyEvent("com.lorrorel.user.CONNECTIVITY_CHANGE",
                    bundleOf(Pair("is_connected", Utils.isInternetConnected(applicationContext))))
            }
        }

    /**
     * Firebase Analytics session ID from the last createUserSession. ON_START compares it with the
     * current ID to decide whether a new session must be created.
     */
    var sessionId: Long? = null
    /**
     * Sent as "link" with the next session creation, and cleared only when that request succeeds.
     */
    var deeplink: Uri? = null
    /**
     * Sent as "campaign_id" with the next session creation, and cleared together with deeplink on
     * success.
     */
    var campaignId: String? = null

    // ──────────────────────────────────────────────────────────────────────────
    // WorkManager configuration — enables DI-injected workers
    // ──────────────────────────────────────────────────────────────────────────
    override val workManagerConfiguration: Configuration get() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()
        // The process lifecycle delivers ON_CREATE once, then ON_START and ON_STOP each time the
        // app as a whole enters or leaves the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Global RxJava handler for errors that cannot reach a subscriber, for example an onError
        // after disposal. It logs an analytics event with the user ID and the message, then hands
        // the throwable to AppLog.
        RxJavaPlugins.setErrorHandler { throwable ->
            val bundle = Bundle()
            bundle.putString("user_id", sessionManager.get().currentUniqueId)
            // Falls back from the localized message to the plain message, then to an empty string.
            bundle.putString("error_message", throwable.localizedMessage ?: throwable.message ?: "")
            firebaseAnalyticsAdapter.get().logEvent("exception_rx_java", bundle)
            AppLog.handleException("LorrorelApplication", throwable)
        }
        // Must run before updateTranslations on the next line, which works on the initialized SDK.
        Lokalise.init(this, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")
        Lokalise.updateTranslations()
        // A missing stored URL becomes an empty Uri here. ON_CREATE later overwrites it only with
        // a non-empty value.
        imageBaseUrl.set(Uri.parse(preferenceHelper.getImageBaseUrl() ?: ""))
        // Automatic events are disabled, so only events the app sends are tracked once startTrack
        // runs.
        TikTokBusinessSdk.initializeSdk(
            TikTokBusinessSdk.TTConfig(
                applicationContext,
                "YOUR_TIKTOK_ACCESS_TOKEN"
            )
                .setAppId("com.lorrorel")
                .setTTAppId("YOUR_TIKTOK_APP_ID")
                .disableAutoEvents()
                .disableMonitor()
                .disableMonitor()
        )
        TikTokBusinessSdk.startTrack()
    }

    // ──────────────────────────────────────────────────────────────────────────
    // LifecycleObserver
    // ──────────────────────────────────────────────────────────────────────────

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_CREATE, ON_START and ON_STOP are handled; every other event is ignored.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Once the XML defaults are applied, the breaker is set from the health flag. This
                // makes the breaker state valid from launch, before any real-time update arrives.
                firebaseRemoteConfig.get().setDefaultsAsync(R.xml.remote_config_defaults)
                    .addOnCompleteListener {
                        updateCircuitBreakerStatus(
                            firebaseRemoteConfig.get().getBoolean("app_server_health_state")
                        )
                    }
                // Drops any existing connection, so the socket is opened only by ON_START or by
                // the network callback.
                disconnectWebSocket()
                // Recreate the notification channels once per newer app version
                if (SemVer.isNewerVersion(SemVer.parse("4.4.2"),
                        SemVer.parse(preferenceHelper.getNotificationChannelCreated()))) {
                    preferenceHelper.setNotificationChannelCreated("4.4.2")
                    Utils.generateNotificationChannels(this)
                }
                // An empty or missing stored URL keeps the value that onCreate set.
                preferenceHelper.getImageBaseUrl()?.takeIf { it.isNotEmpty() }?.let {
                    imageBaseUrl.set(Uri.parse(it))
                }
                // The stored flag is an Int, and only the value 1 places the currency sign before
                // the amount.
                CurrencyUtils.getInstance().updateCurrency(
                    preferenceHelper.getCurrencySign(),
                    preferenceHelper.getDisplayDecimalCount(),
                    preferenceHelper.isDisplayCurrencyBefore() == 1
                )
            }

            Lifecycle.Event.ON_START -> {
                // Listens for real-time config changes. The registration is kept so that ON_STOP
                // can remove it.
                configUpdateListenerRegistration = firebaseRemoteConfig.get()
                    .addOnConfigUpdateListener(object : ConfigUpdateListener {
                        override fun onUpdate(remoteConfig: ConfigUpdate) {
                            // Activation happens only when the health key changed. Other updated
                            // keys are not activated by this listener.
                            if (remoteConfig.updatedKeys.contains("app_server_health_state")) {
                                firebaseRemoteConfig.get().activate()
                                    .addOnCompleteListener {
                                        updateCircuitBreakerStatus(
                                            firebaseRemoteConfig.get().getBoolean("app_server_health_state")
                                        )
                                    }
                            }
                        }
                        // Update errors are ignored, and the breaker keeps its current state.
                        override fun onError(error: FirebaseRemoteConfigException) {}
                    })

                // The network callback registered below also reconnects, so connectWebSocket can
                // run more than once per start.
                connectWebSocket()
                // Must be set before the next call, because startLocationUploadToServer reads it
                // to choose the repeating foreground loop.
                sessionManager.get().appForeground = true
                startLocationUploadToServer()
                locationService.get().startLocationUpdate()

                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Registering the callback also fires onAvailable for the networks already
                // connected, which calls connectWebSocket again.
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

                // Falls back to the device token when there is no user unique ID.
                firebaseAnalyticsAdapter.get().setUserId(
                    preferenceHelper.getUserUniqueId() ?: preferenceHelper.getDeviceToken()
                )

                // The top activity of the first app task; it is null if no task or task info is
                // available.
                val activityManager = ContextCompat.getSystemService(this, ActivityManager::class.java)
                val currentActivity = activityManager?.appTasks?.firstOrNull()?.taskInfo?.topActivity
                val splashActivity = ComponentName(applicationContext, SplashScreenActivity::class.java)
                // App keys are fetched only when the Zendesk JWT URL is missing and the top
                // activity is known and is not the splash screen.
                if (sessionManager.get().appConfigs.jwtZendeskUrl.isNullOrEmpty() &&
                    currentActivity != null && currentActivity != splashActivity) {
                    getAppKeys()
                }

                // The first start after launch, or after a reset, always creates a session. Later
                // starts create one only if Firebase reports a different session ID. For example,
                // a stored 100 against a current 200 triggers createUserSession.
                if (requiredSessionUpdates.getAndSet(false)) {
                    createUserSession()
                } else if (sessionId != null) {
                    // This subscription is not added to compositeDisposable, and its errors are
                    // ignored.
                    getFirebaseSessionIdObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { newFirebaseSessionIdentifier ->
                                if (sessionId != newFirebaseSessionIdentifier) {
                                    createUserSession()
                                }
                            },
                            { }
                        )
                }
            }

            Lifecycle.Event.ON_STOP -> {
                // Safe-call because ON_STOP can arrive without a registration from ON_START.
                configUpdateListenerRegistration?.remove()
                sessionManager.get().appForeground = false
                // With appForeground now false, this sends a single upload with app_status 0 (or 2
                // during a trip). Clearing the bag also ends the repeating foreground loop.
                startLocationUploadToServer()
                locationService.get().stopLocationUpdate()
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Pairs with the registration in ON_START; the callback must not stay registered
                // after stop.
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }

            else -> {}
        }
    }

    // ──────────────────────────────────────────────────────────────────────────
    // Public helpers
    // ──────────────────────────────────────────────────────────────────────────

    fun clearChatNotification() {
        // Cancels each posted chat notification by the ID stored in accept.
        notificationIds.forEach { clearNotification(it) }
    }

    /**
     * Null when the service has no location yet. uploadUserLocation then completes without sending
     * anything.
     */
    fun getCurrentLocation(): Location? = locationService.get().location

    fun resetRequiredSessionUpdates() {
        // Makes the next ON_START create a new session unconditionally.
        requiredSessionUpdates.set(true)
    }

    /**
     * Synchronized on the application instance, so calls from the lifecycle and from the network
     * callback thread do not overlap.
     */
    @Synchronized
    fun connectWebSocket() = webSocketService.get().connectWebSocket()

    fun disconnectWebSocket() = webSocketService.get().onDisconnect()

    /**
     * Used by accept to send acknowledgements for chat and pause events back over the socket.
     */
    fun sendEvent(event: Any?) = webSocketService.get().sendEvent(event)

    /**
     * true moves the breaker to CLOSED, so calls go through. false moves it to FORCED_OPEN, which
     * rejects calls until another transition. Listeners then get an AppServerStateEvent with the
     * same flag.
     */
    fun updateCircuitBreakerStatus(isAppServerActive: Boolean) {
        val circuitBreaker = circuitBreakerRegistry.get()
            .circuitBreaker("lorrorel_circuit_breaker")
        if (isAppServerActive) circuitBreaker.transitionToClosedState()
        else circuitBreaker.transitionToForcedOpenState()
        eventManager.notifyEvent(
            "com.lorrorel.user.SERVER_HEALTH_STATUS_CHANGED",
            bundleOf(Pair("app_server_health_state", AppServerStateEvent(isAppServerActive)))
        )
    }

    // ──────────────────────────────────────────────────────────────────────────
    // Location upload — repeated while in foreground, once when going to background
    // ──────────────────────────────────────────────────────────────────────────

    fun startLocationUploadToServer() {
        // Disposes the previous loop and everything else in the shared bag, so only one upload
        // chain runs at a time.
        compositeDisposable.clear()

        // The branch is chosen once per call. Inside the loop, defer re-reads appForeground and
        // the location on every cycle.
        val locationObservable = if (sessionManager.get().appForeground) {
            // Each completed upload waits riderTrackFrequencyLooking seconds before running again.
            // For example, a value of 10 gives one request about every 10 seconds plus request
            // time. An empty result (offline or no location) also completes and waits, so polling
            // continues, but a request error ends the chain until the next call.
            Observable.defer { uploadUserLocation(sessionManager.get().appForeground) }
                .repeatWhen { completed ->
                    completed.delay(
                        sessionManager.get().appConfigs.riderTrackFrequencyLooking,
                        TimeUnit.SECONDS
                    )
                }
        } else {
            // Single upload for the background state, with no repeat.
            uploadUserLocation(false)
        }

        // Every item arrives wrapped as a success. Request errors go to the empty error callback
        // instead and end the chain.
        compositeDisposable.add(
            locationObservable
                .map { Result.success(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        // Error code 451 means the session is no longer valid: log out
                        if (response.isSuccess &&
                            response.getOrNull()?.body()?.errorCode == "451") {
                            // A 451 received in the background is ignored; the logout happens only
                            // while in the foreground.
                            if (sessionManager.get().appForeground) {
                                sessionManager.get().logout()
                                // Stops the upload loop so that no more requests are sent with the
                                // old session.
                                compositeDisposable.clear()
                                // The NEW_TASK and CLEAR_TASK flags make the login screen the only
                                // activity in a new task.
                                val loginIntent = Intent(applicationContext, LoginActivity::class.java)
                                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                applicationContext.startActivity(loginIntent, null)
                            }
                        }
                    },
                    {}
                )
        )
    }

    /**
     * Returns an empty Observable (it completes with no item) when offline, logged out, or without
     * a location. Otherwise app_status is 2 during a trip, 1 in the foreground and 0 in the
     * background; for example, a foreground call without a trip sends 1.
     */
    fun uploadUserLocation(foreground: Boolean): Observable<Response<BaseResponse>> {
        val location = getCurrentLocation()
        return if (!Utils.isInternetConnected(this)
            || sessionManager.get().isUserLoggedIn.not()
            || location == null) {
            Observable.empty()
        } else {
            // The session map is filled with the coordinates and status before it is sent as the
            // request.
            val header = sessionManager.get().sessionRequest
            val params = mapOf(
                "latitude" to location.latitude,
                "longitude" to location.longitude,
                "app_status" to if (preferenceHelper.isHaveTrip()) 2 else if (foreground) 1 else 0
            )
            header.putAll(params)
            appApi.get().userUpdateLocation(header)
                .subscribeOn(Schedulers.io())
        }
    }

    // ──────────────────────────────────────────────────────────────────────────
    // Session creation
    // ──────────────────────────────────────────────────────────────────────────

    fun getFirebaseTokenObservable(): Observable<String> =
        Observable.create { emitter ->
            if (preferenceHelper.getDeviceToken().isEmpty()) {
                // Fetched only when no token is stored. The fetched token is emitted but not saved
                // here.
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { token ->
                        emitter.onNext(token)
                        emitter.onComplete()
                    }
                    .addOnFailureListener { exception ->
                        if (!emitter.isDisposed) {
                            // Errors are emitted only to a live subscriber, so they do not reach
                            // the global RxJava error handler.
                            emitter.onError(exception)
                        }
                    }
            } else {
                emitter.onNext(preferenceHelper.getDeviceToken())
                emitter.onComplete()
            }
        }

    /**
     * A null session ID completes without emitting. That leaves the zip in createUserSession with
     * no item, so no session request is sent.
     */
    fun getFirebaseSessionIdObservable(): Observable<Long> =
        Observable.create { emitter ->
            FirebaseAnalytics.getInstance(this).sessionId
                .addOnSuccessListener { id ->
                    if (id != null) {
                        emitter.onNext(id)
                    }
                    emitter.onComplete()
                }
                .addOnFailureListener { exception ->
                    if (!emitter.isDisposed) {
                        emitter.onError(exception)
                    }
                }
        }

    /**
     * Uses the stored ID if there is one, otherwise asks Play services. That call blocks, hence
     * the IO scheduler. A null ID becomes an empty string, and a thrown exception fails the zip.
     */
    fun getAdvertisingIdObservable(): Observable<String> =
        Observable.fromCallable {
            val advertisingId = preferenceHelper.getAdvertisingId()
            if (advertisingId.isEmpty()) {
                AdvertisingIdClient.getAdvertisingIdInfo(this).id ?: ""
            } else {
                advertisingId
            }
        }.subscribeOn(Schedulers.io())

    // Falls back to an empty location when none arrives within 3 seconds
    fun getLocationObservable(): Observable<Optional<Location>> =
        Observable.create<Optional<Location>> { emitter ->
            locationService.get().getLastLocation { location ->
                emitter.onNext(Optional.ofNullable(location))
                // Completes after the single callback, so the zip can combine it without waiting
                // for the timeout.
                emitter.onComplete()
            }
        }.timeout(3, TimeUnit.SECONDS, Observable.just(Optional.empty()))

    /**
     * zip waits for one item from each of the four sources. If any source completes empty or
     * fails, no request is made and the error is ignored. Otherwise the request is sent after 1.5
     * seconds, and deeplink and campaignId are cleared only when it succeeds.
     */
    fun createUserSession() {
        Observable.zip(
            getFirebaseTokenObservable(),
            getFirebaseSessionIdObservable(),
            getAdvertisingIdObservable(),
            getLocationObservable(),
            Function4 { deviceToken, firebaseSessionId, advertisingId, lastKnownLocation ->
                sessionId = firebaseSessionId
                // Both the in-memory and the stored session ID are set before the request is sent,
                // whatever its outcome.
                preferenceHelper.setFirebaseSessionId(firebaseSessionId)
                val params = mutableSetOf<Pair<String, Any?>>()
                params.add(Pair("firebase_instance_id", deviceToken))
                params.add(Pair("firebase_session_id", firebaseSessionId))
                params.add(Pair("advertising_id", advertisingId))
                // The coordinates are sent only when a location arrived within the 3-second
                // timeout.
                if (lastKnownLocation.isPresent) {
                    params.add(Pair("current_latitude", lastKnownLocation.get().latitude))
                    params.add(Pair("current_longitude", lastKnownLocation.get().longitude))
                }
                params
            }
        )
            .delay(1500, TimeUnit.MILLISECONDS)
            .flatMap { params ->
                val header = sessionManager.get().sessionRequest
                header.putAll(params)
                // Removes the camelCase key if the session map carries one; the token is sent as
                // firebase_instance_id instead.
                header.remove("firebaseInstanceId")
                header["device_info"] = sessionManager.get().deviceInfo
                // The same version number that ON_CREATE uses for the notification channel check.
                header["app_version"] = "Android v4.4.2"
                header["campaign_id"] = campaignId
                header["link"] = deeplink?.toString()
                appApi.get().createUserSession(header).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deeplink = null; campaignId = null }, {})
    }

    // ──────────────────────────────────────────────────────────────────────────
    // App keys
    // ──────────────────────────────────────────────────────────────────────────

    fun getAppKeys() {
        // The session map plus device_type is sent as the "config_app" request body.
        val params = sessionManager.get().sessionRequest
        params["device_type"] = "android"
        appApi.get().getAppKeys(
            apiClient.get().createGsonRequestBody(params, true, "config_app")
        )
            .map { response ->
                if (response.isSuccess) {
                    // On success, the encrypted edata is decrypted with the "config_app" hash and
                    // parsed as AppConfigs. A null edata is decrypted as an empty string.
                    val gson = apiClient.get().provideGson()
                    val appConfigs: BaseResponse = gson.fromJson(
                        SecurityUtils.AES.decrypt(
                            response.edata ?: "",
                            apiClient.get().getSecureApiHash("config_app")
                        ),
                        AppConfigs::class.java
                    )
                    // Copies the outer success flag into the parsed object, because the subscriber
                    // branches on it.
                    appConfigs.isSuccess = response.isSuccess
                    appConfigs
                } else {
                    // On failure, an empty AppConfigs carries the outer flag and error code, so
                    // both branches yield the same type.
                    val baseResponse = AppConfigs()
                    baseResponse.isSuccess = response.isSuccess
                    baseResponse.errorCode = response.errorCode
                    baseResponse
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { baseResponse ->
                    if (baseResponse.isSuccess) {
                        // Both map branches build AppConfigs, so this cast holds. The configs are
                        // applied in memory and then persisted.
                        val appConfigs: AppConfigs = baseResponse as AppConfigs
                        sessionManager.get().updateAppConfigs(appConfigs)
                        preferenceHelper.saveAppConfigs(appConfigs)
                    }
                },
                {}
            )
            .also { compositeDisposable.add(it) }
    }

    // ──────────────────────────────────────────────────────────────────────────
    // WebSocket message routing
    // ──────────────────────────────────────────────────────────────────────────

    override fun accept(message: String) {
        // The first parse only reads the event type. Malformed JSON or a null result becomes
        // "UNKNOWN", which matches no branch, so the message is dropped.
        val baseEvent: BaseEvent = runCatching { gson.get().fromJson(message, BaseEvent::class.java) }
            .getOrNull() ?: BaseEvent(event = "UNKNOWN")
        when (baseEvent.event) {
            "TRIP" -> {
                val event = gson.get().fromJson(message, TripEvent::class.java)
                // Only "received" actions update the stored status, but every TRIP event is
                // broadcast below.
                if (event.action == "received") {
                    val status = event.status
                    val tripId = event.tripId
                    if (status != null && !tripId.isNullOrEmpty()) {
                        tripStatusHelper.get().updateTrip(tripId, status)
                        // The three cancelled statuses delete the trip row. Any other status is
                        // stored by its ordinal, so the TripStatus constant order must match the
                        // values already stored.
                        if (status == TripStatus.CANCELLED ||
                            status == TripStatus.CANCELLED_BY_USER ||
                            status == TripStatus.CANCELLED_BY_CHAMPION) {
                            // The delete runs on the computation scheduler, and its errors are
                            // ignored.
                            compositeDisposable.add(
                                Completable.fromAction { tripDao.get().deleteTripById(tripId) }
                                    .subscribeOn(Schedulers.computation())
                                    .subscribe({ }, { })
                            )
                        } else {
                            compositeDisposable.add(
                                tripDao.get().updateTripStatus(status.ordinal, tripId)
                                    .subscribeOn(Schedulers.computation())
                                    .subscribe({ }, { })
                            )
                        }
                    }
                }
                eventManager.notifyEvent("com.lorrorel.user.TRIP", bundleOf(Pair("event", event)))
            }
            "ALERT" -> {
                // Listeners always get the alert; a system notification is added only in the
                // background.
                val event = gson.get().fromJson(message, AlertEvent::class.java)
                eventManager.notifyEvent("com.lorrorel.user.ALERT", bundleOf(Pair("event", event)))
                if (!sessionManager.get().appForeground) {
                    val pushDataResponse = PushDataResponse(
                        pushId = event.content?.pushId,
                        picture = event.content?.image
                    )
                    NotificationHelper.Builder(this)
                        .setTitle(event.content?.title)
                        .setBody(event.content?.body.toHtml() ?: "")
                        .setPushDataResponse(pushDataResponse)
                        .setPriority(1)
                        .setImageBaseUrl(preferenceHelper.getImageBaseUrl())
                        .build().sendNotification()
                }
            }
            "CHAT" -> {
                // Every CHAT event is broadcast. Only the "message" action is counted,
                // acknowledged and possibly notified.
                val event = gson.get().fromJson(message, ChatEvent::class.java)
                eventManager.notifyEvent("com.lorrorel.user.CHAT", bundleOf(Pair("message", event)))
                if (event.action == "message") {
                    chatCount.incrementAndGet()
                    // Acknowledges with action "received", addressed to the sender and the same
                    // chat, with this user as the source.
                    sendEvent(
                        ChatEvent(
                            event.id, "CHAT", "received",
                            sessionManager.get().currentLoggedInId,
                            event.from, event.chatId
                        )
                    )
                    if (!sessionManager.get().appForeground) {
                        val body = event.content
                        val from = event.from
                        val chatId = event.chatId
                        val tripId = event.tripId
                        // Tapping the notification opens ChatActivity with OnGoingTripActivity for
                        // the trip, and its declared parents, underneath it.
                        val intent = Intent(applicationContext, OnGoingTripActivity::class.java)
                        intent.putExtra("trip_id", tripId)
                        val stackBuilder = TaskStackBuilder.create(this)
                        stackBuilder.addParentStack(OnGoingTripActivity::class.java)
                        stackBuilder.addNextIntent(intent)
                        val chatActivity = Intent(this, ChatActivity::class.java)
                        chatActivity.putExtra("message", body)
                        chatActivity.putExtra("recipient_id", from)
                        chatActivity.putExtra("chat_id", chatId)
                        stackBuilder.addNextIntent(chatActivity)
                        // Request code 0, with UPDATE_CURRENT so existing extras are replaced.
                        // IMMUTABLE declares the PendingIntent's mutability, which is required on
                        // newer Android versions.
                        val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        val builder = NotificationCompat.Builder(this, "2_notice_vibrate")
                            .setPriority(NotificationManager.IMPORTANCE_MAX)
                            .setGroup("chat")
                            .setStyle(Utils.getBigTextStyle(body, null))
                            .setContentText(body)
                            .setAutoCancel(true)
                            .setSmallIcon(com.lorrorel.core.R.drawable.ic_stat_lorrorel)
                            .setContentIntent(pendingIntent)
                        builder.setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_LIGHTS)
                        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
                        // The ID is the current millisecond time truncated to Int. It is recorded
                        // even when notifications are disabled, so clearChatNotification can
                        // cancel it later.
                        val id = System.currentTimeMillis().toInt()
                        notificationIds.add(id)
                        if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
                            notificationManagerCompat.notify(id, builder.build())
                        }
                    }
                }
            }
            "CALL" -> {
                val event = gson.get().fromJson(message, CallEvent::class.java)
                eventManager.notifyEvent("com.lorrorel.user.CALL", bundleOf(Pair("event", event)))
                // Only a call start from another user is handled; this user's own start echo is
                // ignored.
                if (event.action == "start" &&
                    !TextUtils.equals(event.from, sessionManager.get().currentLoggedInId)) {
                    // In the background without overlay permission, the app posts a call
                    // notification. Otherwise it opens VoiceActivity directly in a new task.
                    if (!sessionManager.get().appForeground && !Settings.canDrawOverlays(this)) {
                        val pushDataResponse = PushDataResponse(
                            from = event.from,
                            to = event.to,
                            callId = event.callId,
                            callerImage = event.callerImage,
                            callerName = event.callerName
                        )
                        NotificationHelper.Builder(this)
                            .setPriority(1)
                            .setPushDataResponse(pushDataResponse)
                            .setImageBaseUrl(preferenceHelper.getImageBaseUrl())
                            .build().sendNotification()
                    } else {
                        val intent = Intent(this, VoiceActivity::class.java)
                        // "to" is the caller and "from" is this user, because this side answers
                        // and is not the initiator.
                        intent.putExtra("to", event.from)
                        intent.putExtra("from", sessionManager.get().currentLoggedInId)
                        intent.putExtra("pictureData", event.callerImage)
                        intent.putExtra("is_initiator", false)
                        intent.putExtra("first_name", event.callerName)
                        intent.putExtra("call_id", event.callId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                }
            }
            "PAUSE" -> {
                val event = gson.get().fromJson(message, PauseEvent::class.java)
                // In the foreground or with overlay permission, the trip screen opens with the
                // pause action. Otherwise a notification with a 30-second timeout is posted, and
                // an unknown action gets an empty body.
                if (sessionManager.get().appForeground || Settings.canDrawOverlays(this)) {
                    val intent = Intent(this, OnGoingTripActivity::class.java)
                    intent.action = "com.lorrorel.user.ACTION_TRIP_PAUSE"
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    val pushDataResponse = PushDataResponse(
                        pauseId = event.pauseId,
                        action = event.action,
                        timeout = 30
                    )
                    NotificationHelper.Builder(this)
                        .setBody(
                            when (event.action) {
                                "requested" -> getString(R.string.push_message_217)
                                "canceled" -> getString(R.string.push_message_222)
                                "ended" -> getString(R.string.push_message_221)
                                "expired" -> getString(R.string.push_message_225)
                                "expired_by_admin" -> getString(R.string.push_message_226)
                                "ended_for_location_change" -> getString(R.string.push_message_224)
                                else -> ""
                            }
                        )
                        .setPriority(1)
                        .setPushDataResponse(pushDataResponse)
                        .build().sendNotification()
                }
                // The acknowledgement is sent after either path, using the incoming event type and
                // action "received".
                sendEvent(PauseEvent(event.pauseId, event.event, "received"))
            }
            "ORDER" -> {
                // Order events are only broadcast to in-app listeners.
                val event = gson.get().fromJson(message, OrderEvent::class.java)
                eventManager.notifyEvent("com.lorrorel.user.ORDER", bundleOf(Pair("event", event)))
            }
            "ADDRESS" -> {
                val event = gson.get().fromJson(message, AddressEvent::class.java)
                val pushDataResponse = PushDataResponse(deepLink = event.link)
                // An address event always posts a notification, in the foreground too, then
                // broadcasts just the address ID.
                NotificationHelper.Builder(this)
                    .setBody(event.message.toHtml() ?: "")
                    .setPushDataResponse(pushDataResponse)
                    .build().sendNotification()
                eventManager.notifyEvent("com.lorrorel.user.ADDRESS", bundleOf(Pair("address_id", event.addressId)))
            }
            "DIGITAL_PURCHASE" -> {
                val event = gson.get().fromJson(message, DigitalPurchaseEvent::class.java)
                // A purchase event produces either a background notification or a foreground
                // broadcast, never both.
                if (!sessionManager.get().appForeground) {
                    val pushDataResponse = PushDataResponse(deepLink = event.link)
                    NotificationHelper.Builder(this)
                        .setBody(event.message.toHtml() ?: "")
                        .setPushDataResponse(pushDataResponse)
                        .build().sendNotification()
                } else {
                    eventManager.notifyEvent("com.lorrorel.user.DIGITAL_PURCHASE", bundleOf(Pair("event", event)))
                }
            }
        }
    }
}
