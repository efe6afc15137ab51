package com.lorrorel.core.events

/** Allows to cancel the [EventListener] */
interface Cancellable {
    /**
     * EventListener.remove() calls this while iterating; implementations detach themselves from
     * the listener.
     */
    fun cancel()
}
