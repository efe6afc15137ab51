/*
 * Delegate that reads and writes a nullable String directly in a SavedStateHandle, with no
 * caching.
 */
package com.lorrorel.user.viewmodel

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateDelegate(private val key: String?, private val handle: SavedStateHandle) :
    ReadWriteProperty<Any, String?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        // A null key falls back to the property's own name.
        val key = key ?: property.name
        return handle[key]
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        val key = key ?: property.name
        handle[key] = value
    }
}
