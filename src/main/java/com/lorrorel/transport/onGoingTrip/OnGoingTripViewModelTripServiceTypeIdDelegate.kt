/*
 * Property delegate that keeps its value in a SavedStateHandle entry. The entry is keyed by the
 * given key, or by the property's name when that key is null. An entry never set reads back as
 * null.
 */
package com.lorrorel.transport.onGoingTrip

import androidx.lifecycle.SavedStateHandle

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class OnGoingTripViewModelTripServiceTypeIdDelegate<T>(
    private val key: String?,
    private val handle: SavedStateHandle
) : ReadWriteProperty<Any, T?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return handle.get(key ?: property.name)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        handle.set(key ?: property.name, value)
    }
}
