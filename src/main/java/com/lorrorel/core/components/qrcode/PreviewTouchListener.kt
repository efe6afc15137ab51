package com.lorrorel.core.components.qrcode

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Turns touches on a camera preview into gestures: a single tap asks for focus at that point, a
 * pinch asks for a zoom by the gesture's scale factor.
 */
class PreviewTouchListener(context: Context) : View.OnTouchListener {

    interface CustomTouchListener {
        fun focus(pointX: Float, pointY: Float)
        fun zoom(delta: Float)
    }

    private var customTouchListener: CustomTouchListener? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            customTouchListener?.zoom(detector.scaleFactor)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            customTouchListener?.focus(e.x, e.y)
            return true
        }
    })

    fun setCustomTouchListener(listener: CustomTouchListener?) {
        customTouchListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // A tap is only a tap while no pinch is in progress.
        if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)
        return true
    }
}
