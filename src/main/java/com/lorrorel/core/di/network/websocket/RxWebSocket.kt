package com.lorrorel.core.di.network.websocket

import com.lorrorel.core.models.RemoteConfig
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.BackpressureStrategy
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's websocket as a stream of text messages per URL. A failed connection is tried again with the
 * remote config's retry count, timer and exponential backoff before the error reaches the subscriber;
 * disposing closes the socket.
 */
@Singleton
class RxWebSocket @Inject constructor(private val remoteConfig: RemoteConfig) {
    private val client = OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build()
    private val sockets = ConcurrentHashMap<String, WebSocket>()

    fun get(url: String): Flowable<String> = Flowable.create<String>({ emitter ->
        val socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) = emitter.onNext(text)

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = emitter.onComplete()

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
    }, BackpressureStrategy.BUFFER).retryWhen { errors ->
        errors.zipWith(Flowable.range(1, remoteConfig.getAppRetryMax() + 1)) { error, attempt -> error to attempt }
            .flatMap { (error, attempt) ->
                if (attempt > remoteConfig.getAppRetryMax()) Flowable.error(error)
                else Flowable.timer((remoteConfig.getAppRetryTimer() * Math.pow(remoteConfig.getAppExponentialBackoff(), attempt - 1.0)).toLong(), TimeUnit.SECONDS)
            }
    }

    /** Sends the text on the socket open for the URL; false when there is none. */
    fun send(url: String?, text: String): Boolean = url?.let { sockets[it] }?.send(text) ?: false
}
