package com.lorrorel.core.events

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner

/**
 * Contract for registering listeners for one action or a set, optionally bound to a
 * LifecycleOwner, and for sending a Bundle to the listeners that match an action.
 */
interface EventManager {

    fun addEventListener(
        owner: LifecycleOwner? = null,
        action: String,
        onEventReceived: (bundle: Bundle) -> Unit
    ): EventListener


    fun addEventListener(
        owner: LifecycleOwner? = null,
        actions: HashSet<String>,
        onEventReceived: (String, Bundle) -> Unit
    ): EventListener

    fun notifyEvent(event: String, data: Bundle)
}
