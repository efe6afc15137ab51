/*
 * Shows an address text with a progress view that can take its place while loading. The init block
 * reads background, padding, max width and elevation from the AddressLoadingView styleable,
 * falling back to the AddressLoadingView style, and applies them. showLoading hides the text,
 * while hideLoading only hides the progress, so the text stays hidden until setAddress shows it
 * again. showRouteOptimizationLoading switches both views in one call.
 */
package com.lorrorel.core.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.lorrorel.core.R
import com.lorrorel.core.databinding.ViewAddressLoadingBinding

class AddressLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.AddressLoadingView,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Property initializers run in declaration order before init, so the binding already exists
     * when init sets the root background.
     */
    val binding: ViewAddressLoadingBinding = ViewAddressLoadingBinding.inflate(LayoutInflater.from(context), this)

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.AddressLoadingView,
            0,
            R.style.AddressLoadingView,
        )
        binding.root.background = attributes.getDrawable(R.styleable.AddressLoadingView_android_background)
        val start = attributes.getDimensionPixelSize(R.styleable.AddressLoadingView_android_paddingStart, 0)
        val top = attributes.getDimensionPixelSize(R.styleable.AddressLoadingView_android_paddingTop, 0)
        val end = attributes.getDimensionPixelSize(R.styleable.AddressLoadingView_android_paddingEnd, 0)
        val bottom = attributes.getDimensionPixelSize(R.styleable.AddressLoadingView_android_paddingBottom, 0)
        setPadding(start, top, end, bottom)
        // A value of 0 is used when neither the XML nor the style sets the attribute, and the same
        // holds for elevation.
        this.maxWidth = attributes.getDimensionPixelSize(R.styleable.AddressLoadingView_android_maxWidth, 0)
        this.elevation = attributes.getDimension(R.styleable.AddressLoadingView_android_elevation, 0f)
        // Recycled only after the last read, since the TypedArray must not be used after recycle.
        attributes.recycle()
    }

    fun showLoading() {
        binding.pvAddress.isVisible = true
        binding.tvAddress.isVisible = false
    }

    fun hideLoading() {
        binding.pvAddress.isVisible = false
    }

    /** While a route is optimised the progress shows in place of the address, which returns after. */
    fun showRouteOptimizationLoading(show: Boolean) {
        binding.pvAddress.isVisible = show
        binding.tvAddress.isVisible = !show
    }

    /**
     * A null address empties the text, but the text view is still made visible.
     */
    fun setAddress(address: String?) {
        binding.tvAddress.isVisible = true
        binding.tvAddress.text = address
    }
}
