package com.lorrorel.core.di.network.websocket

/**
 * Contract only; how the connection is made and how events are encoded is left to implementations.
 */
interface WebSocketService {

    /**
     * @return the url required to connect to the websocket
     */
    val webSocketUrl: String

    /**
     * Connect to the websocket.
     */
    fun connectWebSocket()

    /**
     * Disconnect from the websocket
     */
    fun onDisconnect()

    /**
     * Check if the socket is still connected
     */
    fun isConnected(): Boolean

    /**
     * Send an event to backend.
     */
    fun sendEvent(event: Any?)

}
