/*
 * Backs a nullable property with a SavedStateHandle entry under the given key, or under the
 * property's name when the key is null. An entry that was never set reads as null.
 */
package com.lorrorel.courier.courierConfirmTrip

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class SavedStateDelegate<T>(
    private val key: String?,
    private val handle: SavedStateHandle,
) : ReadWriteProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = handle[key ?: property.name]

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        handle[key ?: property.name] = value
    }
}
