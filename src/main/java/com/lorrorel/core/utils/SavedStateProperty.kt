/*
 * Backs a Kotlin property with a SavedStateHandle entry, so reads and writes go straight to the
 * handle.
 */
package com.lorrorel.core.utils

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateProperty<T: Any>(val key: String?, val handle: SavedStateHandle): ReadWriteProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        // A null key falls back to the property's own name.
        val actualKey = key ?: property.name
        return handle.get<T>(actualKey)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        val actualKey = key ?: property.name
        // Assigning null stores null under the key.
        handle[actualKey] = value;
    }

}
