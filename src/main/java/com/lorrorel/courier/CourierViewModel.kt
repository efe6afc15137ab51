/*
 * Backs the courier screens by holding the trip being built and loading the data around it. The
 * trip is one pick-up, a map of deliveries keyed by id whose insertion order is the stop order, a
 * second copy of that order, and round-trip, optimisation and title flags, all read and written
 * through delegates given the SavedStateHandle and a key. Address lookups, autocomplete, history
 * and favourites come from the geocoder, AddressUtils and AddressRepository. Routes are requested
 * by joining stop coordinates into a semicolon list, optionally asking for an optimised order, and
 * decoding the returned geometry into styled polylines. Requests run on the io scheduler and
 * deliver on the main thread into LiveData or a callback.
 */
package com.lorrorel.courier

import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import android.app.Application
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.google.maps.android.PolyUtil
import com.lorrorel.address.di.AddressRepository
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.extensions.capitalized
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.History
import com.lorrorel.core.models.OSRMRouteResponse
import com.lorrorel.core.models.RouteInfo
import com.lorrorel.core.models.ServiceConfig
import com.lorrorel.core.models.TripType
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.courier.confirmMultipleAddress.CourierAddress
import com.lorrorel.courier.models.TransportUserType
import com.lorrorel.courier.courierConfirmTrip.Destination
import com.lorrorel.courier.courierConfirmTrip.NonNullSavedStateDelegate
import com.lorrorel.courier.courierConfirmTrip.SavedStateDelegate
import com.lorrorel.courier.di.network.CourierApi
import com.lorrorel.courier.models.CourierHistoryListResponse
import com.lorrorel.courier.models.CourierHomePageViewType
import com.lorrorel.courier.models.PageBody
import com.lorrorel.courier.models.TripsItem
import com.lorrorel.library.statistics.models.StatisticsItem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt

