/*
 * Keeps a LinkedHashMap of kiosk addresses in a SavedStateHandle entry and hands out one map
 * instance, defaultValue, to the delegated property. On first read with no entry, it stores
 * defaultValue under the key and returns it. On later reads, any stored entries are copied into
 * defaultValue, the entry is dropped and then re-set to defaultValue. Every read writes the key
 * again, so callers always get the same map and can change it in place.
 */
package com.lorrorel.money.presentation.kiosk

import androidx.lifecycle.SavedStateHandle

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DeliveryAddressesDelegate(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    private val defaultValue: LinkedHashMap<String, KioskAddress>,
) : ReadWriteProperty<Any, LinkedHashMap<String, KioskAddress>> {

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>,
    ): LinkedHashMap<String, KioskAddress> {
        // No saved entry yet, as on a fresh handle: defaultValue becomes the stored value.
        if (!savedStateHandle.contains(key)) {
            return defaultValue.also { setValue(thisRef, property, it) }
        }
        // Because defaultValue is typed as LinkedHashMap, the Map branch is the one taken.
        return when (defaultValue) {
            is Map<*, *> -> {
                (savedStateHandle.get<Map<String, KioskAddress>>(key))?.also {
                    (defaultValue as MutableMap<String, KioskAddress>).putAll(it)
                }
                // putAll merges and never clears. For example, a stored {a→X} merged into an empty
                // defaultValue gives {a→X}, and the key is then set to that same instance.
                savedStateHandle.remove<Any>(key)
                defaultValue.also { setValue(thisRef, property, it) }
            }

            is List<*> -> {
                savedStateHandle.get<List<Any?>>(key)?.also {
                    (defaultValue as MutableList<Any?>).addAll(it)
                }
                savedStateHandle.remove<Any>(key)
                defaultValue.also { setValue(thisRef, property, it) }
            }

            is Set<*> -> {
                savedStateHandle.get<Set<Any?>>(key)?.also {
                    (defaultValue as MutableSet<Any?>).addAll(it)
                }
                savedStateHandle.remove<Any>(key)
                defaultValue.also { setValue(thisRef, property, it) }
            }

            else -> {
                (savedStateHandle.get<LinkedHashMap<String, KioskAddress>>(key) ?: defaultValue)
                    .also { setValue(thisRef, property, it) }
            }
        }
    }

    /**
     * Writes replace the whole entry under the key, so the next read's merge starts from this
     * value.
     */
    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: LinkedHashMap<String, KioskAddress>,
    ) = savedStateHandle.set(key, value)
}
