/*
 * Passes listener registration straight to the injected EventDispatcher and routes notifications
 * through it on the main thread.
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
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventManagerImp @Inject constructor(val eventDispatcher: EventDispatcher) : EventManager {

    override fun addEventListener(owner: LifecycleOwner?, action: String, onEventReceived: (Bundle) -> Unit): EventListener {
        return eventDispatcher.addEventListener(owner, action, onEventReceived)
    }

    override fun notifyEvent(action: String, bundle: Bundle) {
        // Posting to the main looper makes listeners run on the main thread whichever thread calls
        // this, and the call returns before they run.
        Handler(Looper.getMainLooper()).post {
            eventDispatcher.notifyEvent(action, bundle)
        }
    }


    override fun addEventListener(owner: LifecycleOwner?, actions: HashSet<String>, onEventReceived: (String, Bundle) -> Unit): EventListener {
        return eventDispatcher.addEventListener(owner, actions, onEventReceived)
    }
}
