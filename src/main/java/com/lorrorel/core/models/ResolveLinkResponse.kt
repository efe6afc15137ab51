/*
 * Wraps a single redirect URL, which is null when the key is absent.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class ResolveLinkResponse(

	@field:SerializedName("redirect_url")
	val redirectUrl: String? = null
) : BaseResponse()
