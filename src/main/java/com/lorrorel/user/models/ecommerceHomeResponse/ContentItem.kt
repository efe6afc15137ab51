/*
 * Holds one content entry read by Gson; the image value comes from either the "image" or the
 * "image_url" key, and every field may be null.
 */
package com.lorrorel.user.models.ecommerceHomeResponse

import com.google.gson.annotations.SerializedName

data class ContentItem(

    @field:SerializedName("image", alternate = ["image_url"])
    val image: String? = null,

    @field:SerializedName("link")
    val link: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("_id")
    val id: String? = null
)
