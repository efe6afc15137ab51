/*
 * Runs the screen for a trip in progress. While the observing screen is started, it polls the trip
 * status from the server every five seconds and publishes each reply and an integer screen code
 * through LiveData. It also pushes the first status it receives into the local trip database and
 * TripStatusHelper. When a trip is arrived, paused or started with a waiting message, the poll
 * gives way to a one-second timer that watches the pause finish time and restarts the poll once
 * that time passes. Other public methods send one-off requests (cancel, promo, payment mode,
 * destination, invoice, estimate, chat and call status, routes), and their results land in their
 * own LiveData, mostly wrapped in EventMsg. The poll lives in tripDisposable and the timer in
 * apiCallDisposable, and starting either clears both, so setTripId must come before the first
 * startCheckTripStatus.
 */
package com.lorrorel.transport.onGoingTrip

import android.app.Application
import android.location.Location
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.lorrorel.communication.di.network.CommunicationApi
import com.lorrorel.communication.models.CallStatusResponse
import com.lorrorel.communication.models.ChatStatusResponse
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.TripStatusHelper
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.extensions.delegate
import com.lorrorel.core.extensions.getCountryCodeAndPhone
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.Provider
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.models.TripType
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.lorrorel.invoice.models.InvoiceDetailsResponse
import com.lorrorel.promotion.di.network.PromotionApi
import com.lorrorel.transport.Const
import com.lorrorel.transport.database.TripDao
import com.lorrorel.transport.di.network.TransportApi
import com.lorrorel.transport.models.CancellationReasonResponse.CancellationReasonsResponse
import com.lorrorel.transport.models.ChangePaymentModeResponse
import com.lorrorel.transport.models.CityTypeDetail
import com.lorrorel.core.models.TripStatus as IntercityProviderStatus
import com.lorrorel.transport.models.TransportEstimateResponse
import com.lorrorel.transport.models.Trip
import com.lorrorel.transport.models.TripPathResponse
import com.lorrorel.transport.models.TripResponse
import com.lorrorel.transport.onGoingTrip.waiting.PaymentMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Optional
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Built by Hilt with its services injected. It also observes any LifecycleOwner passed to
 * setLifecycleOwner, so the poll follows that owner's start and stop events.
 */
