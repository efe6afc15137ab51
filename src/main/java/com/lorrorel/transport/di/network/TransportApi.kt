/*
 * Declares the transport HTTP endpoints as Retrofit methods. The app calls them to look up
 * services, ETAs and estimates; to create, schedule, track, change and cancel trips; to fetch and
 * submit invoices; and to rate trips. Every method is a POST whose body is a string-keyed map sent
 * as JSON, and whose reply is parsed into the named response type. Results arrive as RxJava
 * Observables, so a request is made when a caller subscribes, not when the method is called.
 */
package com.lorrorel.transport.di.network

import com.lorrorel.core.models.BaseResponse
import com.lorrorel.invoice.models.InvoiceDetailsResponse
import com.lorrorel.invoice.models.InvoiceSubmitResponse
import com.lorrorel.promotion.models.PromoCodeListResponse
import com.lorrorel.transport.models.CancellationReasonResponse.CancellationReasonsResponse
import com.lorrorel.transport.models.ChangePaymentModeResponse
import com.lorrorel.transport.models.CreateTripResponse
import com.lorrorel.transport.models.GetProviderInfoResponse
import com.lorrorel.transport.models.ReviewResponse
import com.lorrorel.transport.models.TransportEstimateResponse
import com.lorrorel.transport.models.TransportEtaResponse
import com.lorrorel.transport.models.TransportServiceResponse
import com.lorrorel.transport.models.TripHistoryDetailResponse.TripHistoryDetailResponse
import com.lorrorel.transport.models.TripPathResponse
import com.lorrorel.transport.models.TripResponse
import com.lorrorel.transport.models.UserSetDestinationResponse
import com.lorrorel.transport.selectAddress.PointsOfInterestResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit interface of the transport calls, written from the calls the app makes on it: each method
 * takes what its callers pass and returns what they consume. Paths follow the in-tree interfaces.
 */
interface TransportApi {

    /**
     * Every method in this interface carries the same Content-Type header. A new endpoint needs it
     * too, because Retrofit's Headers annotation applies only to the method it is placed on.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/services")
    fun getTransportServices(@Body params: HashMap<String, Any>): Observable<TransportServiceResponse>

    /**
     * The paths have no leading slash, so Retrofit resolves them relative to the base URL's path
     * rather than its host root.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/eta")
    fun getTransportEta(@Body params: HashMap<String, Any>): Observable<TransportEtaResponse>

    /**
     * transportIntention and createTrip both parse into CreateTripResponse, so that one model has
     * to cover both replies.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/intention")
    fun transportIntention(@Body params: HashMap<String, Any>): Observable<CreateTripResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/trip/create")
    fun createTrip(@Body params: HashMap<String, Any>): Observable<CreateTripResponse>

    /**
     * Scheduling replies with a plain BaseResponse, so unlike createTrip the caller gets no trip
     * model back.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/trip/schedule")
    fun createFutureTrip(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    /**
     * Each subscription to the returned Observable issues its own request. Polling the status by
     * subscribing again sends one request per subscription.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/trip/status")
    fun getTripStatus(@Body params: HashMap<String, Any>): Observable<TripResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/trip/provider")
    fun getProviderInfo(@Body params: HashMap<String, Any>): Observable<GetProviderInfoResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/trip/cancel")
    fun cancelTrip(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/cancellation_reasons")
    fun getCancellationReasonList(@Body params: HashMap<String, Any>): Observable<CancellationReasonsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/trip/path")
    fun getGoogleMapPath(@Body params: HashMap<String, Any>): Observable<TripPathResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/pickup_points")
    fun getPickupPointsOfInterest(@Body params: HashMap<String, Any>): Observable<PointsOfInterestResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/estimate")
    fun getTransportEstimate(@Body params: HashMap<String, Any>): Observable<TransportEstimateResponse>

    /**
     * A promo applied during a trip returns PromoCodeListResponse from the promotion package, not
     * a transport model.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/trip/apply_promo")
    fun applyPromoDuringTrip(@Body params: HashMap<String, Any>): Observable<PromoCodeListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/trip/payment_type")
    fun userChangePaymentType(@Body params: HashMap<String, Any>): Observable<ChangePaymentModeResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/trip/destination")
    fun userSetDestination(@Body params: HashMap<String, Any>): Observable<UserSetDestinationResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/trip/pause/respond")
    fun respondTripPauseRequest(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    /**
     * Both invoice calls parse into models from the invoice package, so changes there alter how
     * these replies are read.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/trip/invoice")
    fun getUserInvoice(@Body params: HashMap<String, Any>): Observable<InvoiceDetailsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/trip/invoice/submit")
    fun userSubmitInvoice(@Body params: HashMap<String, Any>): Observable<InvoiceSubmitResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/trip/details")
    fun userTripDetail(@Body params: HashMap<String, Any>): Observable<TripHistoryDetailResponse>

    /**
     * The only map here typed with nullable values (Any?), so callers may put null entries in it.
     * Every other method's map rejects null values at compile time in Kotlin.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/rating_tags")
    fun getRatingTags(@Body params: HashMap<String, Any?>): Observable<ReviewResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transport/trip/rate")
    fun userGiveRating(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    /**
     * The last two endpoints sit under api/rider instead of api/transport.
     * makeFavBlockChampionDisable posts to this same path with /disable appended.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/champion/favourite_block")
    fun makeFavBlockChampion(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/champion/favourite_block/disable")
    fun makeFavBlockChampionDisable(@Body params: HashMap<String, Any>): Observable<BaseResponse>
}
