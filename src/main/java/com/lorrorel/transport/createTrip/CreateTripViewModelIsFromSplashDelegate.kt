/*
 * Backs a view model property of any type with one SavedStateHandle key. Every path through
 * getValue calls setValue before returning, so the first read fills the key with either the saved
 * value or defaultValue. Later reads find the key and return what was stored. setValue writes
 * under the key and does not use thisRef.
 */
package com.lorrorel.transport.createTrip

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Backs a property by the saved state handle, falling back to the default value
// and writing the resolved value back on every read.
public class CreateTripViewModelIsFromSplashDelegate(
    handle: SavedStateHandle,
    key: String,
    defaultValue: Any,
) : ReadWriteProperty<Any, Any> {
  private val handle: SavedStateHandle

  private val key: String

  private val defaultValue: Any

  init {
    this.handle = handle
    this.key = key
    this.defaultValue = defaultValue
  }

  public override operator fun getValue(
    thisRef: Any,
    property: KProperty<*>,
  ): Any {
    val value: Any = if(handle.contains(key)) {
      // If MutableMap is assignable from the boxed Boolean class, saved entries are merged into
      // defaultValue, which must be a MutableMap; the key is then removed and the merged default
      // is written back.
      if(MutableMap::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
        val savedMap: Map<*, *>? = handle.get<Map<*, *>>(key)
        if (savedMap != null) {
          (defaultValue as MutableMap<Any, Any>).putAll(savedMap as Map<out Any, Any>)
        }
        handle.remove<Any>(key)
        setValue(key, property, defaultValue)
        return defaultValue
      } else {
        // The List and Set branches below mirror the map case: saved elements are added into
        // defaultValue, and that same object is stored again.
        if(MutableList::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
          val savedList: List<*>? = handle.get<List<*>>(key)
          if (savedList != null) {
            (defaultValue as MutableList<Any>).addAll(savedList as List<Any>)
          }
          handle.remove<Any>(key)
          setValue(key, property, defaultValue)
          return defaultValue
        } else {
          if(MutableSet::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            val savedSet: Set<*>? = handle.get<Set<*>>(key)
            if (savedSet != null) {
              (defaultValue as MutableSet<Any>).addAll(savedSet as Set<Any>)
            }
            handle.remove<Any>(key)
            setValue(key, property, defaultValue)
            return defaultValue
          } else {
            // A present key holding null resolves to defaultValue; for example, a default of true
            // with a null entry returns true and stores true.
            handle.get<Any>(key) ?: defaultValue
          }
        }
      }
    } else {
      defaultValue
    }
    // key is passed in the thisRef slot; setValue ignores thisRef and writes under the delegate's
    // key.
    setValue(key, property, value)
    return value
  }

  public override operator fun setValue(
    thisRef: Any,
    property: KProperty<*>,
    value: Any,
  ): Unit {
    handle.set<Any>(key, value)
  }
}
