/*
 * A Retrofit interface that POSTs an arbitrary key-value map as the JSON body to the trips
 * endpoint. It returns a cold Observable that emits the parsed trip list.
 */
package com.lorrorel.dispatcher.di.network

import com.lorrorel.dispatcher.home.CourierTripHistoryListResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DispatcherApi {
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST(value = "api/dispatcher_transport/trips")
    fun getDispatcherTransportList(@Body requestBody: HashMap<String, Any>): Observable<CourierTripHistoryListResponse>
}
