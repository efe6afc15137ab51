/*
 * Receives Firebase Cloud Messaging pushes, turns each data payload into a shown notification,
 * then routes it to in-app events or screens. onMessageReceived resolves the body text, parses the
 * push_data JSON into PushDataResponse, picks a priority and hands all of it to
 * NotificationHelper. It then dispatches on a deep link first, then on order, call, pause,
 * withdrawal or payment fields, and finally on the numeric message code. Last, it reports delivery
 * of the notification log id to NotificationApi, saving the id locally if the report fails.
 * Session, preference and event collaborators are injected by Hilt and shared by every step.
 */
package com.lorrorel.user.notification

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.core.Const
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.NotificationLog
import com.lorrorel.core.utils.AppLog
import com.lorrorel.money.utils.Const.LorrorelMoneyNotificationTypes
import com.lorrorel.notification.di.network.NotificationApi
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.user.BuildConfig
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.models.PushDataResponse
import com.lokalise.sdk.LokaliseResources
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Hilt's base class injects the lateinit fields below when the service is created, so they are set
 * before onMessageReceived or onNewToken run.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class FcmMessagingService : Hilt_FcmMessagingService() {

    private val _tag = "FcmMessagingService"

    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var notificationApi: NotificationApi

    /**
     * check whether parent activity can be started or not
     */
    private fun canStartActivity(): Boolean {
        // Android blocks most background activity starts, so screens are opened only with the
        // overlay permission or while the app is in the foreground; otherwise the user only gets
        // the notification.
        return Settings.canDrawOverlays(this)
                || sessionManager.appForeground
    }

    /**
     * The string codes below are matched against the push's message field in the final dispatch of
     * onMessageReceived; several codes share one event.
     */
    companion object {
        const val MESSAGE = "message"
        const val TITLE = "title"
        const val PRIORITY = "priority"
        const val PUSH_DATA = "push_data"
        const val PROVIDER_STARTED = "200"
        const val PROVIDER_TRIP_ACCEPTED = "203"
        const val PROVIDER_ARRIVED = "204"
        const val PROVIDER_TRIP_START = "206"
        const val PROVIDER_DESTINATION_START = "2060"
        const val PROVIDER_DESTINATION_END = "2090"
        const val PROVIDER_ALL_DESTINATION_END = "2091"
        const val PROVIDER_INTERCITY_ALL_DESTINATION_END = "2092"
        const val PROVIDER_TRIP_END = "209"
        const val TRIP_CANCEL_BY_PROVIDER = "214"
        const val NO_PROVIDER_FOUND = "213"
        const val WAITING_FOR_TIP = "240"
        const val CLIENT_APPROVED = "215"
        const val CLIENT_DECLINED = "216"
        const val LOG_OUT = "220"

        /**
         * reads a string resource with the device's default locale
         */
        fun getStringByLocal(context: Context, id: Int): String {
            // A copy of the configuration is used, so the service's own resources keep their
            // locale. An id of 0 makes getString throw Resources.NotFoundException, which the
            // caller's runCatching absorbs.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale.getDefault())
            return context.createConfigurationContext(configuration)
                .resources.getString(id)
        }
    }

    /**
     * Either value may be null; the pause branch sends both as null.
     */
    private fun notifyTripStatus(event: String, status: String?, tripId: String?) {
        eventManager.notifyEvent(
            event = event,
            data = bundleOf(
                "trip_id" to tripId,
                "status" to status
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppLog.log(_tag, "Data --> ${remoteMessage.data}")
        remoteMessage.data.apply {
            // A push with no data map is only logged: no notification, event or report follows.
            if (isEmpty()) return@apply

            val messageId = get(MESSAGE)
            val messageTitle = get(TITLE)

            // A numeric message is a key: "42" looks up push_message_42 in Lokalise, then in the
            // app's string resources under the device locale. If both fail, the body is the raw
            // "42". Any non-numeric message is used as the body text as it is, and null becomes
            // "".
            val messageBody = if (messageId?.matches(Const.Patterns.numbersOnly) == true) {
                val id = "push_message_$messageId"
                val message = kotlin.runCatching {
                    val str = LokaliseResources(this@FcmMessagingService)
                        .getStringByKey(id)
                    str?.takeIf { it.isNotEmpty() } ?: getStringByLocal(
                        this@FcmMessagingService,
                        resources.getIdentifier(id, "string", packageName)
                    )
                }.getOrNull()
                message ?: messageId
            } else {
                messageId ?: ""
            }.toHtml() ?: ""

            val pushDataString = get(PUSH_DATA)
            // Gson returns null for a null string, so a push without push_data gives a null
            // pushData, and every later access goes through ?. for that reason.
            val pushData = gson.fromJson(pushDataString, PushDataResponse::class.java)

            // calls and trip pauses are always sent with priority 1
            val priority = when {
                // Example: priority "2" with a callId gives 1; priority "abc" and no call or pause
                // gives 0 because toIntOrNull returns null.
                !TextUtils.isEmpty(pushData?.callId)
                        || !TextUtils.isEmpty(pushData?.pauseId) -> {
                    1
                }
                else -> {
                    get(PRIORITY)?.toIntOrNull() ?: 0
                }
            }

            //update device info in PushDataResponse if push data available
            pushData?.deviceInfo?.apply {
                // The device info is filled in before the notification is built, so
                // NotificationHelper sees the current user's id, name and phone.
                userUniqueId = preferenceHelper.getUserUniqueId()
                name = sessionManager.fullName
                phone = sessionManager.fullPhone
            }

            // show the notification
            NotificationHelper.Builder(this@FcmMessagingService)
                .setPushDataResponse(pushData)
                .setTitle(messageTitle)
                .setPriority(priority)
                .setBody(messageBody)
                .setImageBaseUrl(preferenceHelper.getImageBaseUrl())
                .build()
                .sendNotification()

            // forward the push to the matching event or screen
            pushData?.deepLink?.takeIf { it.isNotEmpty() }?.let {
                val uri = Uri.parse(it)
                val transactionId =
                    if (uri.isHierarchical) {
                        uri.getQueryParameter("id")
                    } else {
                        null
                    }
                val addressId = pushData.addressId
                when {
                    // uri.path may be null; String?.equals then returns false, so the payment
                    // branch is skipped.
                    !transactionId.isNullOrEmpty() && uri.path.equals(
                        "/user/service/dvs/transaction"
                    ) -> {
                        eventManager.notifyEvent(
                            event = "com.lorrorel.user.PAYMENT",
                            data = bundleOf("transaction_id" to transactionId)
                        )
                    }
                    // With no matching payment link, a non-empty addressId wins; any other deep
                    // link just signals a new notification.
                    addressId != null && addressId.isNotEmpty() -> {
                        eventManager.notifyEvent(
                            event = "com.lorrorel.user.ADDRESS",
                            data = bundleOf("address_id" to addressId)
                        )
                    }
                    else -> {
                        eventManager.notifyEvent(
                            event = "com.lorrorel.user.NEW_NOTIFICATION",
                            data = bundleOf()
                        )
                    }
                }
            } ?: run {
                // The checks are ordered: an order id beats a call id, which beats a pause id,
                // which beats a withdrawal request, so a push carrying several only triggers the
                // first.
                if (!TextUtils.isEmpty(pushData?.orderId)) {
                    eventManager.notifyEvent(event = "com.lorrorel.user.ORDER", data = bundleOf())
                } else if (!TextUtils.isEmpty(pushData?.callId)) {
                    if (canStartActivity()) {
                        try {
                            // from and to are swapped on purpose: the call screen's "from" gets
                            // the push's to, and its "to" gets the push's from.
                            val intent = Intent(this@FcmMessagingService, VoiceActivity::class.java)
                            intent.putExtra("from", pushData?.to)
                            intent.putExtra("to", pushData?.from)
                            intent.putExtra("pictureData", pushData?.callerImage)
                            intent.putExtra("is_initiator", false)
                            intent.putExtra("first_name", pushData?.callerName)
                            intent.putExtra("call_id", pushData?.callId)
                            // NEW_TASK is required to start an activity from a Service context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        } catch (e: Throwable) {
                            // the call screen could not be opened
                            AppLog.handleException(_tag, e)
                        }
                    }
                } else if (!TextUtils.isEmpty(pushData?.pauseId)) {
                    // handle trip pause
                    if (canStartActivity()) {
                        try {
                            val intent = Intent(this@FcmMessagingService, OnGoingTripActivity::class.java).apply {
                                action = "com.lorrorel.user.ACTION_TRIP_PAUSE"
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            startActivity(intent)
                        } catch (e: Exception) {
                            AppLog.handleException(_tag, e)
                        }
                    }
                    // The pause event is sent whether or not the trip screen could be opened, so a
                    // running screen still learns about the pause.
                    notifyTripStatus("com.lorrorel.user.ACTION_TRIP_PAUSE", null, null)
                } else if (pushData?.isWithdrawalRequest() == true) {
                    if (canStartActivity()) {
                        Intent(this@FcmMessagingService, HomeActivity::class.java).apply {
                            action = Intent.ACTION_VIEW
                            // The withdrawal URI is the intent data, so HomeActivity resolves the
                            // target screen from it through ACTION_VIEW.
                            data = pushData.getWithdrawalRequestUri()
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }.also {
                            startActivity(it)
                        }
                    }
                } else {
                    // Only pushes without a payment object reach the message-code switch; a
                    // payment push sends GMONEY_PAYMENT with the payment id instead.
                    if (pushData?.payment == null) {
                        val tripId = pushData?.tripId
                        val status = pushData?.status
                        val device = pushData?.deviceInfo

                        when (messageId) {
                            PROVIDER_STARTED -> {
                                notifyTripStatus("com.lorrorel.user.PROVIDER_STARTED", status, tripId)
                            }
                            PROVIDER_TRIP_ACCEPTED -> notifyTripStatus("com.lorrorel.user.ACCEPTED", status, tripId)
                            PROVIDER_ARRIVED -> notifyTripStatus("com.lorrorel.user.PROVIDER_ARRIVED", status, tripId)
                            // Starting the trip and starting or ending a single destination all
                            // map to TRIP_START and log the same analytics event.
                            PROVIDER_TRIP_START, PROVIDER_DESTINATION_START, PROVIDER_DESTINATION_END -> {
                                FirebaseAnalytics.getInstance(this@FcmMessagingService).logEvent("trip_started_notification", bundleOf("user_id" to preferenceHelper.getUserUniqueId()))
                                notifyTripStatus("com.lorrorel.user.TRIP_START", status, tripId)
                            }
                            // Ending all destinations, intercity or not, counts as a trip end, the
                            // same as code 209.
                            PROVIDER_ALL_DESTINATION_END,
                            PROVIDER_INTERCITY_ALL_DESTINATION_END,
                            PROVIDER_TRIP_END -> {
                                FirebaseAnalytics.getInstance(this@FcmMessagingService).logEvent("trip_ended_notification", bundleOf("user_id" to preferenceHelper.getUserUniqueId()))
                                notifyTripStatus("com.lorrorel.user.TRIP_END", status, tripId)
                            }
                            NO_PROVIDER_FOUND -> notifyTripStatus("com.lorrorel.user.NO_PROVIDER_FOUND", status, tripId)
                            TRIP_CANCEL_BY_PROVIDER -> notifyTripStatus("com.lorrorel.user.TRIP_CANCEL_BY_PROVIDER", status, tripId)
                            CLIENT_APPROVED -> eventManager.notifyEvent(
                                event = "com.lorrorel.user.CLIENT_APPROVED",
                                data = bundleOf()
                            )
                            CLIENT_DECLINED -> eventManager.notifyEvent(
                                event = "com.lorrorel.user.CLIENT_DECLINE",
                                data = bundleOf()
                            )
                            // onMessageReceived runs off the main thread, so clearing the session
                            // is posted to the main looper.
                            LOG_OUT -> Handler(Looper.getMainLooper()).post {
								sessionManager.clearUserData()
                            }
                            WAITING_FOR_TIP -> {
                                notifyTripStatus("com.lorrorel.user.WAITING_FOR_TIP", status, tripId)
                            }
                            else -> {
                                // Unknown codes, and a null message, only signal that a new
                                // notification arrived.
                                eventManager.notifyEvent(event = "com.lorrorel.user.NEW_NOTIFICATION", data = bundleOf())
                            }
                        }
                    } else {
                        eventManager.notifyEvent(event = "com.lorrorel.user.GMONEY_PAYMENT", data = bundleOf("transaction_id" to pushData.payment?.id))
                    }
                }
            }

            val type = pushData?.type
            // This check runs after, and apart from, the dispatch above, so a money push can also
            // fire a deep-link or code event.
            if (LorrorelMoneyNotificationTypes.hasTypeMatched(type))
                eventManager.notifyEvent(
                    event = "com.lorrorel.user.ACTION_GMONEY_UPDATED",
                    data = bundleOf("type" to type))

            // update notification log id
            pushData?.notificationLogId?.let { notificationLogId->
                if (notificationLogId.isNotEmpty()) {
                    // The report fields are added to the map that sessionRequest returns, together
                    // with the session fields it already holds.
                    val reportParam = sessionManager.sessionRequest.apply {
                        put("push_id", pushData.pushId)
                        put("app_version", BuildConfig.VERSION_NAME)
                        put("device_type", "android")
                        put("notification_log_id", notificationLogId)
                        put("reception_channel", "FCM")
                    }

                    // update push notification log. Not tracked, so a report still in flight when
                    // the service is destroyed completes, or saves the id for a retry.
                    notificationApi
                        .updateNotificationLog(reportParam)
                        .map { p0 ->
                            if (p0.isSuccessful) Result.success(p0.body()) else Result.failure(HttpException(p0))
                        }
                        .subscribeOn(Schedulers.io())
                        .subscribe({ p0 ->
                            p0.onFailure { preferenceHelper.savedNotificationLog(
                                NotificationLog(notificationLogId)
                            ) }
                        }, {
                            preferenceHelper.savedNotificationLog(
                                NotificationLog(notificationLogId)
                            )
                        })
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token is only stored in preferences here; nothing in this method sends it to a
        // server.
        preferenceHelper.putDeviceToken(token)
    }
}
