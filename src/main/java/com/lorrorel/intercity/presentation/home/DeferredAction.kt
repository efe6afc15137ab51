/*
 * Wraps a deferred step chosen by classId behind a no-argument function. Branch 0 pads a View by
 * the bottom inset and returns Unit. Any other id returns the magnifier center computed for a text
 * field selection manager. Target and argument are untyped, so the caller must pair them with the
 * right classId.
 */
package com.lorrorel.intercity.presentation.home

import android.view.View
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding

class DeferredAction(private val classId: Int, private val target: Any, private val argument: Any) :
    () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            0 -> {
                (target as View).updatePadding(
                    bottom = (argument as Insets).bottom
                )
                // Unit is returned explicitly because invoke must yield Any.
                Unit
            }

            else -> {
                // The cast is unchecked because the state's type argument is erased at runtime, so
                // a state of another type fails only when its value is read as IntSize.
                @Suppress("UNCHECKED_CAST")
                calculateSelectionMagnifierCenterAndroid(
                    target as TextFieldSelectionManager,
                    (argument as MutableState<IntSize>).value
                )
            }
        }
    }
}
