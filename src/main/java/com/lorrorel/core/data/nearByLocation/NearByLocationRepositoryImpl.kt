/*
 * Gathers nearby points around one location and turns them into map markers. getNearByLocation
 * runs up to three lookups in parallel (geocoded nearby places, merchants and kiosk merchants),
 * zips them into one list and then attaches a ReverseGeocode entry for the location, either taken
 * from the nearest place or fetched directly. updateNearByLocationList walks such a list, draws
 * markers or cluster items, and records what it drew in a caller-owned list that
 * findNearByLocationById later searches by marker tag. getNearByLocation must run first, because
 * it sets isKiosk, which decides which entries are drawn at all. Marker bitmaps are cached in
 * nearByLocationMarker and reused across calls.
 */
package com.lorrorel.core.data.nearByLocation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.lorrorel.core.Const
import com.lorrorel.core.R
import com.lorrorel.core.SessionManager
import com.lorrorel.core.databinding.LayoutNearbyKioskMerchantMarkerBinding
import com.lorrorel.core.databinding.LayoutNearbyMarkerBinding
import com.lorrorel.core.databinding.LayoutNearbyMerchantMarkerBinding
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.MapMarker
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.core.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

/**
 * As a singleton, one instance serves every injection point, so the icon cache and the isKiosk
 * flag carry over between screens and calls.
 */
