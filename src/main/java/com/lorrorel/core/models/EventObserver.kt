/*
 * Observes EventMsg values and passes content to the callback only when getContentIfNotHandled
 * returns non-null.
 */
package com.lorrorel.core.models

import androidx.lifecycle.Observer

class EventObserver<T>(@JvmField val onEventUnhandledContent: (T) -> Unit) : Observer<EventMsg<out T>> {
    override fun onChanged(eventMsg: EventMsg<out T>) {
        eventMsg.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }

    }
}
