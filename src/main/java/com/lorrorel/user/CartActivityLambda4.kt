/*
 * Handles two-argument callbacks in two ways: applying window insets as a view's vertical padding,
 * or working out a start-aligned horizontal offset from a width and a layout direction.
 */
package com.lorrorel.user

import android.view.View

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets

// Two-argument callback shared by several screens; lambdaId selects the behaviour.
class CartActivityLambda4(
    private val lambdaId: Int
) : Function2<Any, Any?, Any> {

    override fun invoke(obj: Any, obj2: Any?): Any {
        when (lambdaId) {
            0 -> {
                val view = obj as View
                val insets = obj2 as Insets
                // The view keeps its own left and right padding, and only top and bottom are
                // replaced by the insets, so repeated calls do not pile up padding.
                view.setPadding(
                    view.paddingLeft,
                    insets.top,
                    view.paddingRight,
                    insets.bottom
                )
                return Unit
            }
            else -> {
                val intValue = (obj as Int)
                val layoutDirection = (obj2) as LayoutDirection
                // Aligns a zero-size item inside intValue of space. Start gives 0 in left-to-right
                // and the full width in right-to-left, so a width of 100 in RTL returns 100.
                return Alignment.Start.align(0, intValue, layoutDirection)
            }
        }
    }
}
