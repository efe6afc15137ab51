/*
 * Carries retry tuning values read from JSON; each getter replaces a zero with its default.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class RemoteConfig(

	@SerializedName("app_exponential_backoff")
	val mAppExponentialBackoff: Double = 2.0,

	@SerializedName("app_retry_max")
	val mAppRetryMax: Int = 5,

	@SerializedName("app_retry_timer")
	val mAppRetryTimer: Long = 5L

) {
	fun getAppExponentialBackoff(): Double {
		// A zero, such as an explicit 0 in the JSON, falls back to 2.0, while negative values pass
		// through unchanged.
		return if (mAppExponentialBackoff == 0.0) 2.0
		else mAppExponentialBackoff
	}

	fun getAppRetryMax(): Int {
		return if (mAppRetryMax == 0) 5
		else mAppRetryMax
	}

	fun getAppRetryTimer(): Long {
		return if (mAppRetryTimer == 0L) 5
		else mAppRetryTimer
	}
}
