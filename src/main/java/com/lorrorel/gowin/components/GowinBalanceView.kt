/*
 * Displays a Gowin balance. The view inflates its layout into itself and, at construction, gives
 * the root and the usage label shaped backgrounds built in code. setPoints formats a points figure
 * through the shared CurrencyUtils instance into the balance text.
 */
package com.lorrorel.gowin.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.gowin.R
import com.lorrorel.gowin.databinding.ViewGowinBalanceBinding

class GowinBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewGowinBalanceBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.GowinBalanceView, 0, 0
        ).apply {

            // Balance shape
            binding.root.background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(ColorStateList.valueOf("#CCFFFFFF".toColorInt()))
                    // Stroke width and corner radius are given in dp and converted to pixels for
                    // the current display.
                    setStroke(1.dpToPx, "#33FFFFFF".toColorInt())
                    cornerRadius = 8.dpToPx.toFloat()
                }

            // How to use shape
            binding.tvUsePoints.background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(ColorStateList.valueOf("#CCFFFFFF".toColorInt()))
                    // Radii come as x,y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the bottom corners are rounded.
                    cornerRadii =
                        floatArrayOf(0f, 0f, 0f, 0f, 8.dpToPx.toFloat(), 8.dpToPx.toFloat(), 8.dpToPx.toFloat(), 8.dpToPx.toFloat())
                }

            // Releases the TypedArray; nothing may read from it after this.
            recycle()
        }
    }

    fun setPoints(points: Double) {
        binding.tvBalanceValue.text = CurrencyUtils.getInstance().getGowinAmount(points)
    }
}
