/*
 * A property delegate that reads and writes its value in a SavedStateHandle, so the value survives
 * process recreation. A null key falls back to the property's name.
 */
package com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateDelegate<T>(private val key: String?, private val handle: SavedStateHandle) :
    ReadWriteProperty<Any, T?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T? =
        handle[key ?: property.name]

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        handle[key ?: property.name] = value
    }
}
