package com.lorrorel.payment.components

import androidx.compose.runtime.mutableStateOf

// Shared factory; classId selects between a no-op result and a fresh empty state holder.
class SimCardSelectionDialogCompanionLambda1(private val classId: Int) : () -> Any? {
  override fun invoke(): Any? {
    // classId 0 returns Unit. Any other value returns a new state holding null on every call.
    return when (classId) {
      0 -> Unit
      else -> mutableStateOf<Any?>(null)
    }
  }
}
