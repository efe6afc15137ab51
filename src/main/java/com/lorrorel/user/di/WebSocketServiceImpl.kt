/*
 * Opens at most one WebSocket connection for the logged-in user, with the rider id and session
 * token in the URL. Connect, disconnect and the connection check all take one lock over the set of
 * subscriptions. The current URL sits in an atomic reference, so sendEvent reads it without the
 * lock. A connection error calls onDisconnect, which clears the URL and disposes every
 * subscription so that a later connectWebSocket can start again.
 */
package com.lorrorel.user.di

import android.content.Context

import com.google.gson.Gson
import com.lorrorel.core.SessionManager
import com.lorrorel.core.di.network.websocket.RxWebSocket
import com.lorrorel.core.di.network.websocket.WebSocketService
import com.lorrorel.core.extensions.buildLink
import com.lorrorel.user.utils.LorrorelApplication

import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebSocketServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val rxWebSocket: Lazy<RxWebSocket>,
    private val gson: Gson,
    private val sessionManager: SessionManager
) : WebSocketService {

    /**
     * Guards webSocketDisposables. Kotlin's synchronized is reentrant, so connectWebSocket can
     * call isConnected while holding it.
     */
    private val lock = Any()

    private val webSocketDisposables = hashSetOf<Disposable>()

    private val _websocketUrl = AtomicReference("")

    override val webSocketUrl: String
        get() = _websocketUrl.get()

    /**
     * Counts as connected while at least one subscription is not yet disposed.
     */
    override fun isConnected(): Boolean = synchronized(lock) {
        webSocketDisposables.isNotEmpty() && webSocketDisposables.any { !it.isDisposed }
    }

    /**
     * Clears the stored URL and disposes and drops all subscriptions, leaving isConnected false.
     */
    override fun onDisconnect() {
        synchronized(lock) {
            _websocketUrl.set("")
            // Dispose and clear any references for disposable objects
            webSocketDisposables.forEach {
                it.dispose()
            }
            webSocketDisposables.clear()
        }
    }

    /**
     * Does nothing unless the user is logged in and no live subscription exists, so repeated calls
     * do not open a second socket.
     */
    override fun connectWebSocket() = synchronized(lock) {
        with(sessionManager) {
            if (isUserLoggedIn && !isConnected()) {
                val webSocketURL = buildLink(
                    "https://app.rideshare.example/",
                    null,
                    listOf(
                        "rider_id" to currentLoggedInId,
                        "token" to currentSessionToken
                    )
                ).toString()

                // The URL is stored before subscribing, so webSocketUrl already returns it while
                // the connection opens.
                _websocketUrl.set(webSocketURL)

                // Connect to the WebSocket and drop the connection on error
                webSocketDisposables.add(
                    rxWebSocket.get().get(url = webSocketURL)
                        .subscribe(
                            context as LorrorelApplication
                        ) {
                            // Runs on error and resets all connection state under the lock.
                            onDisconnect()
                        }
                )
            }
        }
    }

    /**
     * Serializes the event with Gson and sends it to the URL stored most recently, without
     * checking isConnected.
     */
    override fun sendEvent(event: Any?) {
        val eventString = gson.toJson(event)
        rxWebSocket.get().send(webSocketUrl, eventString)
    }
}
