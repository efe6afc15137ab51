/*
 * Applies window insets to the address selection screen. It pushes the given view down to the top
 * inset plus 16 converted by getDpToPx, pads the bottom of the address selection view by the
 * bottom inset, and lifts the confirm button the same 16 above that inset. The left and right
 * margins and the other paddings are kept.
 */
package com.lorrorel.courier.addressSelection

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets

import com.lorrorel.core.extensions.getDpToPx

class AddressSelectionInsetsAction(private val fragment: CourierAddressSelectionFragment) : (View, Insets) -> Unit {
    override fun invoke(view: View, insets: Insets) {
        (view.layoutParams as CoordinatorLayout.LayoutParams).setMargins(
            (view.layoutParams as CoordinatorLayout.LayoutParams).leftMargin,
            insets.top + 16.getDpToPx(),
            (view.layoutParams as CoordinatorLayout.LayoutParams).rightMargin,
            (view.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin
        )
        // Setting the params again makes the view request a new layout, so the changed top margin
        // takes effect.
        view.layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams

        fragment.binding.addressSelectionView.setPadding(
            fragment.binding.addressSelectionView.paddingLeft,
            fragment.binding.addressSelectionView.paddingTop,
            fragment.binding.addressSelectionView.paddingRight,
            insets.bottom
        )

        fragment.binding.btnConfirm.run {
            // The params are changed and then set back, so the button is laid out again with its
            // new bottom margin.
            layoutParams = (layoutParams as CoordinatorLayout.LayoutParams).apply {
                setMargins(
                    leftMargin,
                    topMargin,
                    rightMargin,
                    insets.bottom + 16.getDpToPx(),
                )
            }
        }
    }

}
