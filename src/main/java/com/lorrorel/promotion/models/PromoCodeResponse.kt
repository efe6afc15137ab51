/*
 * Gson-mapped response wrapping one promo code, read from the "promocode" key, plus the
 * BaseResponse fields.
 */
package com.lorrorel.promotion.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.PromoCode

data class PromoCodeResponse(
    @SerializedName("promocode")
    var promocode: PromoCode? = null,
) : BaseResponse()
