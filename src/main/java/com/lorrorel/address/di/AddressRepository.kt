/*
 * Declares the address data operations as RxJava streams that callers subscribe to. Most calls
 * return Observable. The single local detail lookup returns Maybe, which may finish without an
 * item, and removing all addresses returns Completable, which signals only success or failure.
 */
package com.lorrorel.address.di

import com.lorrorel.address.models.AddressListResponse
import com.lorrorel.address.models.AddressResponse
import com.lorrorel.core.models.AddressEntity
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.BaseResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

interface AddressRepository {
    fun getActiveAddresses(): Observable<ArrayList<AddressItem>>
    fun fetchActiveAddresses(): Observable<ArrayList<AddressEntity>>

    fun getRequestedAddresses(): Observable<ArrayList<AddressItem>>
    fun fetchRequestedAddresses(): Observable<AddressListResponse>
    fun requestAddress(addressItem: AddressItem): Observable<AddressResponse>

    fun getAddressDetails(id: String): Observable<AddressResponse>
    /**
     * A Maybe completes empty when no item matches the id, so subscribers must handle completion
     * with no value.
     */
    fun getAddressDetailsLocal(id: String): Maybe<AddressItem>

    fun searchSavedAddresses(keyword: String?, status: Int): Observable<ArrayList<AddressItem>>

    fun updateAddress(addressItem: AddressItem): Observable<AddressResponse>
    /**
     * The default null sharedAddressId lets callers leave it out, and implementations inherit that
     * default because an overriding function cannot declare its own.
     */
    fun createAddress(
        addressItem: AddressItem,
        sharedAddressId: String? = null,
    ): Observable<AddressResponse>

    fun completeAddress(addressItem: AddressItem): Observable<AddressResponse>
    fun deleteAddressById(id: String): Observable<BaseResponse>
    /**
     * Emits no value, only completion or an error.
     */
    fun removeAllAddress(): Completable

    fun getSharedAddressDetails(id: String): Observable<AddressResponse>
}
