/*
 * Zero-argument function object whose result depends on classId.
 */
package com.lorrorel.core.components

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.retain.RetainManagedRetainedValuesStoreWrapper

class CustomPopUpDialogCompanionLambda1(
    private val classId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // 0 gives Unit, 1 a new RetainManagedRetainedValuesStoreWrapper, and any other id a fresh
        // mutableStateOf(false), so each call makes a new object.
        return when (classId) {
            0 -> {
                Unit
            }
            1 -> {
                RetainManagedRetainedValuesStoreWrapper()
            }
            else -> {
                mutableStateOf(false)
            }
        }
    }
}
