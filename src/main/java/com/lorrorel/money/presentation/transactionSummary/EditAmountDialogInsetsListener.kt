/*
 * Sets a view's bottom padding to the larger of the requested padding and the bottom inset.
 */
package com.lorrorel.money.presentation.transactionSummary

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding

class EditAmountDialogInsetsListener : Function3<View, Insets, Int, Unit> {
    override fun invoke(
        view: View,
        insets: Insets,
        padding: Int,
    ) {
        // For example, padding 32 with inset 48 gives 48, and padding 32 with inset 0 gives 32.
        view.updatePadding(bottom = padding.coerceAtLeast(insets.bottom))
    }
}
