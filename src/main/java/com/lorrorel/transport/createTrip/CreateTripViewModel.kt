/*
 * Backs the trip-booking screen. It loads the services available between the chosen pickup and
 * destination, polls their driver ETAs, and fetches the route and pricing. It also sends immediate
 * or scheduled trip requests, plus the card authorization and confirmation calls that can go with
 * them. Pickup and destination come from the shared AddressUtils, the picked AvailableTransport
 * sits in selectedService, and each request reads both when it is built. Results go out through
 * LiveData, with one-shot results wrapped in EventMsg. The ETA poll lives in its own disposable
 * container, so it can be stopped and resumed without cancelling the requests held in
 * compositeDisposable.
 */
package com.lorrorel.transport.createTrip

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.address.di.AddressRepository
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.extensions.nonNullDelegate
import com.lorrorel.core.extensions.toResult
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.models.OSRMRouteResponse
import com.lorrorel.core.models.ServiceConfig
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.models.TripType
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.lorrorel.gowin.di.network.GowinApi
import com.lorrorel.gowin.models.Rewards
import com.lorrorel.invoice.di.network.InvoiceApi
import com.lorrorel.invoice.models.TransportPricingResponse
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository
import com.lorrorel.payment.models.AuthorizePaymentResponse
import com.lorrorel.payment.models.ConfirmPaymentResponse
import com.lorrorel.transport.BuildConfig
import com.lorrorel.transport.database.TripDao
import com.lorrorel.transport.database.TripEntity
import com.lorrorel.transport.di.network.TransportApi
import com.lorrorel.transport.models.AvailableTransport
import com.lorrorel.transport.models.CreateTripResponse
import com.lorrorel.transport.models.DriversEta
import com.lorrorel.transport.models.SelectedServiceDrivers
import com.lorrorel.transport.models.Suggestion
import com.lorrorel.transport.models.TransportEtaResponse
import com.lorrorel.transport.models.TransportServiceResponse
import com.lorrorel.transport.models.TransportUserType
import com.lorrorel.transport.models.TransportUtils
import com.stripe.android.model.PaymentIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import com.lorrorel.transport.onGoingTrip.waiting.PaymentMethod
import javax.inject.Inject
import org.bson.types.ObjectId

/**
 * Two flags are kept in the SavedStateHandle so they outlive process recreation. The rest of the
 * booking state (selected service, payment mode, hourly duration, trip type) is plain fields that
 * the methods below read when building their requests.
 */
