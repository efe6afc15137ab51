package com.lorrorel.user.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Custom [ClickableSpan] that overrides the underline styling behavior
 *
 * @param context: the current context to access resources from
 * @param seeMoreColor: the color to apply to the text span
 */
open class NoUnderlineClickSpan(val context: Context, @ColorRes val seeMoreColor: Int) : ClickableSpan() {
    /**
     * Does nothing on tap; subclasses override this to react.
     */
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // Replaces ClickableSpan's default underline and link color. The color resource is
        // resolved on every draw.
        textPaint.isUnderlineText = false
        textPaint.color = ContextCompat.getColor(context, seeMoreColor)
    }
}
