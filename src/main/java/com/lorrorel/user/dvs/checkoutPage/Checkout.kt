/*
 * Holds checkout totals, discounts, promo and points data that Gson parses from JSON, with zero or
 * null defaults for absent keys. The nested points profile is private and is exposed only through
 * getGowinProfile, which copies this checkout's points figures into it each time it is read.
 */
package com.lorrorel.user.dvs.checkoutPage

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.GowinProfile

data class Checkout(
    @SerializedName("products")
    val products: List<Product>? = null,
    @SerializedName("cart_total")
    val cartTotal: Double = 0.0,
    @SerializedName("product_total")
    val productTotal: Double = 0.0,
    @SerializedName("product_subtotal")
    val productSubtotal: Double = 0.0,
    @SerializedName("product_discount")
    val productDiscount: Double = 0.0,
    @SerializedName("merchant_discount")
    val merchantDiscount: Double = 0.0,
    @SerializedName("promo_id")
    val promoId: String? = null,
    @SerializedName("external_product_id")
    val externalProductId: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("gowin_discount")
    val gowinDiscount: Double = 0.0,
    @SerializedName("gowin_exchange_rate")
    val gowinExchangeRate: Double? = null,
    @SerializedName("gowin_points")
    val gowinPoints: Int? = null,
    @SerializedName("gowin_profile")
    private val gowinProfile: GowinProfile? = null,
    @SerializedName("max_usable_gowin_points")
    val maxUsableGowinPoints: Double? = null
) {
    // Fills the profile with this checkout's points, rate and usable-points limit before returning it
    fun getGowinProfile(): GowinProfile? {
        // apply changes the stored profile itself and returns that same object, so every call
        // rewrites its fields; a missing profile yields null.
        return gowinProfile?.apply {
            usedPoints = this@Checkout.gowinPoints ?: 0
            setGowinExchangeRate(this@Checkout.gowinExchangeRate ?: 1.0)
            // Without a server limit, the cap is productTotal divided by the rate: a total of 50.0
            // at rate 0.5 gives 100.0, and with no rate the cap equals the total.
            setMaxUsableGowinPoints(this@Checkout.maxUsableGowinPoints
                ?: (this@Checkout.productTotal / (this@Checkout.gowinExchangeRate ?: 1.0)))
        }
    }
}
