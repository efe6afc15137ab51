/*
 * Holds optional title and description text; either stays null when its key is missing.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class LanguageContent(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null
)
