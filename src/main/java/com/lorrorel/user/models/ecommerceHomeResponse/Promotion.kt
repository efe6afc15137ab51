package com.lorrorel.user.models.ecommerceHomeResponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.ProductListResponse.Products

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** [Promotion.type] of a package offer. */
const val TYPE_PACKAGE = "package"
/** [Promotion.subType] values: a percentage off, a fixed amount off, or "buy X get Y". */
const val SUB_TYPE_PERCENTAGE = "percentage"
const val SUB_TYPE_FIXED_AMOUNT = "fixed_amount"
const val SUB_TYPE_X_Y = "x_y"

/**
 * A merchant's promotion: what it takes off (type, sub type, value) and where it applies
 * (sections, menus, products). Every field may be absent.
 */
@Parcelize
data class Promotion(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("sub_type") val subType: String? = null,
    @SerializedName("discount_value") val discountValueV2: Double = 0.0,
    @SerializedName("assigned_sections") val assignedSections: List<String>? = null,
    @SerializedName("assigned_menus") val assignedMenus: List<String>? = null,
    @SerializedName("assigned_products") val assignedProducts: List<String>? = null,
) : Parcelable {
    /** The price of the product last accepted by [isApplicableOnProduct], before the discount. */
    @IgnoredOnParcel
    var priceBeforeDiscount: Double = 0.0

    /**
     * True when the promotion takes [product]: it names no products or names this one, and
     * [menuId] is null or one of its menus (no menus means all). An accepted product's price is
     * kept as [priceBeforeDiscount].
     */
    fun isApplicableOnProduct(product: Products, menuId: String?): Boolean {
        val applies = (assignedProducts.isNullOrEmpty() || product.id in assignedProducts) &&
            (menuId == null || assignedMenus.isNullOrEmpty() || menuId in assignedMenus)
        if (applies) priceBeforeDiscount = product.price
        return applies
    }
}
