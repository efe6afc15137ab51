/*
 * Backs a property with a SavedStateHandle entry under a fixed key, falling back to initialValue.
 * Every path through getValue ends by writing its result back through setValue, so the key exists
 * after any read.
 */
package com.lorrorel.courier

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NonNullSavedStateDelegate1(private val handle: SavedStateHandle, private
val key: String, private val initialValue: Any?) : ReadWriteProperty<Any, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
    return if (handle.contains(key)) {
      // Saved collections are merged into the default instance, which is then stored back.
      if (Map::class.java.isAssignableFrom(LinkedHashMap::class.java)) {
        // A stored null skips the merge, but initialValue is still stored and returned. On equal
        // keys the saved entries overwrite the defaults.
        handle.get<Map<Any, Any>>(key)?.also { map ->
          (initialValue as MutableMap<Any, Any>).putAll(map)
        }
        handle.remove<Any>(key)
        setValue(key, property, initialValue)
        initialValue
      } else if (List::class.java.isAssignableFrom(LinkedHashMap::class.java)) {
        handle.get<List<Any?>>(key)?.also { list ->
          (initialValue as MutableList<Any?>).addAll(list)
        }
        handle.remove<Any>(key)
        setValue(key, property, initialValue)
        initialValue
      } else if (Set::class.java.isAssignableFrom(LinkedHashMap::class.java)) {
        handle.get<Set<Any?>>(key)?.also { set ->
          (initialValue as MutableSet<Any?>).addAll(set)
        }
        handle.remove<Any>(key)
        setValue(key, property, initialValue)
        initialValue
      } else {
        val value: Any? = handle.get<Any>(key) ?: initialValue
        setValue(key, property, value)
        value
      }
    } else {
      // The first read with the key absent seeds the handle with initialValue.
      setValue(key, property, initialValue)
      initialValue
    }
  }

  /**
   * thisRef and property are ignored, and the fixed key is always used.
   */
  override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
    handle[key] = value
  }
}
