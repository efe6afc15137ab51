/*
 * Shows one selectable payment-method row whose title, subtitle, icon and payment type are read
 * once from XML attributes while the view is built. The payment type cannot change after init. It
 * decides whether the go arrow is shown, and it picks the icon and text styling that setIsSelected
 * applies each time a caller toggles selection. Callers can later replace the title, message and
 * icon, attach a click listener to the go arrow, and show or hide the whole row.
 */
package com.lorrorel.core.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemPaymentModeBinding
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.utils.FontCache

class PaymentModeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ItemPaymentModeBinding

    val paymentType: Int

    init {

        // Passing this as the parent attaches the inflated item layout straight into this
        // ConstraintLayout, so every view in the binding is a child of this view.
        binding = ItemPaymentModeBinding.inflate(LayoutInflater.from(context), this)

        val array = context.obtainStyledAttributes(attrs, R.styleable.PaymentModeLayout, 0, 0)
        // When the attribute is absent the type defaults to 1. An unconfigured row therefore hides
        // the go arrow and takes the cash branch in setIsSelected.
        paymentType = array.getInteger(
            R.styleable.PaymentModeLayout_payment_type,
            1
        )
        array.apply {

            val title = getString(R.styleable.PaymentModeLayout_android_title)
            val subtitle = getString(R.styleable.PaymentModeLayout_android_subtitle)
            binding.tvPaymentMethod.text = title
            // A null or empty subtitle collapses the message line. setMessage later changes only
            // its text, not its visibility, so a line hidden here stays hidden.
            if (subtitle.isNullOrEmpty()) {
                binding.tvMessage.visibility = GONE
            }
            binding.tvMessage.text = subtitle
            // The icon set here stays until setIsSelected runs, which replaces it for each listed
            // payment type.
            binding.ivIcon.setImageResource(
                getResourceId(
                    R.styleable.PaymentModeLayout_android_icon,
                    0
                )
            )

            // Only type 0 shows the go arrow, and only that arrow receives the listener passed to
            // setOnGoClickListener.
            if (paymentType == 0) {
                binding.ivGo.visibility = VISIBLE
            } else {
                binding.ivGo.visibility = GONE
            }

            // The TypedArray is recycled only after every attribute above has been read, because
            // it must not be used once recycled.
            recycle()
        }
    }

    private fun setTextDeSelected(textView: TextView) {
        textView.typeface = FontCache.get(com.lorrorel.core.R.font.regular, context)
        textView.setTextColor(ContextCompat.getColor(context, com.lorrorel.core.R.color.racing_green))
    }

    private fun setTextDeSelectedMessage(textView: TextView) {
        textView.typeface = FontCache.get(com.lorrorel.core.R.font.regular, context)
        textView.setTextColor(Color.parseColor("#888888"))
    }

    private fun setTextSelected(textView: TextView) {
        textView.typeface = FontCache.get(com.lorrorel.core.R.font.semi_bold, context)
        textView.setTextColor(ContextCompat.getColor(context, com.lorrorel.core.R.color.color_app_path))
    }

    /**
     * GONE removes the row from layout entirely rather than leaving an empty gap.
     */
    fun hide() {
        visibility = GONE
    }

    fun setIcon(
        iconUrl: String?,
        @DrawableRes icon: Int
    ) {
        // Caps the icon height from a dimension resource before loading, so a remote image cannot
        // grow past it. The drawable resource is passed to loadUrl together with the URL.
        binding.ivIcon.maxHeight =
            context.resources.getDimension(com.lorrorel.core.R.dimen.empty_icon_max_height).toInt()
        binding.ivIcon.loadUrl(iconUrl, icon)
    }

    // payment_type: 0 card, 1 cash, 2 and 3 wallet, 11 cash at pickup, 12 cash at destination
    fun setIsSelected(isSelected: Boolean) {
        // Both branches always swap the check image and restyle the title. A payment type outside
        // the listed values keeps whatever icon it already had.
        if (isSelected) {
            binding.ivCheck.setImageResource(R.drawable.ic_correct)
            // Type 2 is the only type whose message also takes the selected font and colour. For
            // type 3, the message keeps its earlier style even though it shares the same wallet
            // icon.
            if (paymentType == 2) {
                setTextSelected(binding.tvMessage)
                binding.ivIcon.setImageResource(R.drawable.ic_trip_detail_wallet)
            } else if (paymentType == 1) {
                binding.ivIcon.setImageResource(R.drawable.ic_trip_detail_cash)
            } else if (paymentType == 0) {
                binding.ivIcon.setImageResource(R.drawable.ic_trip_detail_card)
            } else if (paymentType == 3) {
                binding.ivIcon.setImageResource(R.drawable.ic_trip_detail_wallet)
            } else if (paymentType == 11) {
                binding.ivIcon.setImageResource(R.drawable.ic_cash_pickup)
            } else if (paymentType == 12) {
                binding.ivIcon.setImageResource(R.drawable.ic_cash_destination)
            }
            setTextSelected(binding.tvPaymentMethod)
        } else {
            // On deselection the title returns to the regular font and its colour resource, and
            // the message always returns to the regular font in a fixed grey, whatever the type.
            binding.ivCheck.setImageResource(R.drawable.ic_checkbox_circle_default)
            if (paymentType == 0) {
                binding.ivIcon.setImageResource(R.drawable.ic_ecommerce_card)
            } else if (paymentType == 2) {
                binding.ivIcon.setImageResource(R.drawable.ic_ecommerce_wallet)
            } else if (paymentType == 1) {
                binding.ivIcon.setImageResource(R.drawable.ic_ecommerce_cash)
            } else if (paymentType == 3) {
                binding.ivIcon.setImageResource(R.drawable.ic_ecommerce_wallet)
            } else if (paymentType == 11) {
                binding.ivIcon.setImageResource(R.drawable.ic_cash_pickup_default)
            } else if (paymentType == 12) {
                binding.ivIcon.setImageResource(R.drawable.ic_cash_destination_default)
            }
            setTextDeSelected(binding.tvPaymentMethod)
            setTextDeSelectedMessage(binding.tvMessage)
        }
    }

    fun setMessage(msg: String?) {
        binding.tvMessage.text = msg
    }

    fun setOnGoClickListener(onClickListener: View.OnClickListener) {
        binding.ivGo.setOnClickListener(onClickListener)
    }

    fun setPaymentMode(paymentMode: String?) {
        binding.tvPaymentMethod.text = paymentMode
    }

    fun show() {
        visibility = VISIBLE
    }
}
