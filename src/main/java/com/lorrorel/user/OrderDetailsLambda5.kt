/*
 * A Runnable that dispatches on id: 0 pushes the activity's scroll view down by the toolbar's
 * height, and any other id hides a tooltip.
 */
package com.lorrorel.user

import androidx.appcompat.widget.TooltipCompatHandler
import androidx.coordinatorlayout.widget.CoordinatorLayout

internal class OrderDetailsLambda5(
    private val target: Any,
    private val id: Int,
) : Runnable {
    override fun run() {
        when (id) {
            0 -> {
                with(target as OrderDetailsActivity) {
                    binding.nsView.apply {
                        val paramsca = this.layoutParams as CoordinatorLayout.LayoutParams
                        // Only the top margin changes, and it takes the toolbar's current height.
                        // layoutParams is reassigned so the view uses the new margins.
                        paramsca.setMargins(paramsca.leftMargin, this@with.binding.toolbar.height, paramsca.rightMargin, paramsca.bottomMargin)
                        this.layoutParams = paramsca
                    }
                }
            }
            else -> (target as TooltipCompatHandler).hide()
        }
    }
}
