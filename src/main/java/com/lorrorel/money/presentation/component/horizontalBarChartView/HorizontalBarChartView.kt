package com.lorrorel.money.presentation.component.horizontalBarChartView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.lorrorel.money.R
import kotlin.math.roundToInt

@Suppress("unused")
class HorizontalBarChartView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val dataList: ArrayList<Data> = arrayListOf()

    // Overwritten in init by the hbcv_cornerRadius attribute, which is read as a plain float.
    private var cornerRadius = 14f // Default corner radius in pixels
    private var filledPercentage: Float = 0.0f

    private val spacing: Float = 4.0F // Spacing between bars

    private val mainRect = RectF()
    private val bounds = Rect()

    private val mainPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val newDrawable = GradientDrawable()

    private val backgroundColor: Int

    // Eight floats, an x/y pair per corner: top-left, top-right, bottom-right, bottom-left. This
    // array rounds only the left end. It takes the default cornerRadius when the property
    // initialisers run; init then applies the XML value.
    private val tbLeftRadius: FloatArray =
        floatArrayOf(
            cornerRadius,
            cornerRadius,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            cornerRadius,
            cornerRadius,
        )

    // Segments between the first and the last keep square corners.
    private val flatRadius: FloatArray =
        floatArrayOf(
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
        )

    // Rounds only the top-right and bottom-right corners.
    private val tbRightRadius: FloatArray =
        floatArrayOf(
            0.0f,
            0.0f,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            0.0f,
            0.0f,
        )

    init {
        context
            .obtainStyledAttributes(
                attrs,
                R.styleable.HorizontalBarChartView,
                0,
                0,
            )
            .apply {
                // Retrieve custom corner radius from XML attribute
                cornerRadius =
                    getFloat(R.styleable.HorizontalBarChartView_hbcv_cornerRadius, 14F)
                tbLeftRadius.fill(cornerRadius, 0, 2)
                tbLeftRadius.fill(cornerRadius, 6, 8)
                tbRightRadius.fill(cornerRadius, 2, 6)

                backgroundColor =
                    getColor(
                        R.styleable.HorizontalBarChartView_hbcv_color,
                        Color.parseColor("#F5F5F5"),
                    )

                // The TypedArray must be recycled once the attributes have been read.
                recycle()
            }

        newDrawable.shape = GradientDrawable.RECTANGLE

        // The sample values add up to exactly 100%.
        if (isInEditMode) {
            // This code is executed in the XML Layout Editor.
            // Add some sample data for preview.
            addData("1", 10f, ContextCompat.getColor(context, com.lorrorel.core.R.color.color_app_blue_path))
            addData("2", 20f, ContextCompat.getColor(context, com.lorrorel.core.R.color.color_app_green))
            addData("3", 30f, ContextCompat.getColor(context, com.lorrorel.core.R.color.color_app_red))
            addData("4", 20f, ContextCompat.getColor(context, com.lorrorel.core.R.color.color_app_yellow_dark))
            addData("5", 20f, ContextCompat.getColor(context, com.lorrorel.core.R.color.color_app_black))
        }
    }

    fun addData(
        newDataId: String,
        newPercentage: Float,
        @ColorInt newColorRes: Int,
    ) {
        // Entries already added, drawn or not, count towards the 100 percent total; a float
        // rounding excess, such as 66.66667 + 33.333332, still fits.
        if (!(filledPercentage >= 100) && !(newPercentage > 100) &&
            dataList.sumOf { it.percentage.toDouble() } + newPercentage <= 100.01
        ) {
            val data = Data(newDataId, newPercentage, newColorRes)
            dataList.add(data)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        mainRect.set(0.0F, 0.0F, viewWidth, viewHeight)
        mainPaint.color = backgroundColor

        // The background track is drawn first. Any width the segments leave uncovered shows this
        // colour.
        canvas.drawRoundRect(mainRect, cornerRadius, cornerRadius, mainPaint)

        // n segments have n-1 gaps between them. For example, width 300 with 5 segments gives a
        // margin of 16 and availableWidth 284, so a 20% segment is 56.8px wide.
        val margin: Float = spacing * dataList.lastIndex
        val availableWidth = width - margin

        var accumulatedLeft = 0f

        dataList.forEachIndexed { index, data ->
            var sectorWidth = (data.percentage * availableWidth) / 100

            // Each segment is drawn at the origin; the canvas translate below moves it into place.
            bounds.set(0, 0, sectorWidth.toInt(), height)

            // Every segment except the last carries one gap on its right.
            if (index != dataList.lastIndex) {
                sectorWidth += spacing // Add space in the right margin
            }

            accumulatedLeft += sectorWidth // Calculate accumulated left

            // Drawing stops at the first segment that runs past the view width. Later entries are
            // skipped and filledPercentage keeps its old value.
            if (accumulatedLeft.toInt() > width) {
                Log.e(
                    "HorizontalBarCV_ERR",
                    "This actions, exceeds a total of 100%.\nDid not add new data.",
                )
                return
            }

            // The first segment always gets left rounding. A segment ending before the right edge
            // is flat; one ending at the width, to the nearest pixel, gets right rounding.
            val currentRadius =
                when {
                    index == 0 -> tbLeftRadius
                    accumulatedLeft.roundToInt() < width -> flatRadius
                    else -> tbRightRadius
                }

            newDrawable.cornerRadii = currentRadius
            newDrawable.setColor(data.color)
            newDrawable.bounds = bounds
            newDrawable.draw(canvas)
            // Translations add up over the loop, so each segment starts where the previous one,
            // plus its gap, ended.
            canvas.translate(sectorWidth, 0.0f)
        }

        // Coverage includes the gaps. For example, (284 + 16) * 100 / 300 = 100.
        filledPercentage = (accumulatedLeft * 100) / width
    }

    // addData does not redraw on its own; call this after adding entries.
    fun show() {
        invalidate()
    }
}
