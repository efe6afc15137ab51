package com.lorrorel.address.saveAddress

import android.view.View
import androidx.core.graphics.Insets

// Keeps the view's bottom padding at least as large as the bottom inset.
class SaveAddressFragmentBottomInsetsAction(
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p3 is the lowest bottom padding to keep; left, top and right padding stay unchanged. For
     * example, p3 = 16 with an inset of 48 gives 48, and with an inset of 0 gives 16.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val view = p1 as View
        val insets = p2 as Insets
        val intValue = p3 as Int
        view.setPadding(
            view.getPaddingLeft(),
            view.getPaddingTop(),
            view.getPaddingRight(),
            maxOf(
                intValue, insets.bottom
            )
        )
        return Unit
    }
}
