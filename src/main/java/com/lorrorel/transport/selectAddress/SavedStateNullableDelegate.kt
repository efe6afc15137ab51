/*
 * Exposes a SavedStateHandle entry as a nullable delegated property with no default: each read and
 * write goes straight to the handle, keyed by the given key or, when that is null, by the
 * property's name.
 */
package com.lorrorel.transport.selectAddress

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class SavedStateNullableDelegate<T>(
    private val key: String? = null,
    private val handle: SavedStateHandle,
) : ReadWriteProperty<Any?, T?> {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): T? = handle.get(key ?: property.name)

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T?,
    ) = handle.set(key ?: property.name, value)
}
