package com.lorrorel.user

import android.view.View
import androidx.core.graphics.Insets

/**
 * Left and right padding of both views keep their current values, so horizontal insets are never
 * applied.
 */
class SubCategoryActivityInsetsHandler(private val activity: SubCategoryActivity) :
    Function2<View, Insets, Unit> {

    override fun invoke(
        view: View,
        insets: Insets
    ) {
        // apply only the top inset to the view
        view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
        // bottom inset is applied to the main container
        activity.binding.clMain.setPadding(
            activity.binding.clMain.paddingLeft,
            activity.binding.clMain.paddingTop,
            activity.binding.clMain.paddingRight,
            insets.bottom
        )
    }
}
