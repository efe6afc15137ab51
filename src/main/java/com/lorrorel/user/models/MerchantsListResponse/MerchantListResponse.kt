/*
 * Gson model of a merchant list reply that adds a section, a paging flag, merchant, favourite and
 * category lists, a total count and the echoed search term to the base response fields.
 */
package com.lorrorel.user.models.MerchantsListResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem

/**
 * Gson fills merchants from either the "merchants" or the "nearby_merchants" key; if both appear
 * in one reply, the one read last wins.
 */
data class MerchantListResponse(
  @SerializedName("section_name") val sectionName: String? = null,
  @SerializedName("section_id") val sectionId: String? = null,
  @SerializedName("has_more") val hasMore: Boolean = false,
  @SerializedName(value = "merchants", alternate = ["nearby_merchants"]) val merchants: ArrayList<Merchant>? = null,
  @SerializedName("favourite_merchants")
  val favouriteMerchants: ArrayList<Merchant>? = null,
  @SerializedName("merchant_categories") val merchantCategories: ArrayList<MerchantCategoriesItem>? = null,
  @SerializedName("total_merchants") val totalMerchants: Int = 0,
  @SerializedName("meta") val meta: Meta? = null
) : BaseResponse()

/**
 * The request's echo: the search text the list was made for.
 */
data class Meta(@SerializedName("search_term") val searchTerm: String? = null)
