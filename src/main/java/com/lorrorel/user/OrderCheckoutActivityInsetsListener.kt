package com.lorrorel.user

import android.view.View
import androidx.core.graphics.Insets

    // Applies the top and bottom insets as padding, keeping the horizontal padding
    class OrderCheckoutActivityInsetsListener : Function2<View, Insets, Unit>{
        override operator fun invoke(view: View, windowInset: Insets) {
            // Left and right insets are ignored. Top and bottom replace any existing padding.
            view.setPadding(view.paddingLeft, windowInset.top, view.paddingRight, windowInset.bottom)
        }
    }
