/*
 * Parcelable Gson model pairing an integer day with a nullable list of Hour ranges.
 */
package com.lorrorel.user.models.merchantCategoryResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OperatingHour(

  @SerializedName("day")
  val day: Int = 0,

  @SerializedName("hours")
  val hours: ArrayList<Hour>? = null
) : Parcelable
