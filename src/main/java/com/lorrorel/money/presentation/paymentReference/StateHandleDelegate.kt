/*
 * Maps a nullable delegated property onto a SavedStateHandle entry, keyed by key or, when key is
 * null, by the property's name. Reading an absent entry yields null, and assigning null stores
 * null under that key.
 */
package com.lorrorel.money.presentation.paymentReference

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class StateHandleDelegate<T>(
    val key: String? = null,
    private val handle: SavedStateHandle,
) : ReadWriteProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return handle[key ?: property.name]
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        handle[key ?: property.name] = value
    }
}
