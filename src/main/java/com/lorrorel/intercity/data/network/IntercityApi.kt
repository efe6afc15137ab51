/*
 * Declares the Retrofit endpoints for intercity data. Each method posts a JSON map body and
 * returns an RxJava Observable of the parsed reply. The home sections call also sends query
 * parameters and wraps its result in a Retrofit Response, so callers can read the HTTP status.
 */
package com.lorrorel.intercity.data.network

import com.lorrorel.courier.courierConfirmTrip.MultiDispatchResumeResponse
import com.lorrorel.intercity.data.models.IntercityHomeSections

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IntercityApi {
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/route/homepage")
    fun getIntercityHomeSections(
        @Body requestBody: HashMap<String, Any>,
        @QueryMap map: Map<String, String>
    ): Observable<Response<IntercityHomeSections>>

    // Used to get the multidispatch resume of an intercity trip.
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/intercity/resume")
    fun getIntercityResume(
        @Body requestBody: HashMap<String, Any>
    ): Observable<MultiDispatchResumeResponse>
}
