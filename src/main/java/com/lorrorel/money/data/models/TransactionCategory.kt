/*
 * Parcelable, Gson-mapped category with colour, icon, id and English and French names, where
 * getName picks a name by language code.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionCategory(
    @SerializedName("color")
    val color: Color? = null,
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name_en")
    val nameEn: String? = null,
    @SerializedName("name_fr")
    val nameFr: String? = null,
    @SerializedName("default")
    var default: Boolean = false

): Parcelable {
    /**
     * Only "fr" returns nameFr, and any other code, such as "de", falls back to nameEn; either
     * result may be null.
     */
    fun getName(lang: String): String? {
        return when(lang){
            "fr" -> nameFr
            else -> nameEn
        }
    }
}
