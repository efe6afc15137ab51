/*
 * Draws a rounded card with a half-circle notch cut into its left and right edges at the same
 * height, and can draw a dashed line across between the notches. Styled attributes are read once
 * in init into the two paints and the size fields. onSizeChanged then builds the notched outline
 * into ticketPath, and onDraw only fills that cached path and adds the line. The outline therefore
 * relies on onSizeChanged running during layout before the first draw.
 */
package com.lorrorel.core.components.ticket

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lorrorel.core.R

/**
 * A ticket: a rounded card of ticketBackgroundColor with a round scallop cut into both sides at
 * ticketScallopPositionPercent of its height, and (with ticketShowDivider) a dashed line joining
 * the two scallops.
 */
class TicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Converts the dp defaults below to pixels: at density 2.0 the default scallop radius of 10 *
     * density is 20 px.
     */
    private val density = resources.displayMetrics.density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val ticketPath = Path()
    private var cornerRadius = 0f
    private var scallopRadius = 0f
    /**
     * A percent of the view height, not a fraction: 50 puts the notches halfway down, and the
     * value is used without clamping.
     */
    private var scallopPositionPercent = 50f
    private var showDivider = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TicketView, defStyleAttr, 0).apply {
            fillPaint.color = getColor(R.styleable.TicketView_ticketBackgroundColor, Color.WHITE)
            cornerRadius = getDimension(R.styleable.TicketView_ticketCornerRadius, 0f)
            scallopRadius = getDimension(R.styleable.TicketView_ticketScallopRadius, 10 * density)
            scallopPositionPercent = getFloat(R.styleable.TicketView_ticketScallopPositionPercent, 50f)
            showDivider = getBoolean(R.styleable.TicketView_ticketShowDivider, false)
            dividerPaint.color = getColor(R.styleable.TicketView_ticketDividerColor, Color.LTGRAY)
            dividerPaint.strokeWidth = getDimension(R.styleable.TicketView_ticketDividerWidth, density)
            val dash = getDimension(R.styleable.TicketView_ticketDividerDashLength, 8 * density)
            val gap = getDimension(R.styleable.TicketView_ticketDividerDashGap, 4 * density)
            // The intervals are one dash and then one gap, with phase 0. With the defaults at
            // density 2.0 that is 16 px drawn and 8 px skipped.
            dividerPaint.pathEffect = DashPathEffect(floatArrayOf(dash, gap), 0f)
        }.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For h = 300 and the default 50 percent, the notch centres sit at y = 150.
        val scallopY = h * scallopPositionPercent / 100f
        ticketPath.reset()
        ticketPath.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
        // Each circle is centred on the edge itself (x = 0 and x = w), so only its inner half
        // overlaps the card and the cut is a half-circle.
        val scallops = Path().apply {
            addCircle(0f, scallopY, scallopRadius, Path.Direction.CW)
            addCircle(w.toFloat(), scallopY, scallopRadius, Path.Direction.CW)
        }
        // Subtracting the circles leaves the notches as holes in the fill, so whatever lies behind
        // the view shows through them.
        ticketPath.op(scallops, Path.Op.DIFFERENCE)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(ticketPath, fillPaint)
        if (showDivider) {
            // Uses the same y as the notches, recomputed from the current height.
            val y = height * scallopPositionPercent / 100f
            // The line stops at the bottom of each notch: for width 400 and radius 20 it runs from
            // x = 20 to x = 380.
            canvas.drawLine(scallopRadius, y, width - scallopRadius, y, dividerPaint)
        }
    }
}
