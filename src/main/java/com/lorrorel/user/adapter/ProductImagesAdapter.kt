/*
 * Pages through a list of image URLs, one page per URL. Each page is inflated, its image is loaded
 * with CenterCrop over a banner placeholder, and a tap reports that page's URL. instantiateItem
 * adds the page view to the container and returns that same view as the page key, so
 * isViewFromObject can compare by identity and destroyItem can remove it directly.
 */
package com.lorrorel.user.adapter

import android.graphics.ColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R

class ProductImagesAdapter(
    private val appImageLoader: AppImageLoader,
    private val image: List<String>,
    private val colorFilter: ColorFilter? = null,
    private val onClick: (String) -> Unit,
) : PagerAdapter() {
    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any,
    ) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = image.size

    override fun instantiateItem(
        container: ViewGroup,
        position: Int,
    ): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_images, container, false)
        val ivWelcome = view.findViewById<AppCompatImageView>(R.id.ivWelcome)
        appImageLoader.load(ivWelcome, image[position], R.drawable.ic_banner_placeholder, CenterCrop())
        if (colorFilter != null) {
            // The filter is applied only when one was supplied, after the load starts, and tints
            // every page the same way.
            ivWelcome.colorFilter = colorFilter
        }
        ivWelcome.setOnClickListener {
            // The listener captures this page's position, so a tap always reports the URL of the
            // page being shown.
            onClick(image[position])
        }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(
        view: View,
        `object`: Any,
    ): Boolean = view === `object`
}
