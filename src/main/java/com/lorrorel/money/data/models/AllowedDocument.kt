/*
 * Parcelable, Gson-mapped document entry with a type, a nested required document and
 * English/French names and descriptions; the getters pick French only when the first default
 * locale's language is "fr", else English, without falling back when the chosen text is null.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import androidx.core.os.LocaleListCompat
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllowedDocument(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("required_document")
    val requiredDocument: RequiredDocument? = null,

    @SerializedName("description_en")
    val descriptionEn: String? = null,

    @SerializedName("description_fr")
    val descriptionFr: String? = null,

    @SerializedName("name_en")
    val nameEn: String? = null,

    @SerializedName("name_fr")
    val nameFr: String? = null
) : Parcelable {
    // Description in the default locale's language (French or English)
    fun getDescription(): String? {
        // Index 0 is the top preferred locale; if it is null, the "fr" check fails and English is
        // returned, e.g. [fr-CA, en-US] gives French.
        val currentLocale = LocaleListCompat.getDefault()[0]
        return if (currentLocale?.language == "fr") descriptionFr else descriptionEn
    }

    // Name in the default locale's language (French or English)
    fun getName(): String? {
        val currentLocale = LocaleListCompat.getDefault()[0]
        return if (currentLocale?.language == "fr") nameFr else nameEn
    }

}
