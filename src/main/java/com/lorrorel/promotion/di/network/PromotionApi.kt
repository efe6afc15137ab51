/*
 * Declares the promo-code endpoints, each a POST of a JSON map to a path relative to the Retrofit
 * base URL. Most return an Observable, where a non-success status becomes an error. getPromos
 * differs by returning a Single of the raw Response.
 */
package com.lorrorel.promotion.di.network

import com.lorrorel.promotion.models.CityDetailsResponse
import com.lorrorel.promotion.models.PromoCodeDetailsResponse
import com.lorrorel.promotion.models.PromoCodeListResponse
import com.lorrorel.promotion.models.PromoCodeResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit interface of the promotion calls, written from the calls the app makes on it: each method
 * takes what its callers pass and returns what they consume. Paths follow the in-tree interfaces.
 */
interface PromotionApi {

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/promo_code/sections")
    fun getPromoSection(@Body params: HashMap<String, Any>): Observable<PromoCodeListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/promo_code/list")
    fun getPromoCodes(@Body params: HashMap<String, Any>): Observable<PromoCodeListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/promo_code/check")
    fun checkPromoCodeAvailability(@Body params: HashMap<String, Any>): Observable<PromoCodeResponse>

    /**
     * Unlike the other calls, this map may hold null values, so callers can pass optional fields
     * without filtering them out first.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/promo_code/details")
    fun getPromoDetails(@Body params: HashMap<String, Any?>): Observable<PromoCodeDetailsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/promo_code/city")
    fun getCity(@Body params: HashMap<String, Any>): Observable<CityDetailsResponse>

    /**
     * A Single emits once, and the Response wrapper delivers non-2xx codes as a value, leaving the
     * caller to check isSuccessful and a possibly null body.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/promo_code/promos")
    fun getPromos(@Body params: HashMap<String, Any>): Single<Response<PromoCodeListResponse>>
}
