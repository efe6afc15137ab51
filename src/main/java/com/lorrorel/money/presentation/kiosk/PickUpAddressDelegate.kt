/*
 * Stores a nullable pickup address directly in a SavedStateHandle entry. It uses the given key, or
 * the property's name when no key is passed. There is no default: reading an absent key yields
 * null, and setting null stores null.
 */
package com.lorrorel.money.presentation.kiosk

import androidx.lifecycle.SavedStateHandle
import com.lorrorel.money.presentation.kiosk.KioskAddress.PickUpAddress

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PickUpAddressDelegate(private val savedStateHandle: SavedStateHandle, private val key: String? = null) : ReadWriteProperty<Any, PickUpAddress?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): PickUpAddress? {
        // With no explicit key, the entry name follows the delegated property's name.
        val keyName = key ?: property.name
        return savedStateHandle.get(keyName)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: PickUpAddress?) {
        val keyName = key ?: property.name
        savedStateHandle.set(keyName, value)
    }
}
