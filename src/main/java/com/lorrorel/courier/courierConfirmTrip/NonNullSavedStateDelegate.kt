/*
 * Backs a non-null property with a SavedStateHandle entry, falling back to a default and writing
 * every read back into the handle. For Map, List and Set defaults, stored contents are merged into
 * the default instance instead of replacing it.
 */
package com.lorrorel.courier.courierConfirmTrip

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class NonNullSavedStateDelegate<T : Any>(
    private val handle: SavedStateHandle,
    private val key: String,
    private val defaultValue: T,
) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        var savedValue = defaultValue
        if (handle.contains(key)) {
            val valueClass = defaultValue::class.javaObjectType
            when {
                // Stored entries are added into the default instance itself, the key is removed,
                // and the default is stored back. The default must be mutable, and it keeps what
                // it gathers. For example, an empty list default with [a, b] stored returns the
                // default, now holding [a, b].
                Map::class.java.isAssignableFrom(valueClass) -> {
                    (handle.get<Map<Any?, Any?>>(key) as? Map<Any?, Any?>)?.let {
                        (savedValue as MutableMap<Any?, Any?>).putAll(it)
                    }
                    handle.remove<T>(key)
                    setValue(this, property, savedValue)
                }
                List::class.java.isAssignableFrom(valueClass) -> {
                    (handle.get<List<Any?>>(key) as? List<Any?>)?.takeIf { it !== savedValue }?.let {
                        (savedValue as MutableList<Any?>).addAll(it)
                    }
                    handle.remove<T>(key)
                    setValue(this, property, savedValue)
                }
                Set::class.java.isAssignableFrom(valueClass) -> {
                    (handle.get<Set<Any?>>(key) as? Set<Any?>)?.let {
                        (savedValue as MutableSet<Any?>).addAll(it)
                    }
                    handle.remove<T>(key)
                    setValue(this, property, savedValue)
                }
                else -> {
                    // Any other type takes the stored value, or the default when the stored value
                    // is null.
                    savedValue = handle.get<T>(key) ?: defaultValue
                    setValue(this, property, savedValue)
                }
            }
        } else {
            // An absent key gets the default written, so later reads find it.
            setValue(this, property, savedValue)
        }
        return savedValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        handle[key] = value
    }
}
