/*
 * Backs a property with a SavedStateHandle entry under a fixed key and merges a saved collection
 * into initialValue when both are of the same kind (map, list or set). Each getValue path ends by
 * writing its result back through setValue, so the key exists after any read, and later reads get
 * the merged instance back. setValue replaces the entry under the fixed key and ignores thisRef
 * and property.
 */
package com.lorrorel.courier

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NonNullSavedStateDelegate2(private val handle: SavedStateHandle, private
val key: String, private val initialValue: Any?) : ReadWriteProperty<Any, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
    return if (this@NonNullSavedStateDelegate2.handle.contains(this@NonNullSavedStateDelegate2.key)) {
      // Saved collections are merged into the default instance, which is then stored back.
      if (this@NonNullSavedStateDelegate2.handle.get<Any>(this@NonNullSavedStateDelegate2.key) is Map<*, *> && this@NonNullSavedStateDelegate2.initialValue is MutableMap<*, *>) {
        // Saved entries overwrite defaults on equal keys. For example, saved {a=2} merged into
        // {a=1, b=1} gives {a=2, b=1}.
        this@NonNullSavedStateDelegate2.handle.get<Map<Any, Any>>(this@NonNullSavedStateDelegate2.key)?.also { map ->
          (this@NonNullSavedStateDelegate2.initialValue as MutableMap<Any, Any>).putAll(map)
        }
        this@NonNullSavedStateDelegate2.handle.remove<Any>(this@NonNullSavedStateDelegate2.key)
        this@NonNullSavedStateDelegate2.setValue(this@NonNullSavedStateDelegate2.key, property, this@NonNullSavedStateDelegate2.initialValue)
        this@NonNullSavedStateDelegate2.initialValue
      } else if (this@NonNullSavedStateDelegate2.handle.get<Any>(this@NonNullSavedStateDelegate2.key) is List<*> && this@NonNullSavedStateDelegate2.initialValue is MutableList<*>) {
        // The identity check stops a list from being appended to itself once the handle holds
        // initialValue. For example, with initialValue [x] already stored back, a later read would
        // otherwise return [x, x].
        this@NonNullSavedStateDelegate2.handle.get<List<Any?>>(this@NonNullSavedStateDelegate2.key)?.takeIf { it !== this@NonNullSavedStateDelegate2.initialValue }?.also { list ->
          (this@NonNullSavedStateDelegate2.initialValue as MutableList<Any?>).addAll(list)
        }
        this@NonNullSavedStateDelegate2.handle.remove<Any>(this@NonNullSavedStateDelegate2.key)
        this@NonNullSavedStateDelegate2.setValue(this@NonNullSavedStateDelegate2.key, property, this@NonNullSavedStateDelegate2.initialValue)
        this@NonNullSavedStateDelegate2.initialValue
      } else if (this@NonNullSavedStateDelegate2.handle.get<Any>(this@NonNullSavedStateDelegate2.key) is Set<*> && this@NonNullSavedStateDelegate2.initialValue is MutableSet<*>) {
        // A set has no identity check because adding its own elements adds nothing new.
        this@NonNullSavedStateDelegate2.handle.get<Set<Any?>>(this@NonNullSavedStateDelegate2.key)?.also { set ->
          (this@NonNullSavedStateDelegate2.initialValue as MutableSet<Any?>).addAll(set)
        }
        this@NonNullSavedStateDelegate2.handle.remove<Any>(this@NonNullSavedStateDelegate2.key)
        this@NonNullSavedStateDelegate2.setValue(this@NonNullSavedStateDelegate2.key, property, this@NonNullSavedStateDelegate2.initialValue)
        this@NonNullSavedStateDelegate2.initialValue
      } else {
        // Reached when the stored value is null or is not the same kind of collection as
        // initialValue. For example, a stored List with a MutableMap default is returned
        // unchanged. Only a null entry falls back to initialValue.
        val value: Any? = this@NonNullSavedStateDelegate2.handle.get<Any>(this@NonNullSavedStateDelegate2.key) ?: this@NonNullSavedStateDelegate2.initialValue
        this@NonNullSavedStateDelegate2.setValue(this@NonNullSavedStateDelegate2.key, property, value)
        value
      }
    } else {
      // When the key is absent, the handle is seeded with initialValue and that same instance is
      // returned.
      this@NonNullSavedStateDelegate2.setValue(this@NonNullSavedStateDelegate2.key, property, this@NonNullSavedStateDelegate2.initialValue)
      this@NonNullSavedStateDelegate2.initialValue
    }
  }

  override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
    this@NonNullSavedStateDelegate2.handle[this@NonNullSavedStateDelegate2.key] = value
  }
}
