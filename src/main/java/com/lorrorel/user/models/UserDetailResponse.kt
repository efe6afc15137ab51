/*
 * Models the server's user-detail reply: country details, notification state, the last unrated
 * order, the user record, a support number and a GowinProfile. Gson deserializes it from
 * snake_case keys into a BaseResponse subclass.
 */
package com.lorrorel.user.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.CountryDetail
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.models.User

/**
 * unreadNotifications is a String that defaults to "0", so a missing key gives the text "0" rather
 * than null. The has_notifications key fills isHasNotifications, and both booleans fall back to
 * false.
 */
data class UserDetailResponse(
    @SerializedName("country_detail")
    val countryDetail: CountryDetail? = null,
    @SerializedName("unread_notifications")
    val unreadNotifications : String? = "0",
    @SerializedName("last_unrated_order_id")
    val lastUnratedOrderId : String? = null,
    @SerializedName("has_notifications")
    val isHasNotifications : Boolean = false,
    @SerializedName("migrate_to_mobile_money")
    val migrateToMobileMoney : Boolean = false,
    @SerializedName("user")
    val user : User? = null,
    @SerializedName("user_support_number")
    val userSupportNumber : String? = null,
    @SerializedName("gowin_profile")
    val gowinProfile : GowinProfile? = null
): BaseResponse()
