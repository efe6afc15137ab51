package com.lorrorel.core.components.qrcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt

internal class ScannerOverlayView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    // --- Customizable properties ---
    private val cornerRadius = 16f // Radius for the corners
    // Must exceed cornerRadius, or each corner line would run back across its arc.
    private val cornerLineLength = 60f // Length of the visible corner lines
    private val boxStrokeWidth = 8f // Border thickness
    private val boxWidthRatio =
        0.75f // The scanner box width as a ratio of the view's width (75%)
    // Alpha E6 is 230 of 255, about 90% opaque.
    private val scrimColor = "#E6000000".toColorInt() // Scrim color with opacity

    // Our main rectangle for the scanning area
    private val boxRect: RectF = RectF()

    // Path for drawing the rounded corners
    private val cornerPath = Path()

    private val boxPaint: Paint

    // Paint for the semi-transparent overlay
    private val scrimPaint: Paint

    // Paint used to "erase" the transparent hole
    private val eraserPaint: Paint

    init {
        // Render into an offscreen hardware layer so the eraser clears only the scrim
        setLayerType(LAYER_TYPE_HARDWARE, null)

        // --- Initialize Paints ---

        // Paint for the border of the box
        boxPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = boxStrokeWidth
            }

        // Paint for the dark background
        scrimPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = scrimColor
            }

        // Eraser Paint: the key to all transparency
        eraserPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
    }

    // This RectF will hold the outlined box's outer boundary
    private val boxOutlineRect = RectF()

    // Public method to get the position of the scanning box
    fun getScannerBoxRect(): RectF {
        // Return a copy to prevent external modification
        return RectF(boxRect)
    }

    // Recomputes the box on every resize. Before the first layout, getScannerBoxRect returns an
    // empty rect.
    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)

        // The box is a centred square whose side is 75% of the width. Example: a 1080x1920 view
        // gives side 810 and box (135, 555, 945, 1365). If the height is below the side, top turns
        // negative and the box runs off the view.
        val boxWidth = newWidth * boxWidthRatio
        val boxHeight = boxWidth // Keep it a perfect square

        val left = (newWidth - boxWidth) / 2f
        val top = (newHeight - boxHeight) / 2f
        val right = left + boxWidth
        val bottom = top + boxHeight

        boxRect.set(left, top, right, bottom)
        val strokeOffset = boxStrokeWidth / 2f

        boxRect.set(left, top, right, bottom)

        // Create the outlined rect for the scrim-clearing path.
        // By outsetting the boxRect, we ensure the scrim doesn't cover the border.
        boxOutlineRect.set(
            boxRect.left - strokeOffset,
            boxRect.top - strokeOffset,
            boxRect.right + strokeOffset,
            boxRect.bottom + strokeOffset,
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 1. Draw the main dark scrim over the entire view
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), scrimPaint)

        // 2. Prepare and use the path to "punch out" the transparent hole
        cornerPath.reset()
        cornerPath.addRoundRect(
            boxRect,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW,
        )
        // Erase after the scrim and before the corners, so the hole cuts only the scrim and the
        // white corners stay on top.
        canvas.drawPath(cornerPath, eraserPaint)

        // --- dynamic coordinates based on the outlined box ---
        val strokeHalfWidth = boxStrokeWidth / 2f
        // Insetting the outline by the same half stroke brings these edges back to boxRect. The
        // border stroke is therefore centred on the hole's edge, with half of it inside the hole.
        val left = boxOutlineRect.left + strokeHalfWidth
        val top = boxOutlineRect.top + strokeHalfWidth
        val right = boxOutlineRect.right - strokeHalfWidth
        val bottom = boxOutlineRect.bottom - strokeHalfWidth

        val cornerPath = Path()

        // Top-left corner
        cornerPath.moveTo(left, top + cornerLineLength)
        cornerPath.lineTo(left, top + cornerRadius)
        cornerPath.arcTo(
            RectF(left, top, left + 2 * cornerRadius, top + 2 * cornerRadius),
            180f,
            90f,
        )
        cornerPath.lineTo(left + cornerLineLength, top)

        // Top-right corner
        cornerPath.moveTo(right - cornerRadius, top)
        cornerPath.lineTo(right - cornerLineLength, top)
        // arcTo joins the current point to the arc start with a straight line, which draws the top
        // edge from right - 60 to right - 16.
        cornerPath.arcTo(
            RectF(right - 2 * cornerRadius, top, right, top + 2 * cornerRadius),
            270f,
            90f,
        )
        cornerPath.lineTo(right, top + cornerLineLength)

        // Bottom-left corner
        cornerPath.moveTo(left, bottom - cornerLineLength)
        cornerPath.lineTo(left, bottom - cornerRadius)
        // A negative sweep turns from the left side (180) down to the bottom (90).
        cornerPath.arcTo(
            RectF(left, bottom - 2 * cornerRadius, left + 2 * cornerRadius, bottom),
            180f,
            -90f,
        )
        cornerPath.lineTo(left + cornerLineLength, bottom)

        // Bottom-right corner
        cornerPath.moveTo(right, bottom - cornerLineLength)
        cornerPath.lineTo(right, bottom - cornerRadius)
        cornerPath.arcTo(
            RectF(right - 2 * cornerRadius, bottom - 2 * cornerRadius, right, bottom),
            0f,
            90f,
        )
        cornerPath.lineTo(right - cornerLineLength, bottom)

        canvas.drawPath(cornerPath, boxPaint)
    }
}
