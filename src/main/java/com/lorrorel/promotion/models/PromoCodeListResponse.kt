/*
 * Gson-mapped response holding a list of promo codes, a single landing-page promotion and grouped
 * promo sections, plus the BaseResponse fields.
 */
package com.lorrorel.promotion.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.PromoCode

/**
 * All three fields are nullable and default to null, so callers must null-check them.
 */
data class PromoCodeListResponse(
    @SerializedName("promo_codes")
    val promoCodes: ArrayList<PromoCode>? = null,

    @SerializedName("landing_page_promotion")
    val landingPagePromotion: PromoCode? = null,

    @SerializedName("sections")
    val sections: ArrayList<PromoSection>? = null,

    ) : BaseResponse()
