/*
 * Gives a property that reads and writes one SavedStateHandle key and never returns null. When the
 * key is missing, the default is stored and returned. For map, list and set defaults, saved
 * entries are copied into the default object, which is then written back, so every read returns
 * that same mutable instance. Any other type returns the saved value, or the default when it is
 * null.
 */
package com.lorrorel.money.presentation.transactionSummary

import androidx.lifecycle.SavedStateHandle

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property backed by a [SavedStateHandle] entry that falls back to [defaultValue].
 * Map, list and set defaults are filled with the saved entries and stored back in place.
 */
class SavedStateNonNullDelegate<T : Any>(
    private val handle: SavedStateHandle,
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any, T> {
    @Suppress("UNCHECKED_CAST")
    override operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        // On first access the default is written, so later reads find the key and take the
        // branches below.
        if (!handle.contains(key)) {
            setValue(thisRef, property, defaultValue)
            return defaultValue
        }
        if (Map::class.java.isAssignableFrom(defaultValue.javaClass)) {
            val valueFromHandle = handle.get<Map<Any?, Any?>>(key)

            if (valueFromHandle != null)
                (defaultValue as MutableMap<Any?, Any?>).putAll(valueFromHandle)

            // The old entry is dropped and the default object is stored in its place, so the
            // handle ends up holding the same instance that callers mutate.
            handle.remove<Any>(key)
            setValue(thisRef, property, defaultValue)
            return defaultValue
        }
        if (List::class.java.isAssignableFrom(defaultValue.javaClass)) {
            val valueFromHandle = handle.get<List<Any?>>(key)

            // After the first read the handle holds the default list itself, and adding a list to
            // itself would double it on each read, e.g. [a, b] becoming [a, b, a, b]. The identity
            // check prevents this.
            if (valueFromHandle != null && valueFromHandle !== defaultValue)
                (defaultValue as MutableList<Any?>).addAll(valueFromHandle)

            handle.remove<Any>(key)
            setValue(thisRef, property, defaultValue)
            return defaultValue
        }
        if (Set::class.java.isAssignableFrom(defaultValue.javaClass)) {
            val valueFromHandle = handle.get<Set<Any?>>(key)

            if (valueFromHandle != null )
                (defaultValue as MutableSet<Any?>).addAll(valueFromHandle)

            handle.remove<Any>(key)
            setValue(thisRef, property, defaultValue)
            return defaultValue
        }

        // A null saved value falls back to the default, and the chosen value is written back.
        val value = handle.get<T>(key) ?: defaultValue
        setValue(thisRef, property, value)
        return value
    }

    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        handle[key] = value
    }
}
