/*
 * Returns a value chosen by classId: Unit for 0, a delegated validity check for 1, and otherwise a
 * fresh mutableStateOf(false) on every call.
 */
package com.lorrorel.user.home

import androidx.compose.runtime.mutableStateOf
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider

class HomeFragmentExternalSyntheticLambda37(
    private val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId) {
            0 -> return Unit
            1 -> return SafeActivityEmbeddingComponentProvider.`isClassEmbeddedActivityWindowInfoValid$lambda$44`()
            else -> return mutableStateOf(false)
        }
    }
}
