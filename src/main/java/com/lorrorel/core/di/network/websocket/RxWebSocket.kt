package com.lorrorel.core.di.network.websocket

import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The backend's websocket as an Observable of its text messages: one connection per URL while subscribed, closed
 * when the subscription is disposed; a failure ends the stream with its error.
 */
@Singleton
class RxWebSocket @Inject constructor() {
    private val client = OkHttpClient()
    private val sockets = ConcurrentHashMap<String, WebSocket>()

    fun get(url: String): Observable<String> = Observable.create { emitter ->
        val socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) = emitter.onNext(text)

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                sockets.remove(url, webSocket)
                emitter.onComplete()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                sockets.remove(url, webSocket)
                emitter.tryOnError(t)
            }
        })
        sockets[url] = socket
        emitter.setCancellable {
            sockets.remove(url, socket)
            socket.close(1000, null)
        }
    }

    /** Sends on the open connection to [url]; false when there is none. */
    fun send(url: String, message: String): Boolean = sockets[url]?.send(message) ?: false
}
