/*
 * Base listener that is filtered by its actions set and tracks the Cancellables linking it to
 * EventDispatcher. remove() cancels each one, which unregisters the listener.
 */
package com.lorrorel.core.events

import android.os.Bundle
import androidx.annotation.MainThread
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Event listener type with few implementations
 * used by [EventDispatcher.addEventListener]
 */

abstract class EventListener(val actions: HashSet<String>) {
    /**
     * Copy-on-write because each cancel() calls removeCancellable while remove() is still looping,
     * and a plain list would throw ConcurrentModificationException.
     */
    private val cancellables = CopyOnWriteArrayList<Cancellable>()

    abstract fun onEventReceived(action: String, bundle: Bundle)

    @JvmName("addCancellable")
    fun addCancellable(cancellable: Cancellable) {
        cancellables.add(cancellable)
    }

    @JvmName("removeCancellable")
    fun removeCancellable(cancellable: Cancellable) {
        cancellables.remove(cancellable)
    }

    @MainThread
    fun remove() {
        for (cancellable in cancellables) {
            cancellable.cancel()
        }
    }

}
