/*
 * Returns Unit for classId 0 or 1, and the CurrentTrip singleton for any other id.
 */
package com.lorrorel.user

import com.lorrorel.core.models.CurrentTrip

class MerchantDetailsActivityLambda63(val classId: Int) : () -> Any {

  override fun invoke(): Any {
    when (classId) {
      0 -> {
        return Unit
      }
      1 -> {
        return Unit
      }
      else -> {
        return CurrentTrip.getInstance()
      }
    }
  }
}
