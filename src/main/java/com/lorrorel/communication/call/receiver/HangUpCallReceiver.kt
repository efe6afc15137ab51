/*
 * Hangs up a call when this broadcast arrives. If the intent carries a call_id, it sends an "end"
 * CallEvent over the WebSocket, connecting first when needed. It then always dispatches a local
 * "disconnect" event through EventManager and cancels the call notification.
 */
package com.lorrorel.communication.call.receiver

import android.content.BroadcastReceiver
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.lorrorel.core.di.network.websocket.WebSocketService
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.models.websocketEvent.callEvent.CallEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class HangUpCallReceiver : Hilt_HangUpCallReceiver() {

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var webSocketService: WebSocketService

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base injects eventManager and webSocketService here, so this call
        // must come before either field is used.
        super.onReceive(context, intent)

        // Carries an empty callId and no to or from, and is dispatched whether or not an end event
        // was sent.
        val disconnectEvent = CallEvent(
            id = UUID.randomUUID().toString(),
            event = "CALL",
            action = "disconnect",
            callId = ""
        )


        // Without a call_id only the local disconnect and the notification cancel happen. Nothing
        // is sent to the server.
        if (!TextUtils.isEmpty(intent.getStringExtra("call_id"))) {
            val messageId = UUID.randomUUID().toString()
            val toUid = intent.getStringExtra("to")
            val fromUid = intent.getStringExtra("from")
            val callId = intent.getStringExtra("call_id")

            val endEvent = CallEvent(
                id = messageId,
                event = "CALL",
                action = "end",
                to = toUid,
                from = fromUid,
                callId = callId
            )

            if (webSocketService.isConnected()) {
                webSocketService.sendEvent(endEvent)
            } else {
                // When the socket is not connected, it connects and then waits a fixed 1,000 ms on
                // the main looper before sending the end event and calling onDisconnect.
                webSocketService.connectWebSocket()

                Handler(Looper.getMainLooper()).postDelayed({
                    webSocketService.sendEvent(endEvent)
                    webSocketService.onDisconnect()
                }, 1_000L)
            }
        }

        eventManager.notifyEvent("com.lorrorel.user.CALL", bundleOf("event" to disconnectEvent))
        // The !! throws if the NotificationManager service cannot be obtained.
        ContextCompat.getSystemService(context, NotificationManager::class.java)!!.cancel(178_347)

    }
}
