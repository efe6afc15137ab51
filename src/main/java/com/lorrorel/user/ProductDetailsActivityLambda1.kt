/*
 * Applies window insets to ProductDetailsActivity: the toolbar is padded by the top inset, the
 * main layout by the bottom inset, and the scroll view's minimum height becomes the screen height
 * minus the bottom inset.
 */
package com.lorrorel.user

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import com.lorrorel.user.utils.Utils

class ProductDetailsActivityLambda1(
    val activity: ProductDetailsActivity,
) : Function2<View, Insets, Unit> {
  public override operator fun invoke(iv: View, insets: Insets): Unit {
        activity.binding.toolbar.updatePadding(
                top = insets.top
            )
            activity.binding.clMain.updatePadding(
                bottom = insets.bottom
            )
            // For example, a 2400 px screen with a 48 px bottom inset gives a minimum height of
            // 2352 px.
            activity.binding.nsView.minimumHeight = Utils.getScreenHeight() - insets.bottom
  }
}
