/*
 * Holds a two-argument callback: kind 0 copies an inset's top value into a view's top margin, and
 * any other kind ignores the first argument and returns a text decoration's mask.
 */
package com.lorrorel.user.home

import android.view.View
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets

// One callback class shared by several call sites; [kind] selects the behaviour.
class HomeActivityLambda12(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        v: Any?,
        insets: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val it = (v as View).layoutParams as ConstraintLayout.LayoutParams
                // Only the top margin changes while left, right and bottom are kept, and the
                // params are assigned back so the view lays out again with the new margin.
                it.setMargins(it.leftMargin, (insets as Insets).top, it.rightMargin, it.bottomMargin)
                v.layoutParams = it
                return Unit
            }

            else -> {
                val decoration = insets as TextDecoration
                return decoration.mask
            }
        }
    }
}
