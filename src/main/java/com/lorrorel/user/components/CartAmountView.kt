package com.lorrorel.user.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrorel.core.utils.CurrencyUtils

/**
 * The cart's amount to pay, with the former amount struck through before it while a lower price
 * applies.
 */
class CartAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tvOldAmount = TextView(context).apply {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        visibility = GONE
    }
    private val tvAmount = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(tvOldAmount)
        addView(tvAmount)
    }

    var amount: Double = 0.0
        set(value) {
            field = value
            tvAmount.text = CurrencyUtils.getInstance().getAmount(value)
        }

    /** The former amount, already formatted by the server. */
    var oldAmount: String
        get() = tvOldAmount.text.toString()
        set(value) {
            tvOldAmount.text = value
        }

    fun showStrikethroughAmount() {
        tvOldAmount.visibility = VISIBLE
    }

    fun hideStrikethroughAmount() {
        tvOldAmount.visibility = GONE
    }
}
