/*
 * Models one order as a Parcelable data class whose constructor properties map JSON keys through
 * Gson's SerializedName, covering pricing totals, cart contents, status timestamps, delivery and
 * rating details. Most properties are nullable or have defaults, so an order can be built from a
 * partial payload. The merchant arrives either as a nested object or as flat merchant_name,
 * merchant_id, merchant_image, merchant_type and average_rating keys. That nested object is
 * private, so callers read the merchant through getMerchant, which prefers the nested object and
 * otherwise assembles one from the flat keys.
 */
package com.lorrorel.user.models.CreateOrderResponse

import android.net.Uri
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.models.Provider
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.cartPricingResponse.ProductPriceItem
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates the Parcelable code from the primary constructor, so every property listed
 * here is written to and restored from the parcel, including the private merchant.
 */
@Parcelize
data class Order(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("unique_id")
    val uniqueId: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("notes")
    val notes: String? = null,
    @SerializedName("location")
    val location: ArrayList<Double>? = null,
    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("cart")
    val cart: ArrayList<CartItem>? = null,

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("product_count")
    val productCount: Int? = null,

    @SerializedName("merchant")
    private val merchant: Merchant? = null,

    @SerializedName("delivery_address")
    val deliveryAddress: String? = null,

    @SerializedName("order_pin")
    val orderPin: String? = null,
    @SerializedName("delivery_location")
    val deliveryLocation: LatLng? = null,
    @SerializedName("delivery_notes")
    val deliveryNotes: String? = null,
    @SerializedName("merchant_name")
    val merchantName: String? = null,
    @SerializedName("products")

    val productNames: String? = null,
    @SerializedName("merchant_id")
    val merchantId: String? = null,
    @SerializedName("merchant_image")
    val merchantImage: String? = null,
    @SerializedName("merchant_type")
    val merchantType: List<Int>? = null,
    @SerializedName("product_type")
    val productType: Int = 0,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("processed_at")
    val processedAt: Date? = null,
    @SerializedName("collected_at")
    val collectedAt: Date? = null,
    @SerializedName("dispatched_at")
    val dispatchedAt: Date? = null,
    @SerializedName("delivered_at")
    val deliveredAt: Date? = null,
    @SerializedName("map_url")
    val mapUrl: String? = null,

    @SerializedName("discount_amount")
    val discountAmount: Double = 0.0,
    @SerializedName("order_total")
    val orderTotal: Double= 0.0,
    @SerializedName("rating")
    val rating: String? = null,
    @SerializedName("average_rating")
    val averageRating: String? = null,
    @SerializedName("rating_tags")
    val ratingTags: ArrayList<String>? = null,
    @SerializedName("rating_comment")
    val ratingComment: String? = null,

    @SerializedName("product_list")
    val products: List<ProductPriceItem>? = null,
    @SerializedName("driver")
    val provider: Provider? = null,
    @SerializedName("delivery_fee")
    val deliveryFee: Double? = 0.0,
    @SerializedName("promo")
    val promo: PromoCode? = null,
    @SerializedName("cart_total")
    val cartTotal: Double = 0.0,
    @SerializedName("cart_total_discount")
    val cartTotalDiscount: Double = 0.0,
    @SerializedName("cart_total_with_discount")
    val cartTotalWithDiscount: Double = 0.0,
    @SerializedName("trip_id")
    val tripId: String? = null,
    @SerializedName("driver_has_received_tip")
    val driverHasReceivedTip: Boolean? = null,
    @SerializedName("is_digital")
    val isDigital: Boolean? = null,
    @SerializedName("invoice_accepted")
    val invoiceAccepted: Boolean = false,
    @SerializedName("cart_total_without_delivery")
    val cartTotalWithoutDelivery: Double = 0.0,
    @SerializedName("delivery_provider")
    val deliveryProvider: Provider? = null,
    @SerializedName("delivery_type")
    val deliveryType: Int? = null,

    @SerializedName("order_deeplink")
    val orderDeeplink: String? = null,
    @SerializedName("service_fee")
    val serviceFee: Double? = null,
    @SerializedName("service_icon")
    val serviceIcon: Uri? = null,
    /** The order's kind, e.g. "MART" for a shop order. */
    @SerializedName("order_type_v2")
    val orderTypeV2: String? = null,
) : Parcelable {

    // Falls back to a merchant built from the flat merchant_* fields when no merchant object was sent
    fun getMerchant(): Merchant? {
        // A nested merchant object is returned unchanged and wins outright; the flat merchant_name
        // or merchant_image values are not merged into it even when they differ.
        if (merchant != null) return merchant;

        // Both a null and an empty merchantId give null, so no merchant is synthesized without an
        // id. For example, merchantName "Shop" with merchantId "" still returns null.
        return if (merchantId.isNullOrEmpty())
            null
        else {

            // averageRating is stored as a string, so it is parsed here. "4.5" becomes 4.5, while
            // null or a non-numeric value such as "n/a" falls back to 0.0.
            val averageRatingValue = averageRating?.toDoubleOrNull() ?: 0.0
            // A new Merchant is built on every call and is not cached. Only these five values come
            // from the order; any other Merchant parameters keep the defaults Merchant declares.
            Merchant(
                name = merchantName,
                imageUrl = merchantImage,
                merchantType = merchantType,
                id = merchantId,
                averageRating = averageRatingValue
            )
        }
    }

}
