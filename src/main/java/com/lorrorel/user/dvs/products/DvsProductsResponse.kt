/*
 * Gson wrapper, extending BaseResponse, whose products payload sits under the JSON key response.
 */
package com.lorrorel.user.dvs.products

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class DvsProductsResponse(
  @SerializedName("response") val response: Response? = null
) : BaseResponse()
