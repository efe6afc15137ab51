/*
 * Declares the courier endpoints as Retrofit calls. Every method is a POST whose body is a
 * string-keyed map sent as JSON. Each returns an RxJava Observable of the decoded response, and
 * nothing is sent until that Observable is subscribed to.
 */
package com.lorrorel.courier.di.network

import com.lorrorel.courier.courierConfirmTrip.CreateTripResponse
import com.lorrorel.courier.courierConfirmTrip.MultiDispatchResumeResponse
import com.lorrorel.courier.models.CourierHistoryListResponse
import com.lorrorel.courier.models.CourierStatisticsResponse
import com.lorrorel.courier.models.CourierTripListResponse
import com.lorrorel.courier.models.TransportEtaResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit interface of the courier calls, written from the calls the app makes on it: each method
 * takes what its callers pass and returns what they consume. Paths follow the in-tree interfaces.
 */
interface CourierApi {

    /**
     * A path with no leading slash is resolved against the Retrofit base URL. The header sets the
     * JSON content type on each call here.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/courier/eta")
    fun getTransportEta(@Body params: HashMap<String, Any>): Observable<TransportEtaResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/courier/trip/create")
    fun createTrip(@Body params: HashMap<String, Any>): Observable<CreateTripResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/courier/multidispatch/resume")
    fun getMultiDispatchResume(@Body params: HashMap<String, Any>): Observable<MultiDispatchResumeResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/courier/trips/ongoing")
    fun getOngoingCourierTrips(@Body params: HashMap<String, Any>): Observable<CourierTripListResponse>

    /**
     * Statistics and history use the same request shape as the other calls; only the path and the
     * decoded response type differ.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/courier/statistics")
    fun getCourierStatistics(@Body params: HashMap<String, Any>): Observable<CourierStatisticsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/courier/trips/history")
    fun getUserHistory(@Body params: HashMap<String, Any>): Observable<CourierHistoryListResponse>
}