@Singleton
class NearByLocationRepositoryImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val coreApi: CoreApi,
    private val geocodeHelper: GeocodeHelper,
    @ApplicationContext
    private val context: Context
) : NearByLocationRepository {

    /**
     * Keys used: "near_by_marker" for every plain nearby place, "marker_<merchantType>" for
     * merchants, and "marker_<id>_<formatted distance>" for kiosk merchants. Entries are never
     * removed.
     */
    private val nearByLocationMarker = HashMap<String, BitmapDescriptor>()
    /**
     * Stays false until the first getNearByLocation call; afterwards it holds the isKiosk value of
     * the most recent request.
     */
    private var isKiosk = false

    /**
     * Each of the three sources falls back to NearByLocation.NONE when it is disabled, empty or
     * failing, so the zip always gets exactly three values. The resulting list therefore holds
     * three entries, plus one ReverseGeocode entry when an address was found.
     */
    override fun getNearByLocation(
        nearByLocationRequest: NearByLocationRequest
    ): Observable<ArrayList<NearByLocation>> {
        // Stored before any source is built so that isNearByKioskMerchantEnable, and later
        // updateNearByLocationList, follow this request's mode.
        isKiosk = nearByLocationRequest.isKiosk

        /* Load near by merchant */
        val nearByMerchants: Observable<NearByLocation> = if (isNearByMerchantEnable() && !nearByLocationRequest.isInitial) {
            // Adds lat, lng, radius and merchant_type to the session request map. The radius comes
            // from the service config when one is present and falls back to the app config.
            // merchant_type turns a comma-separated config string into ints, e.g. "1,2" becomes
            // [1, 2]; a null config leaves the value null.
            val params = sessionManager.sessionRequest.apply {
                this["lat"] = nearByLocationRequest.location.latitude
                this["lng"] = nearByLocationRequest.location.longitude
                this["radius"] = sessionManager.serviceConfig?.nearbyLocationSearchRadius
                    ?: sessionManager.appConfigs.nearbyLocationSearchRadius
                this["merchant_type"] =
                    sessionManager.appConfigs.nearbyMerchantTypeForTransport?.split(",")
                        ?.map { it.toInt() } //If the string is malformed, throw a NumberFormatException.
            }
            // A failed response or an empty merchant list becomes NONE rather than an empty
            // NearByMerchants, so the drawing code never sees a merchant entry with nothing in it.
            coreApi.getNearByMerchants(params)
                .map { nearByMerchantResponse ->
                    if (nearByMerchantResponse.isSuccess && !nearByMerchantResponse.merchants.isNullOrEmpty()) {
                        NearByLocation.NearByMerchants(
                            nearByMerchantResponse.merchants,
                            context.resources.getString(R.string.trip_near_by_merchant)
                        )
                    } else {
                        NearByLocation.NONE
                    }
                }
                .onErrorReturn {
                    NearByLocation.NONE
                }
                .subscribeOn(Schedulers.newThread())
        } else {
            Observable.just(NearByLocation.NONE)
        }

        /* Load Kiosk merchant */
        val nearByKioskMerchants: Observable<NearByLocation> =
            if (isNearByKioskMerchantEnable() && !nearByLocationRequest.isInitial) {
                // Same parameters as the merchant request, except that the radius comes from the
                // kiosk-specific app config and merchant_type from the kiosk type list.
                val params = sessionManager.sessionRequest.apply {
                    this["lat"] = nearByLocationRequest.location.latitude
                    this["lng"] = nearByLocationRequest.location.longitude
                    this["radius"] = getNearbyMerchantRadiusForKiosk()
                    this["merchant_type"] =
                        sessionManager.appConfigs.nearbyMerchantTypeForLorrorelMoneyKiosk?.split(",")
                            ?.map { it.toInt() } //If the string is malformed, throw a NumberFormatException.
                }
                coreApi.getNearByKioskMerchants(params)
                    .map { nearByMerchantResponse ->
                        if (nearByMerchantResponse.isSuccess && !nearByMerchantResponse.merchants.isNullOrEmpty()) {
                            // Sort by nearest
                            nearByMerchantResponse.merchants.forEach {
                                // distanceTo returns metres, so dividing by 1000 stores
                                // kilometres; a merchant 1500 m from the request location gets
                                // distance 1.5.
                                it.distance = nearByLocationRequest.location
                                    .toLocation()
                                    .distanceTo(it.location!!.toLocation()).toDouble()
                                    .div(1000)
                            }
                            // Sorts in place, nearest first. The list of kiosk merchants carried
                            // on to the caller keeps this order.
                            if (nearByMerchantResponse.merchants.size > 1) {
                                nearByMerchantResponse.merchants.sortBy { it.distance }
                            }
                            // Kiosk entries get an empty title, unlike merchant entries, which
                            // take their title from a string resource.
                            NearByLocation.NearByKioskMerchants(
                                nearByMerchantResponse.merchants,
                                ""
                            )
                        } else {
                            NearByLocation.NONE
                        }
                    }
                    .onErrorReturn {
                        NearByLocation.NONE
                    }.subscribeOn(Schedulers.newThread())
            } else {
                Observable.just(NearByLocation.NONE)
            }

        /* Load near by location */
        val nearByLocations: Observable<NearByLocation> =
            if ((isNearByLocationEnable() && !nearByLocationRequest.isInitial) || nearByLocationRequest.forceNeaBy) {
                // forceNeaBy skips both the enable flag and the isInitial check, so nearby places
                // load even on the initial request.
                geocodeHelper.getNearByAddressFromLocation(
                    nearByLocationRequest.location,
                    sessionManager.appLanguageCode,
                    sessionManager.serviceConfig?.nearbyLocationSearchRadius
                        ?: sessionManager.appConfigs.nearbyLocationSearchRadius,
                    5,
                    context
                )
                    .onErrorReturn { NearByLocation.NONE }
                    .subscribeOn(Schedulers.newThread())
            } else {
                Observable.just(NearByLocation.NONE)
            }

        /* Calculate distance with pick up location */
        val addressFilter = Observable.zip(
            nearByLocations,
            nearByMerchants,
            nearByKioskMerchants
        ) { t1: NearByLocation, t2: NearByLocation, t3: NearByLocation ->
            arrayListOf(t1, t2, t3)
        }.map { nearByLocationList ->
            val nearByAddressItems =
                nearByLocationList.find { it is NearByLocation.NearByLocations } as? NearByLocation.NearByLocations
            // Only the first returned address is compared with the request location; the others do
            // not affect which reverse-geocode entry is chosen.
            val firstItem = nearByAddressItems?.addressItems?.firstOrNull()

            if (firstItem?.latLng != null) {
                // Example with a minimum of 50 and a maximum of 200 in the same unit as this
                // distance: 30 adds a plain ReverseGeocode, 120 adds one flagged as nearby with
                // nearestDistance 120, and 300 adds nothing, so the flatMap below fetches an
                // address instead. The minimum is tested first, so close matches are never flagged
                // as nearby.
                val calculateDistance = Utils.getDistanceBetweenLatLng(
                    nearByLocationRequest.location,
                    firstItem.latLng!!
                )

                // Minimum Distance check
                if (calculateDistance <= sessionManager.appConfigs.minimumDistanceFromNearestLocation) {
                    // Reverse geocode for nearby location
                    val reverseGeocodeByNearByLocation = firstItem.copy(
                        location = nearByLocationRequest.location,
                        locationType = 5
                    )
                    // The nearest place's address data is reused but moved to the request's own
                    // location, so the pickup sits where the user is while showing that place's
                    // text.
                    nearByLocationList.add(
                        NearByLocation.ReverseGeocode(
                            reverseGeocodeByNearByLocation
                        )
                    )
                } else if (calculateDistance <= sessionManager.appConfigs.maximumDistanceFromNearestLocation) {
                    // Unlike the branch above, this copy is marked isNearByLocation and carries
                    // the rounded distance, so the UI can show that the address belongs to a
                    // nearby place rather than to the exact spot.
                    val reverseGeocodeByNearByLocation = firstItem.copy(
                        location = nearByLocationRequest.location,
                        isNearByLocation = true,
                        nearestDistance = calculateDistance.roundToInt(),
                        locationType = 5
                    )
                    nearByLocationList.add(
                        NearByLocation.ReverseGeocode(
                            reverseGeocodeByNearByLocation
                        )
                    )
                }
            }
            nearByLocationList
        }

        // A ReverseGeocode entry is always appended last, after the three zipped entries, whether
        // it comes from the nearby place or from the direct lookup below.
        return addressFilter.flatMap { addressFilterList ->
            val existReverseGeocodeObj =
                addressFilterList.find { it is NearByLocation.ReverseGeocode } as? NearByLocation.ReverseGeocode

            if (existReverseGeocodeObj == null) {
                // Used only when no nearby place was close enough. An empty Optional leaves the
                // list without a ReverseGeocode entry. This call has no onErrorReturn, so an error
                // here ends the returned Observable, unlike the three sources above.
                geocodeHelper.getAddressFromLocation(nearByLocationRequest.location).map { address ->
                    if (address.isPresent) {
                        addressFilterList.add(NearByLocation.ReverseGeocode(address.get()))
                    }
                    addressFilterList
                }.subscribeOn(Schedulers.io())
            } else {
                Observable.just(addressFilterList)
            }
        }
    }

    /**
     * Bitmaps are cached per merchant id and formatted distance, so a merchant whose formatted
     * distance changes gets a new bitmap and a new cache entry. Callers without an id pass "", so
     * all such merchants at the same formatted distance share one bitmap.
     */
    fun getNearByKioskMerchantIcon(
        layoutInflater: LayoutInflater,
        rootViewGroup: ViewGroup,
        distance: Double,
        id: String
    ): BitmapDescriptor {
        val nearByDistance =
            "marker_${id}_${Const.MARKER_DISTANCE_FORMAT.format(distance)}"
        var mapIcon = nearByLocationMarker[nearByDistance]
        if (mapIcon == null) {
            // The view is inflated with attachToRoot false, so it never joins rootViewGroup, which
            // only supplies layout parameters. It is rendered to a bitmap once and then thrown
            // away.
            val markerBinding =
                LayoutNearbyKioskMerchantMarkerBinding.inflate(
                    layoutInflater,
                    rootViewGroup,
                    false
                )

            markerBinding.tvDistance.text =
                "${Const.MARKER_DISTANCE_FORMAT.format(distance)}km"
            // Draws the kiosk icon at the start of the distance label.
            markerBinding.tvDistance.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_marker_kiosk_merchant,
                0,
                0,
                0
            )
            mapIcon = BitmapDescriptorFactory.fromBitmap(markerBinding.root.getMarkerBitmap())
            nearByLocationMarker[nearByDistance] = mapIcon
        }
        return mapIcon
    }

    /**
     * Entries are handled in list order, and a ReverseGeocode entry replaces the pickup used for
     * later kiosk distances. In a list straight from getNearByLocation the ReverseGeocode entry
     * comes after the kiosk entry, so kiosk distances there use the pickUp that was passed in.
     * Only entries actually drawn are appended to nearByAddressList.
     */
    override fun updateNearByLocationList(
        list: List<NearByLocation>,
        nearByAddressList: ArrayList<NearByLocation>,
        googleMap: GoogleMap?,
        markersOnMap: HashSet<Marker>,
        layoutInflater: LayoutInflater,
        rootViewGroup: ViewGroup,
        pickUp: AddressItem?,
        clusterManager: ClusterManager<MapMarker>?,
        onAddress: (AddressItem) -> Unit
    ) {
        var pickUpAddressItem = pickUp

        list.forEach { nearByLocation ->
            when (nearByLocation) {
                // Reverse geocode address
                is NearByLocation.ReverseGeocode -> {
                    pickUpAddressItem = nearByLocation.addressItem
                    onAddress(nearByLocation.addressItem)
                }

                // Nearby location
                is NearByLocation.NearByLocations -> {
                    // In kiosk mode, plain nearby places are neither drawn nor recorded, so
                    // findNearByLocationById cannot match them later.
                    if (!isNearByKioskMerchantEnable()) {
                        // Load nearest location
                        nearByLocation.addressItems.forEachIndexed { _, address ->
                            val marker = googleMap?.addMarker(
                                MarkerOptions()
                                    .position(address.latLng!!)
                                    .title(address.getFullAddress())
                            )

                            // The elvis branch inflates and caches the shared icon only on the
                            // first miss; every later place reuses that one descriptor.
                            marker?.setIcon(nearByLocationMarker["near_by_marker"]
                                ?: BitmapDescriptorFactory.fromBitmap(
                                    LayoutNearbyMarkerBinding
                                        .inflate(layoutInflater, rootViewGroup, false)
                                        .root
                                        .getMarkerBitmap()
                                ).also { bitmapDescriptor ->
                                    nearByLocationMarker["near_by_marker"] = bitmapDescriptor
                                })

                            marker?.let { markersOnMap.add(it) }
                            // A random UUID stands in when the address has no id. It is written
                            // both to the marker tag and to address.markerId, which is the field
                            // findNearByLocationById compares against.
                            val markerTag = address.id ?: UUID.randomUUID().toString()
                            marker?.tag = markerTag
                            address.markerId = markerTag
                        }
                        nearByAddressList.add(nearByLocation)
                    }
                }

                // Nearby merchants
                is NearByLocation.NearByMerchants -> {
                    if (!isNearByKioskMerchantEnable()) {
                        // Load nearest merchants
                        for (nearMerchant in nearByLocation.merchants) {
                            val marker = googleMap?.addMarker(
                                MarkerOptions()
                                    .position(nearMerchant.latLng)
                                    .title(nearMerchant.name)
                            )

                            if (marker != null) {
                                // Only the first merchant type picks the icon: 2 gives the food
                                // icon, and anything else, including a missing type, gives the
                                // shop icon. A missing type is cached under "marker_null".
                                val nearMerchantType = nearMerchant.merchantType?.firstOrNull()
                                val nearByMerchantType = "marker_$nearMerchantType"
                                val mapIcon = nearByLocationMarker[nearByMerchantType]
                                    ?: BitmapDescriptorFactory.fromBitmap(
                                        LayoutNearbyMerchantMarkerBinding
                                            .inflate(layoutInflater, rootViewGroup, false).apply {
                                                ivIcon.setImageResource(
                                                    when (nearMerchantType) {
                                                        2 -> R.drawable.ic_map_food
                                                        else -> R.drawable.ic_map_shop
                                                    }
                                                )
                                            }.root.getMarkerBitmap()
                                    ).also { bitmapDescriptor ->
                                        nearByLocationMarker[nearByMerchantType] = bitmapDescriptor
                                    }

                                marker.setIcon(mapIcon)
                            }
                            marker?.let { markersOnMap.add(it) }
                            // Merchants are tagged with their own id, which findNearByLocationById
                            // matches against merchant ids rather than marker ids.
                            marker?.tag = nearMerchant.id
                        }
                        nearByAddressList.add(nearByLocation)
                    }
                }

                // Load Kiosk merchants
                is NearByLocation.NearByKioskMerchants -> {
                    // Only the first kiosk entry already in nearByAddressList is compared against.
                    // With old [A, B] and new [B, C], B is dropped and only C gets a marker.
                    val newKioskMerchants = nearByLocation.merchants
                    val oldKioskMerchants = nearByAddressList.find { it is NearByLocation.NearByKioskMerchants }
                        ?.let { it as? NearByLocation.NearByKioskMerchants }?.merchants

                    if (oldKioskMerchants != null) {
                        // Skip merchants that are already on the map
                        val mergeMerchantIds = HashSet<String>()
                        for (newKioskMerchant in newKioskMerchants) {
                            if (oldKioskMerchants.isNotEmpty()) {
                                for (oldNearMerchant in oldKioskMerchants) {
                                    if (oldNearMerchant.id == newKioskMerchant.id) {
                                        // When both ids are null they compare equal, but nothing
                                        // is recorded, so merchants without an id are never
                                        // removed as duplicates.
                                        newKioskMerchant.id?.let { mergeMerchantIds.add(it) }
                                        break
                                    }
                                }
                            }
                        }
                        // Mutates the incoming entry's own list, so the entry appended to
                        // nearByAddressList at the end holds only the merchants added in this
                        // call.
                        newKioskMerchants.removeIf { mergeMerchantIds.contains(it.id) }
                    }

                    for (newKioskMerchant in newKioskMerchants) {
                        // Replaces the distance set in getNearByLocation, which was measured from
                        // the request location, with the distance from the current pickup, in km.
                        // Without a pickup latLng the earlier value stays.
                        pickUpAddressItem?.latLng?.let {
                            newKioskMerchant.distance = it.toLocation()
                                .distanceTo(newKioskMerchant.latLng.toLocation()).toDouble()
                                .div(1000)
                        }
                        // Without a cluster manager each merchant becomes its own marker, tagged
                        // with its id and kept in markersOnMap. With one, the merchant is handed
                        // over as a MapMarker and is not added to markersOnMap.
                        if (clusterManager == null) {
                            val marker = googleMap?.addMarker(
                                MarkerOptions()
                                    .position(newKioskMerchant.latLng)
                                    .title(newKioskMerchant.name)
                            )
                            marker?.setIcon(getNearByKioskMerchantIcon(
                                layoutInflater,
                                rootViewGroup,
                                newKioskMerchant.distance,
                                newKioskMerchant.id ?: ""
                            ))
                            marker?.let { markersOnMap.add(it) }
                            marker?.tag = newKioskMerchant.id
                        } else {
                            clusterManager.addItem(
                                MapMarker(
                                    newKioskMerchant.name ?: "",
                                    newKioskMerchant.latLng,
                                    newKioskMerchant.distance,
                                    newKioskMerchant.id ?: "",
                                    newKioskMerchant.getMerchantLogoOrImageUrl()
                                )
                            )
                        }
                    }
                    // Kiosk entries are recorded even in non-kiosk mode, unlike the other two
                    // kinds of entry.
                    nearByAddressList.add(nearByLocation)
                }

                else -> {}
            }
        }
    }

    override fun isNearByLocationEnable(): Boolean {
        return sessionManager.serviceConfig?.nearbyLocations == true
    }

    override fun isNearByMerchantEnable(): Boolean {
        return sessionManager.serviceConfig?.nearbyMerchants == true
    }

    /**
     * Reads the flag set by the most recent getNearByLocation call, not a config value, so it
     * returns false before that first call.
     */
    override fun isNearByKioskMerchantEnable(): Boolean {
        return isKiosk
    }

    override fun getNearbyMerchantRadiusForKiosk(): Int {
        return sessionManager.appConfigs.nearbyMerchantRadiusForKiosk
    }

    /**
     * Every entry is scanned and no search stops early, so if the same id appears in several
     * entries, each matching entry fires its callback. Address items match on markerId and
     * merchants match on id. A null id matches items whose markerId or id is also null.
     */
    override fun findNearByLocationById(
        id: String?,
        nearByLocations: ArrayList<NearByLocation>,
        matchedAddressItem: (AddressItem) -> Unit,
        matchedMerchant: (Merchant) -> Unit,
        matchedKioskMerchant: (Merchant) -> Unit
    ) {
        for (item in nearByLocations) {
            when (item) {
                is NearByLocation.NearByLocations -> {
                    val filterAddressItem = item.addressItems.find { addressItem ->
                        addressItem.markerId == id
                    }
                    if (filterAddressItem != null) {
                        matchedAddressItem(filterAddressItem)
                    }
                }

                is NearByLocation.NearByMerchants -> {
                    val filterNearByMerchants = item.merchants.find { merchants ->
                        merchants.id == id
                    }
                    if (filterNearByMerchants != null) {
                        matchedMerchant(filterNearByMerchants)
                    }
                }

                is NearByLocation.NearByKioskMerchants -> {
                    val filterNearByMerchants = item.merchants.find { merchants ->
                        merchants.id == id
                    }
                    if (filterNearByMerchants != null) {
                        matchedKioskMerchant(filterNearByMerchants)
                    }
                }
                else -> {}
            }
        }
    }
}
