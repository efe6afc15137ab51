/*
 * Exposes a SavedStateHandle entry as a non-null delegated property. Reads return the stored value
 * or defaultValue, and writes go straight to the handle under the fixed key. Every read also
 * writes the returned value back, so after the first access the key is always present in the
 * handle.
 */
package com.lorrorel.money.presentation.paymentReference

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class NonNullStateHandleDelegate<T : Any>(
    val handle: SavedStateHandle,
    val key: String,
    val defaultValue: T,
) :
    ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // With no entry yet, the default is stored and returned. For example, a Boolean delegate
        // with default false makes its first read store false.
        return if (handle.contains(key)) {
            when {
                // Stored collections are merged into the default instance, which is then stored back
                Map::class.java.isAssignableFrom(Boolean::class.javaObjectType) -> {
                    handle.get<Map<out Any?, *>>(key)?.let { (defaultValue as MutableMap<Any?, Any?>).putAll(it) }
                    handle.remove<Boolean>(key)
                    setValue(key, property, defaultValue)
                    defaultValue
                }
                List::class.java.isAssignableFrom(Boolean::class.javaObjectType) -> {
                    handle.get<List<*>>(key)?.let { (defaultValue as MutableList<Any?>).addAll(it) }
                    handle.remove<Boolean>(key)
                    setValue(key, property, defaultValue)
                    defaultValue
                }
                Set::class.java.isAssignableFrom(Boolean::class.javaObjectType) -> {
                    handle.get<Set<*>>(key)?.let { (defaultValue as MutableSet<Any?>).addAll(it) }
                    handle.remove<Boolean>(key)
                    setValue(key, property, defaultValue)
                    defaultValue
                }
                else -> {
                    (handle.get<T>(key) ?: defaultValue).also {
                        // A stored null is replaced by defaultValue, and that replacement is what
                        // gets written back.
                        setValue(key, property, it)
                    }
                }
            }
        } else {
            setValue(key, property, defaultValue)
            defaultValue
        }
    }

    /**
     * Uses the constructor key rather than the property name, so properties given the same key
     * share one entry.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        handle[key] = value
    }
}
