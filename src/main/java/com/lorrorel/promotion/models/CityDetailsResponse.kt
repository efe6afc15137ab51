/*
 * Wraps the city lookup result; cityDetail is null when the city_detail field is absent or null.
 */
package com.lorrorel.promotion.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.CityDetail

data class CityDetailsResponse(
    @SerializedName("city_detail")
                    val cityDetail: CityDetail? = null
) : BaseResponse()
