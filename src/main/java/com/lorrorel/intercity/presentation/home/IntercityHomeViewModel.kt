/*
 * Backs an intercity home screen. It loads paged route sections from intercityApi, once for the
 * home list and once for a title search, and each keeps its own accumulated list and has-more
 * flag. It tracks the rider's pick-up, drop-off and return addresses next to the chosen route,
 * which is held in saved state, and asks coreApi for the way between those addresses, turning the
 * first result into a styled polyline and a distance label. Rx chains run on the io scheduler and
 * deliver on the main thread into LiveData; reverse geocoding uses its own disposable so that a
 * new lookup cancels the one before it. A search page or a route request only makes sense after
 * searchByPickupCity, findWaypoints or onLocationChange has stored what it reads.
 */
package com.lorrorel.intercity.presentation.home

import android.app.Application
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.google.maps.android.PolyUtil
import com.lorrorel.core.extensions.toResult
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.extensions.convertMapToQueryMap
import com.lorrorel.core.extensions.nonNullDelegate
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.RouteInfo
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.intercity.data.models.IntercityAddress
import com.lorrorel.intercity.data.models.IntercityHomeSections
import com.lorrorel.intercity.data.models.Notification
import com.lorrorel.intercity.data.models.Route
import com.lorrorel.intercity.data.network.IntercityApi
import com.lorrorel.intercity.utils.TripMode
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Location calls go straight to LocationService, and address history and autocomplete go through
 * AddressUtils.
 */
