/*
 * Models the server's reply to a profile update: the user's contact, name, picture, gender, birth
 * date and email-verified flag. Gson fills it by matching each SerializedName key to its property,
 * and it extends BaseResponse.
 */
package com.lorrorel.user.models

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor. Keys
 * absent from the JSON keep their defaults: null for most fields and false for emailVerified.
 */
data class UpdateProfileResponse(
    @SerializedName("user_id")
    val userId : String? = null,
    @SerializedName("country_phone_code")
    val countryPhoneCode : String?= null,
    @SerializedName("phone")
    val phone : String? = null,
    @SerializedName("last_name")
    val lastName : String? = null,
    @SerializedName("first_name")
    val firstName : String?   = null,
    @SerializedName("country_flag")
    val countryFlag: String? = null,
    @SerializedName("email")
    val email : String? = null,
    @SerializedName("picture")
    val picture : Uri? = null,
    @SerializedName("gender")
    val gender : String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth : Date? = null,
    @SerializedName("email_verified")
    val emailVerified : Boolean = false,
):BaseResponse()
