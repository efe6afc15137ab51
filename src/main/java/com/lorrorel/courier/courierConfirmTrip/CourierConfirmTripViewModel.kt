/*
 * Holds the state behind confirming a courier trip. It turns a pickup address and delivery stops
 * into request bodies, sends them to the courier, invoice, rewards and payment back ends, and
 * publishes each reply through LiveData. Every route body lists the pickup first, then each
 * delivery in order, then the pickup again when round trip is on. getMultiDispatchResume fills the
 * vehicles, selected vehicle, payment mode and points profile that getTransportEta,
 * getTransportPricing and createTrip read later. ETA polling runs in its own disposable container
 * so it can be paused and resumed apart from other calls.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.location.LocationSettingsRequest
import com.google.gson.Gson
import com.lorrorel.core.extensions.toResult
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.TripStatusHelper
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.ChangePromoAndPaymentModeResponse
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.models.TripType
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.confirmMultipleAddress.CourierAddress
import com.lorrorel.courier.di.Mapper
import com.lorrorel.courier.di.network.CourierApi
import com.lorrorel.courier.models.TransportEtaResponse
import com.lorrorel.gowin.di.network.GowinApi
import com.lorrorel.gowin.models.Rewards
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
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.bson.types.ObjectId

@HiltViewModel
class CourierConfirmTripViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val courierApi: CourierApi,
    private val invoiceApi: InvoiceApi,
    private val gowinApi: GowinApi,
    private val preferenceHelper: PreferenceHelper,
    private val gson: Gson,
    private val tripStatusHelper: TripStatusHelper,
    private val locationService: LocationService,
    private val paymentCardsRepository: PaymentCardsRepository,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Last resume reply, success or not; promoId, getTripType, getPaymentMethods, getPromoDiscount
     * and createTrip's intention_id all read from it.
     */
    private val _multiDispatchResumeResponse =
        MutableLiveData<MultiDispatchResumeResponse>()
    val multiDispatchResumeResponse: LiveData<MultiDispatchResumeResponse> =
        _multiDispatchResumeResponse

    val courierAddresses: ArrayList<CourierAddress> = ArrayList<CourierAddress>()

    private val _transportEtaResponse = MutableLiveData<TransportEtaResponse>()
    val transportEtaResponse: LiveData<TransportEtaResponse> = _transportEtaResponse

    private val _transportPricingResponse = MutableLiveData<EventMsg<TransportPricingResponse>>()
    val transportPricingResponse: LiveData<EventMsg<TransportPricingResponse>> =
        _transportPricingResponse

    /**
     * Set by getMultiDispatchResume; its service id and surge flag go into createTrip, and its
     * intentionId into ETA polling.
     */
    var selectedVehicle: Vehicle? = null

    private val _createTripResponse = MutableLiveData<CreateTripResponse>()
    val createTripResponse: LiveData<CreateTripResponse> = _createTripResponse

    private val _cardList = MutableLiveData<Result<ArrayList<Card>>>()
    val cardList: LiveData<Result<ArrayList<Card>>> get() = _cardList

    private val _authorizePaymentResponse = MutableLiveData<EventMsg<AuthorizePaymentResponse>>()
    val authorizePaymentResponse: LiveData<EventMsg<AuthorizePaymentResponse>>
        get() = _authorizePaymentResponse

    private val _confirmPaymentResponse = MutableLiveData<EventMsg<Result<ConfirmPaymentResponse?>>>()
    val confirmPaymentResponse: LiveData<EventMsg<Result<ConfirmPaymentResponse?>>>
        get() = _confirmPaymentResponse

    private val _gowinRewards = MutableLiveData<EventMsg<Rewards>>()
    val gowinRewards: LiveData<EventMsg<Rewards>> get() = _gowinRewards

    /**
     * Replaced by each successful resume reply; its usedPoints is sent as gowin_points.
     */
    var gowinProfile: GowinProfile? = null
    /**
     * Kept in the saved state under "trip_id"; set by a successful createTrip or by
     * setCreatedTrip.
     */
    private var tripId: String? by SavedStateDelegate("trip_id", stateHandle)

    private val locationLiveData = locationService.liveLocation

    val locationSettingsRequest: LocationSettingsRequest = locationService.locationSettingsRequest

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading

    private val _isRoundTripEnable = MutableLiveData<Boolean>()
    val isRoundTripEnable: LiveData<Boolean> = _isRoundTripEnable

    private val currentTrip by lazy { CurrentTrip.instance }

    /**
     * Reads 1 when the saved state has no "payment_mode" entry.
     */
    var paymentMode: Int by NonNullSavedStateDelegate(stateHandle, "payment_mode", 1)

    /**
     * Set by stopFetchingEta so resumeEta knows polling was paused.
     */
    val isStopCalled = AtomicBoolean(false)
    fun resumeEta(addressPickUp: AddressItem?, deliveryAddresses: LinkedList<CourierAddress>) {
        // getAndSet clears the flag, so a second resume call without a new stop does not start a
        // second poll.
        if (isStopCalled.getAndSet(false)) getTransportEta(addressPickUp, deliveryAddresses)
    }

    /**
     * Only the ETA container is cleared; other requests keep running, and the container stays
     * usable for the next getTransportEta.
     */
    fun stopFetchingEta() {
        isStopCalled.set(true)
        etaCompositeDisposable.clear()
    }

   /**
    * The reply is kept in an EventMsg; paymentId reads it later, and createTrip can take it as
    * authorized_payment_id.
    */
   fun authorizePayment(amount: Double, cardId: String) {
        compositeDisposable.add(paymentCardsRepository.authorizePayment(
            amount, cardId, ActivityType.TRANSPORT, preferenceHelper.getSelectedServiceId()
        ).doOnSubscribe { showLoading() }.doFinally { hideLoading() }.subscribe({
            _authorizePaymentResponse.value = EventMsg(it)
        }, {
            parseError(it)
        }))
    }

    /**
     * The reply arrives as a Result, and getUserProfile later reads the wallet balance from it.
     */
    fun confirmPayment(paymentId: String?, paymentIntent: PaymentIntent) {
        compositeDisposable.add(paymentCardsRepository.confirmPayment(paymentId, paymentIntent)
            .subscribe({
                _confirmPaymentResponse.value = EventMsg(it)
            }, {
                parseError(it)
            }))
    }

    /**
     * Sends the trip with the chosen vehicle, payment mode, promo and route. On success it stores
     * the trip id and saves the route as JSON. It then registers the trip as REQUESTED so
     * createdTripStatus can report it. The reply is published whether or not it succeeded, and
     * only transport errors show the generic error.
     */
    fun createTrip(
        addressPickUp: AddressItem?,
        deliveryAddresses: LinkedList<CourierAddress>,
        transactionId: String? = null,
        tripName: String? = null,
    ) {
        val params = requestParams.apply {
            put("timezone", Utils.timeZoneName)
            put("payment_mode", paymentMode)
            put("service_type_id", selectedVehicle?.vehicleServiceId)
            put("promo_id", promoId)
            currentTrip.corporateAccount?.let {
                put("corporate_account_id", it.id)
                put("corporate_notes", it.corporateNotes)
            }
            // Sends 1 only when the selected vehicle's surge flag is true; a null vehicle or a
            // false or null flag sends 0.
            put("is_surge_hours", if (selectedVehicle?.isApplySurgePrice == true) 1 else 0)
            put("is_fixed_fare", false)
            put("fixed_price", 0)
            put("accessibility", ArrayList<Any>())
            put("received_trip_from_gender", ArrayList<Any>())
            put("provider_language", ArrayList<Any>())
            put("campaign_id", sessionManager.utmId)
            put("firebase_session_id", sessionManager.firebaseSessionId)
            // Null when no resume reply has been published yet.
            put("intention_id", multiDispatchResumeResponse.value?.tripIntentionId)
            put("authorized_payment_id", transactionId)
            put("trip_type", getTripType())
            put("payment_time", preferenceHelper.getTripPaymentTime())
            put("service_id", preferenceHelper.getSelectedServiceId())
            put("trip_name", tripName)
        }
        val destinationList = mutableListOf<AddressRequest>()
        // With no pickup, neither the first stop nor start_pin is sent.
        addressPickUp?.let {
            destinationList.add(
                Mapper.addressItemToDeliveryAddressRequest(
                    context,
                    addressPickUp,
                    true
                )
            )
            params.put("start_pin", it.isCodeActivated)
        }
        // Only DeliveryAddress entries become stops; other CourierAddress kinds are skipped.
        deliveryAddresses.forEach { address ->
            if (address is CourierAddress.DeliveryAddress) {
                val deliveryAddress = address.address
                val linkedAddressBookId = deliveryAddress.id ?: ""
                // Only the first delivery whose id is a valid ObjectId is linked. For example,
                // stops with ids invalid, X and Y send X.
                if (ObjectId.isValid(linkedAddressBookId) && !params.containsKey("linked_addressbook_id")) {
                    params.put("linked_addressbook_id", linkedAddressBookId)
                }
                destinationList.add(
                    Mapper.addressItemToDeliveryAddressRequest(
                        context,
                        deliveryAddress,
                        cashCollection = address.cashAmount
                    )
                )
            }
        }
        // Round trip closes the route at the pickup. For example, pickup P and deliveries D1 and
        // D2 give [P, D1, D2, P]. Without a pickup nothing is appended.
        if (isRoundTripEnable.value == true && addressPickUp != null) {
            destinationList.add(Mapper.addressItemToDeliveryAddressRequest(context, addressPickUp, true))
        }
        params["destination_list"]=destinationList

        params.put("gowin_points", gowinProfile?.usedPoints)
        compositeDisposable.add(
            courierApi.createTrip(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _showLoading.value = true }
                .doFinally { _showLoading.value = false }
                .subscribe(
                    {
                        if (it.isSuccess) {
                            // Stored so createdTripStatus can look the trip up.
                            tripId = it.tripId!!
                            // The first stop (the pickup when one was given) takes the trip name
                            // as its title, so the saved JSON carries it.
                            destinationList.firstOrNull()?.destinationDetails?.title = tripName
                            preferenceHelper.saveCourierTrip(
                                it.tripId,
                                gson.toJson(destinationList)
                            )
                            tripStatusHelper.addTrip(it.tripId, TripStatus.REQUESTED)
                        }
                        // Observers check isSuccess themselves, since failed replies are published
                        // too.
                        _createTripResponse.value = it
                    },
                    {
                        AppLog.handleException(TAG, it)
                        showSomethingWentWrong()
                    }
                )
        )
    }

    /**
     * Null while no trip id is known; otherwise the status tripStatusHelper holds for it.
     */
    val createdTripStatus: TripStatus?
        get() = if (tripId.isNullOrEmpty().not()) {
            tripStatusHelper.getTripStatus(tripId.orEmpty())
        } else null

    /**
     * Loading is hidden on the first list or on an error. Failures reach observers as
     * Result.failure rather than through parseError.
     */
    fun getCreditCard() {
        compositeDisposable.add(paymentCardsRepository.getAllCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doOnNext {
                hideLoading()
            }
            .doOnError {
                hideLoading()
            }
            .subscribe({
                _cardList.value = Result.success(it)
            }, {
                _cardList.value = Result.failure(it)
            }))
    }

    fun getCurrentLocation(): Location? {
        return locationService.location
    }

    /**
     * Publishes the rewards only for a successful reply that carries them. Unsuccessful replies
     * are dropped silently, and transport errors are only logged.
     */
    fun getGowinReawardsCalculate(spendAmount: Double?) {
        val body = sessionManager.sessionRequest.apply {
            put("activity_type", "courier")
            put("spend_amount", spendAmount)
        }
        compositeDisposable.add(gowinApi.getGowinRewardsCalculate(body)
            .map { it.toResult() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    val rewards = it.getOrNull()?.rewards
                    rewards?.let {
                        _gowinRewards.value = EventMsg(rewards)
                    }

                }
            }, {
                AppLog.handleException(TAG, it)
            }))
    }

    /**
     * ETA polls are held here and nowhere else, which lets them be stopped on their own.
     */
    private val etaCompositeDisposable by lazy { CompositeDisposable() }

    /**
     * The ETA container is cleared and disposed here so the repeating poll stops with the view
     * model.
     */
    override fun onCleared() {
        super.onCleared()
        etaCompositeDisposable.clear()
        etaCompositeDisposable.dispose()
    }

    fun startLocationUpdate() {
         locationService.startLocationUpdate()
    }

    fun getLastLocation(onSuccessListener: (Location) -> Unit) {
        locationService.getLastLocation(onSuccessListener)
    }

    fun getLiveLocation(): LiveData<Location> {
        return locationLiveData
    }

    fun isLocationEnabled(): Boolean {
        return locationService.isLocationEnabled
    }

    /**
     * Asks the server for the route summary: vehicles or package sizes, payment methods, promo,
     * trip intention and points. Stops come from a LinkedHashMap, whose insertion order keeps them
     * in sequence. Unlike createTrip and getTransportEta, this body has no linked_addressbook_id.
     */
    fun getMultiDispatchResume(
        addressPickUp: AddressItem?,
        deliveryAddresses: LinkedHashMap<String, CourierAddress>,
        selectedPromo: String? = null,
        vehicleServiceId: String? =null,
        selectedPackageId: String? =null,
        pathOptimization: Boolean = false
    ) {
        val params = requestParams.apply {
            put("promo_id", selectedPromo)
            put("service_id", preferenceHelper.getSelectedServiceId())
            put("timezone", Utils.timeZoneName)
            put("payment_mode", paymentMode)
            put("payment_time", preferenceHelper.getTripPaymentTime())
            put("selected_service_id", vehicleServiceId)
            put("selected_package_id", selectedPackageId)
        }
        val destinationList = mutableListOf<AddressRequest>()
        addressPickUp?.let {
            destinationList.add(
                Mapper.addressItemToDeliveryAddressRequest(
                    context,
                    it,
                    true
                )
            )
        }
        deliveryAddresses.forEach {
            val address = it.value
            if (address is CourierAddress.DeliveryAddress) {
                val deliveryAddress = address.address
                destinationList.add(
                    Mapper.addressItemToDeliveryAddressRequest(
                        context,
                        deliveryAddress,
                        cashCollection = address.cashAmount
                    )
                )
            }
        }
        if (isRoundTripEnable.value == true && addressPickUp != null) {
            destinationList.add(Mapper.addressItemToDeliveryAddressRequest(context, addressPickUp, true))
        }
        params["destination_list"]=destinationList
        params.put("path_optimization", pathOptimization)
        params.put("gowin_points", gowinProfile?.usedPoints)
        compositeDisposable.add(
            courierApi.getMultiDispatchResume(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _showLoading.value = true }
                .doFinally { _showLoading.value = false }
                .subscribe(
                    {
                        // A failed reply leaves the vehicles, selection, payment mode and points
                        // untouched.
                        if (it.isSuccess) {
                            // When package sizes exist, the selected package is the first one
                            // marked selected, or else the first one, which is then marked. For
                            // example, with [S, M*] the pick is M, and M's vehicles [V1, V2*] make
                            // V2 the selected vehicle. Without packages, the top-level vehicle
                            // list is used the same way.
                            if (it.packageSizes?.isNotEmpty() == true){
                                selectedPackageSize = it.packageSizes?.firstOrNull { it.isSelected }
                                if (selectedPackageSize == null) {
                                    selectedPackageSize = it.packageSizes?.firstOrNull()
                                    selectedPackageSize?.isSelected = true
                                }

                                // The list is refilled in place, so anyone holding
                                // getVehicleList's result sees the new vehicles.
                                vehicles.clear()
                                vehicles.addAll(selectedPackageSize?.vehicleList ?: arrayListOf())
                                selectedVehicle = selectedPackageSize?.vehicleList?.firstOrNull { it.isSelected}
                                if (selectedVehicle == null) {
                                    selectedVehicle = selectedPackageSize?.vehicleList?.firstOrNull()
                                    selectedVehicle?.isSelected = true
                                }
                            }else{
                                selectedVehicle = it.vehicleList?.firstOrNull { it.isSelected }
                                vehicles.clear()
                                vehicles.addAll(it.vehicleList ?: arrayListOf())
                                if (selectedVehicle == null) {
                                    selectedVehicle = vehicles.firstOrNull()
                                    selectedVehicle?.isSelected = true
                                }
                            }
                            // getTransportEta sends this id as intention_id.
                            selectedVehicle?.intentionId = it.tripIntentionId

                            val methods =
                                PaymentMethods.get(preferenceHelper.getPaymentMode())

                            // The saved mode is kept unless the reply lists methods that include
                            // neither ALL nor that mode; then the first listed method wins. For
                            // example, a saved mode X with [A, B] becomes A, while [ALL] or an
                            // empty list keeps X.
                            if (it.paymentMethods?.isNotEmpty() == true && !it.paymentMethods!!.contains(
                                    PaymentMethods.ALL
                                ) && !it.paymentMethods!!.contains(methods)
                            ) {
                                paymentMode = it.paymentMethods!!.first().code
                            } else paymentMode =
                                preferenceHelper.getPaymentMode()

                            gowinProfile = it.getGowinProfile()
                        }
                        // Published after the fields above are set, so observers read the updated
                        // selection.
                        _multiDispatchResumeResponse.value = it
                    },
                    {
                        // Transport errors leave the previous resume reply in place.
                        showSomethingWentWrong()
                        AppLog.handleException(TAG, it)
                    }
                )
        )


    }

    /**
     * Chosen package; its vehicle list is what vehicles holds when packages exist.
     */
    var selectedPackageSize: PackageSize? = null
    /**
     * Shared, mutable list: resume refills it, and each ETA reply writes eta and nearestDriver
     * into its elements.
     */
    private val vehicles = ArrayList<Vehicle>()

    fun getVehicleList(): ArrayList<Vehicle> {
        return vehicles
    }

    /**
     * Empty when there is no resume reply or it lists no methods.
     */
    fun getPaymentMethods(): ArrayList<PaymentMethods> {
        return multiDispatchResumeResponse.value?.paymentMethods ?: ArrayList()
    }

    fun getPromoDiscount(): String? {
        return multiDispatchResumeResponse.value?.promoCode?.promoDiscount
    }

    val promoId: String?
        get() = multiDispatchResumeResponse.value?.promoCode?.promoCodeId
    /**
     * From the last authorize reply; null before one arrives.
     */
    val paymentId: String?
        get() = authorizePaymentResponse.value?.peekContent()?.paymentId

    fun getTripType(): TripType? {
        return multiDispatchResumeResponse.value?.tripType
    }

    /**
     * Polls ETAs for every current vehicle, repeating the same body every 10 seconds. Clearing
     * first keeps only one poll running, and the vehicles should already be filled by
     * getMultiDispatchResume. The body uses the payment mode saved in preferences, not the
     * paymentMode field.
     */
    fun getTransportEta(
        addressPickUp: AddressItem?,
        deliveryAddresses: LinkedList<CourierAddress>
    ) {
        etaCompositeDisposable.clear()
        val params = requestParams.apply {
            val latLng = addressPickUp?.latLng
            put("pickup_latitude", latLng?.latitude)
            put("pickup_longitude", latLng?.longitude)
            val arrayList = ArrayList<String>()
            // A vehicle with no service id is sent as an empty string, so the list keeps one entry
            // per vehicle.
            vehicles.forEach {
                arrayList.add(it.vehicleServiceId.orEmpty())
            }
            put("service_type_ids", arrayList)
            put("payment_mode", preferenceHelper.getPaymentMode())
            put("selected_vehicle", selectedVehicle?.vehicleServiceId)
            put("intention_id", selectedVehicle?.intentionId)
        }
        val destinationList = mutableListOf<AddressRequest>()

        addressPickUp?.let {
            destinationList.add(
                Mapper.addressItemToDeliveryAddressRequest(
                    context,
                    it,
                    true
                )
            )
        }
        deliveryAddresses.forEach { address ->
            if (address is CourierAddress.DeliveryAddress) {
                val deliveryAddress = address.address
                val linkedAddressBookId = deliveryAddress.id ?: ""
                // Same linking rule as createTrip: only the first valid ObjectId id is kept.
                if (ObjectId.isValid(linkedAddressBookId) && !params.containsKey("linked_addressbook_id")) {
                    params.put("linked_addressbook_id", linkedAddressBookId)
                }
                destinationList.add(
                    Mapper.addressItemToDeliveryAddressRequest(
                        context,
                        deliveryAddress,
                        cashCollection = address.cashAmount
                    )
                )

            }
        }
        if (isRoundTripEnable.value == true && addressPickUp != null) {
            destinationList.add(
                Mapper.addressItemToDeliveryAddressRequest(
                    context,
                    addressPickUp,
                    true
                )
            )
        }
        params["destination_list"]=destinationList
        // The body is built once, so changes to stops or selection after this call need a new
        // getTransportEta.
        etaCompositeDisposable.add(
            courierApi.getTransportEta(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .repeatWhen {
                    // Each time a request completes, it is sent again 10 seconds later; an error
                    // ends the loop until getTransportEta is called again.
                    it.delay(10L, TimeUnit.SECONDS)
                }
                .subscribe(
                    {
                        if (it.isSuccess) {
                            // A non-empty intention id from the server replaces the selected
                            // vehicle's one for later calls.
                            if (it.intentionId.isNullOrEmpty().not()) {
                                selectedVehicle?.intentionId = it.intentionId
                            }

                            // Each vehicle takes the first driversEta entry matching its service
                            // id. With no match its eta and nearestDriver are cleared, so values
                            // from an earlier poll don't linger.
                            vehicles.forEach { vehicle ->
                                val closestEta =
                                    it.driversEta?.firstOrNull { eta -> eta.serviceType == vehicle.vehicleServiceId }
                                if (closestEta != null) {
                                    vehicle.eta = closestEta.eta
                                    vehicle.nearestDriver = closestEta.nearestDriver
                                } else {
                                    vehicle.eta = null
                                    vehicle.nearestDriver = null
                                }
                            }
                            _transportEtaResponse.value = it
                        }
                    },
                    {
                        AppLog.handleException(TAG, it)
                        showSomethingWentWrong()
                    }
                )
        )
    }

    /**
     * The surge flag on the priced vehicle comes from selectedVehicle, not from the vehicle passed
     * in. An unsuccessful reply goes to parseError and nothing is published.
     */
    fun getTransportPricing(availableTransport: Vehicle) {
        val requestParams = requestParams
        requestParams["intention_id"] = availableTransport.intentionId
        requestParams["service_type_id"] = availableTransport.vehicleServiceId
        requestParams["service_id"] = preferenceHelper.getSelectedServiceId()
        compositeDisposable.add(
            invoiceApi.getTransportPricing(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({

                    if (it.isSuccess) {
                        it.vehicle?.isApplySurgePrice =
                            selectedVehicle?.isApplySurgePrice
                        _transportPricingResponse.value =
                            EventMsg(it)
                    } else {
                        parseError(it)
                    }
                }, {
                    AppLog.handleException(TAG, it)
                    showSomethingWentWrong()
                })
        )
    }

    /**
     * Read by the route builders, which append the pickup as a last stop when this is true.
     */
    fun setIsRoundTripEnable(value: Boolean) {
        _isRoundTripEnable.value = value
    }

    /** Set once the first resume response's payment methods were taken in. */
    var isInitialize = false

    /** Starts from the user's saved payment mode, kept only while the trip offers it. */
    fun initialization(paymentModes: List<PaymentMethods>) {
        // setPaymentMethods may still replace this saved mode right after.
        paymentMode = preferenceHelper.getPaymentMode()
        setPaymentMethods(paymentModes)
    }

    /**
     * The methods the trip offers now: a mode they don't offer gives way to the first offered one.
     * An empty list or ALL accepts every mode.
     */
    fun setPaymentMethods(paymentModes: List<PaymentMethods>) {
        // For example, modes [A, B] with a current mode that is neither make A's code the mode,
        // while [ALL] leaves it unchanged.
        if (paymentModes.isNotEmpty() && PaymentMethods.ALL !in paymentModes &&
            PaymentMethods.get(paymentMode) !in paymentModes
        ) {
            paymentMode = paymentModes.first().code
        }
    }

    /** The wallet can't pay: its balance has run out. */
    val isWalletExpired: Boolean
        get() = preferenceHelper.getWalletAmount() <= 0.0

    /** No points are left to spend (none held counts as run out too). */
    val isWalletPointExpired: Boolean
        get() = (gowinProfile?.availablePoints ?: 0.0) <= 0.0

    /** Keeps the created trip's id, which createdTripStatus looks up. */
    fun setCreatedTrip(currentTrip: CreateTripResponse) {
        // A null or empty id keeps the id already stored.
        currentTrip.tripId?.takeIf { it.isNotEmpty() }?.let { tripId = it }
    }

    /**
     * Applies what the payment-mode screen changed to the shown summary: the promo (dropped when
     * it or the manual discount was removed), the offered methods and the points used.
     */
    fun updateUIFromMultiDispatchResume(
        data: ChangePromoAndPaymentModeResponse,
        isGowinApplied: Boolean,
        removeManualDiscount: Boolean,
        removePromoCode: Boolean,
        removeGowinPoints: Boolean,
    ) {
        // With no resume reply yet, nothing changes, including the points profile.
        val current = multiDispatchResumeResponse.value ?: return
        data.gowinProfile?.let { gowinProfile = it }
        // Zeroing usedPoints means the next createTrip or resume call sends 0 as gowin_points.
        if (removeGowinPoints || !isGowinApplied) gowinProfile?.usedPoints = 0
        // copy hands observers a new value, while unchanged fields fall back to the current reply.
        _multiDispatchResumeResponse.value = current.copy(
            promoCode = if (removePromoCode || removeManualDiscount) null else data.promoCode ?: current.promoCode,
            paymentMethods = data.paymentMethods ?: current.paymentMethods,
        )
    }

    /**
     * Makes the card the default payment (its mode saved as the user's payment mode) on the
     * server; an error shows the server's message.
     */
    fun createOrUpdatePaymentInfo(cardId: String, paymentMode: String, corporateId: String) {
        // The mode is matched against enum entry names; an unknown name leaves the mode as it was,
        // but the card is still selected.
        PaymentMethods.entries.firstOrNull { it.name == paymentMode }?.let {
            preferenceHelper.putPaymentMode(it.code)
            this.paymentMode = it.code
        }
        compositeDisposable.add(paymentCardsRepository.selectCard(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Server-side failure and transport errors both go to parseError; success changes
                // nothing here.
                if (!it.isSuccess) parseError(it)
            }, {
                parseError(it)
            }))
    }

    /** After a top-up, the wallet balance the confirmed payment reports is the user's new one. */
    fun getUserProfile() {
        // Only a successful confirm reply with a wallet value updates the stored balance.
        confirmPaymentResponse.value?.peekContent()?.getOrNull()?.wallet?.let {
            preferenceHelper.putWalletAmount(it)
        }
    }

    fun toggleRoundTrip() {
        // A never-set value counts as off, so the first toggle turns round trip on.
        _isRoundTripEnable.value = !(_isRoundTripEnable.value ?: false)
    }

}
