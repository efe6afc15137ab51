/*
 * Gson model of a contact: full name and phone, both nullable.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("fullname")
    val fullname: String? = null,
    @SerializedName("phone")
    val phone: String? = null
)
