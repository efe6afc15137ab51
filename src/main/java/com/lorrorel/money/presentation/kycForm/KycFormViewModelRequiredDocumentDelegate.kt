/*
 * Property delegate that stores a nullable value in a SavedStateHandle; each access reads or
 * writes the entry named by key, or by the property name if key is null.
 */
package com.lorrorel.money.presentation.kycForm

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class KycFormViewModelRequiredDocumentDelegate<T : Any> constructor(
    private val key: String?,
    private val handle: SavedStateHandle,
) : ReadWriteProperty<Any, T?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return handle[key ?: property.name]
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        handle[key ?: property.name] = value
    }
}