@HiltViewModel
class IntercityHomeViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val intercityApi: IntercityApi,
    private val addressUtils: AddressUtils,
    private val locationService: LocationService,
    private val geocodeHelper: GeocodeHelper,
    private val coreApi: CoreApi,
) : BaseViewModel(application) {

    /**
     * Read once from the saved-state arguments when the view model is created, and sent as the
     * service_id header on every section request.
     */
    var serviceId: String? = savedStateHandle["service_id"]
    var serviceName: String? = savedStateHandle["service_name"]
    var serviceDescription: String? = savedStateHandle["service_description"]

    /**
     * Every home page loaded so far, merged into one result; getHomePage appends to it and
     * getRouteList_2 reads it.
     */
    private var dataItems: Result<IntercityHomeSections>? = null
    /**
     * True only while the last home response reported pagination.hasMore as exactly true.
     */
    var hasMore = false
    private val _filteredDataItems = MutableLiveData<Result<IntercityHomeSections>>()
    val filteredDataItems: LiveData<Result<IntercityHomeSections>> get() = _filteredDataItems

    private val _searchClickEvent = MutableLiveData<EventMsg<Unit>>()
    val searchClickEvent: LiveData<EventMsg<Unit>> get() = _searchClickEvent

    fun onSearchIconClicked() {
        _searchClickEvent.value = EventMsg(Unit)
    }

    /**
     * Search keeps its own accumulated result and paging state, apart from the home list, so
     * searching never overwrites dataItems.
     */
    private var searchDataItems: Result<IntercityHomeSections>? = null
    var searchHasMore = false
    /**
     * Last title and page sent by searchByPickupCity; getPickupCities reuses them to ask for page
     * searchPage + 1.
     */
    private var searchTitle = ""
    private var searchPage = 1

    /** Loads the next page of the last search, while the server says there is more. */
    fun getPickupCities() {
        if (searchHasMore) searchByPickupCity(searchTitle, searchPage + 1)
    }

    /** Takes the chosen route and asks for the way between its default pick-up and drop-off. */
    fun findWaypoints(route: Route) {
        this.route = route
        // The route is stored before these checks, so a route with no default pick-up or drop-off
        // is still selected, but no way is requested for it.
        val pickUp = route.defaultPickupLocation?.firstOrNull() ?: return
        val dropOff = route.defaultDropoffLocation?.firstOrNull() ?: return
        getIntercityRoute(
            arrayListOf(
                IntercityAddress.PickUpAddress(AddressItem(address = pickUp.name ?: "", location = pickUp.location)),
                IntercityAddress.DropOffAddress(AddressItem(address = dropOff.name ?: "", location = dropOff.location))
            )
        )
    }

    private var _mPickUpAddress: IntercityAddress.PickUpAddress? = null
    private var _mDropOffAddress: IntercityAddress.DropOffAddress? = null
    private var _mReturnAddress: IntercityAddress.ReturnAddress? = null

    /**
     * defaultPickUpLocation and pickUpAddress both return the same field, so setting the pick-up
     * changes both.
     */
    val defaultPickUpLocation: IntercityAddress.PickUpAddress?
        get() = _mPickUpAddress

    val defaultDropOffLocation: IntercityAddress.DropOffAddress?
        get() = _mDropOffAddress

    val pickUpAddress: IntercityAddress.PickUpAddress?
        get() = _mPickUpAddress

    val returnAddress: IntercityAddress.ReturnAddress?
        get() = _mReturnAddress

    /**
     * Uses the drop-off the rider set if there is one; otherwise it builds one from the first
     * default drop-off of the current route, with an empty name when that has none.
     */
    val destinationAddress: IntercityAddress.DropOffAddress
        get() = _mDropOffAddress ?: IntercityAddress.DropOffAddress(
            AddressItem(
                address = _route.defaultDropoffLocation?.firstOrNull()?.name ?: "",
                location = _route.defaultDropoffLocation?.firstOrNull()?.location
            )
        )

    /**
     * Null when the route has no zone boundary; null points inside the list are dropped.
     */
    val destinationBoundaries: List<LatLng>?
        get() = _route.dropoffZoneBoundary?.filterNotNull()
    val pickUpBoundaries: List<LatLng>?
        get() = _route.pickupZoneBoundary?.filterNotNull()

    val intercityAddresses = arrayListOf<IntercityAddress>()
    val locationSettingsRequest: LocationSettingsRequest = locationService.locationSettingsRequest
    val liveLocation: LiveData<Location> = locationService.liveLocation

    val currentLocation: Location? get() = locationService.location

    /**
     * Both values are stored under saved-state keys, so they outlive process death; route starts
     * as an empty Route() until one is chosen.
     */
    var isRoundTripEnable: Boolean by savedStateHandle.nonNullDelegate("is_round_trip", false)
    var _route: Route by savedStateHandle.nonNullDelegate("route", Route())
    var route: Route
        get() = _route
        set(value) {
            _route = value
        }

    val banners: List<Notification>?
        get() = filteredDataItems.value?.getOrNull()?.body?.banners?.notifications

    val destinations: List<Route>?
        get() = filteredDataItems.value?.getOrNull()?.body?.routeList

    /**
     * Holds pick_up first and then drop_off, in insertion order. The !! throws a
     * NullPointerException unless both addresses have been set beforehand, so callers can check
     * hasValidLocations first.
     */
    val routeAddresses: LinkedHashMap<String, AddressItem>
        get() {
            val routeAddresses = linkedMapOf<String, AddressItem>()
            routeAddresses["pick_up"] = defaultPickUpLocation!!.address
            routeAddresses["drop_off"] = defaultDropOffLocation!!.address
            return routeAddresses
        }

    /**
     * String templates print null for a missing city name, so a route with no drop-off city reads
     * "A -> null".
     */
    val subtitle
        get() = "${route.pickupCityCountry?.cityName} -> ${route.dropoffCityCountry?.cityName}"

    private val fetchCompositeDisposable = CompositeDisposable()

    /**
     * Clearing the disposable first cancels any lookup still running, so only the newest location
     * reaches its callback. The cancelled chain's doFinally still turns the loading flag off
     * before the new chain turns it on. An empty geocoder result and an error both give the
     * callback null.
     */
    fun getAddressFromLocation(
        location: LatLng,
        goWithAddress: (addressItem: AddressItem?) -> Unit = {}
    ) {
        fetchCompositeDisposable.clear()

        fetchCompositeDisposable.add(
            geocodeHelper.getAddressFromLocation(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _showRouteOptimizationLoading.value = EventMsg(true)
                }
                .doFinally {
                    _showRouteOptimizationLoading.value = EventMsg(false)
                }
                .subscribe({
                    _showRouteOptimizationLoading.value = EventMsg(false)
                    goWithAddress.invoke(if (it.isPresent) it.get() else null)
                }, { t ->
                    AppLog.handleException(TAG, t)
                    goWithAddress.invoke(null)
                })
        )
    }

    private val _distance = MutableLiveData<String>()
    val distance: LiveData<String>
        get() = _distance
    var routeList: ArrayList<Route> = arrayListOf()

    private val _polylineOptions = MutableLiveData<EventMsg<ArrayList<RouteInfo>>>()
    fun getPolylineOptions(): LiveData<EventMsg<ArrayList<RouteInfo>>> = _polylineOptions

    private val _showRouteOptimizationLoading = MutableLiveData<EventMsg<Boolean>>(EventMsg(false))

    /**
     * Each address gives one waypoint through osrmLngLat, in list order, and EMPTY entries are
     * skipped. The waypoints are joined with semicolons: pick-up, drop-off and return give
     * "p;d;r". The reply is mapped to a list holding at most one RouteInfo.
     */
    fun getIntercityRoute(routeAddresses: ArrayList<IntercityAddress>) {
        val waypoints = ArrayList<String>()
        routeAddresses.forEach {
            when (it) {
                is IntercityAddress.PickUpAddress -> {
                    waypoints.add(it.address.osrmLngLat())
                }

                is IntercityAddress.DropOffAddress -> {
                    waypoints.add(it.address.osrmLngLat())
                }

                is IntercityAddress.ReturnAddress -> {
                    waypoints.add(it.address.osrmLngLat())
                }

                is IntercityAddress.EMPTY -> {}
            }
        }
        val osrmList = waypoints.joinToString(";")

        // The response waits one second before it is mapped, so the loading flags stay on at least
        // that long.
        compositeDisposable.add(
            coreApi.getRoute(osrmList).delay(1, TimeUnit.SECONDS).map { response ->
                val routeInfoList = ArrayList<RouteInfo>()
                // Only a reply whose code is exactly "Ok" and whose first route has non-empty
                // geometry gives a line; any other reply gives an empty list, which observers
                // still receive.
                if (response.code == "Ok") {
                    val optimizedRoute = response.routes?.firstOrNull()
                    if (optimizedRoute != null && optimizedRoute.geometry?.isNotEmpty() == true) {
                        // The geometry is an encoded polyline, which PolyUtil decodes into the
                        // LatLng points that the line is drawn through.
                        val pointsList = PolyUtil.decode(optimizedRoute.geometry!!)
                        val polylineOptions = PolylineOptions()
                        polylineOptions.addAll(pointsList)
                        polylineOptions.width(15F)
                        polylineOptions.color(Color.parseColor("#179138"))
                        polylineOptions.geodesic(true)
                        polylineOptions.zIndex(1F)
                        polylineOptions.startCap(RoundCap())
                        polylineOptions.endCap(RoundCap())
                        polylineOptions.clickable(true)
                        // The span replaces the flat colour with a gradient running from the start
                        // of the line to its end; the round caps and joints smooth its ends and
                        // bends.
                        polylineOptions.addSpan(
                            StyleSpan(
                                StrokeStyle.gradientBuilder(
                                    Color.parseColor("#179138"),
                                    Color.parseColor("#A82938")
                                ).build()
                            )
                        )
                        polylineOptions.jointType(JointType.ROUND)
                        routeInfoList.add(RouteInfo(optimizedRoute, polylineOptions))
                    }
                }
                return@map routeInfoList
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                showLoading()
                _showRouteOptimizationLoading.value = EventMsg(true)
            }.doFinally {
                hideLoading()
                _showRouteOptimizationLoading.value = EventMsg(false)
            }.subscribe({
                _polylineOptions.value = EventMsg(it)
                // toInt truncates: a distance of 12.8 km shows as "12 Km", and an empty result
                // clears the label to "".
                _distance.value = it.firstOrNull()?.let { info -> "${info.route.distanceInKm.toInt()} Km" } ?: ""
            }, { throwable ->
                AppLog.handleException(TAG, throwable)
            })
        )
    }

    /**
     * Page 1 replaces the stored sections, and any later page appends its routes to them. For
     * example, 10 routes on page 1 and 5 on page 2 publish one result holding 15 routes.
     */
    fun getHomePage(
        page: Int = 1,
        tripMode: TripMode? = null,
    ) {
        // requestParams is written into in place here; serviceId may be null, and the page goes
        // into the headers, not the query.
        val headers = requestParams
        headers["service_id"] = serviceId

        headers["page"] = page

        val query = hashMapOf<String, Any?>()
        // Leaving tripMode out sends no trip_mode filter at all.
        if (tripMode != null) {
            query["trip_mode"] = tripMode.mode
        }

        compositeDisposable.add(
            intercityApi.getIntercityHomeSections(headers, query.convertMapToQueryMap())
                .map { it.toResult() }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }.doFinally { hideLoading() }.subscribe(
                    {
                        hasMore = it.getOrNull()?.body?.pagination?.hasMore == true

                        if (page > 1) {
                            val combinedList = ArrayList<Route>()
                            combinedList.addAll(dataItems?.getOrNull()?.body?.routeList ?: listOf())
                            combinedList.addAll(it.getOrNull()?.body?.routeList ?: listOf())
                            // Result.map only rewrites a success. With no stored result, the new
                            // page is published on its own. With a stored failure, that failure is
                            // kept and published again.
                            dataItems = dataItems?.map { sections ->
                                sections.copy(
                                    body = sections.body?.copy(
                                        routeList = combinedList
                                    )
                                )
                            }
                            _filteredDataItems.value = dataItems ?: it
                        } else {
                            dataItems = it
                            _filteredDataItems.value = it
                        }
                    },
                    {
                        // A failed request changes neither dataItems nor hasMore.
                        parseError(it)
                    })
        )
    }

    private val _pickHistoryList: MutableLiveData<ArrayList<AddressItem>> = MutableLiveData()
    private val _destHistoryList: MutableLiveData<ArrayList<AddressItem>> = MutableLiveData()
    /**
     * Same names as the request method below but with no parameter: these return the cached
     * history lists that getDestHistoryList(isPick) fills.
     */
    fun getPickHistoryList(): MutableLiveData<ArrayList<AddressItem>> = _pickHistoryList
    fun getDestHistoryList(): MutableLiveData<ArrayList<AddressItem>> = _destHistoryList

    val favouriteLocationList: ArrayList<AddressItem> = arrayListOf()
    val favouriteAddressList: LiveData<ArrayList<AddressItem>> = MutableLiveData()

    /**
     * isPick picks both the request type and the LiveData that gets the result. Without a known
     * location, latitude and longitude are sent as null.
     */
    fun getDestHistoryList(isPick: Boolean) {
        val params = requestParams
        params["request_type"] = if (isPick) "Pickup" else "Destination"
        params["latitude"] = currentLocation?.latitude
        params["longitude"] = currentLocation?.longitude
        compositeDisposable.add(
            addressUtils.getHistoryLocationsList(params, isPick, false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isPick) _pickHistoryList.postValue(it)
                    else _destHistoryList.postValue(it)
                }, { t ->
                    AppLog.handleException(TAG, t)
                })
        )
    }

    private val _filteredDataItemsAfterSearch = MutableLiveData<EventMsg<List<Route>>>()
    val filteredDataItemsAfterSearch: LiveData<EventMsg<List<Route>>> get() = _filteredDataItemsAfterSearch

    /**
     * Saves title and page first, so getPickupCities can go on from here even if this request
     * fails. Observers get a fresh event holding the whole merged list, or an empty list when the
     * result failed.
     */
    fun searchByPickupCity(title: String = "", page: Int = 1) {
        searchTitle = title
        searchPage = page
        val headers = requestParams
        headers["service_id"] = serviceId

        headers["page"] = page

        val query = hashMapOf<String, Any?>()
        query["title"] = title

        compositeDisposable.add(
            intercityApi.getIntercityHomeSections(headers, query.convertMapToQueryMap())
                .map { it.toResult() }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }.doFinally { hideLoading() }.subscribe(
                    {
                        searchHasMore = it.getOrNull()?.body?.pagination?.hasMore == true

                        if (page > 1) {
                            val combinedList = ArrayList<Route>()
                            combinedList.addAll(
                                searchDataItems?.getOrNull()?.body?.routeList ?: listOf()
                            )
                            combinedList.addAll(it.getOrNull()?.body?.routeList ?: listOf())
                            // With no earlier search stored, map on null stays null, so the first
                            // page of the new response is lost and an empty list is sent.
                            searchDataItems = searchDataItems?.map { sections ->
                                sections.copy(
                                    body = sections.body?.copy(
                                        routeList = combinedList
                                    )
                                )
                            }
                            val filteredList = searchDataItems?.getOrNull()?.body?.routeList ?: emptyList()
                            _filteredDataItemsAfterSearch.value = EventMsg(filteredList)
                        } else {
                            searchDataItems = it
                            val filteredList = searchDataItems?.getOrNull()?.body?.routeList ?: emptyList()
                            _filteredDataItemsAfterSearch.value = EventMsg(filteredList)
                        }
                    },
                    {
                        parseError(it)
                    })
        )
    }
    /**
     * Only the geocoding disposable is disposed here; the shared compositeDisposable is left to
     * the base class.
     */
    override fun onCleared() {
        super.onCleared()
        fetchCompositeDisposable.dispose()
    }

    fun getLastLocation(onSuccessListener: (Location) -> Unit) {
        locationService.getLastLocation(onSuccessListener)
    }

    fun startLocationUpdate() {
        locationService.startLocationUpdate()
    }

    /**
     * Reads only the home pages loaded by getHomePage, never search results.
     */
    fun getRouteList_2(): List<Route> {
        val dataItems = dataItems
        return if (dataItems != null && dataItems.isSuccess) {
            // Safely unwrap the successful result and return routes
            dataItems.getOrNull()?.body?.routeList ?: emptyList()
        } else {
            // Return an empty list if there's no data or the result is an error
            emptyList()
        }
    }

    fun setDropOffAddress(address: IntercityAddress.DropOffAddress) {
        _mDropOffAddress = address
    }

    /**
     * The pick-up is also handed to addressUtils, so autocomplete there sees the new place;
     * passing null clears it in both.
     */
    fun setPickUpAddress(address: IntercityAddress.PickUpAddress?) {
        _mPickUpAddress = address
        addressUtils.pickLocation = address?.address
    }

    fun setReturnAddress(address: IntercityAddress.ReturnAddress) {
        _mReturnAddress = address
    }

    /** The rider asked to start from where they are: that place becomes the pick-up, and the way is asked again. */
    fun onLocationChange(latLng: LatLng) {
        getAddressFromLocation(latLng) { addressItem ->
            if (addressItem != null) {
                val pickUp = IntercityAddress.PickUpAddress(addressItem)
                setPickUpAddress(pickUp)
                getIntercityRoute(arrayListOf(pickUp, destinationAddress))
            }
        }
    }

    /**
     * Empty text gives one empty list at once, with no network call. Otherwise the fetched list
     * goes through the cache filter, together with the lower-cased query and the history for that
     * side, and the fetched list object itself is emitted.
     */
    fun getAutocompleteResult(
        text: String, isPick: Boolean
    ): Observable<ArrayList<AddressItem>> {
        if (TextUtils.isEmpty(text)) {
            return Observable.just(ArrayList())
        }
        val uri = Uri.parse(text)
        return addressUtils.fetchAutocompleteAddress(uri, text, currentLocation).map {
            val lowerCaseQuery = text.lowercase(Locale.ROOT)
            addressUtils.filterMatchedAddressFromCache(
                lowerCaseQuery,
                when (isPick) {
                    true -> getPickHistoryList().value
                    else -> getDestHistoryList().value
                },
                it
            )
            return@map it
        }
    }

    fun isLocationEnabled() = locationService.isLocationEnabled


    /**
     * Only the pick-up side has a stored answer; the drop-off side always gives null.
     */
    fun getAddressItem(isPick: Boolean): AddressItem? {
        return when (isPick) {
            true -> pickUpAddress?.address
            else -> null
        }
    }

    /**
     * Returns a new list, so callers may change it without touching the cached history; it is
     * empty when no history has loaded yet.
     */
    fun getHistoryLocations(
        isPick: Boolean
    ): ArrayList<AddressItem> {
        val list = ArrayList<AddressItem>()
        when (isPick) {
            true -> getPickHistoryList().value?.let { list.addAll(it) }
            else -> getDestHistoryList().value?.let { list.addAll(it) }
        }
        return list
    }

    /**
     * Both addresses must be set and each must have a location; a name alone does not count.
     */
    fun hasValidLocations(): Boolean {
        return _mPickUpAddress?.address?.location != null && _mDropOffAddress?.address?.location != null
    }

    /**
     * distanceTo gives metres, so this is true only for a point less than 28 m away; exactly 28 m,
     * or a null point or location, gives false.
     */
    fun isCurrentOrCloseToCurrentLocation(latLng: LatLng?): Boolean {
        val currentLatLng = currentLocation
        if (currentLatLng != null && latLng != null) {
            return latLng.toLocation()
                .distanceTo(currentLatLng) < 28F
        }
        return false
    }
}
