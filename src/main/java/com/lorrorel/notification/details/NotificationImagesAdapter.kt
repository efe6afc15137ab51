/*
 * Pager adapter that shows one page per image URL. Each URL is loaded into an image view with a
 * default placeholder, and tapping a page passes that page's URL to onClick.
 */
package com.lorrorel.notification.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.lorrorel.core.AppImageLoader
import com.lorrorel.notification.R

class NotificationImagesAdapter(
    private val appImageLoader: AppImageLoader,
    private val image: ArrayList<String>,
    isProducts: Boolean = false,
    private val onClick: (String) -> Unit
) :
    PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because instantiateItem returns the inflated page view itself as the page
        // key.
        container.removeView(obj as View)
    }

    override fun getCount(): Int = image.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_image, container, false)

        view.findViewById<AppCompatImageView>(R.id.ivWelcome).apply {
            // The position indexes the URL list. With an empty list getCount is zero, so no page
            // is built.
            appImageLoader.load(this, image[position], com.lorrorel.core.R.drawable.ic_lorrorel_default)
            setOnClickListener {
                onClick(image[position])
            }
        }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The identity check matches the key, since instantiateItem returns the same view it adds
        // to the container.
        return view === obj
    }
}
