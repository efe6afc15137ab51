/*
 * Models one ordered line item, parsed by Gson from the annotated JSON keys and passable as a
 * Parcelable, with helpers that flatten option and choice ids into comma-separated strings.
 */
package com.lorrorel.user.models.CreateOrderResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.productDetailsResponse.ProductOptions
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartItem(
    @SerializedName("images") val images: List<String>? = null,
    @SerializedName("qty") var count: Int,
    @SerializedName("reFundedCount") var reFundedCount: Int,
    @SerializedName("unique_id") val uniqueId: String? = null,
    @SerializedName("price") val price: Double,
    @SerializedName("total_price") val totalPrice: Double? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("product_type") val productType: Int? = null,
    @SerializedName("status")  var status : Int = -1,

    @SerializedName("options") val productOptions: ArrayList<ProductOptions>? = null
) : Parcelable {
    /**
     * Joins each option's choice ids, then joins those groups; options with choices [a1,a2] and
     * [b1] give "a1,a2,b1".
     */
    fun getListOfChoiceIds(): String {
        val listId = arrayListOf<CharSequence?>()
        productOptions?.forEach { productOption ->
            productOption.choices?.joinToString(separator = ",") { it.id ?: "" }.also {
                // Skips options with null or no choices, so empty groups add no stray commas.
                if (!it.isNullOrEmpty())
                    listId.add(it)
            }
        }
        return listId.joinToString(separator = ",")
    }

    fun getProductOptionsId(): String? {
        // Null when productOptions is null; a null option id becomes an empty entry.
        return productOptions?.joinToString(separator = ",") { it.id ?: "" }
    }

    // Status 6 marks a refunded item
    fun isRefunded(): Boolean {
        return this.status == 6
    }
}
