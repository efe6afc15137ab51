/*
 * Passes listener registration straight to the injected EventDispatcher and sends every event
 * through the main looper. One addEventListener form watches a single action; the other watches a
 * set and also reports which action fired.
 */
package com.lorrorel.user.di

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.lorrorel.core.events.EventDispatcher
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.events.addEventListener
import java.util.HashSet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventManagerImpl @Inject constructor(private val eventDispatcher: EventDispatcher): EventManager {

    // Custom event management
    override fun addEventListener(
        owner: LifecycleOwner?,
        action: String,
        onEventReceived: (bundle: Bundle) -> Unit
    ): EventListener {
        return eventDispatcher.addEventListener(owner, action, onEventReceived)
    }

    override fun addEventListener(
        owner: LifecycleOwner?,
        actions: HashSet<String>,
        onEventReceived: (action: String, bundle: Bundle) -> Unit
    ): EventListener {
        return eventDispatcher.addEventListener(owner, actions, onEventReceived)
    }

    /**
     * Posting makes delivery asynchronous even on the main thread: this returns before any
     * listener runs, listeners always run on the main thread, and they receive this same Bundle
     * object, so later changes to it are visible to them.
     */
    override fun notifyEvent(action: String, bundle: Bundle) {
        Handler(Looper.getMainLooper()).post {
            eventDispatcher.notifyEvent(action, bundle)
        }
    }
}