@HiltViewModel
class OnGoingTripViewModel
@Inject
constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val locationService: LocationService,
    val addressUtils: AddressUtils,
    private val transportApi: TransportApi,
    private val communicationApi: CommunicationApi,
    private val promotionApi: PromotionApi,
    private val preferenceHelper: PreferenceHelper,
    private val analyticsAdapter: FirebaseAnalyticsAdapter,
    private val tripDao: TripDao,
    private val tripStatusHelper: TripStatusHelper,
    private val coreApi: CoreApi
) : BaseViewModel(application), LifecycleEventObserver {
    // Holds only the repeating trip status poll, so clearing it stops polling without touching
    // other requests.
    private val tripDisposable = CompositeDisposable()
    // Latest poll outcome. Success carries every server reply, including ones whose isSuccess is
    // false. Failure carries the stream error that ended the poll.
    private val _tripResponse = MutableLiveData<Result<TripResponse>>()
    private val _noChampionAvailable = MutableLiveData(false)
    // Integer screen code set by the poll, by cancelTrip and by the pause timer; the observing
    // screen chooses what to show from it.
    private val _screenStatus = MutableLiveData<Int>()
    val tripResponse: LiveData<Result<TripResponse>>
        get() = _tripResponse
    // Exposed as MutableLiveData, so callers can also write a screen code directly.
    val screenStatus: MutableLiveData<Int>
        get() = _screenStatus

    // Starts false and only turns true through showNoChampionAvailable.
    val noChampionAvailable: LiveData<Boolean>
        get() = _noChampionAvailable

    var alternativeServiceRecommendation = false
    // Provider id copied from each successful poll reply. It is sent as provider_id and as
    // recipient_id in the promo, chat and call requests, so those send null until a poll has
    // succeeded.
    var currentChampion: String? = null
    // Last status seen by getGoogleMapPathForStatusOnce. It is null until the first call and again
    // after resetTripStatusExecution.
    private var lastExecutedStatus: IntercityProviderStatus? = null

    // Looks up the provider named by currentChampion. The poll calls it only while
    // _currentTripProvider is null, and the error branch writes null back, so a failed lookup is
    // retried on the next poll reply.
    private fun getProviderDetail() {
        val params = requestParams
        params.put("provider_id", currentChampion)
        compositeDisposable.add(
            transportApi
                .getProviderInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _currentTripProvider.value = it.provider },
                    {
                        _currentTripProvider.value = null
                        parseError(it)
                    }
                )
        )
    }

    // Seeds the shared AddressUtils with the trip's pickup and destination. Each is written only
    // when AddressUtils has none yet and the trip has that location, so the first reply carrying
    // them wins and later replies leave them alone. City and country ids are overwritten on every
    // call and become null when detail is null.
    private fun saveAddressToAddressUtils(trip: Trip, detail: CityTypeDetail?) {
        val pickUpLocation = trip.pickUpLocation
        val destination = trip.destination

        addressUtils.apply {
            if (pickLocation == null && pickUpLocation != null) {
                // contact of the stop marked as the pickup, if the trip lists one
                val phone =
                    trip.destinations?.firstOrNull { it.isPickup }?.contact?.phone ?: (trip.pickUpContact ?: "")
                // Splits the chosen phone into country code and number; with no contact anywhere,
                // the empty string is split. isCodeActivated below follows whether the trip has a
                // start pin, and the destination uses the end pin.
                val (code, phoneItem) = phone.getCountryCodeAndPhone()
                pickLocation =
                    AddressItem(
                        address = trip.pickUpName,
                        isCodeActivated = trip.startPin != null,
                        location = pickUpLocation,
                        contactName = trip.pickUpContactName,
                        countryPhoneCode = code,
                        phoneNumber = phoneItem
                    )
            }
            if (destLocation == null && destination != null) {
                // contact of the last stop that is not the return leg of a round trip
                val phone =
                    trip.destinations?.lastOrNull { !it.isRoundTrip }?.contact?.phone
                        ?: trip.destinationContact
                        ?: ""
                val (code, phoneItem) = phone.getCountryCodeAndPhone()
                destLocation =
                    AddressItem(
                        address = trip.destinationName,
                        isCodeActivated = trip.endPin != null,
                        location = destination,
                        countryPhoneCode = code,
                        phoneNumber = phoneItem
                    )
            }
            // The city id is also stored through PreferenceHelper, so it outlives this ViewModel.
            cityId = detail?.cityid
            preferenceHelper.setCityId(detail?.cityid)
            countryId = detail?.countryid
        }
    }

    // Writes a trip status to TripStatusHelper and the local database at most once per ViewModel.
    // The first call with a non-null status and a non-empty id flips hasTripStatusSyncInDatabase,
    // and nothing in this class sets it back. Calls rejected by the null or empty check return
    // before getAndSet, so they do not use up the flag.
    private fun syncTripStatusInDataBase(currentTripId: String?, tripStatus: TripStatus?) {
        if (tripStatus == null || (currentTripId.isNullOrEmpty())) return
        if (!hasTripStatusSyncInDatabase.getAndSet(true)) {
            tripStatusHelper.updateTrip(currentTripId, tripStatus)
            // The status is stored by its enum ordinal, so reordering TripStatus changes what rows
            // already saved mean. The write runs on a new thread and nothing waits for it.
            compositeDisposable.add(
                tripDao
                    .updateTripStatus(tripStatus.ordinal, currentTripId)
                    .subscribeOn(Schedulers.newThread())
                    .subscribe()
            )
        }
    }

    private val _cancellationReasonsResponse = MutableLiveData<EventMsg<CancellationReasonsResponse>>()
    val cancellationReasonsResponse: LiveData<EventMsg<CancellationReasonsResponse>>
        get() = _cancellationReasonsResponse
    private val _respondTripPauseResponse = MutableLiveData<BaseResponse>()
    val respondTripPauseResponse: LiveData<BaseResponse>
        get() = _respondTripPauseResponse

    private val _invoiceDetailsResponse = MutableLiveData<EventMsg<InvoiceDetailsResponse>>()
    val invoiceDetailsResponse: LiveData<EventMsg<InvoiceDetailsResponse>>
        get() = _invoiceDetailsResponse

    private val _invoiceSubmitResponse = MutableLiveData<EventMsg<BaseResponse>>()
    val invoiceSubmitResponse: LiveData<EventMsg<BaseResponse>>
        get() = _invoiceSubmitResponse

    // The CurrentTrip.instance object, read on first use. Promo codes and corporate account
    // changes made here are written into it.
    private val currentTrip by lazy { CurrentTrip.instance }

    // Flipped by the first successful database sync and never cleared in this class.
    private val hasTripStatusSyncInDatabase = AtomicBoolean(false)
    // Starts true, so the first getGoogleMapPath call fetches. Each fetch consumes the flag, and
    // resetPathFromServer, getGoogleMapPathForStatusOnce and a successful userSetDestination set
    // it again.
    private val getPathFromServer = AtomicBoolean(true)
    // Kept in SavedStateHandle under trip_id, so it survives the process being recreated.
    // startCheckTripStatus sends this value rather than getTripId.
    private var _mTripId: String? by savedStateHandle.delegate("trip_id")
    // Read only as the fallback in getTripServiceTypeId when no reply has loaded; its value comes
    // from saved state.
    private var _mTripServiceTypeId: String? by savedStateHandle.delegate("trip_service_type_id")

    private val _currentTripProvider = MutableLiveData<Provider?>()
    val currentTripProvider: LiveData<Provider?>
        get() = _currentTripProvider

    // Checked on ON_START: while it is true, returning to the screen does not restart the poll.
    var isFeedBackShowing = false

    // Replaces the status poll with a one-second timer. Both groups are cleared first, so timer
    // and poll never run together. The timer works on the last trip object in _tripResponse, which
    // no longer updates, and hands back to startCheckTripStatus when the pause ends or the trip is
    // started.
    private fun startCheckTripStatusWithRespectToTime() {
        apiCallDisposable.clear()
        tripDisposable.clear()
        // first tick lands on the start of the next full second
        val timeToChangePause = Calendar.getInstance()
        // Fields 13 and 14 are Calendar.SECOND and Calendar.MILLISECOND. At 10:15:07.300 the
        // target is 10:15:08.000, so duration is 700 ms. At second 59, the lenient Calendar rolls
        // 60 over into the next minute.
        timeToChangePause.set(13, timeToChangePause.get(13) + 1)
        timeToChangePause.set(14, 0)
        val calendar = Calendar.getInstance()
        val duration: Long = timeToChangePause.timeInMillis - calendar.timeInMillis
        // interval emits its first tick 1 s after subscribing, and delay shifts every tick by
        // duration. In the example, ticks 0, 1 and 2 arrive about 1.7 s, 2.7 s and 3.7 s after the
        // start, each on a whole second.
        apiCallDisposable.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .delay(duration, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { tick ->
                        val currentTimeStamp = System.currentTimeMillis() / 1000
                        // currentTimeStamp is in epoch seconds and is compared with finishTime as
                        // is. If no successful reply is loaded, a tick does nothing.
                        _tripResponse.value?.getOrNull()?.trip?.apply {
                            // A started trip keeps the usual status poll cadence.
                            if (isProviderStatus == TripStatus.STARTED && tick >= 4) {
                                // Tick 4 is the fifth tick, so a started trip goes back to the
                                // five-second poll about five seconds after the timer began;
                                // startCheckTripStatus clears this timer.
                                startCheckTripStatus()
                                return@apply
                            }
                            // On every tick, sets screen code 1 and copies the pause texts and
                            // finish time onto the trip object in place, so anything reading that
                            // trip sees the latest pause details.
                            pauseDetail?.let {
                                _screenStatus.value = 1
                                finishString = it.finishString
                                waitingString = it.waitingString
                                waitingMessage = it.waitingMessage
                                finishTime = it.finishTime
                                // With startTime above zero, a passed finish time restarts the
                                // poll only in PAUSE; with startTime zero or below, only in
                                // ARRIVED. A finishTime of 0 never triggers it. Example:
                                // finishTime 1000, now 1000, startTime 50 and status PAUSE
                                // restarts the poll.
                                if (startTime > 0) {
                                    if (
                                        it.finishTime > 0 &&
                                            currentTimeStamp >= it.finishTime &&
                                            isProviderStatus == TripStatus.PAUSE
                                    ) {
                                        startCheckTripStatus()
                                    }
                                } else {
                                    if (
                                        it.finishTime > 0 &&
                                            currentTimeStamp >= it.finishTime &&
                                            isProviderStatus == TripStatus.ARRIVED
                                    ) {
                                        startCheckTripStatus()
                                    }
                                }
                            }
                        }
                    },
                    { AppLog.handleException(TAG, it) }
                )
        )
    }

    // Applies a promo to the running trip. On success, the first returned promo code replaces
    // currentTrip.promoCode, or null when the list is empty or missing. A rejected response leaves
    // the old code in place.
    fun applyPromoDuringTrip(promoCodeId: String?) {
        val params = requestParams
        params.put("promo_id", promoCodeId)
        params.put("trip_id", getTripId())
        compositeDisposable.add(
            transportApi
                .applyPromoDuringTrip(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            this.currentTrip.promoCode =
                                (response.promoCodes ?: emptyList()).firstOrNull()
                        }
                    },
                    { parseError(it) }
                )
        )
    }

    // Cancels the trip with the given reason. The reason is sent both as cancel_reason and as a
    // one-item reasons list, which is empty when the reason is null. The last known coordinates
    // are sent too and may be null.
    fun cancelTrip(cancelReason: String?, currentLocation: Location?) {
        val params = requestParams
        val reasons = mutableListOf<String>()
        cancelReason?.let { reasons.add(it) }
        params.put("trip_id", getTripId())
        params.put("cancel_reason", cancelReason)
        params.put("reasons", reasons)
        params.put("latitude", currentLocation?.latitude)
        params.put("longitude", currentLocation?.longitude)
        compositeDisposable.add(
            transportApi
                .cancelTrip(params)
                .map {
                    // Runs on the io thread before the result reaches the main thread, so the
                    // local row is deleted and the helper sees CANCELLED_BY_USER even if the
                    // screen has gone. A missing trip id falls back to an empty string.
                    if (it.isSuccess) {
                        tripDao.deleteTripById(getTripId() ?: "")
                        tripStatusHelper.updateTrip(getTripId() ?: "", TripStatus.CANCELLED_BY_USER)
                    }
                    it
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.isSuccess) {
                            // Code 0 is set only when the trip type is neither NORMAL nor COURIER
                            // and there is no friendsNFamilyTag. A NORMAL trip, a COURIER trip or
                            // a tagged trip gets code 4. With no reply loaded, tripType is null
                            // and the tag is null, so the result is 0.
                            if (
                                getTripResponse()?.trip?.tripType != TripType.NORMAL &&
                                    getTripResponse()?.friendsNFamilyTag == null &&
                                    getTripResponse()?.trip?.tripType != TripType.COURIER
                            ) {
                                _screenStatus.value = 0
                            } else {
                                _screenStatus.value = 4
                            }
                            // The trip id kept in preferences is cleared after any successful
                            // cancel, whatever the trip type.
                            preferenceHelper.putTripId(null)
                            showSuccessMsg(getSuccessMsg(it.message))
                        } else {
                            // A rejected cancel also sets code 0, and the error code's message is
                            // shown.
                            _screenStatus.value = 0
                            showErrorMsg(getErrorMsg(it.errorCode))
                        }
                    },
                    {
                        showSomethingWentWrong()
                        AppLog.handleException(TAG, it)
                    }
                )
        )
    }

    // Checks the trip's current promo code against its country, city, service and vehicle type.
    // service_type_id uses the trip's own id first, then the city type detail id, then an empty
    // string. Success stores the returned promo, and any rejection clears currentTrip.promoCode.
    fun checkPromoCodeAvailability() {
        val params = requestParams
        params.put("trip_id", getTripId())
        params.put("recipient_id", currentChampion)
        params.put("promocode", getTripResponse()?.trip?.promoCode)
        params.put("country_id", getTripResponse()?.cityTypeDetail?.countryid)
        params.put("city_id", getTripResponse()?.cityTypeDetail?.cityid)
        params.put("service_type_id", getTripResponse()?.trip?.serviceTypeId ?: getTripResponse()?.cityTypeDetail?.id ?: "")
        params.put("vehicle_type_id", getTripResponse()?.cityTypeDetail?.typeid)
        params.put("promo_types", Utils.tripPromoType)
        compositeDisposable.add(
            promotionApi
                .checkPromoCodeAvailability(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            currentTrip.promoCode = response.promocode
                        } else {
                            currentTrip.promoCode = null
                            showErrorMsg(getErrorMsg(response.errorCode))
                        }
                    },
                    { parseError(it) }
                )
        )
    }

    // Asks the DAO to remove old trips, passing the CANCELLED ordinal. Errors are only printed.
    fun deleteOldTrips() {
        compositeDisposable.add(
            tripDao
                .deleteOldTrips(TripStatus.CANCELLED.ordinal)
                .subscribeOn(Schedulers.io())
                .subscribe({}, Throwable::printStackTrace)
        )
    }

    // Loads cancellation reasons for a city and service. target_user_type is always sent as 10,
    // and reason_type is sent as given.
    fun getCancellationReasons(cityId: String?, serviceId: String?, reasonType: Int) {
        val params = requestParams
        params.put("service_id", serviceId)
        params.put("city_id", cityId)
        params.put("target_user_type", 10)
        params.put("reason_type", reasonType)
        compositeDisposable.add(
            transportApi
                .getCancellationReasonList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _cancellationReasonsResponse.value = EventMsg(it) },
                    {
                        // Errors still publish an event holding an empty response, so observers
                        // always receive a reply.
                        _cancellationReasonsResponse.value =
                            EventMsg(CancellationReasonsResponse())
                        AppLog.handleException(TAG, it)
                    }
                )
        )
    }

    fun getCurrentLocation(): Location? {
        return locationService.location
    }

    fun getDestinationLatLng(): LatLng? {
        return getTripResponse()?.trip?.destination
    }

    // Fetches the server's path for the trip once per reset. When the app config turns user paths
    // off, nothing happens. Otherwise getAndSet consumes the flag before the request, so repeated
    // calls do nothing until the flag is set again. Unsuccessful replies publish nothing.
    fun getGoogleMapPath() {
        if (!appConfigs.isUserPath) return
        if (getPathFromServer.getAndSet(false)) {
            val params = requestParams
            params.put("trip_id", getTripId())
            compositeDisposable.add(
                transportApi
                    .getGoogleMapPath(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            if (it.isSuccess) {
                                _tripPathResponse.value = EventMsg(it)
                            }
                        },
                        { parseError(it) }
                    )
            )
        }
    }

    // Fetches the path again only when the status differs from the last one seen here. For
    // example, ARRIVED, ARRIVED, STARTED fetches on the first and third calls. The fetch is still
    // skipped when user paths are off.
    fun getGoogleMapPathForStatusOnce(status: IntercityProviderStatus) {
        if (lastExecutedStatus == status) {
            return
        }
        lastExecutedStatus = status
        getPathFromServer.set(true)
        getGoogleMapPath()
    }

    fun getLocationSettingsRequest(): LocationSettingsRequest {
        return locationService.locationSettingsRequest
    }

    // Builds a route for a provider still on another trip: provider position, then that trip's
    // destination if known, then this trip's pickup. Without a provider location or a pickup,
    // nothing is requested.
    fun getMapPathForBackToBackTrip() {
        val trip = getTripResponse()?.trip

        val providerLocation = trip?.providerLocation
        val providerCurrentTripDestinationLocation = trip?.providerCurrentTripDestinationLocation
        val pickUpLocation = trip?.pickUpLocation

        if (providerLocation == null || pickUpLocation == null) return

        // waypoints are "longitude,latitude" pairs joined by ";"
        val waypoints = mutableListOf<String>()
        // Each point is written longitude first. A provider at latitude 10.5, longitude 20.25 with
        // pickup at 11.0, 21.0 and no current destination gives 20.25,10.5;21.0,11.0.
        val pos1 = "${providerLocation.longitude},${providerLocation.latitude}"
        waypoints.add(pos1)
        if (providerCurrentTripDestinationLocation != null) {
            val pos2 =
                "${providerCurrentTripDestinationLocation.longitude},${providerCurrentTripDestinationLocation.latitude}"
            waypoints.add(pos2)
        }
        val pos3 = "${pickUpLocation.longitude},${pickUpLocation.latitude}"
        waypoints.add(pos3)

        val waypointParam = waypoints.joinToString(";")
        compositeDisposable.add(
            coreApi
                .getRoute(waypointParam)
                .map { response ->
                    val polyLineString = response.routes?.firstOrNull()?.geometry
                    // A missing or empty geometry still emits Optional.empty, so observers can
                    // clear an old line.
                    if (polyLineString.isNullOrEmpty()) return@map Optional.empty<PolylineOptions>()
                    val polyLine = PolylineOptions()
                    // The first route's geometry is an encoded polyline, which PolyUtil decodes
                    // into points.
                    polyLine.addAll(PolyUtil.decode(polyLineString))
                    polyLine.width(15f)
                    polyLine.color(
                        ResourcesCompat.getColor(
                            context.resources,
                            com.lorrorel.core.R.color.color_app_green,
                            null
                        )
                    )
                    Optional.of(polyLine)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { _directionResponse.value = it },
                    { AppLog.handleException(TAG, it) }
                )
        )
    }

    fun getPickUpLatLng(): LatLng? {
        return getTripResponse()?.trip?.pickUpLocation
    }

    // Requests a fare estimate for another service type on the current trip. Surge hours default
    // to 0 when no trip is loaded, and an empty promo id is sent as null. On success, the
    // requested service type is written onto the returned vehicle, so observers know which type
    // the estimate belongs to.
    fun getTransportEstimate(serviceType: String, pickUpLatLong: LatLng, destinationLatLong: LatLng) {
        val params = requestParams
        params.put("service_type_id", serviceType)
        params.put("is_surge_hours", getTripResponse()?.trip?.isSurgeHours ?: 0)
        params.put("pickup_latitude", pickUpLatLong.latitude.toString())
        params.put("pickup_longitude", pickUpLatLong.longitude.toString())
        params.put("destination_latitude", destinationLatLong.latitude.toString())
        params.put("destination_longitude", destinationLatLong.longitude.toString())
        params.put("trip_id", getTripId())
        params.put("promo_id", currentTrip.promoCode?.promoCodeId?.ifEmpty { null })
        compositeDisposable.add(
            transportApi
                .getTransportEstimate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        if (it.isSuccess) {
                            it.vehicle?.serviceTypeId = serviceType
                            _transportEstimateResponse.value = EventMsg(it)
                        } else {
                            showErrorMsg(getErrorMsg(it.errorCode))
                        }
                    },
                    { parseError(it) }
                )
        )
    }

    private val _tripPathResponse = MutableLiveData<EventMsg<TripPathResponse>>()
    val tripPathResponse: LiveData<EventMsg<TripPathResponse>>
        get() = _tripPathResponse

    private val _directionResponse = MutableLiveData<Optional<PolylineOptions>>()
    val directionResponse: LiveData<Optional<PolylineOptions>>
        get() = _directionResponse

    // Uses the id in the latest loaded reply first and falls back to the saved-state id, which
    // setTripId and each successful poll reply update.
    fun getTripId(): String? {
        return getTripResponse()?.trip?.id ?: _mTripId
    }

    // Null before any poll reply and after a poll error, since the failure replaces the stored
    // Result.
    fun getTripResponse(): TripResponse? {
        return _tripResponse.value?.getOrNull()
    }

    fun getTripServiceTypeId(): String? {
        return getTripResponse()?.trip?.serviceTypeId ?: _mTripServiceTypeId
    }

    // Loads the invoice for the given tip. In the io-thread map, the reply's analytics events are
    // logged only when the reply succeeded, has events, and its invoice unique id is not already
    // in the set kept in preferences. A non-empty id is added to that set before logging, which
    // keeps a second call from logging again.
    fun getUserInvoice(tip: Double) {
        val params = requestParams
        params.put("tip", tip)
        params.put("trip_id", getTripId())
        compositeDisposable.add(
            transportApi
                .getUserInvoice(params)
                .map { response ->
                    val firebaseEvents = response.events ?: emptyList()
                    val firebaseUniqueID = preferenceHelper.getFirstActivityEvents() ?: emptySet()

                    val tripId = response.tripInvoice?.uniqueId ?: ""

                    // log the invoice events only once per trip
                    if (
                        response.isSuccess &&
                            firebaseEvents.isNotEmpty() &&
                            !firebaseUniqueID.contains(tripId)
                    ) {
                        if (tripId.isNotEmpty()) preferenceHelper.setFirstActivityEvents(firebaseUniqueID + tripId)
                        firebaseEvents.forEach {
                            val bundle = bundleOf()
                            bundle.putString("user_id", preferenceHelper.getUserUniqueId())
                            bundle.putString("trip_id", tripId)
                            // The amount is sent as the total's string form, or null when there is
                            // no invoice.
                            bundle.putString("trip_amount", response.tripInvoice?.total?.toString())
                            bundle.putString(
                                "transport_service_id",
                                response.tripInvoice?.transportServiceId
                            )
                            analyticsAdapter.logEvent(it, bundle)
                        }
                    }
                    response
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _invoiceDetailsResponse.value = EventMsg(it) },
                    {
                        showSomethingWentWrong()
                        AppLog.handleException(TAG, it)
                    }
                )
        )
    }

    private val _transportEstimateResponse = MutableLiveData<EventMsg<TransportEstimateResponse>>()
    val transportEstimateResponse: LiveData<EventMsg<TransportEstimateResponse>>
        get() = _transportEstimateResponse

    private val _chatStatusResponse = MutableLiveData<EventMsg<ChatStatusResponse>>()
    val chatStatusResponse: LiveData<EventMsg<ChatStatusResponse>>
        get() = _chatStatusResponse

    private val _callStatusResponse = MutableLiveData<EventMsg<CallStatusResponse>>()
    val callStatusResponse: LiveData<EventMsg<CallStatusResponse>>
        get() = _callStatusResponse
    private val _changePaymentModeResponse = MutableLiveData<EventMsg<ChangePaymentModeResponse>>()
    val changePaymentModeResponse: LiveData<EventMsg<ChangePaymentModeResponse>>
        get() = _changePaymentModeResponse

    // Holds only the pause timer started by startCheckTripStatusWithRespectToTime.
    private val apiCallDisposable = CompositeDisposable()

    // Disposes the poll group for good and clears the timer group; compositeDisposable is not
    // touched here.
    override fun onCleared() {
        super.onCleared()
        tripDisposable.dispose()
        apiCallDisposable.clear()
    }

    // Keeps the poll running only while the registered owner is started. ON_START restarts with a
    // fresh request unless feedback is showing, and ON_STOP stops both the poll and the timer.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                if (!isFeedBackShowing) {
                    startCheckTripStatus()
                }
            }
            Lifecycle.Event.ON_STOP -> {
                stopCheckAllStatus()
            }
            else -> {}
        }
    }

    // Asks for the call status with the trip and provider ids after a one-second delay. The raw
    // HTTP response becomes a Result: a non-2xx code or an empty body becomes an HttpException and
    // goes through parseError, just like a network error.
    fun getCallStatusResponse() {
        val params = requestParams
        params.put("trip_id", getTripId())
        params.put("recipient_id", currentChampion)
        compositeDisposable.add(
            communicationApi
                .getCallStatusResponse(params)
                .map { val body = it.body(); if (it.isSuccessful && body != null) Result.success(body) else Result.failure(HttpException(it)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .delaySubscription(1, TimeUnit.SECONDS)
                .subscribe(
                    { result ->
                        result.fold(
                            { _callStatusResponse.value = EventMsg(it) },
                            { parseError(it) }
                        )
                    },
                    { parseError(it) }
                )
        )
    }

    // Same one-second delayed request for chat status; here errors come only from the stream
    // itself.
    fun getChatStatusResponse() {
        val params = requestParams
        params.put("trip_id", getTripId())
        params.put("recipient_id", currentChampion)
        compositeDisposable.add(
            communicationApi
                .getChatStatusResponse(params)
                .delaySubscription(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _chatStatusResponse.value = EventMsg(it) }, { parseError(it) })
        )
    }

    // Reads the last invoice through peekContent; it is null until getUserInvoice has answered.
    fun getInvoiceDetailsResponse(): InvoiceDetailsResponse? {
        return invoiceDetailsResponse.value?.peekContent()
    }

    fun resetPathFromServer() {
        getPathFromServer.set(true)
    }

    // Lets the next getGoogleMapPathForStatusOnce call fetch even for the same status.
    fun resetTripStatusExecution() {
        lastExecutedStatus = null
    }

    // Sends the user's answer to a pause request. On error an empty BaseResponse is published, so
    // observers always get a reply.
    fun respondTripPauseRequest(status: Int) {
        val params = requestParams
        params.put("trip_id", getTripId())
        params.put("status", status)
        compositeDisposable.add(
            transportApi
                .respondTripPauseRequest(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _respondTripPauseResponse.value = it },
                    {
                        _respondTripPauseResponse.value = BaseResponse()
                        AppLog.handleException(TAG, it)
                    }
                )
        )
    }

    // Must be called for the poll to follow the owner's start and stop events.
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    // Stores the id in saved state. startCheckTripStatus sends this value, so set it before the
    // first poll.
    fun setTripId(tripId: String?) {
        _mTripId = tripId
    }

    fun showNoChampionAvailable() {
        _noChampionAvailable.value = true
    }

    /** Asks for the trip's status again, as the error screen's retry does. */
    fun getStatus() = startCheckTripStatus()

    // Starts the five-second status poll. Clearing both groups first stops any earlier poll and
    // the pause timer, so calling it again restarts with a fresh request.
    fun startCheckTripStatus() {
        tripDisposable.clear()
        apiCallDisposable.clear()
        val params = requestParams
        params.put("trip_id", _mTripId)
        val observable =
            transportApi
                .getTripStatus(params)
                // poll the trip status again after each response
                .repeatWhen { it.delay(5, TimeUnit.SECONDS) }
                .map {
                    // Runs on the io thread. A successful reply syncs its status once; an
                    // unsuccessful one deletes the local trip row for the saved id.
                    if (it.isSuccess) {
                        syncTripStatusInDataBase(it.trip?.id, it.trip?.isProviderStatus)
                    } else {
                        tripDao.deleteTripById(_mTripId ?: "")
                    }
                    it
                }

        tripDisposable.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Every reply is published before branching, including unsuccessful ones,
                        // which getTripResponse then returns.
                        _tripResponse.value = Result.success(it)
                        if (it.isSuccess) {
                            // Takes the server's trip id, so later poll requests and other calls
                            // use it.
                            setTripId(it.trip?.id)

                            // Only NORMAL trips are stored as the preference trip id.
                            if (it.trip?.tripType == TripType.NORMAL) {
                                preferenceHelper.putTripId(it.trip?.id)
                            }

                            // When isProviderAccepted is 2, only screen code 2 is set; the helper
                            // status, provider lookup and trip-end handling are skipped.
                            if (it.trip?.isProviderAccepted == 2) {
                                _screenStatus.value = 2
                            } else {
                                tripStatusHelper.updateTrip(it.trip?.id, it.trip?.isProviderStatus)
                                currentChampion = it.trip?.currentProvider

                                if (_currentTripProvider.value == null) {
                                    getProviderDetail()
                                }

                                // An ended trip sets code 3 and stops both the poll and the timer,
                                // so no further status replies arrive.
                                if (it.trip?.isTripEnd == 1) {
                                    _screenStatus.value = 3
                                    stopCheckAllStatus()
                                } else {
                                    _screenStatus.value = 1
                                }
                            }
                            it.trip?.let { trip ->
                                saveAddressToAddressUtils(trip, it.cityTypeDetail)
                            }

                            // Statuses that count down switch to the one-second timer, which
                            // clears this poll. PAUSE always switches, ARRIVED only with a waiting
                            // message, and STARTED only with an hourly waiting message.
                            when (it.trip?.isProviderStatus) {
                                TripStatus.ARRIVED -> {
                                    if (!TextUtils.isEmpty(it.waitingMessage)) {
                                        startCheckTripStatusWithRespectToTime()
                                    }
                                }
                                TripStatus.PAUSE -> {
                                    startCheckTripStatusWithRespectToTime()
                                }
                                TripStatus.STARTED -> {
                                    if (!TextUtils.isEmpty(it.hourlyTimeDetail?.waitingMessage)) {
                                        startCheckTripStatusWithRespectToTime()
                                    }
                                }
                                else -> {}
                            }
                        } else {
                            // An unsuccessful reply ends polling, sets code 0 and clears the
                            // stored trip id.
                            preferenceHelper.putTripId(null)
                            _screenStatus.value = 0
                            stopCheckAllStatus()
                        }
                    },
                    {
                        // A stream error ends the poll. It restarts only on ON_START, getStatus or
                        // another call to startCheckTripStatus.
                        AppLog.handleException(TAG, it)
                        _tripResponse.value = Result.failure(it)
                        _screenStatus.value = 5
                    }
                )
        )
    }

    fun startLocationUpdate() {
        locationService.startLocationUpdate()
    }

    // Stops the poll and the timer, leaving one-off requests running.
    fun stopCheckAllStatus() {
        tripDisposable.clear()
        apiCallDisposable.clear()
    }

    /** A payment method picked during the trip becomes the trip's payment mode on the server. */
    fun onPaymentChanged(paymentMethod: PaymentMethod) {
        // No request is sent when the method has no payment type.
        paymentMethod.paymentType?.let { userChangePaymentType(it) }
    }

    // Switches the trip's payment mode. transactionID is sent as topup_txn_id and may be null.
    fun userChangePaymentType(paymentMode: Int, transactionID: String? = null) {
        val params = requestParams
        params.put("trip_id", getTripId())
        params.put("payment_type", paymentMode)

        // payment mode 3 is paid through a corporate account
        if (paymentMode == 3) {
            // An empty corporate account id is sent as null.
            params.put(
                "corporate_account_id",
                currentTrip.corporateAccount?.id.takeIf { !it.isNullOrEmpty() }
            )
        } else {
            // Any other mode drops the stored corporate account before the request, so it is gone
            // even if the server refuses.
            currentTrip.corporateAccount = null
        }

        params.put("topup_txn_id", transactionID)

        compositeDisposable.add(
            transportApi
                .userChangePaymentType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { _changePaymentModeResponse.value = EventMsg(it) },
                    { parseError(it) }
                )
        )
    }

    // Sets a new destination. On success the path flag is set again and the poll restarts, so the
    // next reply and path request reflect the change.
    fun userSetDestination(destination: LatLng?, destAddress: String?) {
        val params = requestParams
        params.put("trip_id", getTripId())
        params.put("d_latitude", destination?.latitude)
        params.put("d_longitude", destination?.longitude)
        params.put("destination_address", destAddress)
        compositeDisposable.add(
            transportApi
                .userSetDestination(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        if (it.isSuccess) {
                            getPathFromServer.set(true)
                            showSuccessMsg(getSuccessMsg(it.message))
                            startCheckTripStatus()
                        } else {
                            showErrorMsg(getErrorMsg(it.errorCode))
                        }
                    },
                    { parseError(it) }
                )
        )
    }

    // Submits the invoice with an optional tip. Failures are only logged, so no event reaches
    // invoiceSubmitResponse.
    fun userSubmitInvoice(tip: Double?) {
        val params = requestParams
        params.put("tip", tip)
        params.put("trip_id", getTripId())
        compositeDisposable.add(
            transportApi
                .userSubmitInvoice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe(
                    { _invoiceSubmitResponse.value = EventMsg(it) },
                    { AppLog.handleException(TAG, it) }
                )
        )
    }

    /** The values screenStatus takes: the screen the trip's state calls for (Const.TripScreen, and loading). */
    object OnGoingScreenState {
        /**
         * Each state takes a Const.TripScreen value; LOADING is the only literal.
         */
        const val NO_TRIP = Const.TripScreen.NONE
        const val ON_GOING_TRIP = Const.TripScreen.TRIP
        const val WAITING_CHAMPION = Const.TripScreen.WAITING_CHAMPION
        const val TRIP_ENDED = Const.TripScreen.INVOICE
        const val TRIP_CANCELLED = Const.TripScreen.TRIP_CANCELLED_USER
        const val ERROR = Const.TripScreen.FAILED
        const val LOADING = 6
    }

    companion object {
        /**
         * Same value as ON_GOING_TRIP.
         */
        const val STATUS_CHAMPION_ACCEPTED = OnGoingScreenState.ON_GOING_TRIP
    }

}
