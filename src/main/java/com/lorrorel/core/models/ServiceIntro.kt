package com.lorrorel.core.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One page of a service's introduction: its image, title and subtitle (ServiceIntroDialog shows them). */
@Parcelize
data class ServiceIntro(
    @SerializedName("image") val image: Uri? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null
) : Parcelable
