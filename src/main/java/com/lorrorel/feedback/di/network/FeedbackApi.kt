/*
 * Declares the feedback and favourite-or-blocked champion endpoints as Retrofit POST calls. Each
 * sends a string-keyed map as its JSON body and returns an Observable of the decoded response.
 * Rating submission and both champion calls decode to the shared BaseResponse, while the two
 * lookups have their own response types.
 */
package com.lorrorel.feedback.di.network

import com.lorrorel.core.models.BaseResponse
import com.lorrorel.feedback.models.RatingReasonsResponse
import com.lorrorel.feedback.models.ReviewResponse
import com.lorrorel.transport.models.FavBlackListDetailsResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit interface of the feedback calls, written from the calls the app makes on it: each method
 * takes what its callers pass and returns what they consume. Paths follow the in-tree interfaces.
 */
interface FeedbackApi {

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/feedback/rating_reasons")
    fun getRatingReasons(@Body params: HashMap<String, Any>): Observable<RatingReasonsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/feedback/rating_tags")
    fun getRatingTags(@Body params: HashMap<String, Any>): Observable<ReviewResponse>

    /**
     * Decodes to the plain BaseResponse, so callers get no rating-specific data back.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/feedback/rate")
    fun userGiveRating(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    /**
     * These three paths share the api/rider/champion/favourite_block prefix, unlike the
     * api/feedback calls above, but are created through the same Retrofit instance.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/champion/favourite_block/details")
    fun getFavBlackDetails(@Body params: HashMap<String, Any>): Observable<FavBlackListDetailsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/champion/favourite_block")
    fun makeFavBlockChampion(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/champion/favourite_block/disable")
    fun makeFavBlockChampionDisable(@Body params: HashMap<String, Any>): Observable<BaseResponse>
}
