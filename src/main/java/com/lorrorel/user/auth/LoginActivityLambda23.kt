package com.lorrorel.user.auth

import java.util.UUID

/** Returns one of several constant results, selected by [classId]. */
class LoginActivityLambda23(private val classId: Int) : Function0<Any?> {
  /**
   * Ids 0 and 2 return Unit and 1 returns true. Every other id produces a new random UUID on each
   * call.
   */
  override fun invoke(): Any? {
    when(classId) {
      0 -> {
        return Unit
      }
      1 -> {
        return true
      }
      2 -> {
        return Unit
      }
      else -> {
        return UUID.randomUUID().toString()
      }
    }
  }
}
