/*
 * Declares the address-book POST calls for Retrofit. Each call sends its params map as the request
 * body and emits the parsed reply on an RxJava Observable. Seven calls answer with a single
 * AddressResponse, and only getAddresses answers with an AddressListResponse.
 */
package com.lorrorel.address.di.network

import com.lorrorel.address.models.AddressListResponse
import com.lorrorel.address.models.AddressResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit interface of the address calls, written from the calls the app makes on it: each method
 * takes what its callers pass and returns what they consume. Paths follow the in-tree interfaces.
 */
interface AddressApi {

    /**
     * Every method sets this JSON Content-Type header. The relative path has no leading slash, so
     * it resolves under the base URL's path. How the map becomes JSON depends on the converter the
     * Retrofit instance was built with.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/address_book/complete")
    fun completeAddress(@Body params: HashMap<String, Any>): Observable<AddressResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/address_book/create")
    fun createAddress(@Body params: HashMap<String, Any>): Observable<AddressResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/address_book/request")
    fun requestAddress(@Body params: HashMap<String, Any>): Observable<AddressResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/address_book/update")
    fun updateAddress(@Body params: HashMap<String, Any>): Observable<AddressResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/address_book/delete")
    fun deleteAddress(@Body params: HashMap<String, Any>): Observable<AddressResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/address_book/details")
    fun getAddressDetails(@Body params: HashMap<String, Any>): Observable<AddressResponse>

    /**
     * Takes the same kind of map and returns the same response type as getAddressDetails, but
     * posts to the shared/details path.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/address_book/shared/details")
    fun getSharedAddressDetails(@Body params: HashMap<String, Any>): Observable<AddressResponse>

    /**
     * The only call whose reply is parsed as AddressListResponse rather than AddressResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/address_book/list")
    fun getAddresses(@Body params: HashMap<String, Any>): Observable<AddressListResponse>
}
