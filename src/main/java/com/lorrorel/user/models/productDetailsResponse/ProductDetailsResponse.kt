/*
 * Maps a product-details reply through Gson, holding name, prices, images, currency, counts and
 * flags together with nested option lists, a merchant and a Disclaimer. It extends BaseResponse
 * and, unlike Choices and Disclaimer, is not Parcelable.
 */
package com.lorrorel.user.models.productDetailsResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.user.models.MerchantsListResponse.Merchant

/**
 * When a Kotlin call leaves them out, quantity defaults to 100 and isAvailable to true. isFavorite
 * and isAvailable are var so they can change after parsing, and favoriteCount and checkinCount are
 * kept as strings, not numbers.
 */
data class ProductDetailsResponse(
    @SerializedName("product_options") val productOptions: ArrayList<ProductOptions>? = null,
    @SerializedName("product_price") val productPrice: Double? = null,
    @SerializedName("discounted_price") val discountedPrice: Double? = null,
    @SerializedName("product_description") val productDescription: String? = null,
    @SerializedName("product_name") val productName: String? = null,
    @SerializedName("product_images") val productImages: List<String>? = null,
    @SerializedName("merchant") val merchant: Merchant? = null,
    @SerializedName("quantity") val quantity: Int? = 100,
    @SerializedName("disclaimer") val disclaimer: Disclaimer? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("is_favourite") var isFavorite: Boolean = false,
    @SerializedName("is_available") var isAvailable: Boolean = true,
    @SerializedName("favorite_count") val favoriteCount: String? = null,
    @SerializedName("checkin_count") val checkinCount: String? = null,
) : BaseResponse() {}
