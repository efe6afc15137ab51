/*
 * Draws a frame overlay: a thin rectangular outline plus thick, round-capped L-shaped brackets at
 * its four corners, all in one stroke colour. onMeasure sets the height to the width divided by
 * frameRatio. onDraw sizes the rectangle with the same ratio and insets it so the wide corner
 * strokes stay inside the view. All attributes are read once, in init.
 */
package com.lorrorel.money.presentation.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lorrorel.money.R

class FrameOverlayView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /**
     * Replaced in init, where the attribute default is 1, so this 0.91 is never used for drawing.
     */
    private var frameRatio: Float = 0.91F
    private var strokeWidth: Float = 4F
    /**
     * Used in onDraw as the arm length of each corner bracket.
     */
    private var frameHeight: Float = 100F
    private val rect = RectF()
    private val paint = Paint().apply { style = Paint.Style.STROKE }
    private val paintFrameCorner = Paint().apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    private val path = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FrameOverlayView, 0, 0)
        frameRatio = a.getFloat(R.styleable.FrameOverlayView_frameRatio, 1F)
        frameHeight = a.getDimension(R.styleable.FrameOverlayView_frameHeight, 100F)

        strokeWidth = a.getDimension(R.styleable.FrameOverlayView_strokeWidth, 4F)

        paint.strokeWidth = strokeWidth
        // Corner strokes are eight times the outline width, and the field then keeps half the
        // corner width as the inset. Example: an attribute of 4 gives an outline of 4, corners of
        // 32 and an inset of 16.
        paintFrameCorner.strokeWidth = strokeWidth.times(8)
        strokeWidth = paintFrameCorner.strokeWidth/2f

        paint.color = a.getColor(R.styleable.FrameOverlayView_strokeColor, Color.parseColor("#FFFBFB"))
        paintFrameCorner.color = a.getColor(R.styleable.FrameOverlayView_strokeColor, Color.parseColor("#FFFBFB"))
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Example: width 1000, frameRatio 1.25 and inset 16 give a rect of (16, 16, 984, 784).
        rect.set(strokeWidth,
            strokeWidth,
            width.toFloat() - strokeWidth,
            width/frameRatio - strokeWidth)

        canvas.drawRoundRect(rect, 0F, 0F, paint)

        path.apply {
            // Drop the corners of the previous pass so they don't pile up or linger after a resize
            reset()

            // Each bracket is one moveTo followed by two lineTo calls. The top-left bracket runs
            // from frameHeight below the corner up to the corner, then across by frameHeight.
            moveTo(strokeWidth, frameHeight.plus(strokeWidth))
            lineTo(strokeWidth, strokeWidth)
            lineTo(frameHeight.plus(strokeWidth), strokeWidth)

            moveTo(rect.right.minus(frameHeight), strokeWidth)
            lineTo(rect.right, strokeWidth)
            lineTo(rect.right, frameHeight.plus(strokeWidth))

            moveTo(strokeWidth, rect.bottom.minus(frameHeight))
            lineTo(strokeWidth, rect.bottom)
            lineTo(frameHeight.plus(strokeWidth), rect.bottom)

            moveTo(rect.right.minus(frameHeight), rect.bottom)
            lineTo(rect.right, rect.bottom)
            lineTo(rect.right, rect.bottom.minus(frameHeight))
        }

        canvas.drawPath(path, paintFrameCorner)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val size = MeasureSpec.getSize(widthMeasureSpec)
        // The height ignores heightMeasureSpec, and frameRatio must be non-zero. Example: width
        // 1000 with ratio 1.25 measures as 1000 by 800.
        setMeasuredDimension(size, (size/frameRatio).toInt())
    }
}
