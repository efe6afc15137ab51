/*
 * Draws an oval filled by shapePaint and puts short centred text on top of it, where the text is
 * set by setLetter. Alpha reaches both paints, while the color filter reaches only the shape and
 * setTextColorFilter sets the text colour, so the background and the letters are tinted
 * separately.
 */
package com.lorrorel.core.components

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.lorrorel.core.utils.Utils
import java.util.Locale

class LetterOvalDrawable(
    textSize: Float,
    typeFace: Typeface,
) : Drawable() {

    private val textPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.LEFT
        this.textSize = textSize
        typeface = typeFace
    }
    private val shapePaint = Paint().apply {
        isAntiAlias = true
    }

    private var letter: String? = null
    private val textRect = Rect()

    override fun draw(canvas: Canvas) {
        val borderRect = RectF(0f, 0f, bounds.width().toFloat(), bounds.height().toFloat())
        // Corner radii equal to the full height and width round the rectangle into an oval that
        // fills the bounds.
        canvas.drawRoundRect(borderRect, borderRect.bottom, borderRect.right, shapePaint)
        letter?.let {
            if (it.isEmpty()) return
            textPaint.getTextBounds(it, 0, it.length, textRect)
            val bitmapWidth = bounds.width()
            val bitmapHeight = bounds.height()
            // For 48x48 bounds and text bounds of left 1, width 20, bottom 0 and height 22, x = 24
            // - 10 - 1 = 13 and the baseline y = 24 + 11 - 0 = 35.
            val x = bitmapWidth / 2f - textRect.width() / 2f - textRect.left
            val y = bitmapHeight / 2f + textRect.height() / 2f - textRect.bottom
            canvas.drawText(it, x, y, textPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        shapePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shapePaint.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    fun setTextColorFilter(@ColorInt color: Int) {
        textPaint.color = color
    }

    // Multi-word text shows the initials of its first and last word.
    fun setLetter(letter: String?) {
        // Null or empty text clears the letter, leaving only the shape. "Ada  Lovelace" collapses
        // to one space and splits once into ["Ada", "Lovelace"], and each piece is passed to
        // Utils.
        this.letter = when {
            letter.isNullOrEmpty() -> null
            letter.length == 1 -> letter.uppercase(Locale.getDefault())
            letter.contains(" ") -> "${letter.trim().replace("\\s+".toRegex(), " ").split(" ", ignoreCase = false, limit = 2).let { Utils.getEmojiOrInitialLetterWithUpperCase(it.firstOrNull()) + Utils.getEmojiOrInitialLetterWithUpperCase(it.lastOrNull()) }}"
            else -> letter.substring(0, 1).uppercase(Locale.getDefault())
        }
    }
}
