/*
 * Gson model sharing the header and footer lists of the page sections response but carrying a
 * SubCategoryBody; every property may be null.
 */
package com.lorrorel.user.models.merchantCategoryResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class MerchantSubCategoryResponse(
    @SerializedName("header") val headers: ArrayList<Header>? = null,
    @SerializedName("body") val body: SubCategoryBody? = null,
    @SerializedName("footer") val footer: ArrayList<Footer>? = null
) : BaseResponse() {

}
