package com.lorrorel.core.events

import android.os.Bundle
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton

/**
 *
 * It helps us manage the system events from 3D party or us.
 * Helps to manage the events for system such KeyboardStateEvent, BackPressEvent, NetworkEvent etc
 * It can be used only on the main thread.
 */
@Singleton
class EventDispatcher @Inject constructor() {
    /**
     * ArrayDeque is not thread-safe, so every access has to stay on the main thread.
     */
    private val onEventListeners = ArrayDeque<EventListener>()

    @MainThread
    internal fun addCancellableCallback(eventListener: EventListener): Cancellable {
        // onEventListeners accessed only from the main thread
        // to remove this limitation either synchronize on a dedicated object
        // or implement callback list as CopyOnWriteArrayList for usages from bg threads
        onEventListeners.add(eventListener)
        // The listener keeps this handle so that its remove() can unregister it later.
        val cancellable = OnEventCancellable(eventListener)
        eventListener.addCancellable(cancellable)
        return cancellable
    }

    /**
     * Add an [EventListener] to the event dispatcher.
     */
    @MainThread
    fun addEventListener(eventListener: EventListener) {
        addCancellableCallback(eventListener)
    }


    /**
     * Notify any listeners for this action.
     */
    @MainThread
    fun notifyEvent(action: String, bundle: Bundle) {
        // filter copies the matches into a new list, so a listener cancelled inside a callback
        // does not disturb the loop.
        val currentListeners = onEventListeners
            .filter { it.actions.contains(action) }

        currentListeners.forEach {
            it.onEventReceived(action, bundle)
        }
    }

    @MainThread
    fun addEventListener(owner: LifecycleOwner, eventListener: EventListener) {
        val lifecycle = owner.lifecycle
        // A destroyed owner would never start again, so the listener is not registered at all.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

        // Registration waits for ON_START. addObserver replays the events up to the current state,
        // so an owner that has already started registers immediately.
        eventListener.addCancellable(LifecycleOnEventCancellable(lifecycle, eventListener))
    }

    inner class OnEventCancellable(private val eventListener: EventListener) : Cancellable {
        override fun cancel() {
            onEventListeners.remove(eventListener)
            eventListener.removeCancellable(this)
        }
    }

    inner class LifecycleOnEventCancellable(
        private val lifecycle: Lifecycle,
        private val eventListener: EventListener
    )
        : LifecycleEventObserver, Cancellable {

        private var currentCancellable: Cancellable? = null

        init {
            lifecycle.addObserver(this)
        }

        override fun cancel() {
            lifecycle.removeObserver(this)
            eventListener.removeCancellable(this)
            currentCancellable?.cancel()
            currentCancellable = null
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_START) {
                // Every start adds a fresh registration; the matching stop removes it.
                currentCancellable = addCancellableCallback(eventListener)
            } else if (event == Lifecycle.Event.ON_STOP) {
                // A repeated cancel is harmless: removing an absent listener does nothing.
                currentCancellable?.cancel()
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                cancel()
            }
        }

    }

}

/**
 * Without an owner, the listener stays active until remove(). With an owner, it is active only
 * between start and stop.
 */
inline fun EventDispatcher.addEventListener(
    owner: LifecycleOwner? = null,
    actions: HashSet<String>,
    crossinline onEventReceived: (String, Bundle) -> Unit
): EventListener {
    val eventListener = object : EventListener(actions) {
        override fun onEventReceived(action: String, bundle: Bundle) {
            onEventReceived.invoke(action, bundle)
        }
    }
    if (owner != null) {
        addEventListener(owner, eventListener)
    } else {
        addEventListener(eventListener)
    }
    return eventListener
}


/**
 * A single action is wrapped in a one-element set, and the action name is dropped from the
 * callback.
 */
inline fun EventDispatcher.addEventListener(
    owner: LifecycleOwner? = null,
    action: String,
    crossinline onEventReceived: (bundle: Bundle) -> Unit
) = addEventListener(
    owner,
    hashSetOf(action),
) { _, bundle -> onEventReceived.invoke(bundle) }
