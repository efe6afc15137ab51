package com.lorrorel.courier

import com.lorrorel.core.models.AddressItem
import kotlinx.serialization.json.JsonBuilder

// classId 0: no-op address callback; any other id: lenient Json configuration.
class CourierCallback(private val classId: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when(this.classId) {
      0 -> {
        p1 as AddressItem
        Unit
      }
      else -> {
        // Throws ClassCastException unless the argument is a JsonBuilder.
        val it = p1 as JsonBuilder
        // Response fields the models don't declare are skipped rather than failing decoding.
        it.ignoreUnknownKeys = true
        // Nulls are left out when encoding, and absent nullable fields decode as null.
        it.explicitNulls = false
        Unit
      }
    }
  }
}
