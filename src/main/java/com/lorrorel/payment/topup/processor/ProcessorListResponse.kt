/*
 * Gson-mapped response holding an optional processors array alongside the shared BaseResponse
 * fields.
 */
package com.lorrorel.payment.topup.processor

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class ProcessorListResponse(@SerializedName("processors") val processors: ArrayList<Processors>? = null) : BaseResponse()
