/*
 * Maps a non-null property onto a SavedStateHandle entry and falls back to the default when
 * nothing is stored. Every read writes its result back, so after the first read the key is always
 * present. When the default is a Map, List or Set, the stored contents are merged into that
 * default instance, which then replaces the stored entry. The default object therefore grows
 * across reads and is shared with the handle. Other types return the stored value, or the default
 * when it is null.
 */
package com.lorrorel.intercity.presentation.tripsummary

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate backed by a [SavedStateHandle] entry that falls back to a default value.
 * Stored collections are merged into the default collection.
 */
@Suppress("UNCHECKED_CAST")
class NonNullSavedStateDelegate<T : Any>(
    private val handle: SavedStateHandle,
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (key in handle) {
            if (Map::class.java.isAssignableFrom(defaultValue.javaClass)) {
                val map: Map<Any, Any>? = handle[key]
                if (map != null) {
                    (defaultValue as MutableMap<Any, Any>).putAll(map)
                }
                // Removing before setValue replaces the stored map with the default instance,
                // which now holds the merged entries.
                handle.remove<Any?>(key)
                setValue(thisRef, property, defaultValue)
                return defaultValue
            } else if (List::class.java.isAssignableFrom(defaultValue.javaClass)) {
                val list: List<Any>? = handle[key]
                // The identity check stops the list being added to itself on later reads. For
                // example, with an empty default and stored [a], the first read stores and returns
                // the default as [a]; the next read finds that same instance, skips the add, and
                // still returns [a].
                if (list != null && list !== defaultValue) {
                    (defaultValue as MutableList<Any>).addAll(list)
                }
                handle.remove<Any?>(key)
                setValue(thisRef, property, defaultValue)
                return defaultValue
            } else if (Set::class.java.isAssignableFrom(defaultValue.javaClass)) {
                val set: Set<Any>? = handle[key]
                if (set != null) {
                    (defaultValue as MutableSet<Any>).addAll(set)
                }
                handle.remove<Any?>(key)
                setValue(thisRef, property, defaultValue)
                return defaultValue
            }

            // For non-collection types, a stored null is replaced by the default, which is written
            // back as well.
            val value: T? = handle[key]
            setValue(thisRef, property, value ?: defaultValue)
            return value ?: defaultValue
        }
        setValue(thisRef, property, defaultValue)
        return defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        handle[key] = value
    }
}
