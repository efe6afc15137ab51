/*
 * Holds one banner from JSON, where the "image" key fills the icons string list.
 */
package com.lorrorel.gowin.models

import com.google.gson.annotations.SerializedName

data class Banners(
    @SerializedName("image")
    val icons: ArrayList<String>? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("link")
    val link: String? = null
)
