/*
 * Top-level merchant product list reply: BaseResponse plus landing page type, Header entries and a
 * Body, each null when absent.
 */
package com.lorrorel.user.models.simpleProductListResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class MerchantProductListResponse(
    @SerializedName("landing_page_type")
    val landingPageType: String? = null,
    @SerializedName("header")
    val header: ArrayList<Header>? = null,
    @SerializedName("body")
    val body: Body? = null
) : BaseResponse()
