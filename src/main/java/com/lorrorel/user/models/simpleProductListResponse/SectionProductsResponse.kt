/*
 * Models a landing page response parsed from JSON: a page type string, a list of header entries
 * and the body's sections.
 */
package com.lorrorel.user.models.simpleProductListResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.ecommerceHomeResponse.SectionsItem

import java.util.ArrayList

data class SectionProductsResponse(
    @SerializedName("landing_page_type") val landingPageType: String? = null,
    @SerializedName("header") val header: ArrayList<Header>? = null,
    @SerializedName("body") val section: ArrayList<SectionsItem>? = null
)
