package com.lorrorel.user.viewmodel

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

object NotificationLogsResponseMapper : Function<Response<*>, Result<Any>> {
    /**
     * Accepts any body type; a failure becomes a Result carrying the HTTP message.
     */
    override fun apply(response: Response<*>): Result<Any> =
        if (response.isSuccessful) {
            // If the response is successful, return a success Result containing the body
            Result.success(response.body()!!)
        } else {
            // If unsuccessful, return a failure Result containing an IllegalArgumentException
            Result.failure(IllegalArgumentException(response.message()))
        }
}
