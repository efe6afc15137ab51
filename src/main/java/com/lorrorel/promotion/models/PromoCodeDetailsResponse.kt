/*
 * Gson model of a single promo's detail response, mapping each JSON key to a nullable field, with
 * one helper that chooses the text describing the promo.
 */
package com.lorrorel.promotion.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class PromoCodeDetailsResponse(
    @SerializedName("details")
    val details: ArrayList<DetailsItem>? = null,
    @SerializedName("promo_discount")
    val promoDiscount: String? = null,
    @SerializedName("wording")
    val wording: String? = null,
    @SerializedName("promo_id")
    val promoId: String? = null,
    @SerializedName("promo_details_img")
    val promoImage: String? = null,
    @SerializedName("promo_code")
    val promoCode: String? = null,
    @SerializedName("merchant_promotion_title")
    val merchantPromotionTitle: String? = null,
    @SerializedName("merchant_promotion_message")
    val merchantPromotionMessage: String? = null,

    @SerializedName("sections")
    val sections: ArrayList<PromoCodeSectionItem>? = null,
    @SerializedName("promo_terms")
    val promoTerms: String? = null,
    @SerializedName("promo_availability")
    val promoAvailability: ArrayList<PromoCodeSectionItem>? = null,
) : BaseResponse() {
    /**
     * Returns the first non-empty value of merchantPromotionMessage, then wording, falling back to
     * promoDiscount even when that is null or empty. For example, a null message with wording
     * "Save more" yields "Save more".
     */
    fun getPromoCodeDescription(): String? {
        if (!merchantPromotionMessage.isNullOrEmpty())
            return merchantPromotionMessage
        if (!wording.isNullOrEmpty())
            return wording
        return promoDiscount
    }
}
