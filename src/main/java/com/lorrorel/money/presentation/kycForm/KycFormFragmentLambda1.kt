/*
 * Adapts two unrelated argument pairs to one two-argument callback, and classId picks which branch
 * runs. Branch 0 takes a view and its insets and updates the view's padding.
 */
package com.lorrorel.money.presentation.kycForm

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.core.graphics.Insets

class KycFormFragmentLambda1(@JvmField val classId: Int) : Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        when (classId) {
            0 -> {
                val v = first as View
                val insets = second as Insets
                // Keeps the view above the bottom system inset
                val bottom = insets.bottom
                // Left, top and right padding stay as they are, and only the bottom is replaced.
                // An inset of 48 px gives a bottom padding of 48, whatever it was before.
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            }
            else -> {
                val str = first as String
                second as LayoutCoordinates
            }
        }
    }
}
