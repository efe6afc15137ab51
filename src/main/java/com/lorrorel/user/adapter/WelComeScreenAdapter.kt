/*
 * Shows each string in image as one ViewPager page, loading it through AppImageLoader with a
 * center crop and passing the tapped page's string to onClick. instantiateItem inflates a page,
 * adds it to the container and returns that same view as the page key, which isViewFromObject
 * compares by identity and destroyItem removes.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R

class WelComeScreenAdapter(
    private val appImageLoader: AppImageLoader,
    private val image: List<String>,
    private val isProducts: Boolean = false,
    private val isBanners: Boolean = false,
    private val onClick: (String) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int {
        return image.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val layout = inflater.inflate(R.layout.item_images, container, false)
        val imageView = layout.findViewById<AppCompatImageView>(R.id.ivWelcome)
        // Products and banners share the banner placeholder; the default drawable is used only
        // when both flags are false, e.g. isProducts=false, isBanners=true gives
        // ic_banner_placeholder.
        val placeholder =
            if (isProducts) R.drawable.ic_banner_placeholder else if (isBanners) R.drawable.ic_banner_placeholder else R.drawable.ic_lorrorel_default
        appImageLoader.load(
            imageView,
            image[position],
            placeholder,
            CenterCrop()
        )
        // The lambda captures position, so each page reports its own string.
        imageView.setOnClickListener {
            onClick(image[position])
        }
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
