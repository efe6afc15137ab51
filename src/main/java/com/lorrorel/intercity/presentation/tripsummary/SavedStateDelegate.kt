package com.lorrorel.intercity.presentation.tripsummary

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate backed by a [SavedStateHandle] entry; the property name is used when no key is given.
 */
class SavedStateDelegate<T>(private val key: String?, private val handle: SavedStateHandle) : ReadWriteProperty<Any?, T?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // A null key falls back to the property name. Passing a key lets the stored name differ
        // from the property name.
        val resolvedKey = key ?: property.name
        return handle.get<T>(resolvedKey)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        val resolvedKey = key ?: property.name
        handle[resolvedKey] = value
    }
}
