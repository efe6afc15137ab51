/*
 * Recolors the page indicator dots when a ViewPager page is selected, highlighting the dot at the
 * new position in the app green color.
 */
package com.lorrorel.user

import androidx.viewpager.widget.ViewPager

import com.lorrorel.core.extensions.dotColorChange

class ProductsListPageChangeListener(
    val activity: ProductsListActivity,
) : ViewPager.OnPageChangeListener {

    /**
     * Scroll state and scroll offset callbacks are left empty, so only a settled selection changes
     * the dots.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        val imageViews = activity.binding.llDots
        imageViews.dotColorChange(position, R.color.color_app_green)
    }
}
