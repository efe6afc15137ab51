/*
 * Gson model of a stop's optional note and title; only the title can be reassigned.
 */
package com.lorrorel.courier.models

import com.google.gson.annotations.SerializedName

data class DestinationDetails(
    @SerializedName("note")
    val note: String? = null,

    @SerializedName("title")
    var title: String? = null,
)
