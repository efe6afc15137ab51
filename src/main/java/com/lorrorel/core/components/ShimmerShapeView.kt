/*
 * Draws a plain rounded-rectangle background, with its color and corner radius read from XML
 * attributes. When those attributes are unset, it falls back to a default color resource and a
 * 10-pixel radius. The radius is read once at construction and kept. setBgColor reuses it when it
 * replaces the background with a new drawable of the new color, rather than recoloring the old
 * drawable.
 */
package com.lorrorel.core.components

import android.content.Context
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.lorrorel.core.R

/**
 * Custom view, which contains a background like a shape
 */
class ShimmerShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    private val cornerRadius: Float?

    init {
        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ShimmerShapeView, defStyle, 0
        )

        val backgroundColor = a.getColor(
            R.styleable.ShimmerShapeView_android_background,
            ContextCompat.getColor(context, R.color.shimmer_default_bg)
        )

        // getDimension returns pixels for a dimension attribute. The 10F fallback is used as-is,
        // so it is 10 pixels, not 10 dp.
        cornerRadius = a.getDimension(R.styleable.ShimmerShapeView_cornerRadius, 10F)

        val drawable = PaintDrawable(backgroundColor).apply {
            setCornerRadius(cornerRadius!!)
        }

        background = drawable

        a.recycle()

    }

    fun setBgColor(@ColorInt bgColor: Int) {
        val drawable = PaintDrawable(bgColor).apply {
            setCornerRadius(cornerRadius!!)
        }

        background = drawable
    }

}
