/*
 * Turns a card brand display name into a drawable resource by comparing it with the Stripe
 * CardBrand display names. The first brand that matches wins.
 */
package com.lorrorel.payment.utils

import androidx.annotation.DrawableRes
import com.lorrorel.payment.R
import com.stripe.android.model.CardBrand

object PaymentCardUtils {

    @DrawableRes
    fun getCardBrandIcon(displayName: String?): Int {
        // A null name or one matching no listed brand falls through to the generic card icon from
        // the core module.
        return when {
            displayName == CardBrand.Visa.displayName -> R.drawable.ic_card_visa
            displayName == CardBrand.MasterCard.displayName -> R.drawable.ic_card_mastercard
            displayName == CardBrand.Discover.displayName -> R.drawable.ic_card_discover
            displayName == CardBrand.DinersClub.displayName -> R.drawable.ic_card_diners
            displayName == CardBrand.AmericanExpress.displayName -> R.drawable.ic_card_amex
            displayName == CardBrand.JCB.displayName -> R.drawable.ic_card_jcb
            else -> com.lorrorel.core.R.drawable.ic_ecommerce_card
        }
    }
}
