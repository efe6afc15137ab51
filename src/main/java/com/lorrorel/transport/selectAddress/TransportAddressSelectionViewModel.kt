/*
 * Backs the transport address selection screen. The chosen pickup, the ordered delivery addresses,
 * trip mode, hourly time, user type and contact details live in the SavedStateHandle through the
 * two delegates, while history lists, favourites, pickup points of interest, route polylines and
 * screen status reach the UI through LiveData. Each remote or repository call is an RxJava chain
 * subscribed on Schedulers.io, observed on the main thread and added to compositeDisposable. The
 * pickup address is mirrored into addressUtils.pickLocation, and getRoute feeds createRoutePath to
 * turn routing geometry into polylines. Hourly pricing, titles and subtitles are derived on each
 * read from serviceConfig and the saved trip mode.
 */
package com.lorrorel.transport.selectAddress

import android.app.Application
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.google.maps.android.PolyUtil
import com.lorrorel.address.di.AddressRepository
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.OSRMRouteResponse
import com.lorrorel.core.models.RouteInfo
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.transport.di.network.TransportApi
import com.lorrorel.transport.models.TransportUserType
import com.lorrorel.transport.models.TripMode
import com.lorrorel.transport.models.TripResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class TransportAddressSelectionViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val addressUtils: AddressUtils,
    private val addressRepository: AddressRepository,
    private val locationService: LocationService,
    private val preferenceHelper: PreferenceHelper,
    private val transportApi: TransportApi,
    private val coreApi: CoreApi,
    private val analyticsAdapter: FirebaseAnalyticsAdapter,
    private val geocodeHelper: GeocodeHelper,
) : BaseViewModel(application) {
    /**
     * Null means no pickup is chosen; hasValidLocations and getRidePrices read it, and
     * setPickUpAddress and resetPickUpAddress keep addressUtils.pickLocation in step with it.
     */
    private var _mPickUpAddress by SavedStateNullableDelegate<TransportAddress.PickUpAddress>("pick_up", savedStateHandle)

    /**
     * Delivery entries keyed by the ids from createDeliveryAddressId. Insertion order matters
     * because getRidePrices treats the last value as the destination. The non-null delegate
     * returns the default map instance on each read, with restored entries merged into it.
     */
    private var _mDeliveryAddresses by
    SavedStateNonNullDelegate<LinkedHashMap<String, TransportAddress>>(savedStateHandle, "delivery_addresses",
        linkedMapOf()
    )

    /**
     * Defaults to MY_SELF; isMySelf, title and subTitle branch on it.
     */
    private var _mTransportUserType by
    SavedStateNonNullDelegate(savedStateHandle, "transport_user_type", TransportUserType.MY_SELF)

    private var _hourlyTime by SavedStateNullableDelegate<Int>("hourly_time", savedStateHandle)
    /**
     * The defaults false and DISTANCE are returned and written back whenever the handle has no
     * entry yet.
     */
    private var _isCodeActivated by SavedStateNonNullDelegate(savedStateHandle, "is_code_activated", false)
    private var _tripMode by SavedStateNonNullDelegate(savedStateHandle, "trip_mode", TripMode.DISTANCE)

    /**
     * Each contact field reads straight from the handle, so it is null until set; the country code
     * is stored under contact_phone_code.
     */
    private var _contactName by SavedStateNullableDelegate<String>("contact_name", savedStateHandle)
    private var _contactPhone by SavedStateNullableDelegate<String>("contact_phone", savedStateHandle)
    private var _countryPhoneCode by SavedStateNullableDelegate<String>("contact_phone_code", savedStateHandle)

    val transportAddresses = ArrayList<TransportAddress>()

    private val _checkTrips = MutableLiveData<TripResponse>()
    private val _screenStatus = MutableLiveData<ScreenState>()

    val checkTrips: LiveData<TripResponse>
        get() = _checkTrips

    val screenStatus: LiveData<ScreenState>
        get() = _screenStatus

    /**
     * Filled by getDestHistoryList(false) and read by getHistoryLocations and by the autocomplete
     * filter for destinations.
     */
    private val _destHistoryList: MutableLiveData<ArrayList<AddressItem>> = MutableLiveData()

    val destHistoryList: MutableLiveData<ArrayList<AddressItem>>
        get() = _destHistoryList

    /**
     * Pickup counterpart, filled by getDestHistoryList(true).
     */
    private val _pickHistoryList: MutableLiveData<ArrayList<AddressItem>> = MutableLiveData()

    val pickHistoryList: MutableLiveData<ArrayList<AddressItem>>
        get() = _pickHistoryList

    private val _favouriteAddressList: MutableLiveData<ArrayList<AddressItem>> = MutableLiveData()

    val favouriteAddressList: LiveData<ArrayList<AddressItem>>
        get() = _favouriteAddressList

    /**
     * Backing list posted to favouriteAddressList; getActiveAddresses fills it, and
     * removeFromFavourite edits it and republishes the same instance.
     */
    val favouriteLocationList = ArrayList<AddressItem>()

    val liveLocation = locationService.liveLocation

    val locationSettingsRequest = locationService.locationSettingsRequest

    val pickUpAddress: TransportAddress.PickUpAddress?
        get() = _mPickUpAddress

    val deliveryAddresses: LinkedHashMap<String, TransportAddress>
        get() = _mDeliveryAddresses

    val transportUserType: TransportUserType
        get() = _mTransportUserType

    val hourlyTime: Int?
        get() = _hourlyTime

    val isCodeActivated: Boolean
        get() = _isCodeActivated

    val tripMode: TripMode
        get() = _tripMode

    val contactName: String?
        get() = _contactName

    val contactPhone: String?
        get() = _contactPhone

    val countryPhoneCode: String?
        get() = _countryPhoneCode

    /**
     * The repository stream is obtained once at construction and subscribed only in
     * getActiveAddresses.
     */
    private val activeAddresses = addressRepository.getActiveAddresses()
    private val _polylineOptions = MutableLiveData<EventMsg<ArrayList<RouteInfo>>>()
    val polylineOptions:LiveData<EventMsg<ArrayList<RouteInfo>>> get() = _polylineOptions

    /**
     * Starts at false; showShimmerLoading, hideShimmerLoading, getAddressFromLocation and getRoute
     * all drive this one flag.
     */
    private val _showRouteOptimizationLoading = MutableLiveData<EventMsg<Boolean>>(EventMsg(false))
    // Loading state shown while a route or an address is being resolved
    val showRouteOptimizationLoading: LiveData<EventMsg<Boolean>> get() = _showRouteOptimizationLoading

    fun showShimmerLoading() {
        _showRouteOptimizationLoading.value = EventMsg(true)
    }

    fun hideShimmerLoading() {
        _showRouteOptimizationLoading.value = EventMsg(false)
    }

    /**
     * True only when hourly pricing is enabled but is not the only mode. For example, enabled=true
     * with only=false gives true, while only=true gives false.
     */
    fun allowDistanceAndDurationToggle(): Boolean {
        return (isHourlyPricingEnabled && !isHourlyPricingOnly)
    }

    /**
     * A null argument stores null in the handle for that field, so it reads back as null.
     */
    fun updateContactDetails(
        contactName: String?,
        countryPhoneCode: String?,
        contactPhone: String?,
    ) {
        setContactPhone(contactPhone)
        setCountryPhoneCode(countryPhoneCode)
        setContactName(contactName)
    }

    /**
     * Adds request_type and the current coordinates (null without a location fix) to
     * requestParams. The result goes to the pickup or destination list chosen by isPick; errors
     * are ignored, so the list keeps its previous value.
     */
    fun getDestHistoryList(isPick: Boolean) {
        val tempHashMap = requestParams
        tempHashMap["request_type"] = if (isPick) { "Pickup" } else { "Destination" }
        tempHashMap["latitude"] = getCurrentLocation()?.latitude
        tempHashMap["longitude"] = getCurrentLocation()?.longitude
        compositeDisposable.add(
            addressUtils.getHistoryLocationsList(tempHashMap, isPick, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res: ArrayList<AddressItem> ->
                        if (isPick) _pickHistoryList.postValue(res) else _destHistoryList.postValue(res)
                    },
                    {
                        // không cần xử lý thêm
                    },
                ),
        )
    }

    /**
     * Random UUID text, used as a delivery entry key.
     */
    fun createDeliveryAddressId(): String = "" + UUID.randomUUID()

    fun startLocationUpdate() {
        locationService.startLocationUpdate()
    }

    fun getLastLocation(onSuccessListener: (Location) -> Unit) {
        locationService.getLastLocation(onSuccessListener)
    }

    fun isLocationEnabled(): Boolean = locationService.isLocationEnabled

    /**
     * Requires a pickup and at least one delivery entry; an empty map fails the check.
     */
    fun hasValidLocations(): Boolean = _mPickUpAddress != null && _mDeliveryAddresses.isNotEmpty()

    fun getCurrentLocation(): Location? = locationService.location
    /**
     * For a delivery, returns null when the id is null or absent, or when the entry is not a
     * DeliveryAddress.
     */
    fun getAddressItem(
        isPick: Boolean,
        deliveryItem: String?,
    ): AddressItem? = if (isPick) {
        getPickUpAddressItem()
    } else {
        (deliveryAddresses[deliveryItem] as? TransportAddress.DeliveryAddress)?.address
    }

    /**
     * Returns an empty list unless the response code is Ok. Each route with non-empty geometry
     * becomes one RouteInfo that pairs the route with its styled polyline, kept in response order.
     */
    private fun createRoutePath(response: OSRMRouteResponse): ArrayList<RouteInfo> {
        val routeInfoList = ArrayList<RouteInfo>()
        if (response.code == "Ok") {
            response.routes?.filter { !it.geometry.isNullOrEmpty() }?.forEach { route ->
                val options: PolylineOptions = PolylineOptions().apply {
                    // The non-null assertion holds because the filter above dropped null and empty
                    // geometry; PolyUtil.decode reads the encoded polyline format.
                    addAll(PolyUtil.decode(route.geometry!!))
                    width(15F)
                    color(Color.parseColor("#179138"))
                    geodesic(true)
                    zIndex(1F)
                    startCap(RoundCap())
                    endCap(RoundCap())
                    clickable(true)
                    // The span shades the whole line as a gradient from its base color to a second
                    // color.
                    addSpan(
                        StyleSpan(
                            StrokeStyle.gradientBuilder(
                                Color.parseColor("#179138"),
                                Color.parseColor("#A82938"),
                            ).build(),
                        ),
                    )
                    jointType(JointType.ROUND)
                }
                routeInfoList.add(RouteInfo(route, options))
            }
        }
        return routeInfoList
    }


    /**
     * Fetches the locally stored details of the given address id.
     */
    fun fetchAddressDetails(
        addressId: String,
        callback: (address: AddressItem) -> Unit,
        ) {
        // Only a successful lookup calls back; errors are dropped, so the caller gets no signal on
        // failure.
        compositeDisposable.add(
            addressRepository
                .getAddressDetailsLocal(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> callback(response) },
                    {
                        // do nothing
                    },
                ),
        )
    }

    /**
     * Both the saved pickup and addressUtils.pickLocation are updated; resetPickUpAddress clears
     * the same pair.
     */
    fun setPickUpAddress(address: TransportAddress.PickUpAddress) {
        _mPickUpAddress = address
        addressUtils.pickLocation = address.address
    }

    fun resetPickUpAddress() {
        _mPickUpAddress = null
        addressUtils.pickLocation = null
    }

    fun setCodeActivated(isCodeActivated: Boolean) {
        _isCodeActivated = isCodeActivated
    }

    fun setTripMode(mode: TripMode) {
        _tripMode = mode
    }

    fun setContactName(contactName: String?) {
        _contactName = contactName
    }

    fun setContactPhone(contactPhone: String?) {
        _contactPhone = contactPhone
    }

    fun setCountryPhoneCode(countryPhoneCode: String?) {
        _countryPhoneCode = countryPhoneCode
    }

    fun setHourlyTime(time: Int?) {
        _hourlyTime = time
    }

    fun setTransportUserType(type: TransportUserType) {
        _mTransportUserType = type
    }

    fun getPickUpAddressItem() = _mPickUpAddress?.address

    /**
     * On success the trip id is stored (possibly null) and screenStatus becomes Success. Otherwise the
     * stored id is cleared and screenStatus becomes Idle. On error only a log is written and neither
     * value changes.
     */
    fun startCheckTripStatus() {
        val tempHashMap = requestParams
        compositeDisposable.add(
            transportApi
                .getTripStatus(tempHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { tripResponse: TripResponse ->
                        _checkTrips.value = tripResponse
                        // checkTrips has already received the response, success or not, before the
                        // trip id and screen state are chosen here.
                        if (tripResponse.isSuccess) {
                            val trip = tripResponse.trip
                            preferenceHelper.putTripId(trip?.id)
                            _screenStatus.value = ScreenState.Success
                        } else {
                            preferenceHelper.putTripId(null)
                            _screenStatus.value = ScreenState.Idle
                        }
                    },
                    { ex: Throwable ->
                        AppLog.handleException(TAG, ex)
                    },
                ),
        )
    }

    /** The ride prices for the chosen addresses (and the place linked to them); Success moves on to booking. */
    fun getRidePrices(placeIdLinked: String) {
        // destination is the last delivery entry in insertion order; for example, entries a then b
        // give b's coordinates. With no entries, or a last entry that is not a DeliveryAddress,
        // both destination values are null. The pickup values are null when no pickup is set.
        val params = requestParams
        val destination = (deliveryAddresses.values.lastOrNull() as? TransportAddress.DeliveryAddress)?.address?.latLng
        params["pickup_latitude"] = pickUpAddress?.address?.latLng?.latitude
        params["pickup_longitude"] = pickUpAddress?.address?.latLng?.longitude
        params["destination_latitude"] = destination?.latitude
        params["destination_longitude"] = destination?.longitude
        params["place_id_linked"] = placeIdLinked
        // Subscribing sets Loading. A response sets Success, or Failed with the message for its
        // errorCode, and an error sets Failed with the throwable's message.
        compositeDisposable.add(
            transportApi.getTransportServices(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _screenStatus.value = ScreenState.Loading }
                .subscribe(
                    { _screenStatus.value = if (it.isSuccess) ScreenState.Success else ScreenState.Failed(getErrorMsg(it.errorCode)) },
                    { _screenStatus.value = ScreenState.Failed(it.message) },
                ),
        )
    }

    fun addOrRemoveMerchantFavourite(
        merchantId: String?,
        merchantName: String?,
        isFav: Boolean = false,
    ) {
        // isFav true adds the merchant, and false (the default) removes it. The analytics event is
        // logged before the request runs, so it is sent whatever the outcome.
        val observable = if (isFav) {
            coreApi.addMerchantFavourite(requestParams.apply {
                put("merchant_id", merchantId)
            })
        } else {
            coreApi.removeMerchantFavourite(requestParams.apply {
                put("merchant_id", merchantId)
            })
        }
        analyticsAdapter.logEvent(
            if (isFav) "add_merchant_favourite" else "remove_merchant_favourite",
            bundleOf(
                "merchant_id" to merchantId,
                "merchant_name" to merchantName,
            )
        )
        compositeDisposable.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // Only a failed response is surfaced; success changes no local state.
                        if (it.isSuccess.not()) {
                            showErrorMsg(getErrorMsg(it.errorCode))
                        }
                    },
                    { ex: Throwable ->
                        AppLog.handleException(TAG, ex)
                    },
                ),
        )
    }

    /**
     * Both read the latest published pickup POI response and are null until one exists.
     */
    fun getZoneId(): String? = pickPointsOfInterest.value?.peekContent()?.getPointsOfInterest()?.id

    fun getPOIName(): String? = pickPointsOfInterest.value?.peekContent()?.getPOIName()

    /**
     * True when enableTransportDispatcher is neither null nor empty.
     */
    fun hasFamilyAndFriendTripEnable(): Boolean =
        serviceConfig?.enableTransportDispatcher.isNullOrEmpty().not()

    val serviceConfig
        get() = sessionManager.getServiceConfig()

    val serviceLabels
        get() = serviceConfig?.serviceLabels

    /**
     * Both flags also require minimumFarePerDuration to be non-empty, so a config with the flag
     * set but no minimum fare counts as false.
     */
    val isHourlyPricingOnly
        get() = serviceConfig?.isHourlyPricingOnly == true && serviceConfig?.minimumFarePerDuration.isNullOrEmpty().not()

    val isHourlyPricingEnabled
        get() = serviceConfig?.isHourlyPricingEnabled == true && serviceConfig?.minimumFarePerDuration.isNullOrEmpty().not()

    /**
     * Hourly applies when it is the only mode, or when it is enabled and the saved trip mode is
     * DURATION. For example, enabled with DISTANCE gives false.
     */
    val isHourlyPricing
        get() = isHourlyPricingOnly || (isHourlyPricingEnabled && tripMode == TripMode.DURATION)

    val isMySelf
        get() = _mTransportUserType == TransportUserType.MY_SELF

    /**
     * The dispatcher label wins when the dispatcher is enabled and the user type is not MY_SELF.
     * Otherwise the hourly or default label is used, and a missing or empty title becomes null.
     */
    val title
        get() = if (hasFamilyAndFriendTripEnable() && transportUserType != TransportUserType.MY_SELF) {
            serviceLabels?.dispatcher?.title.orEmpty().ifEmpty { null }
        } else {
            if (isHourlyPricing) {
                serviceLabels?.hourly?.title.orEmpty().ifEmpty { null }
            } else {
                serviceLabels?.default?.title.orEmpty().ifEmpty { null }
            }
        }

    /**
     * Chooses among the same three label sets as title, under the same conditions.
     */
    val subTitle
        get() = if (hasFamilyAndFriendTripEnable() && transportUserType != TransportUserType.MY_SELF) {
            serviceLabels?.dispatcher?.subtitle.orEmpty().ifEmpty { null }
        } else {
            if (isHourlyPricing) {
                serviceLabels?.hourly?.subtitle.orEmpty().ifEmpty { null }
            } else {
                serviceLabels?.default?.subtitle.orEmpty().ifEmpty { null }
            }
        }

    /**
     * POI responses are cached by requested location; putIfAbsent keeps the first response for a
     * point, and failed requests are not cached.
     */
    private val cachePOIResponses = hashMapOf<LatLng?,PointsOfInterestResponse>()
    private val _pickPointsOfInterest = MutableLiveData<EventMsg<PointsOfInterestResponse>>()
    val pickPointsOfInterest: LiveData<EventMsg<PointsOfInterestResponse>>
        get() = _pickPointsOfInterest

    /**
     * The loading flag is on while geocoding runs. The callback runs only when the Optional holds
     * an address, so an empty result or an error never calls it.
     */
    fun getAddressFromLocation(
        location: LatLng,
        goWithAddress: (address : AddressItem) -> Unit = {}
    ) {
        compositeDisposable.add(
            geocodeHelper
                .getAddressFromLocation(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _showRouteOptimizationLoading.value =
                        EventMsg(true)
                }
                .doFinally {
                    _showRouteOptimizationLoading.value =
                        EventMsg(false)
                }
                .subscribe(
                    { response ->
                        _showRouteOptimizationLoading.value = EventMsg(false)
                        if (response.isPresent){
                            val address = response.get()
                            goWithAddress(address)
                        }
                    },
                    { throwable: Throwable ->
                        AppLog.handleException(TAG, throwable)
                    },
                ),
        )
    }
    /**
     * Republishes a known response without a request in three cases: one is cached for latLng, the
     * last published response was made for latLng, or latLng lies in that response's zone.
     * Otherwise it asks the server.
     */
    fun getPickupPointsOfInterest(latLng: LatLng?) {

        // Falls back to the last published response so the zone check below can reuse it even for
        // a new point.
        var cachedResponse = cachePOIResponses[latLng]
        if (cachedResponse==null){
            cachedResponse = _pickPointsOfInterest.value?.peekContent()
        }

        if (
            cachedResponse!=null &&
            cachedResponse.location == latLng
        ) {
            _pickPointsOfInterest.value = EventMsg(cachedResponse)
            return
        }

        latLng?.let {
            // The zone test uses the rectangle enclosing the boundary points. For example, points
            // (0,0), (0,2) and (2,1) give latitudes 0 to 2 and longitudes 0 to 2, and any point in
            // that box reuses the cached response.
            val boundary = cachedResponse?.getPointsOfInterest()?.getZoneBoundary().orEmpty()

            // Fewer than two boundary points, or no cached response, skips the reuse and goes to
            // the network.
            if (boundary.size >= 2) {
                val bounds = LatLngBounds.builder().apply {
                    boundary.forEach { include(it) }
                }.build()

                if (bounds.contains(latLng)){
                    // cachedResponse is non-null here because a non-empty boundary could only have
                    // come from it.
                    _pickPointsOfInterest.value = EventMsg(cachedResponse!!)
                    return
                }
            }
        }

        // A null latLng sends null coordinates. On success the response is tagged with latLng so
        // later calls match it. On error a response holding only latLng is published; because it
        // carries latLng, an immediate repeat for the same point republishes it instead of
        // requesting again.
        compositeDisposable.add(
            transportApi
                .getPickupPointsOfInterest(
                    requestParams.apply {
                        put("service_type_id", preferenceHelper.getSelectedServiceId())
                        put("current_latitude", latLng?.latitude?.toString())
                        put("current_longitude", latLng?.longitude?.toString())
                    }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { response ->
                        response.location = latLng
                        _pickPointsOfInterest.value = EventMsg(response)
                        cachePOIResponses.putIfAbsent(latLng, response)
                    },
                    { throwable: Throwable ->
                        _pickPointsOfInterest.value =
                            EventMsg(PointsOfInterestResponse(location = latLng))
                        AppLog.handleException(TAG, throwable)
                    },
                ),
        )
    }

    /**
     * Empty text yields an empty list with no request.
     */
    fun getAutocompleteResult(text: String, isPick: Boolean): Observable<ArrayList<AddressItem>> {
        return if (TextUtils.isEmpty(text)) {
            Observable.just(arrayListOf())
        } else {
            val fullUri = Uri.parse(text)
            val fullQuery = text
            val currentLocation = getCurrentLocation()

            // The raw text is passed both as a Uri and as placeId, along with the current
            // location, which may be null.
            addressUtils.fetchAutocompleteAddress(
                uri = fullUri,
                placeId = fullQuery,
                location = currentLocation,
            ).map { response ->
                // Match the results against the cached pickup or destination history
                addressUtils.filterMatchedAddressFromCache(
                    text.lowercase(Locale.ROOT),
                    if (isPick) pickHistoryList.value else destHistoryList.value,
                    response,
                )
                // The map returns the fetched list itself, so subscribers get the same object that
                // was handed to the cache filter.
                response
            }
        }
    }

    /**
     * Returns a new list copied from the current history, or an empty one if nothing has loaded,
     * so callers can change it without touching the LiveData value.
     */
    fun getHistoryLocations(isPickup: Boolean):ArrayList<AddressItem>{
        val result = arrayListOf<AddressItem>()
        if (isPickup){
            _pickHistoryList.value?.let { result.addAll(it) }
        } else{
            _destHistoryList.value?.let { result.addAll(it) }
        }
        return result
    }

    /**
     * Coordinates follow the list order; for example, a pickup then two deliveries give three
     * osrmLngLat strings joined by semicolons. Other address kinds are skipped.
     */
    fun getRoute(courierAddresses: ArrayList<TransportAddress>) {
        val coordinateList = ArrayList<String>()

        courierAddresses.forEach { address ->
            when (address) {
                is TransportAddress.DeliveryAddress -> {
                    coordinateList.add(address.address.osrmLngLat())
                }
                is TransportAddress.PickUpAddress -> {
                    coordinateList.add(address.address.osrmLngLat())
                }
                else -> {}
            }
        }

        val coordinateString = coordinateList.joinToString(";")

        compositeDisposable.add(
            coreApi.getRoute(coordinateString)
                .delay(1, TimeUnit.SECONDS)
                .map { response -> createRoutePath(response) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _showRouteOptimizationLoading.value = EventMsg(true)
                }
                .doFinally {
                    _showRouteOptimizationLoading.value = EventMsg(false)
                }
                .subscribe(
                    { polylineDataList ->
                        _polylineOptions.value = EventMsg(polylineDataList)
                    },
                    { throwable ->
                        AppLog.handleException(TAG, throwable)
                    }
                )
        )
    }

    /** Deletes a saved (favourite) address; the list drops it once the server agrees. */
    fun removeFromFavourite(addressItem: AddressItem) {
        // An item with no id returns without a request.
        val id = addressItem.id ?: return
        compositeDisposable.add(
            addressRepository.deleteAddressById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // The item is removed by equality, and the same list instance is
                        // republished.
                        favouriteLocationList.remove(addressItem)
                        _favouriteAddressList.value = favouriteLocationList
                    } else {
                        showErrorMsg(getErrorMsg(it.errorCode))
                    }
                }, { showSomethingWentWrong() })
        )
    }

    fun getActiveAddresses() {
        // Loads only while the LiveData has no value, so later calls do nothing, even after
        // removeFromFavourite has changed the list.
        if (_favouriteAddressList.value == null) {
            compositeDisposable.add(
                activeAddresses
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        favouriteLocationList.clear()
                        favouriteLocationList.addAll(it)
                        // An extra item titled with the core text_plus string is appended after
                        // the saved addresses.
                        favouriteLocationList.add(
                            AddressItem(
                                title = context.getString(com.lorrorel.core.R.string.text_plus),
                            )
                        )
                        _favouriteAddressList.postValue(favouriteLocationList)
                    }, {
                        showSomethingWentWrong()
                    })
            )
        }
    }
}
