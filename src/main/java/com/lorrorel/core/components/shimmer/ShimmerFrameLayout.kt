/*
 * Children are drawn into an offscreen layer, then a horizontal alpha gradient is drawn over it
 * with DST_IN, so each pixel keeps its colour but takes the gradient's alpha. The animator's
 * value, kept in progress, slides the gradient across. While the animator is not started, children
 * draw plainly.
 */
package com.lorrorel.core.components.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.lorrorel.core.R

/**
 * A loading placeholder: its children (grey shapes) are drawn with a light band sweeping across
 * them from left to right while the shimmer runs. It starts on attach when shimmer_auto_start is
 * set (the default), and [startShimmer] / [stopShimmer] drive it.
 */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val autoStart: Boolean
    private val baseAlpha: Float
    private val highlightAlpha: Float
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // DST_IN keeps the destination's colour and multiplies its alpha by the source's.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    private val shaderMatrix = Matrix()
    private var progress = 0f
    private val animator: ValueAnimator

    init {
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerFrameLayout, defStyleAttr, 0)
        try {
            autoStart = a.getBoolean(R.styleable.ShimmerFrameLayout_shimmer_auto_start, true)
            baseAlpha = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_base_alpha, 0.3f)
            highlightAlpha = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha, 1f)
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_duration, 1000).toLong()
                startDelay = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_start_delay, 0).toLong()
                // Defaults to infinite repeats; with a finite count the sweep stops once the
                // animator ends, and children draw plainly again.
                repeatCount = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_repeat_count, ValueAnimator.INFINITE)
                interpolator = LinearInterpolator()
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * True from start, including any start delay, until cancelled or ended.
     */
    val isShimmerStarted: Boolean
        get() = animator.isStarted

    fun startShimmer() {
        // Starting while detached is skipped; attaching later starts it only if auto start is set.
        if (!animator.isStarted && isAttachedToWindow) animator.start()
    }

    fun stopShimmer() {
        animator.cancel()
        progress = 0f
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoStart) startShimmer()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0) {
            // Only the alpha bits are set: 0.3 gives 76 shifted into the top byte, and the black
            // colour bits play no part under DST_IN.
            val base = (baseAlpha * 255).toInt() shl 24
            val high = (highlightAlpha * 255).toInt() shl 24
            // Full highlight at the middle, and base alpha outside 0.3 to 0.7 of the width thanks
            // to CLAMP.
            maskPaint.shader = LinearGradient(
                0f, 0f, w.toFloat(), 0f,
                intArrayOf(base, high, base), floatArrayOf(0.3f, 0.5f, 0.7f), Shader.TileMode.CLAMP
            )
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!animator.isStarted || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        // The layer confines DST_IN to the children; without it the mask would also cut into
        // whatever was drawn behind this view.
        val save = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        // Progress 0 shifts the band a whole width left, off screen, and 1 a whole width right.
        // For width 400 at 0.25 the shift is -200 and the peak sits at the left edge.
        shaderMatrix.setTranslate((progress * 2f - 1f) * width, 0f)
        maskPaint.shader?.setLocalMatrix(shaderMatrix)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        canvas.restoreToCount(save)
    }
}
