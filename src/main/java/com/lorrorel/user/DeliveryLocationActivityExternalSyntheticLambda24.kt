/*
 * No-argument function with two branches chosen by classId: 0 applies a captured address through
 * the activity's goWithAddressSelection, and any other id recomputes a BackgroundNode's tmpOutline
 * from its shape.
 */
package com.lorrorel.user

import androidx.compose.foundation.BackgroundNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.lorrorel.core.models.AddressItem

class DeliveryLocationActivityExternalSyntheticLambda24(
    @JvmField val classId: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            0 -> {
                val activity = firstCapture as DeliveryLocationActivity
                val item = secondCapture as AddressItem
                activity.goWithAddressSelection(item)
            }
            else -> {
                val backgroundNode = firstCapture as BackgroundNode
                val contentDrawScope = secondCapture as ContentDrawScope
                // The outline is built from the draw scope's current size and layout direction,
                // with the scope serving as density, so it matches the area being drawn at call
                // time.
                backgroundNode.tmpOutline = backgroundNode.shape.createOutline(
                    contentDrawScope.size,
                    contentDrawScope.layoutDirection,
                    contentDrawScope
                )
            }
        }
    }
}
