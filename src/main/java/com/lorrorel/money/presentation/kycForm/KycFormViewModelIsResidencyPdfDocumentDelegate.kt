/*
 * Property delegate that keeps a non-null value with a default in a SavedStateHandle under a fixed
 * key, and writes whatever it returns back on each read, so the entry exists after the first
 * access. For collection defaults the stored contents are copied into the default instance; any
 * other type falls back to the default only when the entry is missing or holds null.
 */
package com.lorrorel.money.presentation.kycForm

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class KycFormViewModelIsResidencyPdfDocumentDelegate<T : Any> constructor(
    private val handle: SavedStateHandle,
    private val key: String,
    private val defaultValue: T,
) : ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // When the key is missing, the default is stored and returned; the key string goes to
        // setValue as thisRef, which setValue ignores.
        if (key !in handle) return defaultValue.also { setValue(key, property, it) }

        // For collections, the stored contents replace the default instance's own (unless the
        // stored entry is that instance), and it then replaces the stored entry. A stored null
        // falls back to the default.
        return when (defaultValue) {
            is Map<*, *> -> handle.get<Map<*, *>>(key)
                ?.takeIf { it !== defaultValue }?.let { (defaultValue as MutableMap<Any?, Any?>).run { clear(); putAll(it) } }
                .also { handle.remove<Unit>(key) }
                .also { setValue(key, property, defaultValue) }
                .let { defaultValue }
            is List<*> -> handle.get<List<*>>(key)
                ?.takeIf { it !== defaultValue }?.let { (defaultValue as MutableList<Any?>).run { clear(); addAll(it) } }
                .also { handle.remove<Unit>(key) }
                .also { setValue(key, property, defaultValue) }
                .let { defaultValue }
            is Set<*> -> handle.get<Set<*>>(key)
                ?.takeIf { it !== defaultValue }?.let { (defaultValue as MutableSet<Any?>).run { clear(); addAll(it) } }
                .also { handle.remove<Unit>(key) }
                .also { setValue(key, property, defaultValue) }
                .let { defaultValue }
            else -> (handle.get<T>(key) ?: defaultValue)
                .also { setValue(key, property, it) }
        }
    }

    /**
     * Writes under the fixed key only; the property name plays no part.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        handle[key] = value
    }
}