@HiltViewModel
class CourierViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val api: CourierApi,
    private val coreApi: CoreApi,
    private val analyticsAdapter: FirebaseAnalyticsAdapter,
    private val addressUtils: AddressUtils,
    private val locationService: LocationService,
    private val addressRepository: AddressRepository,
    private val geocodeHelper: GeocodeHelper,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Pattern for the day keys of grouped history, read through convertKeyToDate; formatToMonth
     * turns that date back into the header text shown per day.
     */
    private val parseToDate = SimpleDateFormat("dd MM yyyy", Locale.getDefault())
    private val formatToMonth = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())

    /**
     * Recent pick-up and destination addresses, filled by getDestHistoryList; autocomplete reads
     * them to filter its cloud results.
     */
    private val _destHistoryList = MutableLiveData<ArrayList<AddressItem>>()
    val destHistoryList = _destHistoryList

    private val _pickHistoryList = MutableLiveData<ArrayList<AddressItem>>()
    val pickHistoryList = _pickHistoryList

    private val _favouriteAddressList = MutableLiveData<ArrayList<AddressItem>>()
    val favouriteAddressList: LiveData<ArrayList<AddressItem>> = _favouriteAddressList
    /**
     * The list behind favouriteAddressList; getCourierFavouriteLocations only fetches while it is
     * empty, so it also serves as a cache.
     */
    val favouriteLocationList = ArrayList<AddressItem>()

    private val _courierHomePageData = MutableLiveData<Result<ArrayList<PageBody>>>()
    val courierHomePageData: LiveData<Result<ArrayList<PageBody>>> = _courierHomePageData

    /**
     * Grouped history already shown, as Header and Items pairs; getTripsHistory reads it to merge
     * a new page into the last day, but never writes it itself.
     */
    val tripHistories = ArrayList<History<TripsItem>>()
    private val _tripsHistoryResponse =
        MutableLiveData<Result<ArrayList<History<TripsItem>>>>()
    val tripsHistoryResponse: LiveData<Result<ArrayList<History<TripsItem>>>> = _tripsHistoryResponse

    /**
     * Set from each successful history response inside the mapping step; left unchanged when the
     * response is not a success.
     */
    var hasMore = false

    private val _courierStatisticsData = MutableLiveData<Map<String, List<StatisticsItem>>>()
    val courierStatisticsData: LiveData<Map<String, List<StatisticsItem>>> = _courierStatisticsData

    /**
     * Routes from the last route request, wrapped in EventMsg so the map draws each result once.
     */
    private val _polylineOptions = MutableLiveData<EventMsg<ArrayList<RouteInfo>>>()
    val polylineOptions: LiveData<EventMsg<ArrayList<RouteInfo>>> = _polylineOptions

    /**
     * Stream of active saved addresses from the repository, subscribed by
     * getCourierFavouriteLocations.
     */
    val courierFavouriteAddress: Observable<ArrayList<AddressItem>> =
        addressRepository.getActiveAddresses()

    /**    **********    Location    **********     **/


    private val locationLiveData: LiveData<Location> = locationService.liveLocation
    /**
     * Settings request taken from the location service, for the screen to check that location is
     * switched on.
     */
    val locationSettingsRequest: LocationSettingsRequest =
        locationService.locationSettingsRequest

    /**    **********   Address List    **********     **/


    private var _mPickUpAddress by SavedStateDelegate<CourierAddress.PickUpAddress>(
        "pick_up",
        stateHandle
    )

    /**
     * Deliveries keyed by their id; the LinkedHashMap keeps insertion order, which is the order of
     * stops sent for routing and shown in the list.
     */
    private var _mDeliveryAddresses by NonNullSavedStateDelegate(
        stateHandle,
        "delivery_address",
        linkedMapOf<String, CourierAddress>()
    )

    /**
     * Copy of the delivery order before optimisation; revertOptimization copies it back into the
     * current map.
     */
    private var _mOldDeliveryAddresses by NonNullSavedStateDelegate(
        stateHandle,
        "old_delivery_address",
        linkedMapOf<String, CourierAddress>()
    )

    /**
     * Both flags and the title live under their own keys, so they survive with the addresses;
     * clearAllCourierAddresses resets all of them.
     */
    var isPathOptimised  by NonNullSavedStateDelegate(
        stateHandle,
        "is_path_optimized",
        false,
    )

    /**
     * When true, an optimised route request goes to the trip waypoints endpoint instead of the
     * distance endpoint.
     */
    var isRoundTripEnable  by NonNullSavedStateDelegate(
        stateHandle,
        "is_round_trip",
        false,
    )

    public var tripTitle by NonNullSavedStateDelegate(
        stateHandle,
        "trip_name",
        "",
    )

    /**
     * Shared by reverse geocoding and route fetching, so either request shows the same loading
     * state.
     */
    private val _showRouteOptimizationLoading = MutableLiveData(EventMsg(false))
    val showRouteOptimizationLoading: LiveData<EventMsg<Boolean>> = _showRouteOptimizationLoading
    /**
     * Kept apart from compositeDisposable so getAddressFromLocation can clear only its own pending
     * lookup.
     */
    private val fetchCompositeDisposable = CompositeDisposable()

    /** Length in metres and time ("25 min") of the route last drawn; 0 and "" before any. */
    var estimatedDistance = 0.0
        private set
    var estimatedTime = ""
        private set

    val deliveryAddresses: LinkedHashMap<String, CourierAddress>
        get() = _mDeliveryAddresses

    val oldDeliveryAddresses: LinkedHashMap<String, CourierAddress>
        get() = _mOldDeliveryAddresses

    /** Multiple Address Feature **/
    var pickUpAddress: CourierAddress.PickUpAddress?
        get() = _mPickUpAddress
        set(address) {
            _mPickUpAddress = address
        }

    /** Keeps a confirmed address: the pick-up, or the delivery under its id (a new one is added last). */
    fun storeAddress(address: CourierAddress) {
        when (address) {
            is CourierAddress.PickUpAddress -> pickUpAddress = address
            // The saved order (what the confirmation sends unless the route is optimised) keeps it too, as the
            // home's chosen address does.
            is CourierAddress.DeliveryAddress -> {
                // Putting an existing id again replaces the value but keeps its place, since
                // LinkedHashMap keeps the first insertion order.
                _mDeliveryAddresses[address.id] = address
                _mOldDeliveryAddresses[address.id] = address
            }
            else -> {}
        }
    }

    /** Makes the user's own pick-up of the location found on the map. */
    fun createPickUpAddress(addressItem: AddressItem) {
        // Replaces any earlier pick-up; the new one is marked as sent by the user.
        pickUpAddress = CourierAddress.PickUpAddress(addressItem, TransportUserType.MY_SELF)
    }


    /** FETCH ADDRESS **/

    fun getAddressFromLocation(
        location: LatLng,
        goWithAddress: (AddressItem?) -> Unit = {},
    ) {
        // Clearing first disposes a lookup still in flight, so only the latest map position
        // answers the callback.
        fetchCompositeDisposable.clear()
        fetchCompositeDisposable.add(
            geocodeHelper
                .getAddressFromLocation(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _showRouteOptimizationLoading.value = EventMsg(true)
                }
                .doFinally {
                    _showRouteOptimizationLoading.value = EventMsg(false)
                }
                .subscribe({
                    // An absent Optional reaches the callback as null; on error the callback is
                    // not called and the exception is only logged.
                    _showRouteOptimizationLoading.value = EventMsg(false)
                    if (it.isPresent) {
                        goWithAddress(it.get())
                    } else goWithAddress(null)
                }, {
                    AppLog.handleException(TAG, it)
                })
        )
    }

    /** FETCH ADDRESS **/


    fun getServiceConfig(): ServiceConfig? = sessionManager.serviceConfig

    /**
     * Disposes the lookup container here; the other requests go into compositeDisposable, which
     * belongs to the base class.
     */
    override fun onCleared() {
        super.onCleared()
        fetchCompositeDisposable.dispose()
    }


    fun addOrRemoveMerchantFavourite(
        merchantId: String?,
        merchantName: String?,
        isFav: Boolean = false,
    ) {
        // isFav true calls the add endpoint and false calls remove, both with merchant_id set in
        // the request params.
        val postMap = requestParams
        postMap["merchant_id"] = merchantId

        val call =
            if (isFav) coreApi.addMerchantFavourite(postMap) else coreApi.removeMerchantFavourite(
                postMap
            )

        val bundle = bundleOf(Pair("merchant_id", merchantId), Pair("merchant_name", merchantName))
        val event =
            if (isFav) "add_merchant_favourite" else "remove_merchant_favourite"
        // The analytics event is logged before the request is sent, so it is recorded whatever the
        // server answers.
        analyticsAdapter.logEvent(event, bundle)

        compositeDisposable.add(
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a response marked unsuccessful shows a message; a network error is only
                    // logged.
                    if (!it.isSuccess) showErrorMsg(getErrorMsg(it.errorCode))
                }, {
                    AppLog.handleException(TAG, it)
                })
        )
    }


    fun getAutocompleteResult(
        text: String,
        isPick: Boolean,
    ): Observable<ArrayList<AddressItem>> {
        // Empty text returns an empty list at once, with no network call.
        return if (TextUtils.isEmpty(text)) {
            Observable.just(arrayListOf())
        } else {
            val uri = Uri.parse(text)
            val location = locationService.location
            // The current location, which may be null, is passed along with the text for ranking
            // the cloud results.
            addressUtils.fetchAutocompleteAddress(uri, text, location)
                .map { cloudAddresses: ArrayList<AddressItem> ->
                    val hisList: ArrayList<AddressItem>? =
                        if (isPick) pickHistoryList.value else destHistoryList.value
                    /** Filter cached history addresses from Cloud Result **/
                    addressUtils.filterMatchedAddressFromCache(
                        text.lowercase(Locale.ROOT),
                        hisList,
                        cloudAddresses
                    )
                    // The same cloudAddresses list that was handed to the history filter is what
                    // comes out of the map.
                    return@map cloudAddresses
                }
        }
    }


    fun getLastLocation(onSuccessListener: (Location) -> Unit) =
        locationService.getLastLocation(onSuccessListener)

    /** The last fix handed in by the screen, used while the location service has none. */
    private var lastKnownLocation: Location? = null

    /**
     * Falls back to the last fix the screen set when the service has none; null when neither
     * exists.
     */
    fun getCurrentLocation(): Location? = locationService.location ?: lastKnownLocation

    fun setCurrentLocation(location: Location?) {
        // A null fix is ignored, so an earlier good fix is never erased.
        if (location != null) lastKnownLocation = location
    }

    fun getLiveLocation(): LiveData<Location> = locationLiveData

    /**
     * Returns a fresh copy of the chosen history list, empty when that list has not loaded, so
     * callers can change it freely.
     */
    fun getHistoryLocations(isPick: Boolean): ArrayList<AddressItem> {
        val hisList = ArrayList<AddressItem>()
        if (isPick) {
            pickHistoryList.value?.let { hisList.addAll(it) }
        } else {
            destHistoryList.value?.let { hisList.addAll(it) }
        }
        return hisList
    }


    fun isLocationEnabled(): Boolean = locationService.isLocationEnabled
    fun startLocationUpdate() = locationService.startLocationUpdate()

    /** Save a copy of the delivery addresses**/
    fun saveOldDeliveryAddresses(courierAddresses: ArrayList<CourierAddress>) {
        for (address in courierAddresses) {
            if (address is CourierAddress.DeliveryAddress){
                _mOldDeliveryAddresses[address.id] = address
            }
        }
    }

    /** Restore delivery addresses from the saved copy**/
    fun revertOptimization() {
        // After this the current map holds the saved copy's entries in the saved copy's order; the
        // copy itself is left as it was.
        _mDeliveryAddresses.clear()
        for (addressEntries in _mOldDeliveryAddresses){
            _mDeliveryAddresses[addressEntries.key] = addressEntries.value
        }
    }

    /** Re-order delivery addresses**/
    fun reOrderDeliveryAddress(courierAddresses: ArrayList<CourierAddress>) {
        // Both maps are cleared and then filled in list order, so after a reorder the current
        // order and the saved copy are equal; pick-up entries in the list are skipped.
        _mDeliveryAddresses.clear()
        _mOldDeliveryAddresses.clear()
        for (address in courierAddresses) {
            if (address is CourierAddress.DeliveryAddress) {
                _mDeliveryAddresses[address.id] = address
            }
        }
        saveOldDeliveryAddresses(courierAddresses)
    }

    /** Clear all previous data**/
    fun clearAllCourierAddresses() {
        // Resets the whole trip, including the saved flags and title, so the next trip starts
        // empty.
        _mDeliveryAddresses.clear()
        _mOldDeliveryAddresses.clear()
        _mPickUpAddress = null
        isPathOptimised = false
        isRoundTripEnable  = false
        tripTitle = ""
    }

    /**
     * A trip needs a pick-up and at least one delivery.
     */
    fun hasValidLocations() = _mPickUpAddress != null && _mDeliveryAddresses.isNotEmpty()
    /**
     * True only when every delivery and the pick-up have a non-empty phone number and
     * hasValidLocations holds; with no pick-up its phone check is skipped, but the result is still
     * false.
     */
    fun hasValidContactsForLocations(): Boolean {
        var isValidPhoneNumbers = true

        _mDeliveryAddresses.forEach { item ->
            if (item.value is CourierAddress.DeliveryAddress){
                if ((item.value  as CourierAddress.DeliveryAddress).address.phoneNumber.isNullOrEmpty()) {
                    isValidPhoneNumbers = false
                }
            }
        }

        if (_mPickUpAddress != null) {
            if (_mPickUpAddress?.address?.phoneNumber.isNullOrEmpty()) {
                isValidPhoneNumbers = false
            }
        }


        return isValidPhoneNumbers && hasValidLocations()
    }

    // max destinations (recipients)
    fun canAddMoreDeliveryAddress():Boolean{
        // A missing or non-numeric maxDestinations means no limit; for example, "3" with two
        // deliveries lets one more be added, and with three it does not.
        val maxDestinations = getServiceConfig()?.maxDestinations?.toIntOrNull() ?: Int.MAX_VALUE
        val currentDestinations = _mDeliveryAddresses.size

        // Also needs multiDestination to be exactly true in the config and a valid pick-up and
        // delivery.
        return currentDestinations != maxDestinations && getServiceConfig()?.multiDestination != false && getServiceConfig()?.multiDestination == true && hasValidLocations()
    }

    /**
     * Random UUID, used as the key in the delivery map.
     */
    fun createDeliveryAddressId(): String = UUID.randomUUID().toString()
    /**
     * Returns the first delivery, in stop order, whose coordinates equal exactly and whose name
     * matches case-sensitively; contact name and notes must match too, with null counted as "".
     * Null on both sides of a coordinate or name also counts as equal.
     */
    fun findMatchedDeliveryAddress(destination: Destination): CourierAddress? {
        // Iterate through the delivery addresses
        _mDeliveryAddresses.entries.forEach { entry ->
            val courierAddress = entry.value
            if (courierAddress is CourierAddress.DeliveryAddress) {
                val deliveryAddress = courierAddress.address
                // Check if delivery address coordinates and addressName matches
                if (destination.requestedDestinationLocation?.lat == deliveryAddress.location?.latitude &&
                    destination.requestedDestinationLocation?.lng == deliveryAddress.location?.longitude &&
                    destination.requestedDestinationLocation?.addressName.equals(deliveryAddress.address, ignoreCase = false)
                ) {
                    // Check if contact name and trip notes match
                    if ((destination.contact?.fullname ?: "") == (deliveryAddress.contactName ?: "") &&
                        (destination.destinationDetails?.note ?: "") == (deliveryAddress.tripNotes ?: "")
                    ) {
                        return courierAddress
                    }
                }
            }
        }
        // Return null if no match is found
        return null
    }

    /**
     * Finds the stored item with getAddressItem; with no match (unknown id, or no pick-up) nothing
     * changes and nothing is saved.
     */
    fun updateAddressItem(
        isPick: Boolean,
        addressId: String?,
        phoneNumber: String,
        countryCode: String,
        isCodeActivated: Boolean,
        contactName: String,
        tripNote: String?,
        shouldSave: Boolean,
    ) {

        val addressItem = getAddressItem(isPick, addressId)
        // The item is changed in place, so the CourierAddress that holds it sees the new contact
        // details without being stored again.
        addressItem?.apply {
            this.phoneNumber = phoneNumber
            this.contactName = contactName
            countryPhoneCode = countryCode
            this.isCodeActivated = isCodeActivated
            this.tripNotes = tripNote
        }

        // When shouldSave is set, the edited item is also written through the repository; success
        // is ignored and errors are only logged.
        if (addressItem != null && shouldSave) {
            compositeDisposable.add(
                addressRepository
                    .createAddress(addressItem)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _ ->


                    }, { throwable ->
                        AppLog.handleException(TAG, throwable)
                    })
            )
        }
    }


    /**
     * Builds the OSRM coordinate list from the stops in list order and draws the route, optionally
     * asking for an optimised order first.
     */
    fun getRouteOptimisation(
        courierAddresses: ArrayList<CourierAddress>,
        isOptimise: Boolean = false
    ) {
        val coordinatesList = ArrayList<String>()
        courierAddresses.forEach {
            if (it is CourierAddress.PickUpAddress) {
                val routePoint = it.address.osrmLngLat()
                // When optimising, a pick-up is added only as the first point. For example,
                // [pick-up, D1, D2, pick-up] becomes "P;D1;D2" when optimising and "P;D1;D2;P"
                // when not.
                if (coordinatesList.isEmpty() || !isOptimise) {
                    coordinatesList.add(routePoint)
                }
            } else if (it is CourierAddress.DeliveryAddress) {
                val routePoint = it.address.osrmLngLat()
                coordinatesList.add(routePoint)
            }
        }

        val final = coordinatesList.joinToString(";")

        // Optimisation runs only with more than two points, which means a pick-up and at least two
        // deliveries; otherwise only the plain route is fetched.
        val zippedValue = if (coordinatesList.size > 2 && isOptimise) {
            // A round trip uses the waypoints endpoint and mapper; otherwise the distance result
            // is mapped and then flat-mapped into reordered addresses. Both mappers get this view
            // model and the original list.
            val dynamicValue =
                if (isRoundTripEnable) coreApi.getOptimizedTripWayPoints(final)
                    .map(
                        TripRouteWaypointsMapper(
                            this, courierAddresses
                        )
                    )
                else coreApi.getOptimizedDistance(final)
                    .map(
                        OptimizedDistanceMapper
                    )
                    .flatMap(OptimizedRouteAddressesMapper(this, courierAddresses))
            // Waits for both the optimised order and the plain route of the same points, then
            // joins them with RouteInfoPairCombiner into one route list.
            Observable.zip(
                dynamicValue,
                getRouteObservable(final),
                RouteInfoPairCombiner
            )
        } else {
            getRouteObservable(final)
        }
        compositeDisposable.add(
            zippedValue.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _showRouteOptimizationLoading.value = EventMsg(true)
                }
                .doFinally {
                    _showRouteOptimizationLoading.value = EventMsg(false)
                }
                .subscribe({
                    // Only the first route sets the estimates, and an empty list leaves the old
                    // ones. For example, a duration of 1500 gives "25 min".
                    it.firstOrNull()?.route?.let { route ->
                        estimatedDistance = route.distance
                        estimatedTime = "${(route.duration / 60).roundToInt()} min"
                    }
                    _polylineOptions.value = EventMsg(it)
                }, {
                    AppLog.handleException(TAG, it)
                })

        )
    }

    /**Get a single address item**/
    fun getAddressItem(isPick: Boolean, addressId: String?): AddressItem? {
        // The pick-up is found without the id; a delivery is found by id, and a null or unknown id
        // gives null.
        return if (isPick) {
            pickUpAddress?.address
        } else {
            (deliveryAddresses[addressId]  as? CourierAddress.DeliveryAddress)?.address
        }
    }

    /**Get a single courier address**/
    fun getCourierAddressItem(isPick: Boolean, addressId: String?): CourierAddress? {
        return if (isPick) {
            pickUpAddress
        } else {
            deliveryAddresses[addressId] as? CourierAddress.DeliveryAddress
        }
    }


    /**
     * A null coordinate string is sent as empty; the one-second delay comes before the response is
     * turned into polylines.
     */
    fun getRouteObservable(coordinatesList: String?): Observable<ArrayList<RouteInfo>> {
        return coreApi.getRoute(coordinatesList.orEmpty()).delay(1, TimeUnit.SECONDS).map {
            createRoutePath(it)
        }
    }

    fun createRoutePath(osrmRouteResponse: OSRMRouteResponse): ArrayList<RouteInfo> {
        val routes = ArrayList<RouteInfo>()
        // Any code other than "Ok" gives an empty list, so observers get no route rather than an
        // error.
        if (osrmRouteResponse.code != "Ok") return routes
        // Routes with null or empty geometry are skipped, so the list can be shorter than the
        // response's routes.
        osrmRouteResponse.routes?.filter {
            !it.geometry.isNullOrEmpty()
        }?.forEach { route ->
            route.geometry?.let { encodedPolyString ->
                val polyLines = PolylineOptions()
                // The geometry is an encoded polyline string, which PolyUtil turns into LatLng
                // points.
                polyLines.addAll(PolyUtil.decode(encodedPolyString))
                // set line style
                polyLines.width(15f)
                polyLines.color(Color.parseColor("#179138"))
                polyLines.geodesic(true)
                polyLines.zIndex(1f)
                polyLines.startCap(RoundCap())
                polyLines.endCap(RoundCap())
                polyLines.clickable(true)
                // The span paints the whole line as a gradient between these two colours.
                polyLines.addSpan(
                    StyleSpan(
                        StrokeStyle.gradientBuilder(
                            Color.parseColor("#179138"),
                            Color.parseColor("#A82938")
                        ).build()
                    )
                )
                polyLines.jointType(JointType.ROUND)
                // Each RouteInfo keeps the raw route with its drawn line, which lets the
                // subscriber read distance and duration.
                routes.add(RouteInfo(route, polyLines))
            }
        }
        return routes
    }

    /** Courier Home page data **/
    fun getCourierHomePage() {
        // The ongoing trips are mapped by CourierHomePageTripsMapper before the page sections are
        // built on the main thread.
        val getParams = requestParams
        compositeDisposable.add(
            api.getOngoingCourierTrips(getParams).map(CourierHomePageTripsMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tripData ->
                    val datalist = arrayListOf(
                        PageBody(
                            viewTypeTitle = context.getString(R.string.courier_action_start_new_trip),
                            viewType = CourierHomePageViewType.ACTION_BUTTON
                        )
                    )
                    // The page always starts with the start-trip button. Ongoing trips add a
                    // section whose title has their count; otherwise the config's use cases add a
                    // promotion section, if any exist.
                    if (tripData.isNotEmpty()) {
                        datalist.add(
                            PageBody(
                                tripsList = tripData,
                                viewTypeTitle = context.getString(R.string.courier_trips_in_progress_title, tripData.size),
                                viewType = CourierHomePageViewType.COURIER_TRIPS
                            ))
                    } else {
                        if (getServiceConfig()?.homepageUseCases?.isNotEmpty() == true)
                        datalist.add(
                            PageBody(
                                courierPromotion = getServiceConfig()?.homepageUseCases ,
                                viewTypeTitle = context.getString(R.string.courier_title_all_you_know_about_courier),
                                viewType = CourierHomePageViewType.COURIER_PROMOTION
                            )
                        )
                    }


                    // Errors are posted as a failure Result rather than logged, so the screen can
                    // show them.
                    _courierHomePageData.value = Result.success(datalist)
                }) { error ->
                    _courierHomePageData.value = Result.failure(error)
                }
        )
    }

    fun getCourierStatistics() {
        val getParams = requestParams
        // The statistics are mapped into a map of lists and then held for 400 ms before they reach
        // the LiveData.
        getParams["trip_type"] = TripType.COURIER
        compositeDisposable.add(
            api.getCourierStatistics(getParams)
                .map(CourierStatisticsMapper)
                .delay(400, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _courierStatisticsData.value = it
                }, {
                    AppLog.handleException(TAG, it)
                })
        )
    }

    /** Courier Home page data **/

    /** Courier Trips history data **/
    fun getTripsHistory(
        startDate: String? = null,
        endDate: String? = null,
        page: Int = 1,
        tripType: TripType = TripType.COURIER
    ) {
        val getParams = requestParams
        // Asks for twenty trips per page, grouped by day, between optional start and end dates.
        getParams["page"] = page
        getParams["limit"] = 20
        getParams["start_date"] = startDate
        getParams["end_date"] = endDate
        getParams["trip_type"] = tripType
        getParams["is_group_data"] = true
        getParams["group_by"] = "day"


        compositeDisposable.add(
            api.getUserHistory(getParams)
                .map { courierHistoryListResponse: CourierHistoryListResponse ->
                    val finalList = ArrayList<History<TripsItem>>()
                    if (courierHistoryListResponse.isSuccess) {
                        hasMore = courierHistoryListResponse.hasMore
                        courierHistoryListResponse.trips?.withIndex()?.forEach { (index, history) ->
                            val date = (history).convertKeyToDate(parseToDate)
                            val formattedDate = formatToMonth.format(date).capitalized()
                            // Reads the second-to-last entry, which is the last day's header when
                            // tripHistories holds Header and Items pairs.
                            val tripHistory = tripHistories.getOrNull(tripHistories.size.minus(2))
                            // Check if Key Date is already present because of pagination
                            if ((page != 1 && index == 0) && (tripHistory is History.Header && tripHistory.key.equals(formattedDate))) {
                                ((tripHistories.lastOrNull() as? History.Items)?.items as? MutableList<TripsItem>)?.addAll(
                                    history.orders ?: emptyList()
                                )
                            } else {
                                finalList.add(History.Header(formattedDate, history.count))
                                finalList.add(History.Items(history.orders ?: arrayListOf()))
                            }
                        }
                    }
                    // An unsuccessful response maps to an empty list and still reaches the
                    // LiveData as success.
                    return@map finalList
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _tripsHistoryResponse.value = Result.success(it)
                }, {
                    _tripsHistoryResponse.value = Result.failure(it)
                })
        )
    }

    /** Courier Trips history data **/
    fun fetchAddressDetails(addressId: String, callback: (AddressItem?) -> Unit) {
        // Reads the address from the repository's local lookup; any error is printed and the
        // callback gets null.
        compositeDisposable.add(
            addressRepository
                .getAddressDetailsLocal(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback(it)
                }, {
                    it.printStackTrace()
                    callback(null)
                })
        )
    }

    fun getDestHistoryList(isPick: Boolean) {
        val params = requestParams
        // The request type is "Pickup" or "Destination"; the coordinates are null when the service
        // has no location.
        params["request_type"] = if (isPick) "Pickup" else "Destination"
        params["latitude"] = locationService.location?.latitude
        params["longitude"] = locationService.location?.longitude
        compositeDisposable.add(
            addressUtils
                .getHistoryLocationsList(params, isPick, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The result goes to the pick-up or destination list that was asked for.
                    if (isPick) _pickHistoryList.value = it else _destHistoryList.value = it
                }) {
                    AppLog.handleException(TAG, it)
                }
        )
    }

    fun getCourierFavouriteLocations() {
        // Skips the fetch once the list has items. Each emission rebuilds the list and adds a last
        // item titled with the plus text, for the add button.
        if (favouriteLocationList.isEmpty()) {
            compositeDisposable.add(
                courierFavouriteAddress.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        favouriteLocationList.clear()
                        favouriteLocationList.addAll(it)
                        favouriteLocationList.add(AddressItem(title = context.getString(com.lorrorel.core.R.string.text_plus)))
                        // The same list instance is posted, so observers see later changes to
                        // favouriteLocationList too.
                        _favouriteAddressList.postValue(favouriteLocationList)
                    }) {
                        showSomethingWentWrong()
                    }
            )
        }
    }

}
