package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * What the payment-mode screen hands back after the user changed the promo code, the payment
 * method or the points: the promo now applied, the methods offered and the points profile.
 */
@Parcelize
data class ChangePromoAndPaymentModeResponse(
    @SerializedName("promo_code") val promoCode: PromoCode? = null,
    @SerializedName("payment_methods") val paymentMethods: ArrayList<PaymentMethods>? = null,
    @SerializedName("gowin_profile") val gowinProfile: GowinProfile? = null,
) : Parcelable
