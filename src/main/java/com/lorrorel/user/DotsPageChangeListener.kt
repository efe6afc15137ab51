/*
 * Recolors the dot indicator whenever a new pager page is selected.
 */
package com.lorrorel.user

import androidx.viewpager.widget.ViewPager

import com.lorrorel.core.extensions.dotColorChange

/** Pager listener that updates the dot indicators on selection. */
internal class DotsPageChangeListener(
    private val activity: ProductDetailsActivity
) : ViewPager.OnPageChangeListener {
    /**
     * Scroll progress and scroll-state callbacks are required by the interface but deliberately do
     * nothing.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Passes the selected page index and the green color resource to the dots row.
        activity.binding.llDots.dotColorChange(position, R.color.color_app_green)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
