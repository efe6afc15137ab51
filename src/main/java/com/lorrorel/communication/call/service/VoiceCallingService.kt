package com.lorrorel.communication.call.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.lorrorel.communication.R
import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.core.di.network.websocket.WebSocketService
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.models.websocketEvent.callEvent.CallAction
import com.lorrorel.core.models.websocketEvent.callEvent.CallEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

/**
 * Holds one in-app voice call in the foreground: who is called, whether this side started it and whether it is
 * answered. The call's signalling goes through the app's websocket as CALL events (start, answer, disconnect), and
 * the other side's events come back through the app's "com.lorrorel.user.CALL" event; VoiceActivity binds to it and
 * gets them through [CallBack]. The media is not set up here: WebRTC's native engine can't load on the JVM, so the
 * call carries no audio.
 */
@AndroidEntryPoint(Service::class)
class VoiceCallingService : Hilt_VoiceCallingService() {

    interface CallBack {
        fun showAcceptCallUI()
        fun onBusy()
        fun onCallEnd()
        fun onTick(time: Long)
        fun onCallDisconnected()
        fun onAnswer()
        fun onCallInitiatorResponse(callEvent: CallEvent)
        fun onAudioModeInCommunication()
        fun onReConnecting()
    }

    inner class LocalBinder : Binder() {
        val service: VoiceCallingService get() = this@VoiceCallingService
    }

    @Inject
    lateinit var webSocketService: WebSocketService

    @Inject
    lateinit var eventManager: EventManager

    private val binder = LocalBinder()
    private val handler = Handler(Looper.getMainLooper())
    private var callBack: CallBack? = null
    private var eventListener: EventListener? = null
    private var seconds = 0L
    private var fromId: String? = null
    private var callId: String? = null
    var initiator = false
    var isStarted = false
    var name: String? = null
    var image: String? = null
    var rating: String? = null
    var toId: String? = null
    var tripId: String? = null

    /** Counts the answered call's seconds for the call screen. */
    private val ticker = object : Runnable {
        override fun run() {
            callBack?.onTick(++seconds)
            handler.postDelayed(this, 1_000L)
        }
    }

    override fun onCreate() {
        super.onCreate()
        startForeground(NOTIFICATION_ID, notification())
        eventListener = eventManager.addEventListener(action = "com.lorrorel.user.CALL") { bundle ->
            bundle.getParcelable<CallEvent>("event")?.let { onCallEvent(it) }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.hasExtra("to")) {
            fromId = intent.getStringExtra("from")
            toId = intent.getStringExtra("to")
            name = intent.getStringExtra("first_name")
            image = intent.getStringExtra("pictureData")
            rating = intent.getStringExtra("rating")
            tripId = intent.getStringExtra("trip_id")
            initiator = intent.getBooleanExtra("is_initiator", false)
            // The side that starts the call names it; the other side gets its id in the start event.
            callId = intent.getStringExtra("call_id") ?: UUID.randomUUID().toString()
            if (initiator) send(CallAction.START)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = binder

    private fun onCallEvent(event: CallEvent) {
        // The local disconnect of HangUpCallReceiver has no call id; other calls' events are not this one's.
        if (!event.callId.isNullOrEmpty() && event.callId != callId) return
        when (event.action) {
            CallAction.START -> if (initiator) callBack?.onCallInitiatorResponse(event)
            CallAction.ANSWER -> if (!isStarted) startCall()
            CallAction.BUSY -> callBack?.onBusy()
            CallAction.DISCONNECT -> callBack?.onCallDisconnected()
            CallAction.END -> callBack?.onCallEnd()
        }
    }

    fun answer() {
        if (isStarted) return
        send(CallAction.ANSWER)
        startCall()
    }

    private fun startCall() {
        isStarted = true
        callBack?.onAudioModeInCommunication()
        callBack?.onAnswer()
        handler.postDelayed(ticker, 1_000L)
    }

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    fun removeCallBack() {
        callBack = null
    }

    fun sendDisconnectEvent() = send(CallAction.DISCONNECT)

    private fun send(action: String) {
        webSocketService.sendEvent(
            CallEvent(UUID.randomUUID().toString(), "CALL", action, fromId, toId, callId, tripId)
        )
    }

    private fun notification() = run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.notification_call_is_ongoing), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // The notification brings back the call screen, which then only binds to this service.
        val intent = Intent(this, VoiceActivity::class.java).putExtra("is_from_notification", true)
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_call_person)
            .setContentTitle(getString(R.string.notification_call_is_ongoing))
            .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            .setOngoing(true)
            .build()
    }

    override fun onDestroy() {
        handler.removeCallbacks(ticker)
        eventListener?.remove()
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "voice_call"
        private const val NOTIFICATION_ID = 7002
    }
}
