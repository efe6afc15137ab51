/*
 * Reads the current user's session, device, country, campaign and service settings from
 * PreferenceHelper on every property access, so each getter reflects the latest saved value rather
 * than a cached copy. The two config properties are stored as JSON strings and parsed with the
 * injected Gson each time they are read, and logoutUser hands off to the preference helper.
 */
package com.lorrorel.core

import android.text.TextUtils

import com.google.gson.Gson
import com.lorrorel.core.models.DataOnlyConfig
import com.lorrorel.core.models.ServiceConfig

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LorrorelUser @Inject constructor(private val preferenceHelper: PreferenceHelper,
    private val gson: Gson) {

  val sessionToken: String
    get() = preferenceHelper.getSessionToken()

  val fullName: String
    get() = preferenceHelper.getFullName()

  val language: String
    get() = preferenceHelper.getLanguageCodeOrDefault()

  val countryPhoneCode: String?
    get() = preferenceHelper.getCountryPhoneCode()

  val countryFlag: String?
    get() = preferenceHelper.getCountryFlag()

  val countryName: String?
    get() = preferenceHelper.getCountryName()

  val deviceToken: String
    get() = preferenceHelper.getDeviceToken()

  val deviceId: String?
    get() = preferenceHelper.getDeviceId()

  val advertisingId: String
    get() = preferenceHelper.getAdvertisingId()

  val userId: String
    get() = preferenceHelper.getUserId()

  val uniqueId: String?
    get() = preferenceHelper.getUserUniqueId()

  val phone: String?
    get() = preferenceHelper.getContact()

  val fullPhone: String
    get() {
      val builder = StringBuilder()
      // A missing code or contact counts as empty: code "+1" with no contact gives "+1", and with
      // neither set the result is an empty string.
      builder.append(preferenceHelper.getCountryPhoneCode() ?: "").append(preferenceHelper.getContact() ?: "")
      return builder.toString()
    }

  val utmId: String?
    get() {
      val currentTime = System.currentTimeMillis()
      // Campaign data counts only while its stored time is still in the future; at or after that
      // moment this returns null.
      if (preferenceHelper.getCampaignDataTime() > currentTime) {
        return preferenceHelper.getCampaignData()
      }
      return null
    }

  val serviceConfig: ServiceConfig?
    get() {
      // A null or empty stored string skips parsing and yields null; the preference is read twice,
      // once to check and once to parse.
      if (TextUtils.isEmpty(preferenceHelper.getServiceConfig()).not()) {
        return gson.fromJson(preferenceHelper.getServiceConfig(), ServiceConfig::class.java)
      }
      return null
    }

  val dataOnlyServiceConfig: DataOnlyConfig?
    get() {
      if (TextUtils.isEmpty(preferenceHelper.getDataOnlyServiceConfig()).not()) {
        return gson.fromJson(preferenceHelper.getDataOnlyServiceConfig(), DataOnlyConfig::class.java)
      }
      return null
    }

  fun logoutUser() {
    preferenceHelper.logoutUser()
  }
}
