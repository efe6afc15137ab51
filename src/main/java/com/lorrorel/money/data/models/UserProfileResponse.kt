/*
 * Profile response that nests the profile under "response" then "profile", and getProfile unwraps
 * both levels.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class UserProfileResponse(
        @SerializedName("response")
        val response: Response? = null
) : BaseResponse() {
    data class Response(
            @SerializedName("profile")
            val profile: com.lorrorel.core.models.Profile? = null
    )

    /**
     * Returns null when either the response or its profile is missing.
     */
    fun getProfile(): com.lorrorel.core.models.Profile? {
        return response?.profile
    }
}
