/*
 * Two-argument callback whose classId picks the job: 0 applies window insets to the delivery
 * location layout, and any other value computes a transform origin from two rectangles and stores
 * it in a Compose state.
 */
package com.lorrorel.user

import android.view.View
import androidx.compose.material.calculateTransformOrigin
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntRect
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets

class DeliveryLocationInsetsAndOriginFunction(
    private val target: Any,
    private val classId: Int
) : Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        when(classId) {
            0 -> {
                val activity = target as DeliveryLocationActivity
                val view = p1 as View
                val insets = p2 as Insets
                val params = view.layoutParams as CoordinatorLayout.LayoutParams

                // The top margin takes the top inset; the other margins keep their values.
                params.setMargins(
                    params.leftMargin, insets.top,
                    params.rightMargin, params.bottomMargin
                )
                // Reassigning layoutParams makes the view apply the changed margins.
                view.layoutParams = params

                // The bottom padding takes the bottom inset so the panel content sits above it;
                // the other padding is unchanged.
                activity.binding.layoutWhereGoing.clWhereGoing.setPadding(
                    activity.binding.layoutWhereGoing.clWhereGoing.paddingLeft,
                    activity.binding.layoutWhereGoing.clWhereGoing.paddingTop,
                    activity.binding.layoutWhereGoing.clWhereGoing.paddingRight,
                    insets.bottom
                )
            }
            else -> (target as MutableState<TransformOrigin>).value = calculateTransformOrigin(p1 as IntRect, p2 as IntRect)
        }
    }
}
