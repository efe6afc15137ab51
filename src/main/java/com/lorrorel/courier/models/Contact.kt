/*
 * Gson fills a name and phone from JSON; either may be null.
 */
package com.lorrorel.courier.models

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("fullname")
    val fullname: String? = null,
    @SerializedName("phone")
    val phone: String? = null
)
