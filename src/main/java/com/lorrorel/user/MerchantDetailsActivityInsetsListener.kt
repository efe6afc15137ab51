/*
 * Sets the view's top padding to the top inset and lifts the activity's checkout button by 16 dp
 * plus the bottom inset.
 */
package com.lorrorel.user

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import com.lorrorel.core.extensions.dpToPx
import kotlin.jvm.functions.Function2

class MerchantDetailsActivityInsetsListener(private val activity: MerchantDetailsActivity) : Function2<View, Insets, Unit> {
  public override fun invoke(v: View, insets: Insets) {
    // Only the top padding changes. The left, right and bottom padding keep their current values.
    v.setPadding(v.paddingLeft, insets.top, v.paddingRight, v.paddingBottom)
    val btnCheckout = activity.binding.btnCheckout
    val layoutParams = btnCheckout.layoutParams as CoordinatorLayout.LayoutParams
    // Keep the checkout button above the system navigation area
    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 16.dpToPx + insets.bottom)
    // Assigning layoutParams again makes the button request a layout, so the new margin takes
    // effect.
    btnCheckout.layoutParams = layoutParams
  }
}
