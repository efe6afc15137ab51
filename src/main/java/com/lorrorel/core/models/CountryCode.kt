/*
 * Models a country's name, dialing code, flag and ISO code, which Gson fills from several JSON
 * shapes through alternate key names. It can be passed between Android components as a Parcelable,
 * and getFlagUrl turns the stored flag string into a Uri.
 */
package com.lorrorel.core.models

import android.net.Uri
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.buildLink

import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryCode(
  @SerializedName(value = "countryname", alternate = arrayOf("name"))
  val countryName: String? = null,
  @SerializedName(value = "countryphonecode", alternate = arrayOf("countryCallingCodes", "dial_code"))
  val countryPhoneCode: String? = null,
  @SerializedName(value = "flag_url")
  val countryFlag: String? = null,
  @SerializedName(value = "flag")
  val flag: String? = null,
  @SerializedName("country_code")
  var countryISOCode: String? = null,
  @SerializedName(value = "_id")
  val id: String? = null,
) : Parcelable {

  // Relative flag paths are resolved against the app host.
  fun getFlagUrl(): Uri? {
    // A null or empty flag string gives no Uri at all.
    if (countryFlag.isNullOrEmpty()) {
      return null
    }

    val flagUri = Uri.parse(countryFlag)
    if (flagUri.isAbsolute) {
      return flagUri
    } else {
      return "https://app.example/".buildLink(countryFlag)
    }
  }
}
