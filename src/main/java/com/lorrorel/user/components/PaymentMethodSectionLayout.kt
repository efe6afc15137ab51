/*
 * A view that shows the chosen payment mode and forwards taps to a host through
 * PaymentMethodSectionInterface. Tapping the mode or change text asks the host for a mode, and
 * tapping choose-card asks it for a card. The host must assign the interface before any tap. It
 * must also call setCards before setPaymentMode(0), because the default card is looked up in the
 * stored list at that moment.
 */
package com.lorrorel.user.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lorrorel.core.models.Card
import com.lorrorel.payment.utils.PaymentCardUtils
import com.lorrorel.user.R
import com.lorrorel.user.databinding.LayoutPaymentMethodSectionBinding
import com.lorrorel.user.utils.color
import com.lorrorel.user.utils.normal
import com.lorrorel.user.utils.plus
import com.lorrorel.user.utils.spannable
import com.stripe.android.model.CardBrand

class PaymentMethodSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val binding : LayoutPaymentMethodSectionBinding = LayoutPaymentMethodSectionBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    /**
     * A tap before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var paymentMethodSectionInterface: PaymentMethodSectionInterface
    /**
     * A private copy, so later changes to the caller's list do not change the default-card lookup.
     */
    private val cardList = ArrayList<Card>()
    init {
        binding.tvPaymentMode.setOnClickListener(this)
        binding.tvChangePayment.setOnClickListener(this)
        binding.tvChooseCard.setOnClickListener() {
            paymentMethodSectionInterface.openChooseCardDialog()
        }


    }
    override fun onClick(p0: View?) {

        // p0 can be null. Any id other than these two falls through and does nothing.
        when(p0?.id) {
            R.id.tvPaymentMode,
            R.id.tvChangePayment->{
                paymentMethodSectionInterface.openChosePaymentModeDialog()
            }

        }

    }

    fun setCards(cardList : ArrayList<Card>) {
        // Clearing first makes each call replace the stored cards rather than append to them.
        this.cardList.clear()
        this.cardList.addAll(cardList)
    }
    /**
     * Only 0, 1 and 2 are handled. Any other value leaves the icon, text and card-picker
     * visibility as they were.
     */
    fun setPaymentMode(paymentMethod : Int) {
        when (paymentMethod ) {
            0 ->{
                binding.tvChooseCard.visibility = View.VISIBLE
                binding.ivPaymentMode.setImageResource(com.lorrorel.core.R.drawable.ic_ecommerce_card)
                binding.tvPaymentMode.setText(context.getString(com.lorrorel.core.R.string.ecommerce_payment_mode_card))
                // Takes the first card with isDefault == 1. If there is none, the generic card
                // icon and text set above stay in place.
                val defaultCard = cardList.firstOrNull { it.isDefault == 1 }
                if (defaultCard != null) {

                    // A null cardType falls back to the Unknown brand name, which then serves as
                    // both the icon key and the label.
                    val defaultCardBrandInString = defaultCard.cardType ?: CardBrand.Unknown.displayName
                  val cardIcon = PaymentCardUtils.getCardBrandIcon(defaultCardBrandInString)
                    binding.ivPaymentMode.setImageResource(cardIcon)

                    // For example, brand "Visa" with lastFour "1234" gives plain "Visa" followed
                    // by "••••1234" in the delivery color, with no space between them.
                    val paymentModeSpannableText = spannable {
                        normal(defaultCardBrandInString ).plus(
                            color(ContextCompat.getColor(context, R.color.color_ecommerce_delivery),"\u2022\u2022\u2022\u2022${defaultCard.lastFour}")
                        )
                    }
                    binding.tvPaymentMode.setText(paymentModeSpannableText)
                }
            }
            1 ->{
                binding.tvPaymentMode.setText(context.getString(com.lorrorel.core.R.string.ecommerce_payment_mode_cash))
                // The card picker is hidden for modes 1 and 2, so the choose-card callback can
                // only fire in mode 0.
                binding.tvChooseCard.visibility = View.GONE
                binding.ivPaymentMode.setImageResource(com.lorrorel.core.R.drawable.ic_ecommerce_cash)
            }
            2 ->{
                binding.tvPaymentMode.setText(context.getString(com.lorrorel.core.R.string.ecommerce_payment_mode_wallet))
                binding.tvChooseCard.visibility = View.GONE
                binding.ivPaymentMode.setImageResource(com.lorrorel.core.R.drawable.ic_ecommerce_wallet)
            }
        }


    }
}
