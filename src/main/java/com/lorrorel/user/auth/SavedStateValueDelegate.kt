/*
 * Stores a nullable property directly in a SavedStateHandle under the given key, or under the
 * property's name when the key is null; reads give null until something is set.
 */
package com.lorrorel.user.auth

import androidx.lifecycle.SavedStateHandle

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateValueDelegate<T>(private val key: String?, private val handle: SavedStateHandle) :
ReadWriteProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return handle.get(key ?: property.name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        handle.set(key ?: property.name, value)
    }
}
