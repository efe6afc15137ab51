/*
 * Marks the selected pager page in the dot row with the app green color, for both swipes and timer
 * moves; scroll offset and scroll state callbacks are ignored.
 */
package com.lorrorel.notification.details

import androidx.viewpager.widget.ViewPager
import com.lorrorel.core.R
import com.lorrorel.core.extensions.dotColorChange

class NotificationItemPageChangeListener constructor(var activity: NotificationItemActivity) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        activity.binding.llDots.dotColorChange(position, R.color.color_app_green)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
