/*
 * Holds the home page payload under the "response" JSON key and extends BaseResponse.
 */
package com.lorrorel.user.dvs.homepage

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class DvsHomePageResponse(

	@field:SerializedName("response")
	val response: Response? = null
) : BaseResponse()
