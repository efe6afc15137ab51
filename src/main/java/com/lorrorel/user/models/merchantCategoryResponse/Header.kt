/*
 * Gson fills this header of a merchant category reply with its HeaderType, the merchant shown and
 * the promo codes on offer.
 */
package com.lorrorel.user.models.merchantCategoryResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.PromoCode
import com.lorrorel.user.models.MerchantsListResponse.Merchant

/**
 * selectedPromoCode is a plain String, while defaultPromoCode and promoList hold whole PromoCode
 * objects. Every field is null when its key is absent.
 */
data class Header(
     @SerializedName("type") val type : HeaderType? = null,
     @SerializedName("merchant") val merchant : Merchant? = null,
     @SerializedName("default_promo") val defaultPromoCode : PromoCode? = null,
     @SerializedName("promo_list") val promoList : ArrayList<PromoCode>? = null,
     @SerializedName("selected_promo_code") val selectedPromoCode : String? = null
)
