/*
 * Parcelable Gson model holding integer from and to bounds; absent keys leave both at zero.
 */
package com.lorrorel.user.models.merchantCategoryResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hour(
  @SerializedName("from")
  val from: Int = 0,

  @SerializedName("to")
  val to: Int = 0
) : Parcelable
