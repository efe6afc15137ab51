/*
 * Describes one priced cart line as read from or written to JSON, with its totals, quantities,
 * options and availability. It is Parcelable, so an instance can travel between Android components
 * in a Bundle.
 */
package com.lorrorel.user.models.cartPricingResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.productDetailsResponse.ProductOptions
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so prices start at 0.0 and availability at true when JSON omits
 * them and the no-argument constructor is used. isAvailable reads either availability key but is
 * written back under the first one. Only productOptions can be reassigned.
 */
@Parcelize
data class ProductPriceItem(
    @SerializedName("product_total")
    val productTotal: Double = 0.0,
    @SerializedName("product_subtotal")
    val productSubtotal: Double = 0.0,
    @SerializedName("product_discount")
    val productDiscount: Double = 0.0,
    @SerializedName("product_price")
    val productPrice: Double = 0.0,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("cart_item_number")
    val cartItemNumber: Long? = null,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("product_qty")
    val productQty: Int = 0,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("product_images")
    val productImages: List<String>? = null,
    @SerializedName("product_description")
    val productDescription: String? = null,
    @SerializedName("quantity")
    val quantity: Int = 100,
    @SerializedName("options")
    var productOptions: ArrayList<ProductOptions>? = null,
    @SerializedName(value = "is_availaible", alternate = ["is_available"])
    val isAvailable: Boolean = true,
) : Parcelable
