package com.lorrorel.user.viewmodel

import androidx.lifecycle.SavedStateHandle

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate backed by a SavedStateHandle entry. Every read writes a value back, so the key
 * exists after the first read.
 */
class NonNullSavedStateDelegate<T : Any>(
    private val handle: SavedStateHandle,
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any, T> {
    /**
     * A stored value of another type fails only where the result is used, as a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (handle.contains(key)) {
            // collections are merged into the default instance and the stored entry is dropped
            if (defaultValue is MutableMap<*, *>) {
                handle.get<Map<*, *>>(key)?.let { (defaultValue as MutableMap<Any?, Any?>).putAll(it) }
                handle.remove<T>(key)
                setValue(thisRef, property, defaultValue)
            } else if (defaultValue is MutableList<*>) {
                handle.get<List<*>>(key)?.let { (defaultValue as MutableList<Any?>).addAll(it) }
                handle.remove<T>(key)
                setValue(thisRef, property, defaultValue)
            } else if (defaultValue is MutableSet<*>) {
                handle.get<Set<*>>(key)?.let { (defaultValue as MutableSet<Any?>).addAll(it) }
                handle.remove<T>(key)
                setValue(thisRef, property, defaultValue)
            } else {
                // A stored null falls back to the default.
                val value = handle.get<T>(key) ?: defaultValue
                setValue(thisRef, property, value)
                return value
            }
        } else {
            setValue(thisRef, property, defaultValue)
        }

        return defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        handle.set(key, value)
    }
}
