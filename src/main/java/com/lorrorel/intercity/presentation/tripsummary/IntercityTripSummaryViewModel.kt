/*
 * Backs the intercity trip summary screen. It builds request maps from the pick-up, drop-off and
 * return addresses, calls the intercity, courier, invoice, payment and rewards APIs through
 * RxJava, and publishes each result as LiveData for the screen to observe. getMultiDispatchResume
 * is meant to run first: it fills the shared vehicle list, chooses selectedVehicle, sets
 * paymentMode and stores the rewards profile. getTransportEta then polls driver ETAs for those
 * vehicles, and createTrip reads the resume response, selectedVehicle and paymentMode to submit
 * the trip. ETA polling runs in its own disposable container, so it can be stopped and resumed
 * without cancelling other requests held in compositeDisposable.
 */
package com.lorrorel.intercity.presentation.tripsummary

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.location.LocationSettingsRequest
import com.google.gson.Gson
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.TripStatusHelper
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.toResult
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.models.TripType
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.confirmMultipleAddress.CourierAddress
import com.lorrorel.courier.courierConfirmTrip.AddressRequest
import com.lorrorel.courier.courierConfirmTrip.CreateTripResponse
import com.lorrorel.courier.courierConfirmTrip.MultiDispatchResumeResponse
import com.lorrorel.courier.courierConfirmTrip.Vehicle
import com.lorrorel.courier.di.Mapper
import com.lorrorel.courier.di.network.CourierApi
import com.lorrorel.courier.models.TransportEtaResponse
import com.lorrorel.gowin.di.network.GowinApi
import com.lorrorel.gowin.models.GowinRewardsCalculationResponse
import com.lorrorel.gowin.models.Rewards
import com.lorrorel.intercity.data.models.IntercityAddress
import com.lorrorel.intercity.data.network.IntercityApi
import com.lorrorel.invoice.di.network.InvoiceApi
import com.lorrorel.invoice.models.TransportPricingResponse
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository
import com.lorrorel.payment.models.AuthorizePaymentResponse
import com.lorrorel.payment.models.ConfirmPaymentResponse
import com.stripe.android.model.PaymentIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.Result
import org.bson.types.ObjectId
import retrofit2.Response

/**
 * view model for service type and trip summary
 */
