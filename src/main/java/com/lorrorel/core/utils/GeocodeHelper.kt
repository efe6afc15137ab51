package com.lorrorel.core.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.R
import com.lorrorel.core.SessionManager
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.LastLocation
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.models.autoCompleteResponse.GeocodeEarthAutocompleteResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Optional

import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.roundToInt

private const val OSM_ROUTE_URI_REGION_CODE_INDEX = 2

@Singleton
class GeocodeHelper
@Inject
constructor(
    private val saveAddressUtils: SaveAddressUtils,
    private val geocoder: Geocoder,
    private val coreApi: CoreApi,
    private val sessionManager: SessionManager,
) {
    private val plusCodeRegex = Pattern.compile("[A-Z0-9]{4}\\+[A-Z0-9]{2,6}")

    fun getAddressFromLocation(location: LatLng?): Observable<Optional<AddressItem>> {
        return if (location != null && (location.latitude != 0.0 || location.longitude != 0.0)) {
            FetchAddressObservable(geocoder, saveAddressUtils, location, plusCodeRegex)
                .timeout(20, TimeUnit.SECONDS, Schedulers.io())
                .onErrorReturnItem(Optional.empty())
                .flatMap {
                    if (it.isPresent) Observable.just(it)
                    else {
                        val lang: String = sessionManager.getAppLanguageCode()
                        val radius = sessionManager.getServiceConfig()?.nearbyLocationSearchRadius ?: 200

                        getNearByAddressFromLocation(location, lang, radius, 1, null)
                            .map { nearByLocation: NearByLocation ->
                                if (
                                    nearByLocation is NearByLocation.NearByLocations &&
                                        nearByLocation.addressItems.firstOrNull()?.run { latLng } != null
                                ) {
                                    val latLng = nearByLocation.addressItems.first().latLng!!
                                    val distance = Utils.getDistanceBetweenLatLng(location, latLng)

                                    if (distance <= sessionManager.getAppConfigs().minimumDistanceFromNearestLocation) {
                                        Optional.of(
                                            nearByLocation.addressItems.first().copy(location = location)
                                        )
                                    } else {
                                        Optional.of(
                                            nearByLocation.addressItems
                                                .first()
                                                .copy(
                                                    location = location,
                                                    isNearByLocation = true,
                                                    nearestDistance = distance.roundToInt(),
                                                )
                                        )
                                    }
                                } else {
                                    Optional.empty()
                                }
                            }
                            .flatMap { addressItem ->
                                if (addressItem.isPresent) {
                                    //  add address found by pelias to cache
                                    val address = Address(Locale.getDefault())
                                    address.setAddressLine(0, addressItem.get().address)
                                    address.latitude = location.latitude
                                    address.longitude = location.longitude
                                    saveAddressUtils.saveAddressToCache(address)
                                } else {
                                    AppLog.log("GeocodeHelper", "No Pelias address found for : $location")
                                }
                                Observable.just(addressItem)
                            }
                    }
                }
        } else {
            Observable.just(Optional.empty())
        }
    }

    /**
     * Give an Uri from a link shared or a Address name and get the spécific Address
     */
    fun getAddressFromUriOrText(
        addressUri: Uri,
        addressText: String?,
        pickLocation: AddressItem?,
        currentLocation: Location?,
        lastLocation: LastLocation?,
    ): Observable<ArrayList<AddressItem>> {
        val areaName =
            Observable.fromCallable {
                    if (addressUri.isHierarchical && addressUri.scheme != null) {
                        try {
                            val network: URL = URL(addressUri.toString())
                            val connection: HttpURLConnection =
                                network.openConnection() as HttpURLConnection
                            connection.readTimeout = 5000
                            connection.addRequestProperty("Accept-Language", "en-US,en;q=0.8 fr:q=0.8")
                            connection.addRequestProperty("User-Agent", "Mozilla")
                            connection.addRequestProperty("Referer", "google.com")

                            connection.instanceFollowRedirects = false
                            if (connection.responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                                connection.disconnect()
                                val addressUrl =
                                    Uri.parse(connection.getHeaderField("location").toString())
                                val googleAddress =
                                    addressUrl.pathSegments[OSM_ROUTE_URI_REGION_CODE_INDEX]
                                return@fromCallable googleAddress.replace("+", " ")
                            }
                            connection.disconnect()
                            return@fromCallable ""
                        } catch (e: java.lang.Exception) {
                            return@fromCallable ""
                        }
                    } else {
                        return@fromCallable addressText ?: ""
                    }
                }
                .subscribeOn(Schedulers.io())

        return areaName.flatMap { name: String ->
            if (!TextUtils.isEmpty(name)) {
                val map: HashMap<String, String> = HashMap()
                map["search_area"] = name
                if (pickLocation?.latLng != null) {
                    val pickLatLng = pickLocation.latLng!!
                    map["lat"] = pickLatLng.latitude.toString()
                    map["long"] = pickLatLng.longitude.toString()
                } else if (currentLocation != null) {
                    map["lat"] = currentLocation.latitude.toString()
                    map["long"] = currentLocation.longitude.toString()
                } else if (lastLocation != null) {
                    map["lat"] = lastLocation.latitude.toString()
                    map["long"] = lastLocation.longitude.toString()
                }
                coreApi
                    .getLorrorelAutocompleteAddress(map)
                    .map(GeocodeEarthAutocompleteResponse::addressItems)
                    .subscribeOn(Schedulers.io())
            } else {
                Observable.just(ArrayList())
            }
        }
    }

    class FetchAddressObservable(
        private val geocoder: Geocoder,
        private val saveAddressUtils: SaveAddressUtils,
        private val location: LatLng,
        private val plusCodeRegex: Pattern,
    ) : Observable<Optional<AddressItem>>() {
        private val TAG = FetchAddressObservable::class.java.simpleName

        override fun subscribeActual(observer: Observer<in Optional<AddressItem>>) {
            // check cache
            val address = saveAddressUtils.getCacheAddress(location)
            if (address != null) {
                observer.onNext(Optional.of(Mapper.mapToAddressItem(address)))
                observer.onComplete()
                return
            }

            val processAddress: (Address?) -> Unit = { geocodedAddress: Address? ->
                if (geocodedAddress == null) {
                    observer.onNext(Optional.empty())
                    observer.onComplete()
                } else {
                    val addressLine =
                        Utils.getLocationAddress(geocodedAddress).split(",").firstOrNull() ?: ""
                    if (plusCodeRegex.matcher(addressLine).matches()) {
                        observer.onNext(Optional.empty())
                        observer.onComplete()
                    } else {
                        geocodedAddress.latitude = location.latitude
                        geocodedAddress.longitude = location.longitude
                        saveAddressUtils.saveAddressToCache(geocodedAddress)
                        observer.onNext(Optional.of(Mapper.mapToAddressItem(geocodedAddress)))
                        observer.onComplete()
                    }
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1,
                    ) { list ->
                        processAddress(list.firstOrNull())
                    }
                } catch (e: Exception) {
                    AppLog.handleException(TAG, e)
                    // handle error
                    processAddress(null)
                }
            } else {
                try {
                    val list = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    processAddress(list?.firstOrNull())
                } catch (e: Exception) {
                    AppLog.handleException(TAG, e)
                    // handle error
                    processAddress(null)
                }
            }
        }
    }

    fun getAddressItemFromLocation(location: LatLng?): Observable<ArrayList<AddressItem>> {
        return getAddressFromLocation(location).map { address ->
            if (address.isPresent) {
                arrayListOf(address.get())
            } else {
                ArrayList()
            }
        }
    }

    fun getNearByAddressFromLocation(
        location: LatLng,
        lang: String,
        radius: Int,
        size: Int,
        context: Context?,
    ): Observable<NearByLocation> {
        val params =
            HashMap<String, String>().apply {
                put("point.lat", location.latitude.toString())
                put("point.lon", location.longitude.toString())
                put("size", size.toString())
                put("boundary.circle.radius", if (radius == 0) "200" else radius.toString())
                put("lang", lang)
            }
        return coreApi.getAddressFromLocation(params).map {
            val addressItems = ArrayList<AddressItem>()
            if (!it.features.isNullOrEmpty()) {
                it.features?.forEach { feature ->
                    val addressItem = Mapper.mapToAddressItem(feature)

                    // keep results within the radius or closer than 200 m
                    val distance = (feature.properties?.distance ?: 0.0) * 1000
                    if (distance <= radius || distance < 200) {
                        addressItems.add(addressItem)
                    }
                }
            }

            if (addressItems.isEmpty()) {
                NearByLocation.NONE
            } else {
                NearByLocation.NearByLocations(
                    addressItems,
                    context?.resources?.getString(R.string.trip_near_by_locations),
                )
            }
        }
    }
}
