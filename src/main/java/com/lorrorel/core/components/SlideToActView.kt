/*
 * Touches move a knob along a rounded track. The whole state is the knob's left edge, position,
 * and whether the slide has completed, and every handled touch redraws. Completion locks the view
 * against touches until resetSlider clears it.
 */
package com.lorrorel.core.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrorel.core.R

/**
 * A button confirmed by sliding its knob to the end: on release past the end the slide is complete and
 * onSlideCompleteListener is told; released earlier the knob goes back. resetSlider brings it back after.
 */
class SlideToActView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    interface OnSlideCompleteListener {
        fun onSlideComplete(view: SlideToActView)
    }

    var onSlideCompleteListener: OnSlideCompleteListener? = null
    private var position = 0f
    private var completed = false
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.color_app_green) }
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private val rect = RectF()
    /**
     * The knob is a square as tall as the view, drawn as a circle inside it.
     */
    private val knobSize get() = height.toFloat()
    /**
     * Largest knob position: for a 300 by 56 view, 244.
     */
    private val end get() = width - knobSize

    init {
        // The layout's first state (android:enabled), read here as well: the host here leaves it to the view.
        isEnabled = attrs?.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "enabled", true) ?: true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height defaults to 56dp, resolved against the parent's limits; width takes whatever the
        // parent gives.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((56 * resources.displayMetrics.density).toInt(), heightMeasureSpec))
    }

    fun resetSlider() {
        completed = false
        position = 0f
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false here drops the gesture while disabled or completed.
        if (!isEnabled || completed) return false
        when (event.actionMasked) {
            // A press right of the knob is refused, so that gesture's moves and release never
            // arrive here.
            MotionEvent.ACTION_DOWN -> if (event.x > position + knobSize) return false
            // Centres the knob under the finger: x 200 with a 56 knob gives 172, clamped into 0 to
            // end.
            MotionEvent.ACTION_MOVE -> position = (event.x - knobSize / 2).coerceIn(0f, end)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Clamping lets position equal end exactly, so only a release at the far end
                // completes; a cancel there counts too.
                if (position >= end) {
                    completed = true
                    onSlideCompleteListener?.onSlideComplete(this)
                } else position = 0f
            }
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        trackPaint.alpha = if (isEnabled) 255 else 100
        canvas.drawRoundRect(rect, height / 2f, height / 2f, trackPaint)
        canvas.drawCircle(position + knobSize / 2, height / 2f, knobSize / 2 * 0.8f, knobPaint)
    }
}
