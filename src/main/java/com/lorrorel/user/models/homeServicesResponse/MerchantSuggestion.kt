/*
 * Gson-mapped merchant suggestion section with a title, a subtitle, merchants, links, a service
 * id, a search priority and layout flags, used by both suggestion fields of HomeServicesResponse.
 */
package com.lorrorel.user.models.homeServicesResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.SearchPriority
import com.lorrorel.user.models.MerchantsListResponse.Merchant

import java.util.ArrayList

/**
 * An absent key leaves both Boolean flags false and every other field null. merchantLinks is read
 * as a single string, not as a list.
 */
data class MerchantSuggestion(
    @SerializedName("merchant_list")
    val merchants: ArrayList<Merchant>? = null,
    @SerializedName("merchant_links")
    val merchantLinks: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("service_id")
    val serviceId: String? = null,
    @SerializedName("universal_search_bar")
    val universalSearchBar: Boolean = false,
    @SerializedName("has_multiple_sections")
    val hasMultipleSections: Boolean = false,
    @SerializedName("search_priority")
    val searchPriority: SearchPriority? = null
)
