/*
 * Stand-in for the TikTok Business SDK's event type (the SDK is not served here, and its ad
 * service is not rebuilt): an event is a name and its properties, built as the app builds them.
 */
package com.tiktok.appevents.base

class TTBaseEvent private constructor(val eventName: String, val properties: Map<String, Any?>) {

    class Builder internal constructor(private val eventName: String) {
        private val properties = LinkedHashMap<String, Any?>()

        fun addProperty(key: String, value: Any?): Builder = apply { properties[key] = value }

        fun build(): TTBaseEvent = TTBaseEvent(eventName, properties.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder(eventName: String): Builder = Builder(eventName)
    }
}
