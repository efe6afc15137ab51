/*
 * Gson model of one detail row: its section type and content, both nullable.
 */
package com.lorrorel.user.fragments.digitalOrders.details

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("type")
    val type: DpSectionsType? = null,
    @SerializedName("content")
    val content: Content? = null
)
