/*
 * Holds optional details attached to an error, such as remaining attempts and block timing, all
 * kept as strings rather than numbers.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class ErrorMetaData(
    @SerializedName("remaining_attempts")
    val remainingAttempts: String? = null,

    @SerializedName("remaining_minutes")
    val remainingMinutes: String? = null,

    @SerializedName("delay_before_next_login")
    val delayBeforeNextLogin: String? = null,

    @SerializedName("block_time")
    val blockTime: String? = null,
)
