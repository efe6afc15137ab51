/*
 * Dispatches a three-argument call by classId: 0 pads the product list screen for system bar
 * insets and slides its search/checkout bar, and any other id updates a text field's selection.
 * Arguments arrive untyped and are cast to the shape each branch expects, so a mismatched argument
 * throws ClassCastException at the cast.
 */
package com.lorrorel.user

import android.view.View
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.ui.text.TextRange
import androidx.core.graphics.Insets

// Applies the system bar insets to the toolbar and main container paddings, and moves the
// search/checkout bar above the keyboard.
private fun ProductsListActivity.applyInsetsBounds(
    view: View,
    insets: Insets,
    bottomInsetsBounds: Int
) {
    binding.toolbar.setPadding(
        binding.toolbar.paddingLeft,
        insets.top,
        binding.toolbar.paddingRight,
        binding.toolbar.paddingBottom
    )
    binding.clMain.setPadding(
        binding.clMain.paddingLeft,
        binding.clMain.paddingTop,
        binding.clMain.paddingRight,
        insets.bottom
    )


    // The bar rises by the part of the bottom bound that clMain's inset padding does not already
    // cover. For example, a bound of 900 with insets.bottom 120 animates to translationY -780, and
    // a bound of 0 returns the bar to 0.
    binding.searchCheckoutBar.animate()
        .translationY(-1f * (if (bottomInsetsBounds > 0) bottomInsetsBounds - insets.bottom else 0).toFloat())
        .setDuration(200)
        .setInterpolator(interpolator)
        .start()
}

// Selects the given range in the visual or the untransformed text; returns whether the request was handled.
private fun TextFieldDecoratorModifierNode.updateSelection(
    start: Int,
    end: Int,
    relativeToOriginalText: Boolean
): Boolean {
    val text = if (relativeToOriginalText) {
        textFieldState.untransformedText
    } else {
        textFieldState.visualText
    }
    val selection = text.selection
    var handled = false
    // A request counts as handled only when the node is enabled and both ends lie within
    // 0..text.length. The order of start and end is not checked, so a reversed range such as (5,
    // 2) passes. Disabled or out-of-range requests return false and change nothing.
    if (enabled && minOf(start, end) >= 0 && maxOf(start, end) <= text.length) {
        handled = true
        // Asking for the range that is already selected still returns true but leaves the state
        // alone.
        if (start != selection.start || end != selection.end) {
            val range = TextRange(start, end)
            // Selection actions appear only for a non-empty range in the visual text; a collapsed
            // cursor or an untransformed-text selection clears the toolbar.
            if (!relativeToOriginalText && start != end) {
                textFieldSelectionState.updateTextToolbarState(TextToolbarState.Selection)
            } else {
                textFieldSelectionState.updateTextToolbarState(TextToolbarState.None)
            }
            if (relativeToOriginalText) {
                textFieldState.selectUntransformedCharsIn(range)
            } else {
                textFieldState.selectCharsIn(range)
            }
        }
    }
    return handled
}

class ProductsListActivityLambda0(
    val target: Any,
    val classId: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (classId) {
            // Every classId other than 0 falls through to the selection branch.
            0 -> (target as ProductsListActivity).applyInsetsBounds(
                view = p1 as View,
                insets = p2 as Insets,
                bottomInsetsBounds = p3 as Int
            )
            else -> (target as TextFieldDecoratorModifierNode).updateSelection(
                start = p1 as Int,
                end = p2 as Int,
                relativeToOriginalText = p3 as Boolean
            )
        }
    }
}
