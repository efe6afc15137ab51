/*
 * Keeps addresses in step between the server API and the local address DAO. Each remote call
 * starts from sessionManager.sessionRequest, adds its own fields, and sends the result through
 * AddressApi. Most calls then save the returned address book to the DAO inside map when the reply
 * reports success, so the local copy follows the server. Reads come straight from the DAO, except
 * active addresses, which fall back to the network when nothing is stored locally. Because the DAO
 * writes run inside map, they happen on whatever scheduler the caller subscribes on; only
 * getSharedAddressDetails picks its own io scheduler.
 */
package com.lorrorel.address.di

import com.lorrorel.address.di.network.AddressApi
import com.lorrorel.address.models.AddressBook
import com.lorrorel.address.models.AddressListResponse
import com.lorrorel.address.models.AddressResponse
import com.lorrorel.address.models.Contact
import com.lorrorel.address.models.Mapper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.data.database.dao.AddressDao
import com.lorrorel.core.models.AddressEntity
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance serves the whole app graph and keeps no state beyond the three injected
 * collaborators.
 */
@Singleton
class AddressRepositoryImpl @Inject constructor(
    private val addressDao: AddressDao,
    private val addressApi: AddressApi,
    private val sessionManager: SessionManager,
) : AddressRepository {

    override fun completeAddress(addressItem: AddressItem): Observable<AddressResponse> {
        // This mutates the caller's item: with a null or empty phone number, the country code is
        // cleared, so a code with no number is sent as an empty code. The same step opens every
        // write method below.
        addressItem.takeIf {
            it.phoneNumber.isNullOrEmpty()
        }?.also {
            it.countryPhoneCode = ""
        }
        // Unlike create and update, the reply is returned without saving anything to the DAO.
        return addressApi.completeAddress(
            sessionManager.sessionRequest
                .apply {
                    put(
                        "contact",
                        Contact(
                            addressItem.countryPhoneCode,
                            addressItem.contactName,
                            addressItem.phoneNumber
                        )
                    )
                    put("address", addressItem.getFullAddress())
                    put("address_name", addressItem.title)
                    put("latitude", addressItem.latLng?.latitude)
                    put("longitude", addressItem.latLng?.longitude)
                    // The type is always sent as custom and the title is sent as is, instead of
                    // deriving both from locationType as create and update do.
                    put("address_type", "custom")
                    put("_id", addressItem.id)
                }
        )
    }

    override fun createAddress(addressItem: AddressItem, sharedAddressId: String?): Observable<AddressResponse> {
        addressItem.takeIf {
            it.phoneNumber.isNullOrEmpty()
        }?.also {
            it.countryPhoneCode = ""
        }
        return addressApi.createAddress(
            sessionManager.sessionRequest
                .apply {
                    put(
                        "contact",
                        Contact(
                            addressItem.countryPhoneCode,
                            addressItem.contactName,
                            addressItem.phoneNumber
                        )
                    )
                    put("address", addressItem.getFullAddress())
                    put("latitude", addressItem.latLng?.latitude)
                    put("longitude", addressItem.latLng?.longitude)
                    val addressType = Mapper.mapToAddressType(addressItem.locationType)
                    // Only custom addresses keep their title as the name. For any other mapped
                    // type, address_name is sent as an empty string.
                    put(
                        "address_name",
                        if (addressType == "custom") addressItem.title else ""
                    )
                    put("address_type", addressType)
                    // sharedAddressId is put as given, which may be null.
                    put("shared_address_id", sharedAddressId)
                }
        ).map {
            // The address is saved only when the call succeeded and returned an address book. The
            // reply is passed on unchanged either way, so callers still see failures.
            if (it.isSuccess && it.addressBook != null) {
                val addressEntity = Mapper.mapToAddressEntity(it.addressBook!!)
                addressDao.addAddress(addressEntity)
            }
            it
        }

    }

    /**
     * Sends only the contact, the title and a fixed custom type, with no full address or
     * coordinates.
     */
    override fun requestAddress(addressItem: AddressItem): Observable<AddressResponse> {
        addressItem.takeIf {
            it.phoneNumber.isNullOrEmpty()
        }?.also {
            it.countryPhoneCode = ""
        }
        return addressApi.requestAddress(
            sessionManager.sessionRequest
                .apply {
                    put(
                        "contact",
                        Contact(
                            addressItem.countryPhoneCode,
                            addressItem.contactName,
                            addressItem.phoneNumber
                        )
                    )
                    put("address_name", addressItem.title)
                    put("address_type", "custom")
                }
        ).map {
            if (it.isSuccess && it.addressBook != null) {
                val addressEntity = Mapper.mapToAddressEntity(it.addressBook!!)
                addressDao.addAddress(addressEntity)
            }
            it
        }

    }

    override fun updateAddress(addressItem: AddressItem): Observable<AddressResponse> {
        addressItem.takeIf {
            it.phoneNumber.isNullOrEmpty()
        }?.also {
            it.countryPhoneCode = ""
        }
        return addressApi.updateAddress(
            sessionManager.sessionRequest
                .apply {
                    put(
                        "contact",
                        Contact(
                            addressItem.countryPhoneCode,
                            addressItem.contactName,
                            addressItem.phoneNumber
                        )
                    )
                    put("address", addressItem.getFullAddress())
                    put("latitude", addressItem.latLng?.latitude)
                    put("longitude", addressItem.latLng?.longitude)
                    val addressType = Mapper.mapToAddressType(addressItem.locationType)
                    put(
                        "address_name",
                        if (addressType == "custom") addressItem.title else ""
                    )
                    put("address_type", addressType)
                    // The record is chosen by _id, and the server's updated copy is stored through
                    // the same addAddress call used on create.
                    put("_id", addressItem.id)
                }
        ).map {
            if (it.isSuccess && it.addressBook != null) {
                val addressEntity = Mapper.mapToAddressEntity(it.addressBook!!)
                addressDao.addAddress(addressEntity)
            }
            it
        }
    }

    override fun deleteAddressById(id: String): Observable<BaseResponse> {
        val requestMap = sessionManager.sessionRequest.apply {
            put("_id", id)
        }
        return addressApi.deleteAddress(requestMap)
            .map {
                // The local row is removed by the requested id, not the returned one. This happens
                // only when the call succeeded and returned an address book; a success with no
                // address book leaves local data untouched.
                it.apply {
                    // Work and home addresses are kept locally with the server's updated copy
                    if (isSuccess) it.addressBook?.let { details ->
                        if (details.addressType == "work" || details.addressType == "home") {
                            val addressEntity = Mapper.mapToAddressEntity(details)
                            addressDao.addAddress(addressEntity)
                        } else addressDao.deleteAddressById(id)
                    }

                }
            }
    }

    override fun getAddressDetails(id: String): Observable<AddressResponse> {
        return addressApi.getAddressDetails(
            sessionManager.sessionRequest.apply {
                put("_id", id)
            }
        ).map {
            it.apply {
                // Only an address owned by the logged-in user is saved. The comparison is
                // case-sensitive, so ids that differ only in case count as different. Other users'
                // addresses are returned but not stored.
                if (isSuccess) it.addressBook?.let { details ->
                    if (details.userId.equals(sessionManager.currentLoggedInId, ignoreCase = false)
                    ) {
                        val addressEntity = Mapper.mapToAddressEntity(details)
                        addressDao.addAddress(addressEntity)
                    }
                }
            }
        }
    }

    override fun getSharedAddressDetails(id: String): Observable<AddressResponse> {
        // The subscribeOn(io) at the end moves both the request and the DAO write onto the io
        // scheduler, whatever the caller does.
        return addressApi.getSharedAddressDetails(
            sessionManager.sessionRequest.apply {
                put("shared_address_id", id)
            }
        ).map {
            it.apply {
                if (isSuccess) {
                    // This is the same ownership check as getAddressDetails, using the default
                    // case-sensitive equals.
                    it.addressBook?.let { details ->
                        if (details.userId.equals(sessionManager.currentLoggedInId)) {
                            val addressEntity = Mapper.mapToAddressEntity(details)
                            addressDao.addAddress(addressEntity)
                        }
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun getAddressDetailsLocal(id: String): Maybe<AddressItem> {
        // This reads only the local store and makes no network call.
        return addressDao.getAddressById(id).map { Mapper.mapToAddressItem(it) }
    }

    override fun fetchRequestedAddresses(): Observable<AddressListResponse> {
        return addressApi.getAddresses(
            sessionManager.sessionRequest.apply {
                // Status 0 is paired with addRequestedAddresses here, while fetchActiveAddresses
                // sends 1 and stores through addActiveAddresses.
                put("status", 0)
            }
        ).map {
            if (it.isSuccess) {
                val list = arrayListOf<AddressEntity>()
                // A null result leaves the list empty, and that empty list is still passed to
                // addRequestedAddresses.
                it.result?.forEach { item: AddressBook ->
                    list.add(Mapper.mapToAddressEntity(item))
                }
                addressDao.addRequestedAddresses(list)
            }
            // The raw response is returned, not the mapped entities.
            it
        }
    }

    override fun fetchActiveAddresses(): Observable<ArrayList<AddressEntity>> {
        return addressApi.getAddresses(
            sessionManager.sessionRequest.apply {
                put("status", 1)
            }
        ).map {
            if (it.isSuccess) {
                val list = arrayListOf<AddressEntity>()
                it.result?.forEach { item: AddressBook ->
                    list.add(Mapper.mapToAddressEntity(item))
                }
                addressDao.addActiveAddresses(list)
                return@map list
            } else {
                // A failed reply becomes an empty list rather than an error, so getActiveAddresses
                // can end up emitting an empty list.
                return@map arrayListOf<AddressEntity>()
            }
        }
    }

    override fun searchSavedAddresses(
        keyword: String?,
        status: Int,
    ): Observable<ArrayList<AddressItem>> {
        // An empty keyword becomes null before the query, so "" and null search the same way.
        return addressDao.searchSavedAddresses(
            keyword?.takeIf { it.isNotEmpty() },
            status
        ).map { list: List<AddressEntity> ->
            arrayListOf<AddressItem>().apply {
                list.forEach { this.add(Mapper.mapToAddressItem(it)) }
            }
        }
    }

    override fun getRequestedAddresses(): Observable<ArrayList<AddressItem>> {
        return addressDao.getRequestedAddresses().map {
            arrayListOf<AddressItem>().apply {
                it.forEach { this.add(Mapper.mapToAddressItem(it)) }
            }
        }

    }

    override fun getActiveAddresses(): Observable<ArrayList<AddressItem>> {
        return addressDao.getActiveAddresses()
            .switchMap { local ->
                // Falls back to the server when nothing is cached locally
                if (local.isNullOrEmpty()) {
                    // switchMap drops a pending fetch if the DAO emits again before it finishes. A
                    // network error from the fetch passes through as an error.
                    fetchActiveAddresses()
                } else Observable.just(local)
            }
            .map {
                // Both branches deliver AddressEntity lists, so one mapping step turns either into
                // AddressItem objects.
                arrayListOf<AddressItem>().apply {
                    it.forEach { this.add(Mapper.mapToAddressItem(it)) }

                }
            }
    }


    /**
     * This clears local rows only; nothing is sent to the server.
     */
    override fun removeAllAddress(): Completable {
        return addressDao.removeAllAddress()
    }

}
