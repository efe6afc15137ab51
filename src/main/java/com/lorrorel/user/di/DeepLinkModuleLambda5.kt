/*
 * Three conversions with no captured state, picked by classId. 0 opens transaction history from a
 * HomeActivity, 1 rebuilds a TextFieldScrollerPosition from a saved list, and any other value maps
 * a CardBrand to its code.
 */
package com.lorrorel.user.di

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import com.lorrorel.user.home.HomeActivity
import com.stripe.android.model.CardBrand

@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class DeepLinkModuleLambda5(
    val classId: Int,
) : `kotlin`.jvm.functions.`Function1`<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (classId) {
        0 -> {
            val activity = p1 as HomeActivity
            activity.lorrorelNavigation.navigateToTransactionHistory(activity.navigationController)
            Unit
        }
        1 -> {
            // Restores a saved scroller position: [offset, isVertical]
            val list = p1 as List<*>
            // The list needs at least two elements of these types. For example, [12.5f, true]
            // restores a vertical scroller at offset 12.5.
            val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
            TextFieldScrollerPosition(orientation, list[0] as Float)
        }
        else -> {
            val brand = p1 as CardBrand
            brand.code
        }
    }

}
