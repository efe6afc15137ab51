package com.lorrorel.user.viewmodel

import com.lorrorel.user.models.ecommerceHomeResponse.MarketPlaceResponse

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

/**
 * HTTP failures become a failed Result, so the stream keeps emitting instead of ending. A
 * successful response with no body throws here and ends the stream with an error.
 */
object HomePageSuggestionsResponseMapper : Function<Response<MarketPlaceResponse>, Result<MarketPlaceResponse>> {
    // This method maps the response of type Response<MarketPlaceResponse> to a Result
    override fun apply(homePageSuggestions: Response<MarketPlaceResponse>): Result<MarketPlaceResponse> = // Checks if the response was successful
        if (homePageSuggestions.isSuccessful) {
            // Returns a success Result containing the MarketPlaceResponse body
            Result.success(homePageSuggestions.body()!!)
        } else {
            // Returns a failure Result containing an IllegalArgumentException
            Result.failure(IllegalArgumentException(homePageSuggestions.message()))
        }
}
