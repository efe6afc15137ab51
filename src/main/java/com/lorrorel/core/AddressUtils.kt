/*
 * Keeps shared, in-memory address state for the app: the pickup and destination picks, a delivery
 * location, trip note and title, and per-side caches of history addresses. Because the class is a
 * singleton, every injector reads and writes the same fields. History lists are fetched from
 * CoreApi once per side and then served from memory until clearHistoryLocations empties them.
 * Autocomplete input is resolved by trying a geo URI first, then an Open Location Code, then
 * GeocodeHelper's URI or text lookup. Delivery locations count as the same place when they are
 * within 28 m of each other.
 */
package com.lorrorel.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.core.utils.OpenLocationCodeUtil
import com.lorrorel.core.utils.SaveAddressUtils
import com.lorrorel.core.utils.Utils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddressUtils @Inject constructor(
    private val coreApi: CoreApi,
    private val geocodeHelper: GeocodeHelper,
    private val preferenceHelper: PreferenceHelper,
    private val saveAddressUtils: SaveAddressUtils
) {

    var pickLocation: AddressItem? = null
    var destLocation: AddressItem? = null
    /**
     * When nothing has been set, or after it is set back to null, the getter reads the stored city
     * id from preferences.
     */
    var cityId: String? = null
        get() = field ?: preferenceHelper.getCityId()

    /**
     * Only updateDeliveryLocation changes this, and that call also marks whether the item is the
     * current location.
     */
    var deliveryLocation: AddressItem? = null
        private set

    /**
     * Null means not fetched yet. A list, even an empty one after a failed response, is returned
     * as is by later calls.
     */
    private var destinationHistoryList: ArrayList<AddressItem>? = null
    private var pickUpHistoryList: ArrayList<AddressItem>? = null

    var countryId: String? = null
    var city: String? = null


    fun getHistoryLocationsList(
        params: HashMap<String, Any>,
        isPickup: Boolean,
        isShowFavorite: Boolean
    ): Observable<ArrayList<AddressItem>> {

        // On a cache hit the params and isShowFavorite arguments are ignored, so new values only
        // take effect after clearHistoryLocations.
        if (isPickup)
            pickUpHistoryList?.let { return Observable.just(it) }

        if (!isPickup)
            destinationHistoryList?.let { return Observable.just(it) }

        return coreApi.getHistoryLocation(params).map { locationData ->

            if (isPickup) pickUpHistoryList = ArrayList() else destinationHistoryList =
                ArrayList()
            // The list was reset to empty just above, so a failed response caches and returns an
            // empty list.
            if (!locationData.isSuccess) return@map (if (isPickup) pickUpHistoryList else destinationHistoryList) ?: ArrayList()

            locationData.data?.let { data ->
                data.historyAddresses?.let {
                    if (isPickup) pickUpHistoryList?.addAll(it.filterNotNull())
                    else destinationHistoryList?.addAll(it.filterNotNull())
                }
            }

            // Favourites are appended after the history entries, and duplicates between the two
            // are kept.
            if (isShowFavorite) {
                locationData.data?.let { data ->
                    data.favouriteAddresses?.let {
                        if (isPickup) pickUpHistoryList?.addAll(it.filterNotNull()) else
                            destinationHistoryList?.addAll(it.filterNotNull())
                    }
                }
            }

            return@map (if (isPickup) pickUpHistoryList else destinationHistoryList) ?: ArrayList()

        }
    }

    /**
     * Refetch is needed when no delivery location exists, or when it tracks the current location
     * and the user has moved at least 28 m from it. For example, 30 m gives true and 10 m gives
     * false. A delivery location the user chose never asks for a refetch.
     */
    fun hasToFetchCurrentDeliveryLocation(myLocation: Location): Boolean {

        if (deliveryLocation == null) return true

        if (deliveryLocation?.hasValidLocation() == true && deliveryLocation?.isCurrentLocation == true) {
            // A valid item without latLng still forces a refetch.
            val latLng = deliveryLocation?.latLng ?: return true

            val deliveryLatLang = latLng.toLocation()

            return (myLocation.distanceTo(deliveryLatLang) >= 28.0f)
        }

        return false
    }

    /** An address at [latLng], or at the last location the app saved when there is none. */
    fun initAddressItem(latLng: LatLng?): AddressItem =
        AddressItem(location = latLng ?: preferenceHelper.getLastLocation()?.let { last ->
            if (last.latitude != null && last.longitude != null) LatLng(last.latitude, last.longitude) else null
        })

    /**
     * Clears only the trip selections. The delivery location, history caches and city fields stay
     * as they are.
     */
    fun resetLocation() {
        pickLocation = null
        destLocation = null
        courierTripNote = null
        courierTripTitle = null
        isSkippedDestinationSelection = false
    }

    var courierTripNote: String? = null
    var courierTripTitle: String? = null

    var isSkippedDestinationSelection: Boolean = false

    /**
     * Has the same effect as assigning the property directly.
     */
    fun isSkippedDestinationSelection(isSkippedDestinationSelection: Boolean) {
        this.isSkippedDestinationSelection = isSkippedDestinationSelection
    }


    fun fetchAutocompleteAddress(
        uri: Uri, placeId: String?, location: Location?
    ): Observable<ArrayList<AddressItem>> {

        val lastLocation = preferenceHelper.getLastLocation()

        // When neither the given nor the saved location is known, 0.0 is used as the reference
        // point passed to the code parser.
        val lat: Double = location?.latitude ?: lastLocation?.latitude ?: 0.0

        val lng: Double = location?.longitude ?: lastLocation?.longitude ?: 0.0

        val openLocation = OpenLocationCodeUtil.getCodeForSearchString(
            placeId ?: "", lat, lng
        )

        // A geo URI takes precedence over placeId, even when placeId holds a valid code.
        val uriLatLng = Utils.parseGeoIntent(uri)
        return if (uriLatLng != null) {
            geocodeHelper.getAddressItemFromLocation(
                LatLng(
                    uriLatLng.latitude, uriLatLng.longitude
                )
            ).subscribeOn(Schedulers.io())

        } else if (openLocation != null) {
            // Geocodes the centre of the decoded code area.
            geocodeHelper.getAddressItemFromLocation(
                LatLng(
                    openLocation.decode().centerLatitude, openLocation.decode().centerLongitude
                )
            ).subscribeOn(Schedulers.io())

        } else {
             // Neither the URI nor the code yielded a point, so GeocodeHelper resolves the URI or
             // text itself. It also receives the current pickup.
             geocodeHelper.getAddressFromUriOrText(
                uri,
                placeId,
                pickLocation,
                location,
                lastLocation
            )
        }
    }

    /**
     * Adds the cached entries whose lowercased address or title starts with placeId. placeId is
     * compared as given, so only a lowercase query can match. Entries already in addressList are
     * kept, and nothing is added for a null or empty cache.
     */
    fun filterMatchedAddressFromCache(
        placeId: String, historyCacheList: List<AddressItem>?,
        addressList: MutableList<AddressItem>
    ) {
        historyCacheList?.let {
            if (it.isNotEmpty()) {
                val filterList = it.filter { item ->

                    (item.address?.lowercase()?.startsWith(placeId) == true || (item.title?.lowercase())?.startsWith(
                        placeId
                    ) == true)
                }
                addressList.addAll(filterList)
            }
        }
    }

    /**
     * @return city name extracted from fetched address
     */

    val cityName get() = saveAddressUtils.getLastCacheAddressEntry()?.let { addressEntity ->

        when {
            // The first non-empty value wins, in this order: locality, sub-admin area, admin area,
            // then the city field. The city field is also used when there is no cached entry.
            TextUtils.isEmpty(addressEntity.locality).not() -> addressEntity.locality
            TextUtils.isEmpty(addressEntity.subAdminArea).not() -> addressEntity.subAdminArea
            TextUtils.isEmpty(addressEntity.adminArea).not() ->  addressEntity.adminArea
            else -> city
        }
    } ?: city

    /**
     * Returns true when both points exist and are at most 28 m apart. For example, 20 m gives
     * true, and a missing latLng on either side gives false.
     */
    fun isSameDeliveryLocation(address: AddressItem): Boolean {
        val oldLatLng = address.latLng
        val newLatLng = deliveryLocation?.latLng
        return if (oldLatLng != null && newLatLng != null) {
            val oldLocation = oldLatLng.toLocation()
            val newLocation = newLatLng.toLocation()
            oldLocation.distanceTo(newLocation) <= 28.0f
        } else {
            false
        }
    }

    /**
     * Nulling the caches makes the next getHistoryLocationsList call query the network.
     */
    fun clearHistoryLocations() {
        pickUpHistoryList?.clear()
        pickUpHistoryList = null
        destinationHistoryList?.clear()
        destinationHistoryList = null
    }

    /**
     * Changes the passed item itself before storing it.
     */
    fun updateDeliveryLocation(address: AddressItem, isCurrentLocation: Boolean) {
        address.isCurrentLocation = isCurrentLocation
        deliveryLocation = address
    }

    /** Copies the user's referral code to the clipboard (isCopy) or offers it to the share sheet. */
    fun applyReferral(context: Context, isCopy: Boolean) {
        // Does nothing when no referral code is stored.
        val referralCode = preferenceHelper.getReferralCode() ?: return
        if (isCopy) {
            context.getSystemService(ClipboardManager::class.java)
                ?.setPrimaryClip(ClipData.newPlainText("referral_code", referralCode))
        } else {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, referralCode)
            context.startActivity(Intent.createChooser(share, null))
        }
    }
}
