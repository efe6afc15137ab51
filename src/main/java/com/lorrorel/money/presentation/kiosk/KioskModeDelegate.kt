/*
 * Backs a KioskMode property with a SavedStateHandle entry. The first read with no entry stores
 * the default and returns it. Later reads choose a branch by checking whether KioskMode's class is
 * assignable to Map, List or Set. When none applies, they return the stored mode, or the default
 * if the stored value is null. Each read writes its result back, so reading also refreshes the
 * saved entry.
 */
package com.lorrorel.money.presentation.kiosk

import androidx.lifecycle.SavedStateHandle
import com.lorrorel.money.data.models.KioskMode

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class KioskModeDelegate(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    private val defaultValue: KioskMode,
) : ReadWriteProperty<Any, KioskMode> {

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>,
    ): KioskMode {
        // This is the first access on this handle, so the default becomes the saved mode.
        if (!savedStateHandle.contains(key)) {
            return defaultValue.also { setValue(thisRef, property, it) }
        }
        // The branch depends only on KioskMode's type, never on what is stored. For a type that is
        // none of Map, List or Set, the fallback path returns the saved value or the default.
        return when {
            Map::class.java.isAssignableFrom(KioskMode::class.java) -> {
                (savedStateHandle.get<Map<Any?, Any?>>(key))?.also {
                    (defaultValue as MutableMap<Any?, Any?>).putAll(it)
                }
                savedStateHandle.remove<Any>(key)
                defaultValue.also { setValue(thisRef, property, it) }
            }

            List::class.java.isAssignableFrom(KioskMode::class.java) -> {
                savedStateHandle.get<List<Any?>>(key)?.also {
                    (defaultValue as MutableList<Any?>).addAll(it)
                }
                savedStateHandle.remove<Any>(key)
                defaultValue.also { setValue(thisRef, property, it) }
            }

            Set::class.java.isAssignableFrom(KioskMode::class.java) -> {
                savedStateHandle.get<Set<Any?>>(key)?.also {
                    (defaultValue as MutableSet<Any?>).addAll(it)
                }
                savedStateHandle.remove<Any>(key)
                defaultValue.also { setValue(thisRef, property, it) }
            }

            else -> {
                (savedStateHandle.get<KioskMode>(key) ?: defaultValue)
                    .also { setValue(thisRef, property, it) }
            }
        }
    }

    /**
     * Stores the mode under the fixed key, and later reads return it.
     */
    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: KioskMode,
    ) = savedStateHandle.set(key, value)
}
