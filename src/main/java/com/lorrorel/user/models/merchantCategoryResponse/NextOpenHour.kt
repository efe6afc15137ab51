/*
 * Parcelable Gson model holding integer day and from values; absent keys leave both at zero.
 */
package com.lorrorel.user.models.merchantCategoryResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NextOpenHour(

  @SerializedName("day")
  val day: Int = 0,

  @SerializedName("from")
  val from: Int = 0
) : Parcelable
