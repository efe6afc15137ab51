/*
 * One Gson-read header entry of the merchant product list reply; every field defaults to null, so
 * keys missing from the JSON leave that field null.
 */
package com.lorrorel.user.models.simpleProductListResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.MerchantsListResponse.Merchant

data class Header (
    @SerializedName("type") val type: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("image_link") val imageLinks: ArrayList<String>? = null,
    @SerializedName("merchant") val merchant: Merchant? = null
)
