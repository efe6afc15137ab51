/*
 * Lets the user pinch an image between 1x and 4x around the fingers and drag it while it is
 * enlarged. On the first touch the view switches to matrix scaling and copies the current image
 * matrix into both zoomMatrix and baseMatrix, so the picture does not jump. Every later gesture
 * edits zoomMatrix and assigns it back as the image matrix. currentScale carries the running
 * total, so the limits apply to all pinches together rather than to each one.
 */
package com.lorrorel.core.components.zoomimage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that the user can pinch to zoom (1x to 4x) and drag while zoomed.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoomMatrix = Matrix()
    private val baseMatrix = Matrix()
    private var currentScale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamps the total and then applies only the remaining step. At 3.5x with a scale
            // factor of 1.5 the total is capped at 4, so factor = 4 / 3.5 ≈ 1.14.
            val newScale = (currentScale * detector.scaleFactor).coerceIn(1f, 4f)
            val factor = newScale / currentScale
            currentScale = newScale
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            // Back at 1x, the base matrix replaces any pan, so the image returns to where it
            // started.
            if (currentScale == 1f) zoomMatrix.set(baseMatrix)
            imageMatrix = zoomMatrix
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (scaleType != ScaleType.MATRIX) {
            zoomMatrix.set(imageMatrix)
            baseMatrix.set(imageMatrix)
            scaleType = ScaleType.MATRIX
        }
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_POINTER_UP -> {
                // When a finger lifts, tracking moves to pointer 1 if pointer 0 lifted and to
                // pointer 0 otherwise, so the next move does not jump by the distance between
                // fingers.
                val i = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(i); lastY = event.getY(i)
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging is skipped during a pinch and at 1x. The last position is still
                // updated, so a later drag starts from here.
                if (currentScale > 1f && !scaleDetector.isInProgress) {
                    zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                    imageMatrix = zoomMatrix
                }
                lastX = event.x; lastY = event.y
            }
        }
        // Consuming every event keeps the later moves of a gesture coming to this view.
        return true
    }
}
