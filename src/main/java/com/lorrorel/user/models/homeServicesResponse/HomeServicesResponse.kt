/*
 * Gson-mapped home screen response that adds currency, city details, services and two merchant
 * suggestion blocks to the fields it inherits from BaseResponse.
 */
package com.lorrorel.user.models.homeServicesResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.CityDetail
import com.lorrorel.user.models.Service

import java.util.ArrayList

/**
 * Every parameter has a default, so keys missing from the JSON keep these values.
 * isDestinationRequired defaults to true and richContentService to false, and richContentService
 * is the only var.
 */
data class HomeServicesResponse(
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("rich_content_service") var richContentService: Boolean = false,
    @SerializedName("city_detail") val cityDetail: CityDetail? = null,
    @SerializedName("is_destination_required") val isDestinationRequired: Boolean = true,
    @SerializedName("services") val services: ArrayList<Service>? = null,
    @SerializedName("merchant_suggestions") val merchantSuggestion: MerchantSuggestion? = null,
    @SerializedName("merchant_suggestions_multiple_section") val merchantSuggestionMultipleSection: MerchantSuggestion? = null
) : BaseResponse()
