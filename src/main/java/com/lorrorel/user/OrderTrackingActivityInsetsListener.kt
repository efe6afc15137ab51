/*
 * Insets handler for the order tracking screen: the given view takes the top inset as top padding,
 * while the top panel and the bottom sheet take the bottom inset.
 */
package com.lorrorel.user

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import com.lorrorel.core.extensions.getDpToPx
import kotlin.Function2

class OrderTrackingActivityInsetsListener(private val activity: OrderTrackingActivity) : Function2<View,Insets,Unit> {
    override operator fun invoke(
        v: View,
        insets: Insets
    ) {
        val topPadding = insets.top
        v.updatePadding(top = topPadding)
        activity.binding.clTrackingTop.updatePadding(bottom = insets.bottom)
        // The bottom sheet keeps an extra 16 dp of spacing beyond the bottom inset.
        activity.binding.bottomSheet.root.updatePadding(bottom = insets.bottom + getDpToPx(16))
    }
}
