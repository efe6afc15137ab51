/*
 * Gson-mapped cart summary for order tracking: nullable totals and discounts as Doubles, plus the
 * cart items.
 */
package com.lorrorel.user.models.orderTrackingResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.CreateOrderResponse.CartItem

/**
 * Only products has a non-null default, an empty ArrayList, which applies when the key is missing;
 * an explicit JSON null still sets it to null.
 */
data class CartDetail(
    @SerializedName("cart_total") val cartTotal: Double? = null,
    @SerializedName("cart_total_discount") val cartTotalDiscount: Double? = null,
    @SerializedName("order_delivery_discount") val orderDeliveryDiscount: Double? = null,
    @SerializedName("cart_total_with_discount") val cartTotalWithDiscount: Double? = null,
    @SerializedName("order_product_discount") val orderProductDiscount: Double? = null,
    @SerializedName("products") val products: ArrayList<CartItem>? = ArrayList(),
    @SerializedName("order_merchant_discount") val orderMerchantDiscount: Double? = null,
)
