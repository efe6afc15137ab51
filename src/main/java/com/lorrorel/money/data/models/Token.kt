/*
 * Parcelable Gson model of a saved token, so it can travel in a Bundle. Only tokenName and
 * isSelected can change after creation.
 */
package com.lorrorel.money.data.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Token(
    @SerializedName("display_key") val displayKey: String? = null,
    @SerializedName("token_name") var tokenName: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("logo_url") val imageUrl: Uri? = null,
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("selected") var isSelected: Boolean = false,
    @SerializedName("processor") val processor: Processor? = null,
) : Parcelable {
    /**
     * Removes each "**** **** " run, so "**** **** **** 1234" becomes "**** 1234". A null key
     * stays null.
     */
    val shortenDisplayKey: String?
        get() = displayKey?.replace(Regex("""\*{4} \*{4} """), "")
}
