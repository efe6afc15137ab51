/*
 * Handles a hang-up broadcast by announcing a disconnect inside the app and removing the call
 * notification. A disconnect CallEvent goes out as a local broadcast. When the intent has a
 * call_id, an end event carrying its from, to and call_id is sent through the application first.
 */
package com.lorrorel.user.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import call.CallEvent
import com.lorrorel.user.utils.LorroRelApplication
import java.util.UUID

class HangUpCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // This event's callId is empty, so local listeners learn no call identity from it.
        val disconnectEvent = CallEvent(eventId = UUID.randomUUID().toString(), eventType = "CALL", callingStatus = "disconnect", callId = "")
        val intentBroadcast = Intent("com.lorrorel.user.CALL")
        intentBroadcast.putExtra("event", disconnectEvent)
        // A null or empty call_id skips the end event, and the cast below throws unless context is
        // LorroRelApplication.
        if (!TextUtils.isEmpty(intent.getStringExtra("call_id"))) {
            val eventId = UUID.randomUUID().toString()
            val to = intent.getStringExtra("to")
            val from = intent.getStringExtra("from")
            val callId = intent.getStringExtra("call_id")
            val event = CallEvent(eventId = eventId, eventType = "CALL", callingStatus = "end", from = from, to = to, callId = callId)
            (context as LorroRelApplication).sendCallEvent(event)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intentBroadcast)
        // Dismiss the ongoing call notification
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
        // Removes only a notification this app posted under this same id with no tag.
        notificationManager.cancel(178347)
    }
}
