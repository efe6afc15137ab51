/*
 * Holds optional French and English content, chosen by a language code.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class DisplaySetting(
    @SerializedName("fr")
    val french: LanguageContent? = null,

    @SerializedName("en")
    val english: LanguageContent? = null
) {
    fun getLocalizedContent(language: String): LanguageContent? {
        // Case is ignored, so "EN" returns english; the result is null when that language is
        // absent.
        return when (language.lowercase(Locale.ROOT)) {
            "fr" -> french
            "en" -> english
            else -> french // Default to French if no match
        }
    }
}
