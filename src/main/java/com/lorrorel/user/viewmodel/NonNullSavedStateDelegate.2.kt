package com.lorrorel.user.viewmodel

import androidx.lifecycle.SavedStateHandle

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Map, List or Set default must be mutable, because saved entries are copied into it and a
 * read-only one throws on write.
 */
class NonNullSavedStateDelegate(
    private val handle: SavedStateHandle,
    private val key: String,
    private val default: Any): ReadWriteProperty<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): Any {
        if (handle.contains(key)) {
            when {
                // Handle when the default value is a Map
                Map::class.java.isAssignableFrom(default::class.java) -> {
                    // Retrieve the Map from the handle and copy it into the default value
                    handle.get<Map<Any, Any>>(key)?.let { savedMap ->
                        (default as MutableMap<Any, Any>).putAll(savedMap)
                    }
                    // The saved entry is replaced by the default instance itself, so the handle
                    // and the caller hold the same object. E.g. default empty list, saved [a, b]:
                    // both now see [a, b].
                    handle.remove<Any>(key)
                    setValue(thisRef, property, default)
                    return default
                }

                // Handle when the default value is a List
                List::class.java.isAssignableFrom(default::class.java) -> {
                    // Retrieve the List from the handle and update the default value
                    handle.get<List<Any>>(key)?.let { savedList ->
                        (default as MutableList<Any?>).addAll(savedList)
                    }
                    handle.remove<Any>(key)
                    setValue(thisRef, property, default)
                    return default
                }

                // Handle when the default value is a Set
                Set::class.java.isAssignableFrom(default::class.java) -> {
                    // Retrieve the Set from the handle and update the default value
                    handle.get<Set<Any>>(key)?.let { savedSet ->
                        (default as MutableSet<Any?>).addAll(savedSet)
                    }
                    handle.remove<Any>(key)
                    setValue(thisRef, property, default)
                    return default
                }

                // For other types, retrieve the value from the handle
                // If not present, use the default value
                else -> {
                    // A key that is present but holds null falls back to the default.
                    val value = handle.get<Any>(key) ?: default
                    setValue(thisRef, property, value)
                    return value
                }
            }
        }
        // If the handle doesn't contain the key, set the default value in the handle
        setValue(thisRef, property, default)
        return default
    }

    // Set the value in the handle for the given key
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any) {
        handle[key] = value
    }
}
