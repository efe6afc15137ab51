package com.lorrorel.user.viewmodel

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

/**
 * HTTP failures become a failed Result carrying the message, so the stream keeps emitting. A
 * successful response with no body throws here instead.
 */
object UserDetailsResponseMapper : Function<Response<UserDetailsResponse>, Result<UserDetailsResponse>> {
    // This method maps the response of type Response<UserDetailsResponse> to a Result
    override fun apply(userDetails: Response<UserDetailsResponse>): Result<UserDetailsResponse> =
        // Checks if the response was successful
        if (userDetails.isSuccessful) {
            // Returns a success Result containing the UserDetailsResponse body
            Result.Companion.success(userDetails.body()!!)
        } else {
            // Returns a failure Result containing an IllegalArgumentException
            Result.failure(IllegalArgumentException(userDetails.message()))
        }
}
