/*
 * The arc path is rebuilt on each size change and clipped around the children in dispatchDraw; an
 * arc height of 0 leaves them unclipped.
 */
package com.lorrorel.core.components.arcView.shapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lorrorel.core.R

/**
 * Shows its content cut by an arc of shape_arc_height at its bottom edge (shape_arc_position 0) or
 * its top edge (any other value).
 */
class ArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var arcHeight = 0f
    private var arcAtBottom = true
    private val clipPath = Path()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ArcView, defStyleAttr, 0).apply {
            arcHeight = getDimension(R.styleable.ArcView_shape_arc_height, 0f)
            arcAtBottom = getInt(R.styleable.ArcView_shape_arc_position, 0) == 0
        }.recycle()
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = w.toFloat()
        val height = h.toFloat()
        clipPath.reset()
        if (arcAtBottom) {
            clipPath.moveTo(0f, 0f)
            clipPath.lineTo(0f, height - arcHeight)
            // The control point lies arcHeight outside the edge, so the curve's middle reaches the
            // edge itself. For height 200 and arc 20 the sides end at 180 and the centre touches
            // 200, cutting away the corners.
            clipPath.quadTo(width / 2, height + arcHeight, width, height - arcHeight)
            clipPath.lineTo(width, 0f)
        } else {
            clipPath.moveTo(0f, arcHeight)
            // Mirrored at the top: the sides start arcHeight down and the middle touches y 0.
            clipPath.quadTo(width / 2, -arcHeight, width, arcHeight)
            clipPath.lineTo(width, height)
            clipPath.lineTo(0f, height)
        }
        clipPath.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Save and restore keep the clip from leaking into later drawing on the same canvas.
        val save = canvas.save()
        if (arcHeight > 0f) canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
