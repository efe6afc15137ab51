package com.lorrorel.user.models.ecommerceHomeResponse

import android.net.Uri
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.ProductListResponse.Products

import kotlinx.parcelize.Parcelize

/**
 * Describes a merchant category that Gson reads and that can be passed between Android components
 * as a Parcelable. Categories nest through childCategories, so they can form a tree of any depth,
 * and each level may hold its own products and pagination.
 */
@Parcelize
data class MerchantCategoriesItem(
    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("_id")
    val id: String? = null,

    @field:SerializedName("image_url")
    val image: Uri? = null,

    @field:SerializedName("link")
    val link: String? = null,

    @field:SerializedName("products")
    val products: ArrayList<Products>? = null,

    @field:SerializedName("child_categories")
    val childCategories: ArrayList<MerchantCategoriesItem>? = null,

    @field:SerializedName("pagination")
    val pagination: Pagination? = null,

) : Parcelable
