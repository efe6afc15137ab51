/*
 * Gson-mapped response that carries an amount's eligibility along with the base response fields.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * isEligible defaults to true, so an instance built without the flag counts as eligible.
 */
data class ValidateAmountResponse(
    @SerializedName("is_eligible") val isEligible: Boolean = true
) : BaseResponse()
