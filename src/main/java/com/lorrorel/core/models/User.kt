/*
 * Parcelable user account model whose fields Gson fills from the JSON keys in SerializedName,
 * covering identity, contact, wallet, money-account and account-state data. otp and imagePath
 * carry no SerializedName, so Gson matches them by their Kotlin names. The country flag stays
 * private and is read only through getCountryFlag, which returns a usable link.
 */
package com.lorrorel.core.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.buildLink
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from the primary constructor, so every parameter, including
 * the private countryFlag, goes into the Parcel.
 */
@Parcelize
data class User(
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("picture") val picture: Uri? = null,
    @SerializedName("referral_code") val referralCode: String? = null,
    @SerializedName("country_flag") private val countryFlag: String? = null,
    @SerializedName("is_referral") val isReferral: Boolean = false,
    @SerializedName("city_id") val cityId: String? = null,
    @SerializedName("wallet") val wallet: Double = 0.0,
    @SerializedName("is_approved") val isApproved: Boolean = false,
    @SerializedName("unique_id") val uniqueId: Int = 0,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("date_of_birth") var dateOfBirth: Date? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("rate") val rate: String? = "0",
    @SerializedName("trip_id") val tripId: String? = null,
    @SerializedName("country_phone_code") var countryPhoneCode: String? = null,
    @SerializedName("country_id") var countryId: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("email_verified") val emailVerified: Boolean = false,
    @SerializedName("is_block") val isBlock: Boolean = false,
    var otp: String? = null,
    var imagePath: String? = null,
    @SerializedName("lorrorel_money_customer_id") val lorrorelMoneyCustomerId: String? = null,
    @SerializedName("lorrorel_money_primary_account_id") val lorrorelMoneyPrimaryAccountId: String? = null,
    @SerializedName("lorrorel_money_kyc_id") val lorrorelMoneyKycId: String? = null,
    @SerializedName("status") val status: AccountStatus? = null,
    @SerializedName("balance") val balance: Balance? = null,
    @SerializedName("require_pin_recovery") val requirePinRecovery: Boolean = false
) : Parcelable {
    // Relative flag paths are resolved against the app's base link.
    fun getCountryFlag(): String? {
        // Null and empty values both give null, so callers never receive a link made only of the
        // base.
        if (countryFlag.isNullOrEmpty()) {
            return null
        }

        val uri = Uri.parse(countryFlag)
        val link = if (uri.isAbsolute) {
            countryFlag
        } else {
            "https://app.mobility.example/"
                .buildLink(countryFlag)
                .toString()
        }

        return link
    }
}