@HiltViewModel
class IntercityTripSummaryViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val courierApi: CourierApi,
    private val intercityApi: IntercityApi,
    private val invoiceApi: InvoiceApi,
    private val gowinApi: GowinApi,
    private val preferenceHelper: PreferenceHelper,
    private val gson: Gson,
    private val tripStatusHelper: TripStatusHelper,
    private val locationService: LocationService,
    private val paymentCardsRepository: PaymentCardsRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Latest resume response. createTrip and the promo, trip type and payment method getters read
     * its current value, so they return null or empty until getMultiDispatchResume has posted one.
     */
    private val _multiDispatchResumeResponse = MutableLiveData<MultiDispatchResumeResponse>()
    val multiDispatchResumeResponse: LiveData<MultiDispatchResumeResponse> = _multiDispatchResumeResponse
    private val _transportEtaResponse = MutableLiveData<TransportEtaResponse>()
    private val _transportPricingResponse = MutableLiveData<EventMsg<TransportPricingResponse>>()
    val transportPricingResponse: LiveData<EventMsg<TransportPricingResponse>> = _transportPricingResponse
    private val _createTripResponse = MutableLiveData<CreateTripResponse>()
    val createTripResponse: LiveData<CreateTripResponse> = _createTripResponse
    /**
     * Holds either success with the cards or failure with the thrown error, so the observer
     * receives errors through the same LiveData.
     */
    private val _cardList = MutableLiveData<Result<ArrayList<Card>>>()
    val cardList: LiveData<Result<ArrayList<Card>>> = _cardList

    /**
     * getPaymentId reads the authorized payment id from here with peekContent, so it stays null
     * until an authorization has succeeded.
     */
    private val _authorizePaymentResponse = MutableLiveData<EventMsg<AuthorizePaymentResponse>>()
    val authorizePaymentResponse: LiveData<EventMsg<AuthorizePaymentResponse>> = _authorizePaymentResponse

    private val _confirmPaymentResponse = MutableLiveData<EventMsg<Result<ConfirmPaymentResponse?>>>()
    val confirmPaymentResponse: LiveData<EventMsg<Result<ConfirmPaymentResponse?>>> = _confirmPaymentResponse

    private val _gowinRewards = MutableLiveData<EventMsg<Rewards>>()
    val gowinRewards: LiveData<EventMsg<Rewards>> = _gowinRewards

    /**
     * Taken straight from locationService; this view model only starts updates, through
     * startLocationUpdate.
     */
    val liveLocation: LiveData<Location> = locationService.liveLocation
    val locationSettingsRequest: LocationSettingsRequest = locationService.locationSettingsRequest

    private val _showLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Rewards profile from the last successful resume response. Its usedPoints is sent as
     * gowin_points by both getMultiDispatchResume and createTrip.
     */
    var gowinProfile: GowinProfile? = null

    val showLoading: LiveData<Boolean> = _showLoading

    /**
     * Stored under trip_id in the SavedStateHandle. It is set only after a successful createTrip
     * and is read by createdTripStatus.
     */
    private var tripId by SavedStateDelegate<String?>("trip_id", stateHandle)

    private val currentTrip by lazy { CurrentTrip.instance }

    /**
     * getMultiDispatchResume sets this to the vehicle flagged as selected, or else the first one.
     * ETA polling updates its intentionId, getTransportPricing copies its surge flag, and
     * createTrip sends its service type id and surge flag.
     */
    var selectedVehicle: Vehicle? = null

    /** Whether drivers were already seen around the pick-up, and the state the last ETA reported. */
    var isEvDriverExist = false
    val state = MutableLiveData<String?>()
    /**
     * Saved under payment_mode with a default of 1. getMultiDispatchResume overwrites it from the
     * allowed payment methods, and both getMultiDispatchResume and createTrip send it.
     */
    var paymentMode: Int by NonNullSavedStateDelegate(stateHandle, "payment_mode", 1)

    /**
     * Set by stopFetchingEta and cleared by resumeEta, so resumeEta restarts polling only after an
     * explicit stop. getAndSet makes the check and the reset a single atomic step.
     */
    private val isStopCalled = AtomicBoolean(false)

    /**
     * Authorizes the amount on the given card for the selected transport service, showing loading
     * around the call. The result is posted as an EventMsg, and errors go to parseError.
     */
    fun authorizePayment(amount: Double, cardId: String) {
        compositeDisposable.add(
            paymentCardsRepository.authorizePayment(
                amount = amount,
                cardId = cardId,
                activityType = ActivityType.TRANSPORT,
                activityServiceId = preferenceHelper.getSelectedServiceId()
            )
                .doOnSubscribe {
                    showLoading()
                }
                .doFinally {
                    hideLoading()
                }
                .subscribe({
                    _authorizePaymentResponse.value = EventMsg(it)
                }, {
                    parseError(it)
                })
        )
    }

    /**
     * Confirms a Stripe payment intent for an authorized payment id. Unlike authorizePayment, this
     * chain neither toggles loading nor sets schedulers.
     */
    fun confirmPayment(paymentId: String?, paymentIntent: PaymentIntent) {
        compositeDisposable.add(
            paymentCardsRepository.confirmPayment(paymentId, paymentIntent)
                .subscribe({
                    _confirmPaymentResponse.value = EventMsg(it)
                }, {
                    parseError(it)
                })
        )
    }

    fun getCurrentLocation() = locationService.location

    fun getLastLocation(onSuccessListener: (Location?) -> Unit) {
        locationService.getLastLocation(onSuccessListener)
    }

    /**
     * Vehicles from the last successful resume response. getMultiDispatchResume replaces the
     * contents, ETA polling changes their eta and nearestDriver in place, and vehicleList exposes
     * this same instance.
     */
    private val vehicles = ArrayList<Vehicle>()

    /**
     * Prices the given vehicle by its intention id and service type id for the selected service.
     */
    fun getTransportPricing(availableTransport: Vehicle) {
        val params = requestParams
        params["intention_id"] = availableTransport.intentionId
        params["service_type_id"] = availableTransport.vehicleServiceId
        params["service_id"] = preferenceHelper.getSelectedServiceId()
        compositeDisposable.add(
            invoiceApi.getTransportPricing(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({
                    if (it.isSuccess) {
                        // Overwrites the returned vehicle's surge flag with the one on
                        // selectedVehicle before posting, so pricing shows the same surge state as
                        // the summary.
                        it.vehicle?.isApplySurgePrice = selectedVehicle?.isApplySurgePrice
                        _transportPricingResponse.value = EventMsg(it)
                    } else {
                        parseError(it)
                    }
                }, {
                    // Stream errors are only logged here; nothing is posted to the screen.
                    AppLog.handleException(TAG, it)
                })
        )
    }

    /**
     * Loading is hidden on the first emission or on error rather than in doFinally, so it clears
     * even if the source keeps emitting.
     */
    fun getCreditCard() {
        compositeDisposable.add(
            paymentCardsRepository.getAllCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnNext { hideLoading() }
                .doOnError { hideLoading() }
                .subscribe({
                    _cardList.value = Result.success(it)
                }, {
                    _cardList.value = Result.failure(it)
                })
        )
    }

    /**
     * Polls driver ETAs for every vehicle in the shared list. The request repeats 10 seconds after
     * each completion until polling is stopped or the stream fails.
     */
    fun getTransportEta(
        addressPickUp: AddressItem?,
        deliveryAddresses: LinkedList<CourierAddress>?,
        isRoundTrip: Boolean? = false,
        routeId: String?
    ) {
        // Clearing first cancels any poll already running, so repeated calls never run two pollers
        // at once.
        etaCompositeDisposable.value.clear()
        val requestParams = this.requestParams

        requestParams["pickup_latitude"] = addressPickUp?.latLng?.latitude
        requestParams["pickup_longitude"] = addressPickUp?.latLng?.longitude
        // Depends on vehicles filled by getMultiDispatchResume; with an empty list no service
        // types are requested. Null ids are sent as empty strings.
        val ids = vehicles.map { it.vehicleServiceId ?: "" }
        requestParams["service_type_ids"] = ids
        requestParams["payment_mode"] = preferenceHelper.getPaymentMode()
        requestParams["selected_vehicle"] = selectedVehicle?.vehicleServiceId
        requestParams["intention_id"] = selectedVehicle?.intentionId
        requestParams["route_id"] = routeId
        requestParams["is_round_trip"] = isRoundTrip

        // Destinations are ordered pick-up, then each delivery stop, then the pick-up again for a
        // round trip. For example, one stop on a round trip gives three entries.
        val addresses = ArrayList<AddressRequest>()
        addressPickUp?.let {
            val addressRequest = Mapper.addressItemToDeliveryAddressRequest(
                context,
                addressItem = addressPickUp,
                isPickUp = true
            )
            addresses.add(addressRequest)
        }
        deliveryAddresses?.forEach {
            // Only DeliveryAddress entries become stops; other CourierAddress kinds are skipped.
            if (it is CourierAddress.DeliveryAddress) {
                val address = it.address
                var id: String = address.id ?: ""
                // Only the first stop whose id is a valid ObjectId is linked. Later stops are
                // ignored because the key is already present.
                if (ObjectId.isValid(id) && !requestParams.containsKey("linked_addressbook_id")) {
                    requestParams["linked_addressbook_id"] = id
                }
                val addressRequest = Mapper.addressItemToDeliveryAddressRequest(
                    context,
                    addressItem = address,
                    cashCollection = it.cashAmount
                )
                addresses.add(addressRequest)
            }
        }
        if (isRoundTrip == true) {
            addressPickUp?.let {
                val addressRequest = Mapper.addressItemToDeliveryAddressRequest(
                    context,
                    addressItem = it,
                    isPickUp = true
                )
                addresses.add(addressRequest)
            }
        }
        requestParams["destination_list"] = addresses

        etaCompositeDisposable.value.add(
            courierApi.getTransportEta(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // poll the ETA every 10 seconds
                .repeatWhen { it.delay(10, TimeUnit.SECONDS) }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // An empty or missing intention id in the response keeps the one already
                        // set.
                        if (response.intentionId?.isNotEmpty() == true) {
                            selectedVehicle?.intentionId = response.intentionId
                        }
                        // A vehicle with no matching driver entry has its eta and nearestDriver
                        // reset to null, so ETAs from an earlier poll don't linger.
                        vehicles.forEach { vehicle ->
                            response.driversEta?.find { it.serviceType == vehicle.vehicleServiceId }
                                ?.let {
                                    vehicle.eta = it.eta
                                    vehicle.nearestDriver = it.nearestDriver
                                    it
                                } ?: kotlin.run {
                                vehicle.eta = null
                                vehicle.nearestDriver = null
                            }
                        }
                        // Unsuccessful responses are dropped without posting, and polling
                        // continues.
                        _transportEtaResponse.value = response
                    }
                }, {
                    AppLog.handleException(TAG, it)
                    showSomethingWentWrong()
                })
        )
    }

    val transportEtaResponse: LiveData<TransportEtaResponse> = _transportEtaResponse

    /**
     * Requests the intercity summary for the route. On success it seeds the vehicle list, selected
     * vehicle, distance text, payment mode and rewards profile that later calls rely on.
     */
    fun getMultiDispatchResume(
        addressPickUp: AddressItem?,
        addressDropOff: AddressItem?,
        addressReturn: AddressItem? = null,
        selectedPromo: String? = null,
        routeId: String? = null,
        vehicleServiceId: String? = null,
        isRoundTripEnable: Boolean? = false
    ) {
        val params = requestParams
        params["promo_id"] = selectedPromo
        params["service_id"] = preferenceHelper.getSelectedServiceId()
        params["timezone"] = Utils.timeZoneName
        params["payment_mode"] = paymentMode
        params["payment_time"] = preferenceHelper.getTripPaymentTime()
        params["selected_service_id"] = vehicleServiceId
        params["route_id"] = routeId
        val addresses = ArrayList<AddressRequest>()
        addressPickUp?.let {
            val addressRequest = Mapper.addressItemToDeliveryAddressRequest(
                context,
                addressItem = addressPickUp,
                isPickUp = true
            )
            addresses.add(addressRequest)
        }
        addressDropOff?.let {
            val addressRequest = Mapper.addressItemToDeliveryAddressRequest(
                context,
                addressItem = it
            )
            addresses.add(addressRequest)
        }
        // The return address is appended, and round_trip_enabled is sent, only when round trip is
        // enabled.
        if (isRoundTripEnable == true) {
            addressReturn?.let {
                val addressRequest = Mapper.addressItemToDeliveryAddressRequest(
                    context,
                    addressItem = it,
                    isPickUp = false
                )
                addresses.add(addressRequest)
            }
            params["round_trip_enabled"] = isRoundTripEnable
        }
        params["destination_list"] = addresses
        params["gowin_points"] = gowinProfile?.usedPoints

        compositeDisposable.add(
            intercityApi.getIntercityResume(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _showLoading.value = true
                }
                .doFinally {
                    _showLoading.value = false
                }
                .subscribe({
                    if (it.isSuccess) {
                        // A vehicle the server flags as selected takes priority over any earlier
                        // choice.
                        val findSelectedVehicle = it.vehicleList?.find { vehicle -> vehicle.isSelected }
                        selectedVehicle = findSelectedVehicle
                        // Distance arrives in metres and is shown in whole kilometres, doubled for
                        // a round trip. For 12,700 m the result is 12.7 truncated to 12, giving
                        // "12 Km", or "24 Km" for a round trip; truncation happens before
                        // doubling.
                        _distance.value = it.distance?.let { distance ->
                            if (isRoundTripEnable == true) {
                                "${getDistanceKm(distance).toInt() * 2} Km"
                            } else {
                                "${getDistanceKm(distance).toInt()} Km"
                            }
                        }
                        vehicles.clear()
                        vehicles.addAll(it.vehicleList ?: ArrayList())
                        // If no vehicle is flagged, the first one becomes selected and is flagged.
                        // With an empty list selectedVehicle stays null.
                        if (selectedVehicle == null) {
                            selectedVehicle = vehicles.firstOrNull()
                            selectedVehicle?.isSelected = true
                        }
                        // The summary's trip intention id goes on the selected vehicle; ETA
                        // polling may replace it later.
                        selectedVehicle?.intentionId = it.tripIntentionId
                        // The saved mode is kept if the server allows it or allows ALL; otherwise
                        // the first allowed method's code is used. With no list returned, the
                        // saved mode is kept. For example, a saved mode missing from a non-empty
                        // list switches to the first listed code.
                        val paymentMethods = PaymentMethods.get(preferenceHelper.getPaymentMode())
                        if (it.paymentMethods.isNullOrEmpty()
                                .not() && it.paymentMethods?.let { methods ->
                                methods.contains(PaymentMethods.ALL) || methods.contains(paymentMethods)
                            } == true
                        ) {
                            paymentMode = preferenceHelper.getPaymentMode()
                        } else if (it.paymentMethods.isNullOrEmpty().not()) {
                            paymentMode =
                                it.paymentMethods?.first()?.code!!
                        } else {
                            paymentMode = preferenceHelper.getPaymentMode()
                        }

                        gowinProfile = it.getGowinProfile()
                    }
                    // Posted for failed responses as well, so the observer has to check isSuccess.
                    _multiDispatchResumeResponse.value = it
                }, {
                    showSomethingWentWrong()
                    AppLog.handleException(TAG, it)
                })
        )
    }

    private val _distance = MutableLiveData<String>()
    val distance: LiveData<String> = _distance

    /**
     * Converts metres to kilometres; for example, 2500 becomes 2.5.
     */
    fun getDistanceKm(distance: Double) = distance / 1000

    fun startLocationUpdate() {
        locationService.startLocationUpdate()
    }

    /**
     * Submits the trip using state gathered earlier: paymentMode, selectedVehicle, and the promo,
     * trip type and intention id taken from the resume response.
     */
    fun createTrip(
        addressPickUp: AddressItem?,
        deliveryAddresses: ArrayList<IntercityAddress>,
        returnAddress: AddressItem? = null,
        transactionID: String? = null,
        tripName: String? = null,
        routeId: String? = null,
        isRoundTrip: Boolean = false
    ) {
        val params = requestParams
        params["timezone"] = Utils.timeZoneName
        params["payment_mode"] = paymentMode
        params["service_type_id"] = selectedVehicle?.vehicleServiceId
        params["promo_id"] = getPromoId()
        params["route_id"] = routeId
        currentTrip.corporateAccount?.let {
            params["corporate_account_id"] = it.id
            params["corporate_notes"] = it.corporateNotes
        }
        // Surge is sent as 1 or 0; a null flag counts as 0.
        params["is_surge_hours"] = if (selectedVehicle?.isApplySurgePrice == true) 1 else 0
        params["is_fixed_fare"] = false
        params["fixed_price"] = 0
        params["accessibility"] = ArrayList<String>()
        params["received_trip_from_gender"] = ArrayList<String>()
        params["provider_language"] = ArrayList<String>()
        params["campaign_id"] = sessionManager.utmId
        params["firebase_session_id"] = sessionManager.firebaseSessionId
        params["intention_id"] = multiDispatchResumeResponse.value?.tripIntentionId
        params["authorized_payment_id"] = transactionID
        params["trip_type"] = getTripType()
        params["payment_time"] = preferenceHelper.getTripPaymentTime()
        params["service_id"] = preferenceHelper.getSelectedServiceId()
        params["trip_name"] = tripName
        params["round_trip_enabled"] = isRoundTrip

        val addresses = ArrayList<AddressRequest>()
        addressPickUp?.let {
            // Pick-up and stop copies carry the user's own contact number and name, whatever the
            // address held before.
            val addressRequest = it.run {
                copy(
                    phoneNumber = preferenceHelper.getContact(),
                    contactName = preferenceHelper.getFullName()
                )
            }
            addresses.add(
                Mapper.addressItemToDeliveryAddressRequest(
                    context,
                    addressRequest,
                    isPickUp = true
                )
            )
            params["start_pin"] = addressPickUp.isCodeActivated
            params["source_address"] = addressRequest.address
        }
        deliveryAddresses.forEach {
            // Only DropOffAddress entries are sent. With several of them, d_latitude, d_longitude
            // and destination_address hold the last one's values, because each stop overwrites the
            // previous.
            if (it is IntercityAddress.DropOffAddress) {
                val address = it.address
                val addressRequest = address.run {
                    copy(
                        phoneNumber = preferenceHelper.getContact(),
                        contactName = preferenceHelper.getFullName()
                    )
                }
                val id = addressRequest.id.orEmpty()
                if (ObjectId.isValid(id) && !params.containsKey("linked_addressbook_id")) {
                    params["linked_addressbook_id"] = id
                }
                addresses.add(
                    Mapper.addressItemToDeliveryAddressRequest(
                        context,
                        addressRequest
                    )
                )
                params["d_latitude"] = it.address.location?.latitude
                params["d_longitude"] = it.address.location?.longitude
                params["destination_address"] = it.address.address
            }
        }
        // For a round trip, the return address with the user's contact is added last as a pick-up
        // entry, and only when a pick-up address exists.
        if (isRoundTrip) {
            val addressRequest = returnAddress?.run {
                copy(
                    phoneNumber = preferenceHelper.getContact(),
                    contactName = preferenceHelper.getFullName()
                )
            }
            addressPickUp?.let {
                addresses.add(
                    Mapper.addressItemToDeliveryAddressRequest(
                        context,
                        addressRequest!!,
                        isPickUp = true
                    )
                )
            }
        }
        params["destination_list"] = addresses
        params["gowin_points"] = gowinProfile?.usedPoints
        compositeDisposable.add(
            courierApi.createTrip(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _showLoading.value = true
                }
                .doFinally {
                    _showLoading.value = false
                }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // The trip id is saved to state first so that createdTripStatus can find
                        // it.
                        tripId = response.tripId!!
                        // Titles the first address with the trip name. This affects only the
                        // locally saved JSON, because the request has already been sent.
                        addresses.firstOrNull()?.destinationDetails?.title = tripName
                        preferenceHelper.saveCourierTrip(
                            tripId = response.tripId!!,
                            data = gson.toJson(addresses)
                        )
                        // Registers the new trip as REQUESTED, which is what createdTripStatus
                        // then reports.
                        tripStatusHelper.addTrip(tripId = response.tripId!!, tripStatus = TripStatus.REQUESTED)
                    }
                    // Posted for failed responses too.
                    _createTripResponse.value = response
                }, {
                    AppLog.handleException(TAG, it)
                    showSomethingWentWrong()
                })
        )
    }

    /**
     * Null until a trip has been created; after that, whatever tripStatusHelper holds for that id.
     */
    val createdTripStatus: TripStatus?
        get() =
            if (tripId?.isEmpty() == false) {
                tripStatusHelper.getTripStatus(tripId!!)
            } else {
                null
            }

    val vehicleList: ArrayList<Vehicle> get() = vehicles
    fun getPromoId(): String? = multiDispatchResumeResponse.value?.promoCode?.promoCodeId
    fun getPromoDiscount(): String? = multiDispatchResumeResponse.value?.promoCode?.promoDiscount
    fun getTripType() = multiDispatchResumeResponse.value?.tripType
    fun getPaymentId(): String? = authorizePaymentResponse.value?.peekContent()?.paymentId
    fun getPaymentMethods(): ArrayList<PaymentMethods> = multiDispatchResumeResponse.value?.paymentMethods ?: ArrayList()

    /**
     * Kept apart from compositeDisposable so that stopping ETA polling does not cancel other
     * requests. The container is created on first use.
     */
    private val etaCompositeDisposable = lazy { CompositeDisposable() }

    /**
     * Clearing and then disposing ends any polling still running and disposes anything added later
     * straight away.
     */
    override fun onCleared() {
        super.onCleared()
        etaCompositeDisposable.value.clear()
        etaCompositeDisposable.value.dispose()
    }

    fun stopFetchingEta() {
        isStopCalled.set(true)
        etaCompositeDisposable.value.clear()
    }

    /**
     * Restarts polling with the given arguments only if stopFetchingEta ran since the last resume.
     * Otherwise it does nothing; for example, a second resume in a row is a no-op.
     */
    fun resumeEta(
        addressPickUp: AddressItem?,
        deliveryAddresses: LinkedList<CourierAddress>?,
        isRoundTrip: Boolean? = false,
        routeId: String?
    ) {
        if (isStopCalled.getAndSet(false)) {
            getTransportEta(addressPickUp, deliveryAddresses, isRoundTrip, routeId)
        }
    }

    /**
     * Asks the rewards service what the amount would earn, using activity type "courier". Only
     * successful results with non-null rewards are posted; the rest are ignored.
     */
    fun getGowinReawardsCalculate(spendAmount: Double?) {
        val params = sessionManager.sessionRequest
        params["activity_type"] = "courier"
        params["spend_amount"] = spendAmount
        compositeDisposable.add(
            gowinApi.getGowinRewardsCalculate(params)
                .map { response: Response<GowinRewardsCalculationResponse> ->
                    response.toResult()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        val rewards = it.getOrNull()?.rewards
                        if (rewards != null) {
                            _gowinRewards.value = EventMsg(rewards)
                        }
                    }
                }, {
                    AppLog.handleException(TAG, it)
                })
        )
    }
}
