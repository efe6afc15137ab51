/*
 * Each slideshow timer tick moves the pager one page forward with animation and recolors the dots
 * to match.
 */
package com.lorrorel.notification.details

import com.lorrorel.core.R
import com.lorrorel.core.extensions.dotColorChange
import io.reactivex.rxjava3.functions.Consumer

class NotificationItemTimerConsumer constructor(var activity: NotificationItemActivity) :
    Consumer<Long> {
    /**
     * The adapter is set in initSlideShow before the timer starts. With 3 pages, a tick moves page
     * 0 to 1, then 1 to 2, and 2 wraps back to 0.
     */
    override fun accept(aLong: Long) {
        // Moves to the next page, wrapping around to the first after the last one
        var curPos: Int =
            activity.binding.vpImages.currentItem.takeIf { it < activity.binding.vpImages.adapter!!.count - 1 }
                ?.let { activity.binding.vpImages.currentItem + 1 }
                ?: 0

        activity.binding.vpImages.setCurrentItem(curPos, true)
        activity.binding.llDots.dotColorChange(curPos, R.color.color_app_green)
    }
}
