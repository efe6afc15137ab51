/*
 * Keeps a User in a SavedStateHandle, and each read writes its result back, so after the first
 * access the key holds a User.
 */
package com.lorrorel.user.auth

import androidx.lifecycle.SavedStateHandle

import com.lorrorel.core.models.User

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class UserSavedStateDelegate(
    private val handle: SavedStateHandle,
    private val key: String,
    private val defaultValue: User
) : ReadWriteProperty<Any?, User> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): User {
        if (handle.contains(key)) {
            // A key mapped to null yields defaultValue, which is then saved in its place.
            val value = handle.get<User>(key) ?: defaultValue
            setValue(thisRef, property, value)
            return value
        } else {
            setValue(thisRef, property, defaultValue)
            return defaultValue
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: User) {
        handle[key] = value

    }
}
