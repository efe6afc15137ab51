/*
 * Rebuilds the bill as rows, each a label beside an amount aligned to the end. bindData clears the
 * old rows first, so it can run on every pricing update without duplicating lines.
 */
package com.lorrorel.user.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.user.R
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse

/**
 * The cart's bill: one line each for the products, the delivery, the service fee (when the
 * pricing shows it), the discount (when there is one) and the total.
 */
class CartBillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun bindData(pricing: CartPricingResponse) {
        removeAllViews()
        addLine(R.string.live_tracking_subtotal, pricing.productSubtotal)
        addLine(R.string.lt_tv_delivery_fee, pricing.deliverySubtotal)
        // showServiceFee is nullable and only true shows the line; a missing fee is shown as zero.
        if (pricing.showServiceFee == true) addLine(R.string.lt_tv_service_fees, pricing.serviceFee?.amount ?: 0.0)
        // The discount is negated, so a totalDiscount of 5.0 is drawn as the formatted amount of
        // -5.0.
        if (pricing.totalDiscount > 0) addLine(R.string.gowin_discount, -pricing.totalDiscount)
        addLine(R.string.total, pricing.cartTotal)
    }

    private fun addLine(@StringRes label: Int, amount: Double) {
        val line = LinearLayout(context).apply { orientation = HORIZONTAL }
        // Zero width with weight 1 lets the label take the spare room and pushes the amount to the
        // end.
        line.addView(TextView(context).apply { setText(label) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        line.addView(TextView(context).apply {
            gravity = Gravity.END
            text = CurrencyUtils.getInstance().getAmount(amount)
        })
        addView(line)
    }
}
