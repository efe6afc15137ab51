/*
 * Declares the core Retrofit endpoints, each returning an RxJava Observable that emits the decoded
 * response. POST calls send a HashMap as the JSON body, so field names and value types are not
 * checked at compile time. Routing calls put a location string into the URL path and add fixed
 * OSRM query options. Reverse geocoding turns a map into query parameters. Two methods carry
 * runtime markers, Authenticated on logout and NoRetry on resolveDeepLink, for code that reads
 * method annotations.
 */
package com.lorrorel.core.di.network

import com.lorrorel.core.components.addressSelectionView.NearByMerchantResponse
import com.lorrorel.core.models.AppVisualsResponse
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.HistoryLocationResponse
import com.lorrorel.core.models.OSRMRouteResponse
import com.lorrorel.core.models.PeliasResponse
import com.lorrorel.core.models.ResolveLinkResponse
import com.lorrorel.core.models.autoCompleteResponse.GeocodeEarthAutocompleteResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CoreApi {
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/auth/logout")
    @Authenticated
    fun logout(@Body request: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/address/history")
    fun getHistoryLocation(@Body payload: HashMap<String, Any>): Observable<HistoryLocationResponse>

    /**
     * Wrapped in Response so callers can read the HTTP status and error body, instead of getting
     * an error emission for a non-2xx reply.
     */
    @GET("api_deeplink/v1/resolve")
    @NoRetry
    fun resolveDeepLink(@Query("shortlink") shortlink: String): Observable<Response<ResolveLinkResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/merchant/nearby")
    fun getNearByMerchants(@Body payload: HashMap<String, Any>): Observable<NearByMerchantResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/merchant/nearby_lorrorel_money")
    fun getNearByKioskMerchants(@Body payload: HashMap<String, Any>): Observable<NearByMerchantResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/merchant_favourite/add")
    fun addMerchantFavourite(@Body merchantRequestBody: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/merchant_favourite/remove")
    fun removeMerchantFavourite(@Body payload: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/visuals")
    fun getAppVisuals(@Body payload: HashMap<String, Any>): Observable<AppVisualsResponse>

    /**
     * Unlike the other POST bodies, this map holds only String values.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/maps/pelias_service")
    fun getLorrorelAutocompleteAddress(@Body payload: HashMap<String, String>): Observable<GeocodeEarthAutocompleteResponse>

    /**
     * Each map entry becomes one query parameter on the reverse lookup.
     */
    @GET("lorrorel_pelias/v1/reverse")
    fun getAddressFromLocation(@QueryMap options: Map<String, String>): Observable<PeliasResponse>

    /**
     * overview=full asks OSRM for the complete route geometry.
     */
    @GET("lorrorel_osrm/route/v1/driving/{locations}?overview=full")
    fun getRoute(@Path("locations") locations: String): Observable<OSRMRouteResponse>

    /**
     * The table service with annotations=distance returns distances between the given locations.
     * Its reply is decoded into OSRMRouteResponse, like the other two OSRM calls.
     */
    @GET("lorrorel_osrm/table/v1/driving/{locations}?annotations=distance")
    fun getOptimizedDistance(@Path("locations") locations: String): Observable<OSRMRouteResponse>

    /**
     * roundtrip=true with source=first asks for a trip that starts at the first location and ends
     * back there.
     */
    @GET("lorrorel_osrm/trip/v1/driving/{locations}?roundtrip=true&source=first")
    fun getOptimizedTripWayPoints(@Path("locations") locations: String): Observable<OSRMRouteResponse>
}
