/*
 * Property delegate that keeps a non-null value in a SavedStateHandle and reads a default when the
 * key is absent. On every read it writes the value back, so after the first read the key always
 * holds a value.
 */
package com.lorrorel.user.viewmodel

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NonNullSavedStateDelegate<T : Any>(
    private val handle: SavedStateHandle,
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any?, T> {

    /**
     * For Map, List and Set defaults, the stored entries are copied into the default instance
     * itself. The key is removed and then set to that instance. Any other type returns the stored
     * value, or the default when the stored value is null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return when {
            key in handle -> {
                val value: T = when {
                    // Map
                    Map::class.java.isAssignableFrom(defaultValue::class.java) -> (defaultValue as MutableMap<Any, Any>)
                        .also { map ->
                            handle.get<Map<Any, Any>?>(key)?.let { map.putAll(it) }
                            handle.remove<Any>(key)
                        } as T

                    // List
                    List::class.java.isAssignableFrom(defaultValue::class.java) -> (defaultValue as MutableList<Any>)
                        .also { list ->
                            handle.get<List<Any>?>(key)?.let { list.addAll(it) }
                            handle.remove<Any>(key)
                        } as T

                    // Set
                    Set::class.java.isAssignableFrom(defaultValue::class.java) -> (defaultValue as MutableSet<Any>)
                        .also { set ->
                            handle.get<Set<Any>?>(key)?.let { set.addAll(it) }
                            handle.remove<Any>(key)
                        } as T

                    // Primitive
                    else -> handle.get(key) ?: defaultValue
                }

                setValue(key, property, value)
                value
            }
            else -> {
                // An absent key gets the default stored, so later reads take the branch above.
                setValue(key, property, defaultValue)
                defaultValue
            }
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        handle[key] = value
    }
}
