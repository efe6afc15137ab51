/*
 * A chat recipient's name, picture and rate, mapped by Gson from JSON; every field is nullable and
 * defaults to null.
 */
package com.lorrorel.communication.models

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class Recipient(
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("picture") val picture: Uri? = null,
    @SerializedName("rate") val rate: String? = null,
)
