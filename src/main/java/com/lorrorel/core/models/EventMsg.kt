package com.lorrorel.core.models

/**
 * A value posted through LiveData that is meant to be handled once (a navigation, a snack bar);
 * [peekContent] reads it without handling it.
 */
open class EventMsg<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
