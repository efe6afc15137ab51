/*
 * Holds the cart pricing the server returns, with each JSON key mapped to a property through
 * Gson's SerializedName, and extends BaseResponse. The raw gowin profile is private, so callers
 * reach it only through getGowinProfile, which copies this response's points, exchange rate and
 * usable-points limit into that profile before handing it out.
 */
package com.lorrorel.user.models.cartPricingResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.core.models.PromoCode

/**
 * The last two properties, merchantId and promoCodeId, have no SerializedName and are var, so Gson
 * matches them by their property names and callers can set them after parsing.
 */
data class CartPricingResponse(
    @SerializedName("is_digital")
    val isDigital: Boolean = false,

    @SerializedName("delivery_fee")
    val deliveryFee: Double = 0.0,

    @SerializedName("delivery_subtotal")
    val deliverySubtotal: Double = 0.0,

    @SerializedName("total_discount")
    val totalDiscount: Double = 0.0,

    @SerializedName("cart_total")
    val cartTotal: Double = 0.0,

    @SerializedName("cart_subtotal")
    val cartSubtotal: Double = 0.0,

    @SerializedName("product_total")
    val productTotal: Double = 0.0,

    @SerializedName("product_subtotal")
    val productSubtotal: Double = 0.0,

    @SerializedName("service_fee")
    val serviceFee: ServiceFee? = null,

    @SerializedName("show_service_fee")
    val showServiceFee: Boolean? = false,

    @SerializedName("product_discount")
    val productDiscount: Double = 0.0,

    @SerializedName("merchant_discount")
    val merchantDiscount: Double = 0.0,

    @SerializedName("delivery_discount")
    val deliveryDiscount: Double = 0.0,

    @SerializedName("promo")
    val promocode: PromoCode? = null,

    @SerializedName("default_promo")
    val defaultPromoCode: PromoCode? = null,

    @SerializedName("products")
    val products: List<ProductPriceItem>? = null,

    @SerializedName("promo_advice")
    val promoAdvice: Advice? = null,

    @SerializedName("service_id")
    val serviceId: String? = null,

    @SerializedName("gowin_discount")
    val gowinDiscount: Double = 0.0,

    @SerializedName("gowin_exchange_rate")
    val gowinExchangeRate: Double? = null,

    @SerializedName("gowin_points")
    val gowinPoints: Int? = null,

    @SerializedName("gowin_profile")
    private val gowinProfile: GowinProfile? = null,

    @SerializedName("max_usable_gowin_points")
    val maxUsableGowinPoints: Double? = null,

    @SerializedName("fees")
    val fees: Fees? = null,

    @SerializedName("old_fee")
    val oldFee: String? = null,

    @SerializedName("accepted_payment_method")
    val acceptedPaymentMethod: List<PaymentMethods>? = null,
    var merchantId: String? = null,

    var promoCodeId: String? = null


) : BaseResponse() {
    // Fills the profile with the points, exchange rate and usable points of this pricing
    fun getGowinProfile(): GowinProfile? {
        val profile = gowinProfile
        if (profile != null) {
            // This writes into the parsed profile object itself, so each call updates and returns
            // the same instance; missing points count as 0.
            profile.usedPoints = gowinPoints ?: 0
            // A missing exchange rate counts as 1.0, meaning one point per unit of product total.
            profile.setGowinExchangeRate(gowinExchangeRate ?: 1.0)
            // Without a server limit, the limit is productTotal divided by the rate: a total of
            // 50.0 at rate 2.0 gives 25.0, and with no rate it gives 50.0.
            profile.setMaxUsableGowinPoints(
                maxUsableGowinPoints ?: productTotal / (gowinExchangeRate
                    ?: 1.0)
            )
        }
        // Returns null when the response has no gowin profile, and nothing is filled in that case.
        return profile
    }


}
