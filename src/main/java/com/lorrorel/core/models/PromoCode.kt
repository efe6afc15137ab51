/*
 * Holds one promo code as sent by the server, with Gson filling each property from its primary
 * JSON key or any listed alternate key, so two differently shaped payloads map onto the same
 * fields. Parcelize lets an instance be passed between Android components, and
 * getPromoCodeDescription picks the text to display.
 */
package com.lorrorel.core.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor and any
 * key missing from the JSON keeps its default, such as 0 or null.
 */
@Parcelize
data class PromoCode(
    @SerializedName(value = "promo_code_id", alternate = ["_id"])
    var promoCodeId: String? = null,

    @SerializedName("usage_count")
    val usageCount: Int = 0,

    //number of usages per user
    @SerializedName(value = "max_uses", alternate = ["number_of_uses_per_user"])
    var maxUses: Int = 0,

    @SerializedName(value = "expiry_date", alternate = ["code_expiry"])
    var expiryDate: Date? = null,

    @SerializedName(value = "promo_code", alternate = ["promocode"])
    var promoCode: String? = null,

    //The name of the vehicle category the promo is applied to
    @SerializedName("vehicle_type_name")
    val vehicleTypeName: String? = null,

    @SerializedName(value = "type", alternate = ["code_type"])
    var type: Int = 0,

    @SerializedName("is_default")
    var isDefault: Boolean = false,

    @SerializedName(value = "value", alternate = ["code_value"])
    var value: Double = 0.0,

    @SerializedName(value = "max_amount")
    val maxAmount: Double = 0.0,

    @SerializedName("zone_limit")
    val isZoneLimit: Boolean = false,

    @SerializedName(value = "min_order_amount")
    val minOrderAmount: Double = 0.0,

    @SerializedName("promo_discount")
    var promoDiscount: String? = null,

    @SerializedName(value = "wording")
    var wording: String? = null,

    // url of the image to be shown for promo code details
    @SerializedName("promo_details_img")
    val imageUrl: Uri? = null,

    @SerializedName("promotion_title")
    val promotionTitle: String? = null,

    @SerializedName("promotion_message")
    val promotionMessage: String? = null,

    @SerializedName("promo_code_short_desc")
    val promoCodeShortDesc: String? = null,

    @SerializedName("merchant_promotion_title")
    val merchantPromotionTitle: String? = null,

    @SerializedName("merchant_promotion_message")
    val merchantPromotionMessage: String? = null,

    /** Whether this code applies to the current cart. */
    @SerializedName("is_eligible")
    val isEligible: Boolean = false

) : Parcelable {
    // Prefers wording and falls back to promoDiscount, and never returns null; for example,
    // wording "" and promoDiscount "10%" gives "10%", and both null gives "".
    fun getPromoCodeDescription(): String = when {
        // The elvis is needed because wording is a var, which Kotlin cannot smart-cast to non-null
        // after the check.
        !wording.isNullOrEmpty() -> wording ?: ""
        else -> promoDiscount ?: ""
    }
}
