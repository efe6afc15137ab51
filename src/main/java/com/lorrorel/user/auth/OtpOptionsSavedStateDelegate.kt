/*
 * Backs a property with an ArrayList of OtpOption kept in a SavedStateHandle; every read returns
 * the single default list, filled from any saved list and stored back under the key.
 */
package com.lorrorel.user.auth

import androidx.lifecycle.SavedStateHandle

import com.lorrorel.core.models.OtpOption

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class OtpOptionsSavedStateDelegate(
    private val handle: SavedStateHandle,
    private val key: String,
    private val defaultValue: ArrayList<OtpOption>
) : ReadWriteProperty<Any?, ArrayList<OtpOption>> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): ArrayList<OtpOption> {
        if (handle.contains(key)) {
            // Saved entries are merged into the default list, which then replaces the saved one
            val saved = handle.get<List<OtpOption>>(key)
            // After the first read, the handle holds defaultValue itself, and this identity check
            // keeps the list from being added to itself. A restored [A, B] merges only once.
            if (saved != null && saved !== defaultValue) {
                defaultValue.addAll(saved)
            }
            handle.remove<List<OtpOption>>(key)
            setValue(thisRef, property, defaultValue)
            return defaultValue
        } else {
            setValue(thisRef, property, defaultValue)
            return defaultValue
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ArrayList<OtpOption>) {
        handle[key] = value
    }
}
