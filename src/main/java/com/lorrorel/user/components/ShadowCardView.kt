package com.lorrorel.user.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A card laid out as a ConstraintLayout: a rounded background of its own colour, lifted by the
 * platform's elevation shadow. setScBackgroundColor changes the colour and keeps the corners.
 */
class ShadowCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val cardBackground = GradientDrawable().apply {
        cornerRadius = 8 * density
        setColor(Color.WHITE)
    }

    init {
        background = cardBackground
        elevation = 2 * density
        clipToOutline = true
    }

    fun setScBackgroundColor(@ColorInt color: Int) {
        cardBackground.setColor(color)
    }
}
