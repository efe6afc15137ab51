/*
 * Holds one product's metadata, filled by Gson from snake_case JSON keys and made Parcelable
 * through the Parcelize plugin so it can travel between Android components. Every field is
 * nullable, so a missing key leaves its property null.
 */
package com.lorrorel.user.dvs.products

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * dvsProductIsDiscounted stays a String rather than a Boolean, and productType is the only var, so
 * it can be reassigned after parsing.
 */
@Parcelize
data class Metadata(
    @SerializedName("dvs_operator_country_name")
    val dvsOperatorCountryName: String? = null,

    @SerializedName("dvs_operator_id")
    val dvsOperatorId: Int? = null,

    @SerializedName("dvs_operator_name")
    val dvsOperatorName: String? = null,

    @SerializedName("dvs_product_description")
    val dvsProductDescription: String? = null,

    @SerializedName("dvs_product_id")
    val dvsProductId: Int? = null,

    @SerializedName("dvs_product_is_discounted")
    val dvsProductIsDiscounted: String? = null,

    @SerializedName("dvs_product_name")
    val dvsProductName: String? = null,

    @SerializedName("dvs_product_image")
    val dvsProductImage: String? = null,

    @SerializedName("dvs_product_price")
    val dvsProductPrice: DvsProductPrice? = null,

    @SerializedName("dvs_product_type")
    var productType: String? = null
) : Parcelable
