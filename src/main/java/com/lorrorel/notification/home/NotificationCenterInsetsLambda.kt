package com.lorrorel.notification.home

import android.view.View
import androidx.core.view.updatePadding

// Pads the toolbar below the status bar and the list above the navigation bar.
class  NotificationCenterInsetsLambda(private val that: NotificationCenterActivity) : (View, androidx.core.graphics.Insets) -> Unit {
    /**
     * Padding is set rather than added, so repeated inset dispatches don't stack up.
     */
    override fun invoke(toolbar: View, insets: androidx.core.graphics.Insets) {
        toolbar.updatePadding(top = insets.top)
        that.binding.rcvNotification.updatePadding(bottom = insets.bottom)
    }
}
