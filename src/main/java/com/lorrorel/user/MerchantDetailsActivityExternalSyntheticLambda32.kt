/*
 * Runs one of two branches on a captured target and two arguments. Branch 0 adds a product to
 * favourites through the activity with a completion callback, and every other classId computes a
 * horizontal offset from an alignment.
 */
package com.lorrorel.user

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.lorrorel.user.models.ProductListResponse.Products

/**
 * Several small two-argument lambdas sharing one class; [classId] selects which one runs
 * and [target] is the value it captured.
 */
class MerchantDetailsActivityExternalSyntheticLambda32(val target: Any?, val classId: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (classId) {
            0 -> {
                val activity = target as MerchantDetailsActivity
                val products = first as Products
                @Suppress("UNCHECKED_CAST")
                val onComplete = second as () -> Unit
                activity.addProductToFav(products, onComplete)
                return Unit
            }
            else -> {
                val horizontal = target as Alignment.Horizontal
                val size = first as IntSize
                val direction = second as LayoutDirection
                // Content of width 0 is aligned within the given width for the layout direction,
                // and y is always 0. For example, a centred alignment in width 100 gives x = 50.
                return IntOffset(horizontal.align(0, size.width, direction), 0)
            }
        }
    }
}
