/*
 * Persists a property in a SavedStateHandle under a fixed key and never returns null: a missing or
 * null entry yields the default. When the default is a mutable map, list or set, each read merges
 * any restored contents into that default instance, stores the instance back under the key and
 * returns it. As a result, every read of such a property yields the same collection object.
 */
package com.lorrorel.transport.selectAddress

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class SavedStateNonNullDelegate<T : Any>(
    private val handle: SavedStateHandle,
    private val key: String,
    private val defaultValue: T,
) : ReadWriteProperty<Any?, T> {

    /**
     * A missing key is first written with the default, so later reads take the restored branch
     * below.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        if (!handle.contains(key)) {
            setValue(thisRef, property, defaultValue)
            defaultValue
        } else {
            // Example: the default is an empty LinkedHashMap and the handle restored {a=1}. The
            // entry is copied into the default, the key is rewritten with the default itself, and
            // that map is returned.
            if (defaultValue is MutableMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val prevMap = handle.get<Map<Any, Any>>(key).orEmpty()

                // Assign values from the restored map
                @Suppress("UNCHECKED_CAST")
                val emptyMap = defaultValue as MutableMap<Any, Any>

                if (prevMap.isNotEmpty()) {
                    emptyMap.putAll(prevMap)
                }

                // Save as one object
                @Suppress("UNCHECKED_CAST")
                handle.remove<Map<Any, Any>?>(key)

                setValue(thisRef, property, emptyMap as T)

                defaultValue
            } else if (defaultValue is MutableList<*>) {
                @Suppress("UNCHECKED_CAST")
                val prevList = handle.get<List<Any>>(key).orEmpty()

                // Assign values from the restored list
                @Suppress("UNCHECKED_CAST")
                val emptyList = defaultValue as MutableList<Any>

                // After the first read the stored list can be the default instance itself. The
                // identity check keeps that list from being appended to itself, which would double
                // every entry on each read.
                if (prevList.isNotEmpty() && prevList !== emptyList) {
                    emptyList.addAll(prevList)
                }

                // Save as one object
                @Suppress("UNCHECKED_CAST")
                handle.remove<List<Any>?>(key)

                setValue(thisRef, property, emptyList as T)

                defaultValue
            } else if (defaultValue is MutableSet<*>) {
                @Suppress("UNCHECKED_CAST")
                val prevSet = handle.get<Set<Any>>(key).orEmpty()

                // Assign values from the restored set
                @Suppress("UNCHECKED_CAST")
                val emptyList = defaultValue as MutableSet<Any>

                if (prevSet.isNotEmpty()) {
                    emptyList.addAll(prevSet)
                }

                // Save as one object
                @Suppress("UNCHECKED_CAST")
                handle.remove<Set<Any>?>(key)

                setValue(thisRef, property, emptyList as T)

                defaultValue
            } else {
                // A stored null also falls back to the default, which is then written back.
                val value = handle.get<T?>(key) ?: defaultValue
                setValue(thisRef, property, value)
                value
            }
        }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        handle.set(key, value)
    }
}
