/*
 * Gson model of a merchant page made of nullable header list, body and footer list, extending
 * BaseResponse.
 */
package com.lorrorel.user.models.merchantCategoryResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class MerchantPageSectionsResponse(
    @SerializedName("header") val headers: ArrayList<Header>? = null,
    @SerializedName("body") val body: Body? = null,
    @SerializedName("footer") val footer: ArrayList<Footer>? = null
) : BaseResponse() {

    /** Find header by section type */
    fun getHeaderByType(type: HeaderType?): Header? {
        // Returns the first matching header, or null when headers is null, empty or unmatched.
        return headers?.firstOrNull { it.type == type }
    }
}
