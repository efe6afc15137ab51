package com.lorrorel.notification.details

import android.view.View

class NotificationItemSlideShowClickListener constructor(
    var activity: NotificationItemActivity,
    var slideShow: SlideShow
) : View.OnClickListener {
    /**
     * A null image list passes null; a page index past the list's end throws.
     */
    override fun onClick(v: View) {
        // Opens the image of the page currently shown in the pager
        activity.appImageLoader.showFullScreenImage(activity.supportFragmentManager, slideShow.images?.get(activity.binding.vpImages.currentItem))
    }
}
