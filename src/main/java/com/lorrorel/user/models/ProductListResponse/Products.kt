/*
 * Products is a product and cart-item model. Room stores it as a row of the cartItems table, Gson
 * reads it from JSON, and it can be passed as a Parcelable. Callers change the quantity through
 * increaseCount, decreaseCount and resetCount. They select option choices on productOptions, then
 * call calculateSubTotal to fill productSubtotal, and getSelectedChoicesLabel turns those same
 * selected choices into display text.
 */
package com.lorrorel.user.models.ProductListResponse

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.PromoCode
import com.lorrorel.user.models.productDetailsResponse.ProductOptions
import kotlinx.parcelize.Parcelize

@Entity(tableName = "cartItems", indices = [Index(value = ["uuid"], unique = true)])
@Parcelize
data class Products(
    @ColumnInfo(name = "uuid")
    @PrimaryKey(autoGenerate = true) var uuid: Long = 0,
    @ColumnInfo(name = "price") @SerializedName(value = "price", alternate = ["product_price"]) var price: Double = 0.0,
    @ColumnInfo(name = "discounted_price") @SerializedName(value = "discounted_price") var discountedPrice: Double = 0.0,
    @ColumnInfo(name = "name") @SerializedName(value = "name", alternate = ["product_name"]) val name: String? = null,
    @ColumnInfo(name = "_id") @SerializedName(value = "_id") val id: String = "",
    @ColumnInfo(name = "merchant_id") @SerializedName(value = "merchant_id") var merchantId: String? = null,
    @ColumnInfo(name = "count") @SerializedName(value = "count") var count: Int = 0,
    @ColumnInfo(name = "quantity") @SerializedName(value = "quantity") var quantity: Int = 100,
    @SerializedName(value = "images", alternate = ["product_images"]) var images: List<String>? = null,
    @ColumnInfo(name = "description") @SerializedName(value = "description", alternate = ["product_description"]) var description: String? = null,
    @ColumnInfo(name = "checkout_id") @SerializedName(value = "checkout_id") var checkoutId: String? = null,
    @ColumnInfo(name = "source_tag") var sourceTag: String? = null,
) : Parcelable {

    /**
     * This property and those below are declared in the class body, so they are left out of the
     * data class equals, hashCode and copy, and out of the Parcelize output.
     */
    @SerializedName(value = "product_options")
    var productOptions: List<ProductOptions>? = null

    @Ignore @SerializedName("product_total") var productTotal: Double = 0.0
    @Ignore @SerializedName("product_subtotal") var productSubtotal: Double = 0.0
    @Ignore @SerializedName("category") val category: Category? = null
    @Ignore @SerializedName("is_category") val isCategory: Boolean = false
    @Ignore @SerializedName("cart_item_number") var cartItemNumber: Long? = null
    @Ignore @SerializedName("max_order_quantity") val maxOrderQuantity: Int? = null
    @Ignore @SerializedName("discounted_text") val discountedText: String? = null
    @Ignore @SerializedName("has_mandatory_options") val hasMandatoryOptions: Boolean = false
    @Ignore @SerializedName("is_favourite") var isFavorite: Boolean = false
    @Ignore @SerializedName("currency") var currency: String? = null
    @Ignore @SerializedName("merchant_name") val merchantName: String? = null
    @Ignore @SerializedName("is_available") var isAvailable: Boolean? = null
    @Ignore @SerializedName("items") val items: ArrayList<Products>? = null
    @Ignore @SerializedName("promo_code") val promoCode: PromoCode? = null
    @Ignore @SerializedName("icon") val icon: String? = null
    @SerializedName("instructions") var instructions: String? = null

    /**
     * Clears both the checkbox state and the per-choice count. It does nothing when productOptions
     * is null.
     */
    fun resetOptions() {

        /*clearing the selected choices of every option */
        productOptions?.forEach { options ->
            options.choices?.forEach { choice ->
                choice.isChecked = false
                choice.count = 0
            }
        }

    }

    // Discounted price plus the price of every selected choice
    fun calculateSubTotal() {
        // The product's own count is not applied. For example, discountedPrice 10, one checked
        // choice at 2 and one choice with count 3 at 1.5 give 10 + 2 + 4.5 = 16.5.
        var totalPrice: Double = discountedPrice
        productOptions?.forEach { options ->
            options.choices?.filter { it.isChecked || it.count > 0 }?.forEach { choice ->
                totalPrice += if (choice.count > 0) choice.discountedPrice.times(choice.count) else choice.discountedPrice
            }
        }
        productSubtotal = totalPrice
    }

    fun resetCount() {
        // Clearing the options here as well means a fresh count never keeps stale selections.
        count = 0
        resetOptions()
    }

    /**
     * The check is strict, so with the default quantity of 100 a count of 100 is not yet reported
     * as reached.
     */
    fun isReachedMaxCount() = count > quantity

    fun decreaseCount() {
        count -= 1
        // The count never drops below zero. From 0 it goes to -1 and is set back to 0.
        if (count < 1) {
            count = 0
        }

    }

    fun isItemAvailable(): Boolean {
        // A missing availability flag counts as available.
        return isAvailable ?: true
    }

    fun deepCopy(): Products {
        // The uuid is 0 so that inserting the copy makes a new row. The images list is passed by
        // reference, and body fields such as instructions keep their defaults.
        val newProducts = Products(
            uuid = 0,
            price = price,
            discountedPrice = discountedPrice,
            name = name,
            id = id,
            merchantId = merchantId,
            count = count,
            quantity = quantity,
            images = images,
            description = description,
            checkoutId = checkoutId,
            sourceTag = sourceTag,
        )
        newProducts.productOptions = productOptions?.map { it.deepCopy() }

        // The count and choices copied above are then cleared, so the copy always starts at count
        // 0 with nothing selected.
        newProducts.resetCount()
        return newProducts
    }

    fun increaseCount() {
        count += 1
    }

    fun getImageUrl(): String? {
        // Skips blank entries and returns null when there is no non-blank image.
        return images?.firstOrNull { it.isNotBlank() }
    }

    fun getSelectedChoicesLabel(): String {
        // Choices from all options are joined with " • ". For example, checked "Cheese" and
        // "Bacon" with count 2 give "Cheese • Bacon (x2)", and an empty string is returned when
        // nothing is selected.
        return productOptions?.flatMap { options ->
            options.choices
                ?.filter { it.isChecked || it.count > 0 }
                ?.map { choice ->
                    if (choice.count > 1) "${choice.name.orEmpty()} (x${choice.count})" else choice.name.orEmpty()
                }
                ?: emptyList()
        }?.joinToString(" • ") ?: ""
    }

}