@HiltViewModel
class CreateTripViewModel @Inject constructor(
	application: Application,
	savedStateHandle: SavedStateHandle,
	private val addressUtils: AddressUtils,
	private val preferenceHelper: PreferenceHelper,
	private val transportApi: TransportApi,
	private val invoiceApi: InvoiceApi,
	private val coreApi: CoreApi,
	private val tripDao: TripDao,
	private val addressRepository: AddressRepository,
	private val transportUtils: TransportUtils,
	private val gowinApi: GowinApi,
	private val paymentCardsRepository: PaymentCardsRepository
) : BaseViewModel(application) {

	/**
	 * The service the user picked. Its id, intentionId, promoId and surge flag feed the ETA,
	 * creation and pricing requests, and getTransportEta writes newer intention ids back into it.
	 */
	var selectedService: AvailableTransport? = null

	var isFromDispatcherTransport: Boolean by savedStateHandle.nonNullDelegate("is_from_dispatcher_transport", false)
	var isFromSplash: Boolean by savedStateHandle.nonNullDelegate("is_from_splash", false)
	/**
	 * Holds the services from getServiceTypeList, or a recommendation list from
	 * updateRecommendationServices. getTransportEta edits the eta and nearestDriver of these same
	 * objects in place without re-emitting the list.
	 */
	private val _serviceTypeList = MutableLiveData<Result<ArrayList<AvailableTransport>>>()
	val serviceTypeList: LiveData<Result<ArrayList<AvailableTransport>>> = _serviceTypeList

	private val _selectedServiceDrivers = MutableLiveData<ArrayList<SelectedServiceDrivers>>()
	val selectedServiceDrivers: LiveData<ArrayList<SelectedServiceDrivers>> = _selectedServiceDrivers

	private val _createTripResponse = MutableLiveData<CreateTripResponse>()
	val createTripResponse: LiveData<CreateTripResponse> = _createTripResponse

	private val _createFutureTripResponse = MutableLiveData<BaseResponse>()
	val createFutureTripResponse: LiveData<BaseResponse> = _createFutureTripResponse

	private val _transportEtaResponse = MutableLiveData<TransportEtaResponse>()
	val transportEtaResponse: LiveData<TransportEtaResponse> = _transportEtaResponse

	private val _transportPricingResponse = MutableLiveData<EventMsg<TransportPricingResponse>>()
	val transportPricingResponse: LiveData<EventMsg<TransportPricingResponse>> = _transportPricingResponse

	private val _directionResponse = MutableLiveData<OSRMRouteResponse>()
	val directionResponse: LiveData<OSRMRouteResponse> = _directionResponse

	private val _authorizePaymentResponse = MutableLiveData<EventMsg<AuthorizePaymentResponse>>()
	val authorizePaymentResponse: LiveData<EventMsg<AuthorizePaymentResponse>> = _authorizePaymentResponse

	private val _confirmPaymentResponse = MutableLiveData<EventMsg<Result<ConfirmPaymentResponse?>>>()
	val confirmPaymentResponse: LiveData<EventMsg<Result<ConfirmPaymentResponse?>>> = _confirmPaymentResponse

	private val _gowinRewards = MutableLiveData<Rewards>()
	val gowinRewards: LiveData<Rewards> = _gowinRewards
	/**
	 * Read as milliseconds added to the current time when createFutureTrip works out surge hours,
	 * and also sent unchanged as start_time.
	 */
	var startDateAndTimeForFutureTrip: Long = 0

	val currentTrip: CurrentTrip by lazy { CurrentTrip.instance }
	/**
	 * Kept apart from compositeDisposable so that stopEta and getTransportEta can cancel only the
	 * ETA poll. It is created on first use and disposed in onCleared.
	 */
	val etaCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
	/**
	 * Set by stopEta so that resumeEta restarts polling only after an explicit stop.
	 */
	private var isStopCalled = false

	private val _showShimmerLoading = MutableLiveData<Boolean>()
	val showShimmerLoading: LiveData<Boolean> = _showShimmerLoading

	var transportUserType: TransportUserType? = null

	/**
	 * Payment mode sent by createTrip and createFutureTrip. It is changed by
	 * setSelectedPaymentMode, and by getServiceTypeList when isChanged is true.
	 */
	var paymentMode: Int = 1

	private val _selectedPaymentMode = MutableLiveData<PaymentMethod?>()
	/** The payment method picked on the waiting screen; its payment_mode number is what trips are created with. */
	val selectedPaymentMode: LiveData<PaymentMethod?> = _selectedPaymentMode

	/** The app page the booking was started from, handed on to the payment screen. */
	val appPageCode = AtomicReference<String?>(null)

	/**
	 * A method whose paymentType is null still updates the LiveData, but paymentMode keeps its
	 * previous value.
	 */
	fun setSelectedPaymentMode(paymentMethod: PaymentMethod) {
		_selectedPaymentMode.value = paymentMethod
		paymentMethod.paymentType?.let { paymentMode = it }
	}

	var tripType: TripType? = null

	/**
	 * Turned on once updateRecommendationServices loads a non-empty list; callers reach it through
	 * getHasStartedUpgradeCheck.
	 */
	private val hasStartedUpgradeCheck = AtomicBoolean(false)

	/**
	 * Chosen hourly duration; null means none, which also makes isHourlyPricing false.
	 */
	var hourlyTime: Int? = null

	/**
	 * Filled from the city in the service-list response and sent as the timezone of scheduled
	 * trips.
	 */
	var cityTimeZone: String? = null

	/**
	 * Fallback vehicle type for getServiceTypeList, used only when no service is selected and this
	 * is not empty.
	 */
	var vehicleTypeId: String = ""

	var gowinProfile: GowinProfile? = null

	val createNewTrip = AtomicBoolean(false)

	private val _cardList = MutableLiveData<Result<ArrayList<Card>>>()
	val cardList: LiveData<Result<ArrayList<Card>>> = _cardList

	/**
	 * Starts a repeating ETA request for every listed service. clear() first cancels any earlier
	 * poll, so at most one runs at a time. The parameters are put into the map once, so a new
	 * intentionId taken from a response reaches the request only when this method is called again.
	 */
	fun getTransportEta(isAlternativeTrip: Boolean) {
		etaCompositeDisposable.clear()
		val requestParam = requestParams
		requestParam.put("pickup_latitude", getPickUpLatLng()?.latitude)
		requestParam.put("pickup_longitude", getPickUpLatLng()?.longitude)
		// Ids of the currently loaded services; a missing or failed list gives an empty array.
		// Null ids are sent as empty strings rather than dropped.
		val serviceTypeIds: ArrayList<String?> = _serviceTypeList.value?.getOrNull()
			?.map { it.id.orEmpty() }
			?.toCollection(ArrayList(_serviceTypeList.value?.getOrNull()?.size ?: 0))
			?: arrayListOf()
		requestParam.put("service_type_ids", serviceTypeIds)
		// Uses the stored preference, not the paymentMode field that createTrip sends.
		requestParam.put("payment_mode", preferenceHelper.getPaymentMode())
		requestParam.put("selected_vehicle", selectedService?.id)
		requestParam.put("intention_id", selectedService?.intentionId)
		requestParam.put("selected_hourly_duration", hourlyTime)
		if (isFriendsAndFamilyTrip()) {
			requestParam.put("transport_user_type", transportUserType)
		}
		if (isAlternativeTrip) {
			requestParam.put("is_alternative_trip", true)
		}
		// repeatWhen subscribes again each time the request completes, after
		// DRIVER_ETA_SERVICE_TIME seconds, so the ETA refreshes until the container is cleared. An
		// error goes to the error handler and ends the poll.
		etaCompositeDisposable.add(
			transportApi.getTransportEta(requestParam)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.repeatWhen { objects ->
					objects.delay(
						BuildConfig.DRIVER_ETA_SERVICE_TIME.toLong(),
						TimeUnit.SECONDS
					)
				}
				.subscribe(
					{ response: TransportEtaResponse ->
						if (response.isSuccess) {
							// Keeps the newest non-empty intention id on the selected service, so
							// later trip and ETA calls send it.
							if (!response.intentionId.isNullOrEmpty()) selectedService?.intentionId =
								response.intentionId
							// A service with no matching driversEta entry gets eta and
							// nearestDriver set to null, so an old value never outlives a response
							// that leaves it out. For example, services A and B with only A in
							// driversEta leave B with no ETA.
							_serviceTypeList.value?.getOrNull()?.let { list ->
								list.forEach { service ->
									val databaseEta: DriversEta? =
										response.driversEta?.find { it.serviceType == service.id }
									if (databaseEta != null) {
										service.eta = databaseEta.eta
										service.nearestDriver = databaseEta.nearestDriver
									} else {
										service.eta = null
										service.nearestDriver = null
									}
								}
							}
							// Observers learn about the edited service list through this value,
							// because the list LiveData itself is not set again.
							_transportEtaResponse.value = response
							_selectedServiceDrivers.value =
								response.selectedServiceDrivers ?: ArrayList()
						} else {
							// An unsuccessful response empties the driver list but leaves the
							// service ETAs as they were.
							_selectedServiceDrivers.value = ArrayList()
						}
					}
				) { throwable: Throwable? ->
					AppLog.handleException(TAG, throwable)
					showSomethingWentWrong()
				}
		)
	}

	/**
	 * @param selectedPromo Promo id sent with the request
	 * @param isChanged When true, the payment mode returned by the API is stored
	 * @param isCanceledPromo Whether the user cancelled the promotion
	 * @param paymentMode Payment mode sent with the request
	 */
	fun getServiceTypeList(
		selectedPromo: String?,
		isChanged: Boolean = false,
		isCanceledPromo: Boolean = false,
		paymentMode: Int? = null
	) {
		// The paymentMode argument shadows the field and is what gets sent. The field is updated
		// from the response only when isChanged is true.
		val requestParam = requestParams
		requestParam.put("pickup_latitude", getPickUpLatLng()?.latitude)
		requestParam.put("pickup_longitude", getPickUpLatLng()?.longitude)
		requestParam.put("destination_latitude", addressUtils.destLocation?.latLng?.latitude)
		requestParam.put("destination_longitude", addressUtils.destLocation?.latLng?.longitude)
		requestParam.put("promo_id", selectedPromo)
		// The selected service's type id wins; otherwise vehicleTypeId is used, and an empty
		// vehicleTypeId sends null. For example, no selection with vehicleTypeId "" gives null.
		requestParam.put(
			"vehicle_type_id",
			selectedService?.typeDetails?.id ?: vehicleTypeId.takeIf {
				it.isNotEmpty()
			}
		)
		requestParam.put("cancel_promo", isCanceledPromo)
		requestParam.put("service_id", serviceId)
		requestParam.put(
			"has_skipped_destination_selection",
			currentTrip.hasSkippedDestinationSelection
		)
		requestParam.put("payment_mode", paymentMode)
		requestParam.put("selected_hourly_duration", hourlyTime)
		requestParam.put("gowin_points", gowinProfile?.usedPoints)
		currentTrip.corporateAccount?.let {
			requestParam.put("corporate_account_id", it.id)
		}
		// The list is published with postValue, so it lands after the current main-thread work,
		// while selectedServiceDrivers is set at once.
		compositeDisposable.add(
			transportApi.getTransportServices(requestParam)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe { _showShimmerLoading.value = true }
				.doFinally { _showShimmerLoading.value = false }
				.subscribe(
					{ response: TransportServiceResponse ->
						if (response.isSuccess) {
							tripType = response.tripType
							// The response city becomes the shared city and country for the
							// address helper and the stored preference. It also supplies the
							// timezone for scheduled trips.
							response.cityDetail?.let {
								addressUtils.cityId = it.id
								addressUtils.countryId = it.countryid
								preferenceHelper.setCityId(it.id)
								cityTimeZone = it.timezone
							}
							if (isChanged) {
								preferenceHelper.putPaymentMode(response.paymentMethod)
								this.paymentMode = response.paymentMethod
							}
							// A successful response without availableTransports leaves the
							// previous list in place.
							response.availableTransports?.let {
								_serviceTypeList.postValue(
									Result.success(
										it
									)
								)
							}
							gowinProfile = response.getGowinProfile()
							_selectedServiceDrivers.value =
								response.selectedServiceDrivers ?: ArrayList()
						} else {
							// On an unsuccessful response, observers get an empty success list
							// along with the error message. Only a thrown error yields
							// Result.failure.
							_serviceTypeList.postValue(Result.success(arrayListOf()))
							showErrorMsg(getErrorMsg(response.errorCode))
						}
					},
					{ throwable: Throwable? ->
						_serviceTypeList.postValue(Result.failure(throwable!!))
					}
				)
		)
	}

	/**
	 * Asks the route service for a path from pickup to destination; if either point is missing,
	 * nothing is requested.
	 */
	fun getRoutePath() {
		val lngSrc: LatLng? = getPickUpLatLng()
		val lngDest: LatLng? = addressUtils.destLocation?.latLng
		if (lngSrc != null && lngDest != null) {
			val urlString: ArrayList<String> = ArrayList()
			// Each point is written longitude first. For example, pickup at latitude 24.7,
			// longitude 46.6 and destination at 24.8, 46.7 give "46.6,24.7;46.7,24.8".
			val strSrc = StringBuilder()
				.append(lngSrc.longitude.toString())
				.append(",")
				.append(lngSrc.latitude.toString())
				.toString()
			urlString.add(strSrc)
			val strDest = StringBuilder()
				.append(lngDest.longitude.toString())
				.append(",")
				.append(lngDest.latitude.toString())
				.toString()
			urlString.add(strDest)
			val joinedSource = urlString.joinToString(prefix = "", postfix = "", separator = ";")
			compositeDisposable.add(
				coreApi.getRoute(joinedSource)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe { showLoading() }
					.doFinally { hideLoading() }
					.subscribe(
						{
							_directionResponse.value = it
						},
						{
							// Route errors are only logged, and the directions LiveData keeps its
							// last value.
							AppLog.handleException(TAG, it)
						}
					)
			)
		}
	}

	/**
	 * Sends an immediate trip request. transactionId is the id of an earlier card authorization,
	 * if any, and isAlternativeSuggestion adds the suggestion tags and the initial trip id.
	 */
	fun createTrip(transactionId: String? = null, isAlternativeSuggestion: Boolean = false) {
		val requestParam = requestParams
		// Without a valid destination, the three destination fields are still sent, as empty
		// strings.
		if (getDestinationLocation()?.hasValidLocation() == true) {
			requestParam.put("d_latitude", getDestinationLocation()?.latLng?.latitude)
			requestParam.put("d_longitude", getDestinationLocation()?.latLng?.longitude)
			requestParam.put("destination_address", getDestinationLocation()?.getPrefixedAddressName(context))
		} else {
			requestParam.put("destination_address", "")
			requestParam.put("d_latitude", "")
			requestParam.put("d_longitude", "")
		}
		requestParam.put("latitude", getPickUpLatLng()?.latitude)
		requestParam.put("longitude", getPickUpLatLng()?.longitude)
		requestParam.put("source_address", getPickUpLocation()?.getPrefixedAddressName(context))
		requestParam.put("timezone", Utils.timeZoneName)
		requestParam.put("payment_mode", paymentMode)
		requestParam.put("service_type_id", selectedService?.id)
		if (selectedService?.promoId != null) {
			requestParam.put("promo_id", selectedService?.promoId)
		}
		currentTrip.corporateAccount?.let {
			requestParam.put("corporate_account_id", it.id)
			requestParam.put("corporate_notes", it.corporateNotes)
		}
		// Surge is taken from the selected service's flag and sent as 1 or 0, unlike
		// createFutureTrip, which works it out from the start hour.
		requestParam.put("is_surge_hours", if (selectedService?.isApplySurgePrice == true) 1 else 0)
		requestParam.put("is_fixed_fare", false)
		requestParam.put("fixed_price", 0)
		requestParam.put("accessibility", java.util.ArrayList<String?>())
		requestParam.put("received_trip_from_gender", java.util.ArrayList<String?>())
		requestParam.put("provider_language", java.util.ArrayList<String?>())
		requestParam.put("campaign_id", sessionManager.utmId)
		requestParam.put("firebase_session_id", sessionManager.firebaseSessionId)
		requestParam.put("intention_id", selectedService?.intentionId)
		requestParam.put("authorized_payment_id", transactionId)
		requestParam.put("notes", addressUtils.courierTripNote)
		requestParam.put("trip_name", addressUtils.courierTripTitle)
		requestParam.put("pickup_contact", getPickUpLocation()?.contactNumber)
		if (isFriendsAndFamilyTrip()) {
			requestParam.put("pickup_contact_name", getPickUpLocation()?.contactName)
		}
		// The destination contact is left out for trips booked for someone else and for hourly
		// pricing.
		if (!isFriendsAndFamilyTrip() && !isHourlyPricing()) requestParam.put("destination_contact", getDestinationLocation()?.contactNumber)
		requestParam.put("payment_time", preferenceHelper.getTripPaymentTime())
		requestParam.put("start_pin", getPickUpLocation()?.isCodeActivated)
		requestParam.put("end_pin", getDestinationLocation()?.isCodeActivated)
		requestParam.put("trip_type", tripType)
		requestParam.put("selected_hourly_duration", hourlyTime)
		requestParam.put("has_skipped_destination_selection", currentTrip.hasSkippedDestinationSelection)
		requestParam.put("service_id", serviceId)
		// Linked only when the destination id is a valid ObjectId. A missing id becomes an empty
		// string and fails that check.
		getDestinationLocation()?.id.orEmpty().let {
			if (ObjectId.isValid(it)) {
				requestParam.put("linked_addressbook_id", it)
			}
		}

		if (isFriendsAndFamilyTrip()) {
			requestParam.put("transport_user_type", transportUserType)
		}

		// The general suggestion tag is added when configured, plus the upgrade or downgrade tag
		// that matches the service's suggestion. For example, a configured suggestion tag and an
		// UPGRADE service with an upgrade tag send both; a service with neither suggestion sends
		// only the first.
		if (isAlternativeSuggestion) {
			val recommendedServiceTaging: String? = appConfigs.transportAlternativeServiceSuggestionTag
			val upgradeTagging: String? = appConfigs.transportAlternativeServiceUpgrade
			val downgradeTagging: String? = appConfigs.transportAlternativeServiceDowngrade
			val tagList: ArrayList<String> = arrayListOf()
			if (!recommendedServiceTaging.isNullOrEmpty()) {
				tagList.add(recommendedServiceTaging)
			}
			if (selectedService?.suggestion == Suggestion.UPGRADE && !upgradeTagging.isNullOrEmpty()) {
				tagList.add(upgradeTagging)
			} else if (selectedService?.suggestion == Suggestion.DOWNGRADE && !downgradeTagging.isNullOrEmpty()) {
				tagList.add(downgradeTagging)
			}
			requestParam.put("tag", tagList)
			// initialTripId is the trip id stored by transportIntention.
			requestParam.put("initial_trip", selectedService?.initialTripId)
		}
		requestParam.put("gowin_points", gowinProfile?.usedPoints)
		// Pickup point ids are sent only when the selected pickup point is a valid ObjectId.
		getPickUpLocation()?.selectedPickupPoint.orEmpty().let { poiId ->
			if (ObjectId.isValid(poiId)) {
				requestParam.put("pickup_poi_cp_id", poiId)
				requestParam.put("pickup_poi_id", getPickUpLocation()?.pickupPointZoneID)
			}
		}
		compositeDisposable.add(
			transportApi.createTrip(requestParam)
				.map {
					if (it.isSuccess) {
						tripDao.addTrip(
							TripEntity(
								id = it.tripId.orEmpty(),
								status = TripStatus.REQUESTED,
								createdTime = Date(),
								serviceTypeId = selectedService?.id,
								serviceIcon = selectedService?.typeDetails?.selectedTypeImageUrl,
								pickUpLatitude = getPickUpLatLng()?.latitude,
								pickUpLongitude = getPickUpLatLng()?.longitude,
								destinationLatitude = getDestinationLocation()?.latLng?.latitude,
								destinationLongitude = getDestinationLocation()?.latLng?.longitude,
								promoId = selectedService?.promoId,
								corporateAccountId = currentTrip.corporateAccount?.id,
								paymentMode = paymentMode,
								selectedHourlyDuration = hourlyTime,
								friendsNFamilyTag = transportUserType,
								serviceId = serviceId,
								serviceName = selectedService?.typeDetails?.typename,
								alternativeServiceRecommendation = selectedService?.alternativeServiceRecommendation == true
							)
						)
					}
					// The response passes on unchanged, whether or not it was saved.
					it
				}
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe { showLoading() }
				.doFinally { hideLoading() }
				.subscribe(
					{ response: CreateTripResponse ->
						_createTripResponse.value = response
					}
				) { throwable: Throwable? ->
					AppLog.handleException(TAG, throwable)
					showSomethingWentWrong()
				}
		)

	}

	/**
	 * Schedules a trip for later. Unlike createTrip, it sends cityTimeZone and start_time, always
	 * sends destination_contact, omits corporate notes, and works out surge from the start time.
	 */
	fun createFutureTrip() {
		val requestParam = requestParams
		if (getDestinationLocation()?.hasValidLocation() == true) {
			requestParam.put("d_latitude", getDestinationLocation()?.latLng?.latitude)
			requestParam.put("d_longitude", getDestinationLocation()?.latLng?.longitude)
			requestParam.put("destination_address", getDestinationLocation()?.getPrefixedAddressName(context))
		} else {
			requestParam.put("destination_address", "")
			requestParam.put("d_latitude", "")
			requestParam.put("d_longitude", "")
		}
		requestParam.put("latitude", getPickUpLocation()?.latLng?.latitude)
		requestParam.put("longitude", getPickUpLocation()?.latLng?.longitude)
		requestParam.put("source_address", getPickUpLocation()?.getPrefixedAddressName(context))
		requestParam.put("payment_mode", paymentMode)
		requestParam.put("service_type_id", selectedService?.id)
		if (selectedService?.promoId != null) {
			requestParam.put("promo_id", selectedService?.promoId)
		}
		currentTrip.corporateAccount?.let {
			requestParam.put("corporate_account_id", it.id)
		}
		requestParam.put("is_fixed_fare", false)
		requestParam.put("fixed_price", 0)
		requestParam.put("accessibility", java.util.ArrayList<String?>())
		requestParam.put("received_trip_from_gender", java.util.ArrayList<String?>())
		requestParam.put("provider_language", java.util.ArrayList<String?>())
		requestParam.put("timezone", cityTimeZone)
		requestParam.put("start_time", startDateAndTimeForFutureTrip)
		// is_surge_hours calculation block
		val startHours: String? = selectedService?.surgeStartHour
		val endHours: String? = selectedService?.surgeEndHour
		val laterTime = startDateAndTimeForFutureTrip
		val startHour: Int
		val endHour: Int
		val calendarTime: Int
		var isApplySurge = false

		// The hour of day is taken at now plus startDateAndTimeForFutureTrip, and both surge hours
		// are parsed as whole hours with inclusive bounds. With 8 to 10, the hour must fall in
		// 8..10. With 22 to 4, the window wraps past midnight, so 23 and 3 count but 10 does not.
		if (selectedService?.isApplySurgePrice == true) {
			val calculatedTime = Calendar.getInstance().also {
				it.timeInMillis = System.currentTimeMillis() + laterTime
			}
			startHour = startHours!!.toInt()
			calendarTime = calculatedTime.get(Calendar.HOUR_OF_DAY)
			endHour = endHours!!.toInt()
			isApplySurge = if (startHour <= endHour) {
				calendarTime in startHour..endHour
			} else {
				calendarTime >= startHour || calendarTime <= endHour
			}
		}
		requestParam.put("is_surge_hours", if (isApplySurge) 1 else 0)
		requestParam.put("campaign_id", sessionManager.utmId)
		requestParam.put("firebase_session_id", sessionManager.firebaseSessionId)
		requestParam.put("notes", addressUtils.courierTripNote)
		requestParam.put("trip_name", addressUtils.courierTripTitle)
		requestParam.put("pickup_contact", getPickUpLocation()?.contactNumber)
		requestParam.put("destination_contact", getDestinationLocation()?.contactNumber)
		requestParam.put("payment_time", preferenceHelper.getTripPaymentTime())
		requestParam.put("start_pin", getPickUpLocation()?.isCodeActivated)
		requestParam.put("end_pin", getDestinationLocation()?.isCodeActivated)
		requestParam.put("trip_type", tripType)
		compositeDisposable.add(
			transportApi.createFutureTrip(requestParam)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe { showLoading() }
				.doFinally { hideLoading() }
				.subscribe(
					{ response: BaseResponse ->
						_createFutureTripResponse.value = response
					}
				) { throwable: Throwable? ->
					AppLog.handleException(TAG, throwable)
					showSomethingWentWrong()
				}
		)
	}

	/**
	 * Registers interest in a service before booking. On success, the returned trip id is stored
	 * on the given object as initialTripId, which createTrip sends as initial_trip. No loading
	 * indicator is shown.
	 */
	fun transportIntention(
		availableTransport: AvailableTransport,
		isAlternativeSuggestion: Boolean = false
	) {
		val requestParam = requestParams
		requestParam.put("pickup_latitude", getPickUpLatLng()?.latitude)
		requestParam.put("pickup_longitude", getPickUpLatLng()?.longitude)
		requestParam.put("destination_latitude", addressUtils.destLocation?.latLng?.latitude)
		requestParam.put(
			"destination_longitude",
			addressUtils.destLocation?.latLng?.longitude
		)
		requestParam.put("promo_id", availableTransport.promoId)
		requestParam.put("service_type_id", availableTransport.id)
		// The surge flag is sent as the Boolean itself, where createTrip sends 1 or 0.
		requestParam.put("is_surge_hours", availableTransport.isApplySurgePrice)
		requestParam.put("intention_id", availableTransport.intentionId)
		requestParam.put("estimate_price", availableTransport.estimatePrice)
		requestParam.put("estimate_price_after_promo", availableTransport.estimatePriceAfterPromo)
		requestParam.put("promo_amount", availableTransport.promoAmount)
		requestParam.put("eta", availableTransport.eta)
		requestParam.put("nearest_driver", availableTransport.nearestDriver)
		// Alternative suggestions send only the general suggestion tag, when configured, and mark
		// the request as an alternative trip.
		if (isAlternativeSuggestion) {
			if (!appConfigs.transportAlternativeServiceSuggestionTag.isNullOrEmpty()) requestParam.put(
				"tag",
				listOf(appConfigs.transportAlternativeServiceSuggestionTag)
			)
		}

		if (isAlternativeSuggestion) {
			requestParam.put("is_alternative_trip", true)
		}
		compositeDisposable.add(
			transportApi.transportIntention(requestParam)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{
						if (it.isSuccess) {
							if (!it.tripId.isNullOrEmpty()) availableTransport.initialTripId = it.tripId
						}
					}
				) { throwable: Throwable? ->
					AppLog.handleException(TAG, throwable)
					showSomethingWentWrong()
				}
		)
	}

	/**
	 * Fetches the fare breakdown for the given service and publishes it once as an event.
	 */
	fun getTransportPricing(availableTransport: AvailableTransport) {
		val requestParam = requestParams
		requestParam.put("intention_id", availableTransport.intentionId)
		requestParam.put("service_type_id", availableTransport.id)
		requestParam.put("selected_hourly_duration", hourlyTime)
		requestParam.put("service_id", serviceId)
		if (isFriendsAndFamilyTrip()) {
			requestParam.put("transport_user_type", transportUserType)
		}
		compositeDisposable.add(
			invoiceApi.getTransportPricing(requestParam)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe { showLoading() }
				.doFinally { hideLoading() }
				.subscribe(
					{
						if (it.isSuccess) {
							// The surge flag shown with the price comes from selectedService, not
							// from the availableTransport argument.
							it?.vehicle?.isApplySurgePrice = selectedService?.isApplySurgePrice
							_transportPricingResponse.value = EventMsg(it)
						} else {
							// Both unsuccessful responses and thrown errors go to parseError, and
							// no pricing event is published.
							parseError(it)
						}
					}, {
						parseError(it)
					}
				)
		)
	}

	/**
	 * Reloads the service list, taking the payment mode from the response, when the current result
	 * calls for a retry.
	 */
	fun checkForRetryRequest() {
		if (serviceTypeList.value.hasNeedToRetry()) {
			getServiceTypeList(null, true)
		}
	}

	fun stopEta() {
		isStopCalled = true
		etaCompositeDisposable.clear()
	}

	/**
	 * Does nothing unless stopEta has run since the last resume, so calling resume while a poll is
	 * running never opens a second one.
	 */
	fun resumeEta(isAlternativeTrip: Boolean) {
		if (!isStopCalled) return

		isStopCalled = false
		getTransportEta(isAlternativeTrip)
	}

	fun isFriendsAndFamilyTrip(): Boolean {
		return transportUserType == TransportUserType.CONTACT_BOOK || transportUserType == TransportUserType.SOMEONE_ELSE
	}

	/**
	 * The ETA container is separate from compositeDisposable, so it is cleared and disposed here
	 * in addition to the base cleanup.
	 */
	override fun onCleared() {
		super.onCleared()
		etaCompositeDisposable.clear()
		etaCompositeDisposable.dispose()
	}

	fun getDestinationLocation(): AddressItem? {
		return addressUtils.destLocation
	}

	fun getSelectedPromoCode(): String? {
		return selectedService?.promoId
	}

	fun getPickUpLocation(): AddressItem? = addressUtils.pickLocation

	/**
	 * Null when no pickup is set; requests then put null coordinates into their parameters.
	 */
	fun getPickUpLatLng() = addressUtils.pickLocation?.latLng

	fun getCurrentLocation(): Location? {
		return sessionManager.currentLocation
	}

	fun getHasStartedUpgradeCheck(): AtomicBoolean {
		return hasStartedUpgradeCheck
	}

	/**
	 * Replaces the services with the alternatives stored for tripId. With none stored, the list
	 * stays as it is and the upgrade-check flag is not set. Uses setValue, so it must run on the
	 * main thread.
	 */
	fun updateRecommendationServices(tripId: String) {
		val list: ArrayList<AvailableTransport> = arrayListOf()
		list.addAll(
			transportUtils.getAvailableTransports(tripId)
				?: emptyList()
		)
		if (list.isNotEmpty()) {
			hasStartedUpgradeCheck.set(true)
			_serviceTypeList.value = Result.success(list)
		}
	}

	fun getServiceConfig(): ServiceConfig? {
		return sessionManager.serviceConfig
	}

	/**
	 * Any failure, whether in the result or thrown, publishes an empty Rewards, so observers
	 * always get a value.
	 */
	fun getGowinReawardsCalculate(spendAmount: Double?) {
		val requestParam = sessionManager.getSessionRequest()
		requestParam["activity_type"] = "transport"
		requestParam["spend_amount"] = spendAmount
		compositeDisposable.add(
			gowinApi.getGowinRewardsCalculate(requestParam)
				.map { it.toResult() }
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					it.onSuccess {
						_gowinRewards.value = it.rewards ?: Rewards()
					}.onFailure {
						_gowinRewards.value = Rewards()
					}
				},
					{
						AppLog.handleException(TAG, it)
						_gowinRewards.value = Rewards()
					}
				)
		)
	}

	/**
	 * True only when hourly pricing is enabled, a minimum fare per duration is configured, and an
	 * hourly duration is chosen.
	 */
	fun isHourlyPricing(): Boolean {
		return (getServiceConfig()?.isHourlyPricingEnabled == true && !getServiceConfig()?.minimumFarePerDuration.isNullOrEmpty() && hourlyTime != null)
	}

	/**
	 * Trips booked for someone else use the service config's dispatcher value as the service id;
	 * all others use the stored selected service id.
	 */
	private val serviceId: String?
		get() {
			if (isFriendsAndFamilyTrip()) {
				return getServiceConfig()?.enableTransportDispatcher
			}
			return preferenceHelper.getSelectedServiceId()
		}

	/**
	 * Passes the ordinal of CANCELLED to the DAO; both success and error are ignored.
	 */
	fun deleteOldTrips() {
		compositeDisposable.add(tripDao.deleteOldTrips(TripStatus.CANCELLED.ordinal)
			.subscribeOn(Schedulers.io())
			.subscribe(
				{
				},
				{
				}
			)
		)
	}

	/**
	 * The callback runs on the main thread only when the local lookup succeeds. On error it is
	 * never called.
	 */
	fun fetchAddressDetails(addressId: String, callback: (AddressItem) -> Unit) {
		compositeDisposable.add(
			addressRepository.getAddressDetailsLocal(addressId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{
						callback(it)
					},
					{
					}
				)
		)
	}

	/**
	 * Authorizes amount on the card for this transport service; getPaymentId reads the resulting
	 * payment id back. No schedulers are set here, so threading follows the repository stream.
	 */
	fun authorizePayment(amount: Double, cardId: String) {
		compositeDisposable.add(
			paymentCardsRepository.authorizePayment(
				amount,
				cardId,
				ActivityType.TRANSPORT,
				serviceId
			)
				.doOnSubscribe { showLoading() }
				.doFinally { hideLoading() }
				.subscribe(
					{
						_authorizePaymentResponse.value = EventMsg(it)
					},
					{
						parseError(it)
					}
				)
		)

	}

	/**
	 * Peeks, so reading the id does not consume the event; returns null before any authorization.
	 */
	fun getPaymentId(): String? = authorizePaymentResponse.value?.peekContent()?.paymentId

	/**
	 * Publishes the confirmation result as an event; errors go to parseError, and no loading
	 * indicator is shown.
	 */
	fun confirmPayment(paymentId: String?, paymentIntent: PaymentIntent) {
		compositeDisposable.add(
			paymentCardsRepository.confirmPayment(
				paymentId,
				paymentIntent
			)
				.subscribe(
					{
						_confirmPaymentResponse.value = EventMsg(it)
					},
					{
						parseError(it)
					}
				)
		)
	}

	/**
	 * Loading is hidden on each emitted card list or on error. A success is set directly, while a
	 * failure is posted as Result.failure.
	 */
	fun getCreditCard() {
		compositeDisposable.add(
			paymentCardsRepository.getAllCards()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe { showLoading() }
				.doOnNext { hideLoading() }
				.doOnError { hideLoading() }
				.subscribe(
					{
						_cardList.value = Result.success(it)
					},
					{
						_cardList.postValue(Result.failure(it))
					}
				)
		)
	}

}
