/*
 * Text editing stays with the EditText, but drawing is replaced: onDraw never calls super, so
 * items, characters and the cursor are painted from the current text on each draw. Size comes from
 * the item attributes. Selection changes are forced to the end, so typing and deleting always act
 * on the last item.
 */
package com.lorrorel.core.components.pinView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.lorrorel.core.R

/**
 * A code field drawn as itemCount boxes (viewType 0) or underlines (viewType 1), one character in each;
 * the text is limited to itemCount characters and the cursor stands in the next empty item.
 */
class PinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    private val density = resources.displayMetrics.density
    private val itemCount: Int
    private val itemWidth: Float
    private val itemHeight: Float
    private val itemRadius: Float
    private val itemSpacing: Float
    private val viewType: Int
    private val cursorWidth: Float
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PinView)
        itemCount = a.getInt(R.styleable.PinView_itemCount, 4)
        itemWidth = a.getDimension(R.styleable.PinView_itemWidth, 48 * density)
        itemHeight = a.getDimension(R.styleable.PinView_itemHeight, 48 * density)
        itemRadius = a.getDimension(R.styleable.PinView_itemRadius, 0f)
        itemSpacing = a.getDimension(R.styleable.PinView_itemSpacing, 8 * density)
        viewType = a.getInt(R.styleable.PinView_viewType, 0)
        // Stroke width comes from lineWidth, else boxStrokeWidth, else 1dp.
        linePaint.strokeWidth = a.getDimension(R.styleable.PinView_lineWidth, a.getDimension(R.styleable.PinView_boxStrokeWidth, density))
        linePaint.color = a.getColor(R.styleable.PinView_lineColor, currentTextColor)
        cursorPaint.color = a.getColor(R.styleable.PinView_cursorColor, currentTextColor)
        cursorWidth = a.getDimension(R.styleable.PinView_cursorWidth, 2 * density)
        isCursorVisible = a.getBoolean(R.styleable.PinView_android_cursorVisible, true)
        a.recycle()
        // The filter keeps the text from growing past the number of items drawn.
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        // Drops the editor's default background so only the drawn items show.
        background = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With the defaults at density 2, 4 items of 96 plus 3 gaps of 16 give 432 pixels, plus
        // padding.
        val width = paddingLeft + paddingRight + itemCount * itemWidth + (itemCount - 1) * itemSpacing
        setMeasuredDimension(resolveSize(width.toInt(), widthMeasureSpec), resolveSize((itemHeight + paddingTop + paddingBottom).toInt(), heightMeasureSpec))
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // the caret always stands after the last character
        val end = text?.length ?: 0
        // setSelection calls back here with the end, which then reaches super.
        if (selStart != end || selEnd != end) setSelection(end) else super.onSelectionChanged(selStart, selEnd)
    }

    override fun onDraw(canvas: Canvas) {
        val value = text?.toString().orEmpty()
        val paint = paint.apply { color = currentTextColor }
        for (i in 0 until itemCount) {
            val left = paddingLeft + i * (itemWidth + itemSpacing)
            rect.set(left, paddingTop.toFloat(), left + itemWidth, paddingTop + itemHeight)
            if (viewType == 0) canvas.drawRoundRect(rect, itemRadius, itemRadius, linePaint)
            else canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, linePaint)
            // ascent is negative, so subtracting half of ascent plus descent centres the glyphs
            // vertically in the item.
            val baseline = rect.centerY() - (paint.descent() + paint.ascent()) / 2
            if (i < value.length) {
                // Uses the transformed character, so a password transformation shows its mask
                // instead of the digit.
                val char = if (transformationMethod != null) transformationMethod.getTransformation(value, this)[i].toString() else value[i].toString()
                canvas.drawText(char, rect.centerX() - paint.measureText(char) / 2, baseline, paint)
            } else if (i == value.length && isCursorVisible && isFocused) {
                // The cursor spans the font's ascent to descent around the baseline.
                canvas.drawRect(rect.centerX() - cursorWidth / 2, baseline + paint.ascent(), rect.centerX() + cursorWidth / 2, baseline + paint.descent(), cursorPaint)
            }
        }
    }
}
