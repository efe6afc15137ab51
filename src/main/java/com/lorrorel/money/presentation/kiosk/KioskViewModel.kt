/*
 * Holds the kiosk screen's state: one pickup address and an ordered map of delivery addresses,
 * both kept in SavedStateHandle through the delegates, plus the current KioskMode. It loads
 * favourite and history addresses and answers autocomplete queries. Pickup text searches
 * addresses, while destination text searches nearby merchants around the pickup. It then turns an
 * OSRM route response into styled map polylines, publishing results through LiveData, mostly
 * wrapped in EventMsg. The pickup address is mirrored into addressUtils.pickLocation, which
 * destination search reads for its coordinates and distances, so a pickup should be set before
 * destinations are searched.
 */
package com.lorrorel.money.presentation.kiosk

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
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.google.maps.android.PolyUtil
import com.lorrorel.address.di.AddressRepository
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.models.OSRMRouteResponse
import com.lorrorel.core.models.RouteInfo
import com.lorrorel.core.models.ServiceConfig
import com.lorrorel.core.utils.AppLog
import com.lorrorel.money.data.models.KioskMode

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@HiltViewModel
class KioskViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val addressUtils: AddressUtils,
    private val addressRepository: AddressRepository,
    private val locationService: LocationService,
    private val coreApi: CoreApi,
    private val analyticsAdapter: FirebaseAnalyticsAdapter,
) : BaseViewModel(application) {

    val kioskAddresses = ArrayList<KioskAddress>()
    private val _pickHistoryList = MutableLiveData<ArrayList<AddressItem>?>()
    /**
     * This is exposed as the MutableLiveData itself. getAutocompleteResult reads its current value
     * as the cache that typed pickup text is matched against.
     */
    val pickHistoryList = _pickHistoryList
    private val _favouriteAddressList = MutableLiveData<ArrayList<AddressItem>?>()
    val favouriteAddressList: LiveData<ArrayList<AddressItem>?> = _favouriteAddressList
    /**
     * The same list instance is refilled and posted on every successful load, and it always ends
     * with an added text_plus item.
     */
    val favouriteLocationList = ArrayList<AddressItem>()
    private val locationLiveData = locationService.liveLocation
    val locationSettingsRequest = locationService.locationSettingsRequest
    /**
     * This is built once at construction, and the stream is subscribed only from
     * getActiveAddresses.
     */
    private val activeAddresses: Observable<ArrayList<AddressItem>> = addressRepository.getActiveAddresses()
    private val _polylineOptions = MutableLiveData<EventMsg<ArrayList<RouteInfo>>>()
    val polylineOptions: LiveData<EventMsg<ArrayList<RouteInfo>>> = _polylineOptions
    /**
     * Starts at false, so observers first see no loading.
     */
    private val _showRouteOptimizationLoading = MutableLiveData(EventMsg(false))
    val showRouteOptimizationLoading: LiveData<EventMsg<Boolean>> = _showRouteOptimizationLoading

    /**
     * Saved under "pick_up". Assign through setPickUpAddress or resetPickUpAddress so
     * addressUtils.pickLocation stays in step.
     */
    private var _mPickUpAddress: KioskAddress.PickUpAddress? by PickUpAddressDelegate(savedStateHandle, "pick_up")
    /**
     * Keys come from createDeliveryAddressId, and LinkedHashMap keeps the order in which
     * destinations were added.
     */
    private var _mDeliveryAddresses: LinkedHashMap<String, KioskAddress> by DeliveryAddressesDelegate(savedStateHandle, "delivery_addresses", linkedMapOf())
    /**
     * This is a plain field, not saved state, so it is not restored with the addresses.
     * clearAddressSelection resets it.
     */
    var selectedMerchant: Merchant? = null
    /**
     * Reads as KIOSK until something else has been stored.
     */
    var kioskMode: KioskMode by KioskModeDelegate(savedStateHandle, "kiosk_mode", KioskMode.KIOSK)

    /**
     * Depends only on the config flag, not on whether the current mode is TOPUP_REQUEST.
     */
    fun allowDistanceAndDurationToggle(): Boolean {
        return hasTopUpRequestEnable()
    }

    // Labels that are missing or empty are reported as null
    val title: String?
        get() = if (isTopUpRequest()) {
            // In top-up mode the hourly labels are used; in every other case the default labels
            // are used.
            getServiceConfig()?.serviceLabels?.hourly?.title?.ifEmpty { null }
        } else {
            getServiceConfig()?.serviceLabels?.default?.title?.ifEmpty { null }
        }

    val subTitle: String?
        get() = if (isTopUpRequest()) {
            getServiceConfig()?.serviceLabels?.hourly?.subtitle?.ifEmpty { null }
        } else {
            getServiceConfig()?.serviceLabels?.default?.subtitle?.ifEmpty { null }
        }

    fun resetPickUpAddress() {
        _mPickUpAddress = null
        // Destination merchant search reads this for lat/lng and for distances, so it is cleared
        // together with the saved pickup.
        addressUtils.pickLocation = null
    }

    fun resetDestinations() {
        // Empties the delegate's map in place rather than assigning a new map, so the same
        // instance stays held.
        _mDeliveryAddresses.clear()
    }

    fun clearAddressSelection() {
        resetPickUpAddress()
        resetDestinations()
        selectedMerchant = null
    }

    /**
     * A random UUID string used as the key into the delivery address map.
     */
    fun createDeliveryAddressId(): String {
        return UUID.randomUUID().toString()
    }

    fun setPickUpAddress(address: KioskAddress.PickUpAddress) {
        _mPickUpAddress = address
        addressUtils.pickLocation = address.address
    }

    fun getActiveAddresses() {
        // Loads only while the LiveData has no value. After one successful load, later calls do
        // nothing. After an error the value stays null, so the next call tries again.
        if (_favouriteAddressList.value == null) {
            compositeDisposable.add(
                activeAddresses
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ addressList ->
                        favouriteLocationList.clear()
                        favouriteLocationList.addAll(addressList)
                        // Appended after the real addresses, this item has only its text set, to
                        // the text_plus string.
                        favouriteLocationList.add(AddressItem(null, null, context.getString(R.string.text_plus)))
                        _favouriteAddressList.postValue(favouriteLocationList)
                    }) {
                        showSomethingWentWrong()
                    },
            )
        }
    }

    /**
     * A pickup lookup ignores addressId. A delivery lookup returns null when the id is unknown or
     * when the entry is not a DeliveryAddress.
     */
    fun getAddressItem(isPick: Boolean, addressId: String?): AddressItem? {
        if (isPick) {
            return getPickUpAddress()?.address
        }
        val deliveryAddress = getDeliveryAddresses()[addressId]
        return (deliveryAddress as? KioskAddress.DeliveryAddress)?.address
    }

    fun getAutocompleteResult(text: String, isPick: Boolean): Observable<NearByLocation> {
        // Empty or null text returns NONE without any request.
        if (TextUtils.isEmpty(text)) {
            return Observable.just(NearByLocation.NONE)
        }
        if (isPick) {
            // The typed text is lowercased for cache matching against the pickup history. The
            // result is NONE only if commonAddresses is empty after that call.
            return addressUtils.fetchAutocompleteAddress(Uri.parse(text), text, getCurrentLocation()).map { commonAddresses ->
                addressUtils.filterMatchedAddressFromCache(text.lowercase(), pickHistoryList.value, commonAddresses)
                if (commonAddresses.isEmpty()) {
                    NearByLocation.NONE
                } else {
                    NearByLocation.NearByLocations(commonAddresses)
                }
            }
        } else {
            // Merchants are searched around the pickup location. With no pickup set, lat and lng
            // are sent as null.
            val sessionRequest = sessionManager.getSessionRequest()
            sessionRequest["lat"] = addressUtils.pickLocation?.latLng?.latitude
            sessionRequest["lng"] = addressUtils.pickLocation?.latLng?.longitude
            sessionRequest["radius"] = appConfigs.nearbyMerchantRadiusForKiosk
            // The comma-separated config is turned into Ints; for example, "3,7" becomes [3, 7].
            // If the config is null, null is sent.
            val merchantTypeIds = appConfigs.nearbyMerchantTypeForLorrorelMoneyKiosk?.split(",")?.map { it.toInt() }
            sessionRequest["merchant_type"] = merchantTypeIds
            sessionRequest["merchant_name"] = text
            return coreApi.getNearByKioskMerchants(sessionRequest).map {
                if (it.isSuccess) {
                    val merchants = it.merchants
                    if (merchants.isNullOrEmpty()) {
                        NearByLocation.NONE
                    } else {
                        for (merchant in it.merchants!!) {
                            // distanceTo gives metres, so dividing by 1000 gives kilometres; 2500
                            // m becomes 2.5. This needs the pickup latLng and each merchant's
                            // location to be non-null.
                            merchant.distance = addressUtils.pickLocation!!.latLng!!.toLocation().distanceTo(merchant.location!!.toLocation()).toDouble() / 1000
                        }
                        if (merchants.size > 1) {
                            // Sorts ascending, so the nearest merchant comes first.
                            merchants.sortBy { m -> m.distance }
                        }
                        val addressText = ""
                        NearByLocation.NearByKioskMerchants(merchants, addressText)
                    }
                } else {
                    NearByLocation.NONE
                }
            }
        }
    }

    fun getCurrentLocation(): Location? {
        return locationService.location
    }

    fun getDeliveryAddresses(): LinkedHashMap<String, KioskAddress> {
        return _mDeliveryAddresses
    }

    fun getDestHistoryList(isPick: Boolean) {
        // request_type tells the history call which side is asked for, and the current location,
        // possibly null, goes with it.
        val reqParam = requestParams
        reqParam["request_type"] = if (isPick) "Pickup" else "Destination"
        reqParam["latitude"] = getCurrentLocation()?.latitude
        reqParam["longitude"] = getCurrentLocation()?.longitude

        compositeDisposable.add(
            addressUtils.getHistoryLocationsList(reqParam, isPick, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { addressList ->
                        if (isPick) {
                            // Only pickup history reaches LiveData, which is where the pickup
                            // autocomplete cache reads it. Destination results are not kept.
                            _pickHistoryList.postValue(addressList)
                        }
                    },
                    {
                    },
                ),
        )
    }

    fun getLastLocation(onSuccessListener: (Location) -> Unit) {
        return locationService.getLastLocation(onSuccessListener)
    }

    fun getLiveLocation(): LiveData<Location> {
        return locationLiveData
    }

    fun getPickUpAddress(): KioskAddress.PickUpAddress? {
        return _mPickUpAddress
    }

    /**
     * Waypoints follow the list order. Each pickup or delivery address contributes its osrmLngLat,
     * other KioskAddress kinds are skipped, and the parts are joined with ";"; for example, two
     * addresses give "a;b".
     */
    fun getRoute(courierAddresses: ArrayList<KioskAddress>) {
        val lngLatList = ArrayList<Any?>()
        for (courierAddress in courierAddresses) {
            when (courierAddress) {
                is KioskAddress.PickUpAddress -> lngLatList.add(courierAddress.address.osrmLngLat())
                is KioskAddress.DeliveryAddress -> lngLatList.add(courierAddress.address.osrmLngLat())
                else -> {}
            }
        }
        // Emissions are delayed by one second before mapping. The loading event turns true on
        // subscribe and false in doFinally, so it resets on success and on error alike.
        compositeDisposable.add(
            coreApi.getRoute(lngLatList.joinToString(";"))
                .delay(1, TimeUnit.SECONDS)
                .map(::createRoutePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _showRouteOptimizationLoading.value = EventMsg(true) }
                .doFinally { _showRouteOptimizationLoading.value = EventMsg(false) }
                .subscribe(
                    { _polylineOptions.value = EventMsg(it) },
                ) {
                    AppLog.handleException(TAG, it)
                },
        )
    }

    /**
     * Only a response whose code is "Ok" yields routes; any other code gives an empty list.
     */
    private fun createRoutePath(response: OSRMRouteResponse): ArrayList<RouteInfo> {
        val routeInfoList = ArrayList<RouteInfo>()
        if (response.code == "Ok") {
            // some routes may have null geometry as of now we are discarding it
            val filteredRoutes = response.routes.orEmpty().filter { !it.geometry.isNullOrEmpty() }
            filteredRoutes.forEach {
                val geometry = it.geometry!!
                val options = PolylineOptions()
                // PolyUtil.decode turns the encoded polyline string into the list of LatLng points
                // the line is drawn through.
                options.addAll(PolyUtil.decode(geometry))
                options.width(15f)
                options.color(Color.parseColor("#179138"))
                options.geodesic(true)
                options.zIndex(1f)
                options.startCap(RoundCap())
                options.endCap(RoundCap())
                options.clickable(true)
                // A gradient span from the base colour to a second colour is laid over the whole
                // line.
                options.addSpan(StyleSpan(StrokeStyle.gradientBuilder(Color.parseColor("#179138"), Color.parseColor("#A82938")).build()))
                options.jointType(JointType.ROUND)
                routeInfoList.add(RouteInfo(it, options))
            }
        }
        return routeInfoList
    }

    /**
     * Sets the same loading event that getRoute drives, so it can be reset by hand.
     */
    fun hideShimmerLoading() {
        _showRouteOptimizationLoading.value = EventMsg(false)
    }

    fun isLocationEnabled(): Boolean {
        return locationService.isLocationEnabled
    }

    fun showShimmerLoading() {
        _showRouteOptimizationLoading.value = EventMsg(true)
    }

    fun startLocationUpdate() {
        locationService.startLocationUpdate()
    }

    fun getServiceConfig(): ServiceConfig? = sessionManager.getServiceConfig()

    fun hasTopUpRequestEnable(): Boolean {
        // Comparing with == true makes a missing config or a null flag count as disabled.
        return getServiceConfig()?.enableTopUpRequest == true
    }

    fun isTopUpRequest(): Boolean {
        // Top-up mode needs both the config flag and the selected mode; KioskMode.TOPUP_REQUEST
        // alone is not enough.
        return hasTopUpRequestEnable() && kioskMode == KioskMode.TOPUP_REQUEST
    }

    fun hasValidLocations(): Boolean {
        // A route needs a pickup and at least one delivery address.
        return _mPickUpAddress != null && _mDeliveryAddresses.isNotEmpty()
    }

    /**
     * isFav true adds the favourite, and the default false removes it.
     */
    fun addOrRemoveMerchantFavourite(merchantId: String?, merchantName: String?, isFav: Boolean = false) {
        val reqParam = requestParams
        reqParam["merchant_id"] = merchantId
        val apiData = if (isFav) coreApi.addMerchantFavourite(reqParam) else coreApi.removeMerchantFavourite(reqParam)

        // The analytics event is logged before the request runs, whatever the outcome.
        analyticsAdapter.logEvent(if (isFav) "add_merchant_favourite" else "remove_merchant_favourite", bundleOf("merchant_id" to merchantId, "merchant_name" to merchantName))
        compositeDisposable.add(
            apiData
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe(
                    {
                        // A reply that fails its isSuccess check is shown through the message for
                        // its errorCode. Loading is hidden in doOnComplete, and again in the error
                        // handler.
                        if (!it.isSuccess) {
                            showErrorMsg(getErrorMsg(it.errorCode))
                        }
                    },
                    {
                        hideLoading()
                        AppLog.handleException(TAG, it)
                    },
                ),
        )
    }
}
