/*
 * Generic property delegate that reads and writes a SavedStateHandle entry. Its key is the given
 * string, or the delegated property's name when that string is null, so two properties can share
 * one entry.
 */
package com.lorrorel.transport.onGoingTrip

import androidx.lifecycle.SavedStateHandle

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateValueDelegate<T>(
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
