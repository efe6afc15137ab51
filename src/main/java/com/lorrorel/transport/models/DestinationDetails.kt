package com.lorrorel.transport.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Details of the destination.
 *
 * @property note The note for the destination.
 * @property title The title of the destination.
 */
@Parcelize
data class DestinationDetails(

    @SerializedName("note")
    val note: String? = null,

    @SerializedName("title")
    val title: String? = null

) : Parcelable
