package com.lorrorel.money.presentation.validateAmount

import android.view.View
import androidx.core.graphics.Insets

class ValidateAmountFragmentInsetsListener(
    private val fragment: ValidateAmountFragment
) : (View, Insets, Int) -> Unit {
    override fun invoke(view: View, insets: Insets, intValue: Int) {
        // The top inset pads the view itself; the bottom one pads the main container.
        view.setPadding(
            view.paddingLeft,
            insets.top, view.paddingRight, view.paddingBottom
        )
        val clMain = fragment.binding.clMain
        // For example, intValue 48 and a 300 keyboard inset give 300, and with no keyboard the
        // padding stays at 48.
        clMain.setPadding(
            clMain.paddingLeft,
            clMain.paddingTop, clMain.paddingRight, maxOf(intValue, insets.bottom)
        )
    }

}
