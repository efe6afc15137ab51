/*
 * Holds a user-account payload that Gson parses from the JSON keys named in each SerializedName,
 * on top of BaseResponse. The OTP option list is private and reaches callers only through
 * getOtpOptions, which strips null entries first.
 */
package com.lorrorel.core.models

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.toArrayList
import java.util.Date

/**
 * Every property is optional: strings, objects and the Uri default to null and the flags to false.
 * dateOfBirth is the only property that can be reassigned after parsing.
 */
data class RegistrationResponse(

	@SerializedName("country")
	val country: String? = null,

	@SerializedName("country_detail")
	val countryDetail: CountryDetail? = null,

	@SerializedName("country_phone_code")
	val countryPhoneCode: String? = null,

	@SerializedName("first_name")
	val firstName: String? = null,

	@SerializedName("email")
	val email: String? = null,

	@SerializedName("last_name")
	val lastName: String? = null,

	@SerializedName("gender")
	val gender: String? = null,

	@SerializedName("picture")
	val picture: Uri? = null,

	@SerializedName("token")
	val token: String? = null,

	@SerializedName("user_id")
	val userId: String? = null,

	@SerializedName("phone")
	val phone: String? = null,

	@SerializedName("referral_code")
	val referralCode: String? = null,

	@SerializedName("is_approved")
	val isApproved: Boolean = false,

	@SerializedName("country_flag")
	val countryFlag: String? = null,

	@SerializedName("is_referral")
	val isReferral: Boolean = false,

	@SerializedName("is_old_device")
	val isOldDevice: Boolean = false,

	@SerializedName("country_id")
	val countryId: String? = null,

	@SerializedName("city_id")
	val cityId: String? = null,

	@SerializedName("email_verified")
	val emailVerified: Boolean = false,

	@SerializedName("date_of_birth")
	var dateOfBirth: Date? = null,

	@SerializedName("otp_options")
	private val otpOptions: ArrayList<OtpOption?>? = null,

	@SerializedName("migrate_to_mobile_money")
	val migrateToMobileMoney: Boolean = false

) : BaseResponse() {
	/**
	 * Returns null when the list itself is absent; otherwise drops null entries, so a JSON array
	 * like [a, null, b] comes back as an ArrayList of [a, b].
	 */
	fun getOtpOptions() = otpOptions?.filterNotNull()?.toArrayList()
}
