/*
 * Response carrying a calculated rewards object along with the shared base response fields.
 */
package com.lorrorel.gowin.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class GowinRewardsCalculationResponse(
    @SerializedName("rewards")
    val rewards: Rewards? = null
): BaseResponse()
