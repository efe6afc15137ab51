/*
 * Backs a home screen: it loads user details, the regular and rich service lists, paged
 * marketplace suggestion sections, trip status, notifications, pending surveys and app visuals,
 * and it sends favourite, notification-setting and location updates. Most requests are Rx streams
 * that run on the io scheduler, deliver on the main thread and are added to compositeDisposable.
 * Each publishes its outcome through a private MutableLiveData behind a public LiveData, often
 * wrapped in Result or EventMsg. Some results are also stored in preferenceHelper (service types,
 * home news, trip and city data), so initHomeData can show them before the network answers. The
 * root call of getBusinessServices drives the most: it rebuilds serviceData, emits services before
 * the one-time deep-link event, may start the first suggestions page and may call getTrips.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import android.location.Location
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.extensions.convertMapToQueryMap
import com.lorrorel.core.extensions.nonNullDelegate
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.AppVisualsResponse
import com.lorrorel.core.models.AppVisualsType
import com.lorrorel.core.models.Balance
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.models.LastLocation
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.Profile
import com.lorrorel.core.models.PushNotificationStatus
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.money.data.models.UserProfileResponse
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import com.lorrorel.notification.di.network.NotificationApi
import com.lorrorel.notification.home.NotificationsItem
import com.lorrorel.notification.home.NotificationsResponse
import com.lorrorel.notification.settings.NotificationChannel
import com.lorrorel.notification.settings.NotificationPreferences
import com.lorrorel.survey.di.network.SurveyApi
import com.lorrorel.survey.models.PendingSurveyResponse
import com.lorrorel.transport.di.network.TransportApi
import com.lorrorel.transport.models.TripResponse
import com.lorrorel.user.models.Service
import com.lorrorel.user.models.UserDetailResponse
import com.lorrorel.user.models.ecommerceHomeResponse.MarketPlaceResponse
import com.lorrorel.user.models.ecommerceHomeResponse.SectionsItem
import com.lorrorel.user.models.homeServicesResponse.HomeServicesResponse
import com.lorrorel.user.models.homeServicesResponse.ServiceGroup
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Constructor dependencies come from Hilt. Every Rx subscription made below is added to
 * compositeDisposable, so all of them share its lifetime.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    application: Application,
    private val gson: Gson,
    private val addressUtils: AddressUtils,
    private val geocodeHelper: GeocodeHelper,
    private val locationService: LocationService,
    private val transportApi: TransportApi,
    private val notificationApi: NotificationApi,
    private val surveyApi: SurveyApi,
    private val moneyRepository: MoneyRepository,
    private val coreApi: CoreApi
) : BaseViewModel(application) {

    /**
     * lateinit, so the favourite methods throw UninitializedPropertyAccessException if they run
     * before this field is set.
     */
    @Inject
    lateinit var firebaseAnalyticsAdapter: FirebaseAnalyticsAdapter

    private val _userDetailsResponse = MutableLiveData<Result<UserDetailResponse>>()
    val userDetailsResponse: LiveData<Result<UserDetailResponse>> = _userDetailsResponse

    /**
     * Null until getUserDetails stores a successful Result, and null again after a failure is
     * stored. getBalance and the two promo getters read through it.
     */
    private val currentUserDetailsResponse: UserDetailResponse?
        get() = _userDetailsResponse.value?.getOrNull()

    private val _tripResponse = MutableLiveData<TripResponse>()
    val tripResponse: LiveData<TripResponse> = _tripResponse

    /**
     * Root service list shared by both responses of a root getBusinessServices call. A regular
     * response replaces its contents and a rich response appends to them.
     */
    private val serviceData: ArrayList<Service> = ArrayList()
    /**
     * Sub-service lists keyed by parent service id. getBusinessServices answers from here without
     * a request when the key holds a non-empty list.
     */
    private val subServiceData: HashMap<String, ArrayList<Service>> = HashMap()

    private val _service = MutableLiveData<Result<List<Service>>>()
    val service: LiveData<Result<List<Service>>> = _service

    private val _getAllActiveServicesItem = MutableLiveData<Result<List<ServiceGroup>>>()
    val getAllActiveServicesItem: LiveData<Result<List<ServiceGroup>>> = _getAllActiveServicesItem

    private val _searchServicesItem = MutableLiveData<EventMsg<Result<List<ServiceGroup>>>>()
    val searchServicesItem: LiveData<EventMsg<Result<List<ServiceGroup>>>> = _searchServicesItem

    private val _pendingSurvey = MutableLiveData<PendingSurveyResponse>()
    val pendingSurvey: LiveData<PendingSurveyResponse> = _pendingSurvey

    private val _merchantSuggestionSection = MutableLiveData<SectionsItem>()
    val merchantSuggestionSection: LiveData<SectionsItem> = _merchantSuggestionSection

    /**
     * The event can carry null when a sub-service request fails and nothing is cached for that id.
     */
    private val _subService = MutableLiveData<EventMsg<ArrayList<Service>?>>()
    val subService: LiveData<EventMsg<ArrayList<Service>?>> = _subService

    private val _homeNotifications = MutableLiveData<List<NotificationsItem>>()
    val homeNotifications: LiveData<List<NotificationsItem>> = _homeNotifications

    /**
     * Exposed only through locationLiveData(). Only setLocation writes it, so its content is the
     * last location that triggered a data refresh.
     */
    private val _locationLiveData = MutableLiveData<EventMsg<LatLng>>()

    private val _notifyDeepLink = MutableLiveData<EventMsg<Boolean>>()
    val notifyDeepLink: LiveData<EventMsg<Boolean>> = _notifyDeepLink

    private val _lorrorelMoneyWelcomeVisualsResponse = MutableLiveData<EventMsg<AppVisualsResponse>>()
    val lorrorelMoneyWelcomeVisualsResponse: LiveData<EventMsg<AppVisualsResponse>> =
        _lorrorelMoneyWelcomeVisualsResponse

    /**
     * Both values are read from locationService once, when the ViewModel is constructed.
     */
    val locationSettingsRequest: LocationSettingsRequest = locationService.locationSettingsRequest

    val liveLocation: LiveData<Location> = locationService.liveLocation

    /**
     * Kept in SavedStateHandle as the in-flight guard for getTrips, and reset to false when the
     * ViewModel is created, since no request is in flight then.
     * Any value other than false, including null, makes getTrips return early.
     */
    private var isTripDetailsRequested: Boolean? by stateHandle.nonNullDelegate("is_trip_details_requested", false)

    /**
     * Also overwrites any value restored into stateHandle, because a restored true would otherwise
     * block getTrips for good.
     */
    init {
        isTripDetailsRequested = false
    }

    private val _liveActivitiesCounts = MutableLiveData<Int>()
    val liveActivitiesCounts: LiveData<Int> = _liveActivitiesCounts

    private val _totalActivitiesCounts = MutableLiveData<Int>()
    val totalActivitiesCounts: LiveData<Int> = _totalActivitiesCounts

    private val _activityCartCounts = MutableLiveData<Int>()
    val activityCartCounts: LiveData<Int> = _activityCartCounts

    private val _gowinProfile = MutableLiveData<GowinProfile>()
    val gowinProfile: LiveData<GowinProfile> = _gowinProfile

    private val _lorrorelMoneyProfile = MutableLiveData<Profile>()
    val lorrorelMoneyProfile: LiveData<Profile> = _lorrorelMoneyProfile

    /**
     * Starts as true, and nothing in this class changes it. Callers flip it atomically.
     */
    val showedGMoneyWelcome = AtomicBoolean(true)

    var selectedParentService: Service? = null

    /**
     * Lets the first setLocation call always emit a location, since there is no earlier point to
     * measure distance from.
     */
    private var isNeedFetchedData = true

    /**
     * Rows the home list renders. Type 0 is the loading placeholder, type 100 the search section,
     * and the rest come from marketplace pages through updateDataSections.
     */
    val dataSections = arrayListOf<SectionsItem>()

    /**
     * Set from a rich services response that has multiple sections. fetchNextMarketPlacePage
     * reuses it, so later pages ask for the same service.
     */
    var suggestionServiceId: String? = null

    // Page of the last shown suggestions result, kept when a later page request fails.
    private var lastShownSuggestionsPage: Int? = null

    /**
     * One shared instance. The add, remove and index methods find it with indexOf, which matches
     * the first item equal to it.
     */
    private val loadingSectionsItem = SectionsItem(type = 0)

    private val _homeSectionsResponse = MutableLiveData<Result<MarketPlaceResponse>>()
    val homeSectionsResponse: LiveData<Result<MarketPlaceResponse>> = _homeSectionsResponse

    private val _showLoading = MutableLiveData<EventMsg<Boolean>>()
    val showLoading: LiveData<EventMsg<Boolean>> = _showLoading

    private val _deepLinkService = MutableLiveData<EventMsg<Service>>()
    val deepLinkService: LiveData<EventMsg<Service>> = _deepLinkService

    /**
     * Appends on every call without a duplicate check, so two calls add two placeholders and
     * removeLoadingSection removes only one of them.
     */
    fun addLoadingSection() {
        dataSections += loadingSectionsItem
    }

    /**
     * isFav true adds the merchant and false, the default, removes it. The analytics event is
     * logged before the request is subscribed, so it is logged whatever the server answers.
     */
    fun addOrRemoveMerchantFavourite(
        merchantId: String?, merchantName: String?, isFav: Boolean = false
    ) {
        val paramsMap = requestParams.apply {
            this["merchant_id"] = merchantId
        }

        val params = if (isFav) {
            apiAppClient.addMerchantFavourite(paramsMap)
        } else {
            apiAppClient.removeMerchantFavourite(paramsMap)
        }

        // log analytics
        val data = bundleOf("merchant_id" to merchantId, "merchant_name" to merchantName)
        firebaseAnalyticsAdapter.logEvent(
            if (isFav) "add_merchant_favourite"
            else "remove_merchant_favourite", data
        )

        compositeDisposable.add(
            params.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }.doOnComplete { hideLoading() }
                .subscribe({ response: BaseResponse ->
                    if (!response.isSuccess) {
                        val errorCode = response.errorCode
                        // The server's error message is shown only when parseSessionToken returns
                        // true for the error code.
                        if (parseSessionToken(errorCode)) {
                            showErrorMsg(getErrorMsg(response.errorCode))
                        }
                    }
                }, { throwable: Throwable ->
                    hideLoading()
                    AppLog.handleException(TAG, throwable)
                })
        )
    }

    /**
     * Same flow as addOrRemoveMerchantFavourite, with product keys. isFav defaults to false, so a
     * call that omits it removes the product.
     */
    fun addOrRemoveProductFavourite(
        productId: String?, isFav: Boolean = false, productName: String?
    ) {
        val paramsMap = requestParams.apply {
            this["product_id"] = productId
        }

        val params = if (isFav) {
            apiAppClient.addProductFavourite(paramsMap)
        } else {
            apiAppClient.removeProductFavourite(paramsMap)
        }

        // log analytics
        val data = bundleOf("product_id" to productId, "product_name" to productName)
        firebaseAnalyticsAdapter.logEvent(
            if (isFav) "add_product_favourite"
            else "remove_product_favourite", data
        )

        compositeDisposable.add(
            params.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }.doOnComplete { hideLoading() }
                .subscribe({ response: BaseResponse ->
                    if (!response.isSuccess) {
                        val errorCode = response.errorCode
                        // The message is shown only when parseSessionToken accepts the error code.
                        // Other failures stay silent.
                        if (parseSessionToken(errorCode)) {
                            showErrorMsg(getErrorMsg(response.errorCode))
                        }
                    }
                }, { throwable: Throwable ->
                    hideLoading()
                    AppLog.handleException(TAG, throwable)
                })
        )
    }

    fun addSearchSection() {
        // Keeps at most one type-100 section in dataSections, unlike addLoadingSection.
        if (!hasSearchSection()) {
            val searchSection = SectionsItem(type = 100)
            dataSections += searchSection
        }
    }

    fun fetchNextMarketPlacePage() {
        // Takes the page of the shown response, then the page kept after a failed later page, then
        // 1, and asks for the following page. For example, if page 3 was shown and page 4 then
        // failed, the stored value is a failure, so lastShownSuggestionsPage (3) is used and page
        // 4 is requested again.
        val currentPage: Int = _homeSectionsResponse.value?.getOrNull()?.pagination?.page ?: lastShownSuggestionsPage ?: 1
        getHomePageSuggestionsSections(currentPage + 1, suggestionServiceId)
    }

    fun fetchUserProfile() {
        // No schedulers are set on this stream, so the callback may run off the main thread.
        // postValue is used for that reason.
        compositeDisposable.add(
            moneyRepository.fetchProfile().subscribe(
                { it: Result<UserProfileResponse> ->
                    val error = it.exceptionOrNull()
                    if (error == null) {
                        val response = it.getOrThrow()
                        // The profile is published only when the response reports success and has
                        // a profile. A failed Result and a stream error both go to parseError.
                        if (response.isSuccess && response.getProfile() != null) {
                            _lorrorelMoneyProfile.postValue(response.getProfile()!!)
                        }
                    } else {
                        parseError(error)
                    }
                }, this::parseError
            )
        )
    }

    fun getAddressFromLocation(
        location: LatLng?, showLoading: Boolean = false, goWithAddress: () -> Unit = {}
    ) {
        // The address is looked up on io. Only a present Optional saves the last location, updates
        // the delivery address and runs goWithAddress. An empty one does nothing, and the callback
        // is not called.
        compositeDisposable.add(geocodeHelper.getAddressFromLocation(location)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { if (showLoading) showLoading() }
            .doOnComplete { if (showLoading) hideLoading() }
            .subscribe({ deliveryDetail: Optional<AddressItem> ->
                if (deliveryDetail.isPresent) {
                    val detail = deliveryDetail.get()
                    preferenceHelper.setLastLocation(
                        LastLocation(detail.address, location?.latitude, location?.longitude)
                    )
                    addressUtils.updateDeliveryLocation(detail, isCurrentLocation = true)
                    goWithAddress()
                }
            }, { throwable: Throwable ->
                if (showLoading) hideLoading()
                AppLog.handleException(TAG, throwable)
            })
        )
    }

    fun getAllActiveServices(viewAllServicesId: String) {
        // Location comes from sessionManager, and the city and country come from addressUtils.
        // Those are set by the last successful getBusinessServices response that included a
        // cityDetail.
        val paramsMap = requestParams.apply {
            this["latitude"] = sessionManager.getCurrentLocation()?.latitude
            this["longitude"] = sessionManager.getCurrentLocation()?.longitude
            this["city_id"] = addressUtils.cityId
            this["country_id"] = addressUtils.countryId
            this["service_id"] = viewAllServicesId
        }
        compositeDisposable.add(
            apiAppClient.getAllActiveServices(paramsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        _getAllActiveServicesItem.value = Result.success(it.getAllServices())
                    }, {
                        // Failures are published as Result.failure, so observers must handle both
                        // outcomes.
                        _getAllActiveServicesItem.value = Result.failure(it)
                        AppLog.handleException(TAG, it)
                    })
        )
    }

    /**
     * Null until a successful user details result is stored, or when that response has no user or
     * balance.
     */
    fun getBalance(): Balance? = currentUserDetailsResponse?.user?.balance

    fun getBusinessServices(latLng: LatLng?, serviceId: String? = null) {
        // Cache hit: publishes the stored sub-services, sets selectedParentService from
        // serviceData and re-posts the current trip response, all without a network call.
        if (!serviceId.isNullOrEmpty() && !subServiceData[serviceId].isNullOrEmpty()) {
            selectedParentService = serviceData.firstOrNull { it.id == serviceId }
            _subService.postValue(EventMsg(subServiceData[serviceId]))
            _tripResponse.value?.let { _tripResponse.postValue(it) }
            return
        }

        val paramsRegular = requestParams.apply {
            this["latitude"] = latLng?.latitude
            this["longitude"] = latLng?.longitude
            this["service_id"] = serviceId
            this["rich_content_service"] = false
        }

        val paramsRich = requestParams.apply {
            this["latitude"] = latLng?.latitude
            this["longitude"] = latLng?.longitude
            this["service_id"] = serviceId
            this["rich_content_service"] = true
        }

        // With a service id only regular services are fetched. Without one, concatWith subscribes
        // to the rich request only after the regular one completes. If the regular request errors,
        // the rich request never runs and the error handler below receives that error.
        val locationParams = if (!serviceId.isNullOrEmpty()) {
            // Sub-services fetch only regular services
            apiAppClient.getBusinessServices(paramsRegular)
        } else {
            // Regular services first, then rich services for root fetch
            apiAppClient.getBusinessServices(paramsRegular).concatWith(
                apiAppClient.getRichServices(paramsRich)
                    .onErrorReturnItem(HomeServicesResponse().apply { isSuccess = false })
                    .map { it.apply { richContentService = true } }
            )
        }

        compositeDisposable.add(
            locationParams.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ homeServicesResponse: HomeServicesResponse ->
                    if (homeServicesResponse.isSuccess) {

                        // Stored as true when either the city detail or the response itself marks
                        // a destination as required.
                        preferenceHelper.putIsDestinationRequired(
                            homeServicesResponse.cityDetail?.isDestinationRequired == true || homeServicesResponse.isDestinationRequired
                        )

                        // The city detail updates addressUtils and the stored city id. Later
                        // requests such as getAllActiveServices and searchServices send these ids.
                        homeServicesResponse.cityDetail?.let {
                            addressUtils.cityId = it.id
                            addressUtils.countryId = it.countryid
                            addressUtils.city = it.name
                            preferenceHelper.setCityId(it.id)
                        }

                        val services: ArrayList<Service>? = homeServicesResponse.services
                        if (!serviceId.isNullOrEmpty()) {
                            // A null list leaves the cache untouched. An empty list is cached, but
                            // the early return above still ignores empty entries.
                            services?.let {
                                subServiceData[serviceId] = it
                                _tripResponse.value?.let { _tripResponse.postValue(it) }
                            }
                        } else {
                            // A rich response appends, so after both root responses serviceData
                            // holds the regular services followed by the rich ones.
                            if (homeServicesResponse.richContentService) {
                                // Add rich service to list instead of overwrite
                                if (!services.isNullOrEmpty()) {
                                    serviceData.addAll(services)
                                }
                            } else {
                                // Set regular service in array and in preferenceHelper
                                if (!services.isNullOrEmpty()) {
                                    // Only the regular services are saved to preferences.
                                    // initHomeData later reads this cached list.
                                    serviceData.clear()
                                    preferenceHelper.setServiceTypes(gson.toJson(services))
                                    serviceData.addAll(services)
                                } else {
                                    serviceData.clear()
                                    preferenceHelper.setServiceTypes(null)
                                }
                            }

                            if (homeServicesResponse.richContentService) {
                                val sectionsItem = homeServicesResponse.merchantSuggestionMultipleSection
                                val suggestionSection = homeServicesResponse.merchantSuggestion
                                val hasMultipleSection = sectionsItem?.universalSearchBar == true
                                // Multiple sections start paged loading: the service id is kept,
                                // page 1 of suggestions is requested and a header-only section is
                                // published. Its content arrives later through
                                // homeSectionsResponse.
                                if (sectionsItem?.hasMultipleSections == true) {

                                    suggestionServiceId = sectionsItem.serviceId

                                    getHomePageSuggestionsSections(1, suggestionServiceId)

                                    val sectionData = SectionsItem(
                                        title = sectionsItem.title,
                                        subTitle = sectionsItem.subTitle,
                                        universalSearchBar = sectionsItem.universalSearchBar,
                                        searchPriority = sectionsItem.searchPriority,
                                        hasMultipleSections = true
                                    )

                                    _merchantSuggestionSection.value = sectionData
                                } else if (suggestionSection != null) {
                                    // Handle specific merchant view if no multiSections exist
                                    val sectionItem = SectionsItem(
                                        title = suggestionSection.title,
                                        subTitle = suggestionSection.subTitle,
                                        merchants = suggestionSection.merchants,
                                        showAll = !suggestionSection.merchantLinks.isNullOrBlank(),
                                        merchantsLink = suggestionSection.merchantLinks,
                                        hasMultipleSections = false,
                                        universalSearchBar = hasMultipleSection
                                    )

                                    _merchantSuggestionSection.value = sectionItem
                                } else {
                                    // No suggestions so destroy UI
                                    _merchantSuggestionSection.postValue(null)
                                }
                            }
                        }
                    } else {
                        // Only a failed regular response clears services and the suggestion
                        // section. A failed rich response leaves the regular data in place.
                        if (!homeServicesResponse.richContentService) {
                            // Clear services now on failure
                            serviceData.clear()
                            preferenceHelper.setServiceTypes(null)
                            _merchantSuggestionSection.postValue(null)
                        }
                    }

                    // Make sure to emit events after processing services
                    if (!serviceId.isNullOrEmpty()) {
                        // Runs for sub-service requests whether or not the response succeeded, so
                        // a failure still emits whatever is cached for the id, possibly null.
                        selectedParentService = serviceData.firstOrNull { it.id == serviceId }
                        _subService.postValue(EventMsg(subServiceData[serviceId]))
                    } else {
                        // Emit all regular and rich services in single call, before the deep link
                        // event: the router reads them (e.g. /user/intercity's service)
                        _service.value = Result.success(serviceData)
                        // Emit the deeplink event only once
                        if (_notifyDeepLink.value == null) {
                            _notifyDeepLink.value = EventMsg(true)
                        }
                        // Trips are checked only on the regular response and only while a trip id
                        // is stored. getTrips clears that id when its response is unsuccessful,
                        // which stops later checks.
                        if (!TextUtils.isEmpty(preferenceHelper.getTripId()) && !homeServicesResponse.richContentService) {
                            getTrips()
                        }
                    }
                }) { throwable: Throwable ->
                    _service.postValue(Result.failure(throwable))
                })
    }

    fun getCurrentLocation(): Location? = locationService.location

    fun getDataOnlyServices(latLng: LatLng?) {
        // Only the first returned service's config is stored. When the list is null or empty, null
        // is stored.
        val paramsMap = requestParams.apply {
            this["latitude"] = latLng?.latitude
            this["longitude"] = latLng?.longitude
        }
        compositeDisposable.add(
            apiAppClient.getDataOnlyService(paramsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ dataOnlyServices ->
                    val dataOnlyServiceConfig =
                        dataOnlyServices.services?.firstOrNull()?.config
                    preferenceHelper.setDataOnlyServiceConfig(dataOnlyServiceConfig)
                }, { throwable: Throwable ->
                    AppLog.handleException(TAG, throwable)
                })
        )
    }

    fun getLorrorelMoneyWelcomeVisuals() {
        // The request asks for onboarding images of this visual type, with a type parameter of 10.
        val paramsMap = requestParams.apply {
            this["visual_type"] = AppVisualsType.LORROREL_MONEY_ONBOARDING_IMAGES
            this["type"] = 10
        }

        compositeDisposable.add(
            coreApi.getAppVisuals(paramsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ visuals ->
                    _lorrorelMoneyWelcomeVisualsResponse.value = EventMsg(visuals)
                }, { throwable: Throwable ->
                    AppLog.handleException(TAG, throwable)
                })
        )
    }

    fun getHomePageSuggestionsSections(page: Int, serviceId: String?) {
        // latitude and longitude are always put, as null when no location is known. The same map
        // is changed below to request the following page.
        val paramsMap: HashMap<String, Any?> = HashMap<String, Any?>().apply {
            getCurrentLocation().let {
                put("latitude", it?.latitude)
                put("longitude", it?.longitude)
            }
            put("service_id", serviceId)
            put("page", page)
            put("limit", 10)
            put("lang", sessionManager.appLanguageCode)
        }

        compositeDisposable.add(apiAppClient.getHomeSuggestions(paramsMap.convertMapToQueryMap())
            .map { response: MarketPlaceResponse -> Result.success(response) }.subscribeOn(Schedulers.io())
            .switchMap { marketPlaceResult: Result<MarketPlaceResponse> ->
                if (page > 1) {
                    return@switchMap if (marketPlaceResult.isSuccess) {
                        Observable.just(marketPlaceResult)
                    } else {
                        // Get previously cached data
                        val lastPageResponse = _homeSectionsResponse.value?.getOrNull()
                        // Rebuilds a result from the first page saved as fallbackData: next is set
                        // to the requested page, pagination to this result's, and this result's
                        // sections are appended to the saved ones.
                        if (lastPageResponse != null && lastPageResponse.fallbackData != null) {
                            // Publish new result by merging new data with fallback data
                            val fallback = lastPageResponse.fallbackData.copy(
                                next = page, pagination = marketPlaceResult.getOrNull()?.pagination
                            )
                            Observable.just(
                                Result.success(
                                    fallback.copy(sections = ArrayList(fallback.sections.orEmpty() + marketPlaceResult.getOrNull()?.sections.orEmpty()))
                                )
                            )
                        } else {
                            return@switchMap Observable.error<Result<MarketPlaceResponse>>(marketPlaceResult.exceptionOrNull() ?: Exception("Response is null"))
                        }
                    }
                } else {
                    // A failed page 1 becomes a stream error, so the error handler below publishes
                    // Result.failure and resets lastShownSuggestionsPage.
                    return@switchMap if (marketPlaceResult.isSuccess) {
                        // First page call success, try fetching nextPage data
                        paramsMap["page"] = marketPlaceResult.getOrNull()?.next // Fetch next page
                        apiAppClient.getHomeSuggestions(paramsMap.convertMapToQueryMap())
                            .subscribeOn(Schedulers.io())
                            .map { response: MarketPlaceResponse -> Result.success(response) }
                            .map { nextMarketPlaceResult: Result<MarketPlaceResponse> ->
                                // Attach next first page shown data to response
                                if (nextMarketPlaceResult.isSuccess) {
                                    Result.success(
                                        nextMarketPlaceResult.getOrThrow().copy(
                                            sections = ArrayList(marketPlaceResult.getOrNull()?.sections.orEmpty() + nextMarketPlaceResult.getOrNull()?.sections.orEmpty()),
                                            fallbackData = marketPlaceResult.getOrNull(),
                                        )
                                    )
                                } else {
                                    // Return old success result and clear old fallback data
                                    Result.success(marketPlaceResult.getOrThrow().copy(fallbackData = null))
                                }
                            }.onErrorReturnItem(
                                // Return old success result and clear old fallback data
                                if (marketPlaceResult.isSuccess) {
                                    Result.success(marketPlaceResult.getOrThrow().copy(fallbackData = null))
                                } else {
                                    // If something thrown then throw same again
                                    marketPlaceResult
                                })
                    } else {
                        // Failed to load first page
                        return@switchMap Observable.error<Result<MarketPlaceResponse>>(marketPlaceResult.exceptionOrNull() ?: Exception("Response is null"))
                    }
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showLoading.value = EventMsg(true) }
            .doOnComplete { removeLoadingSection() }.subscribe({ response ->
                _homeSectionsResponse.value = response
            }, { throwable: Throwable ->
                lastShownSuggestionsPage = if (page > 1) {
                    _homeSectionsResponse.value?.getOrNull()?.pagination?.page ?: lastShownSuggestionsPage
                } else null
                _homeSectionsResponse.value = Result.failure(throwable)
                AppLog.handleException(TAG, throwable)
            })
        )
    }

    /**
     * Publishes a one-time event only when the response has a service. A response without one and
     * a stream error both publish nothing.
     */
    fun getHomeServiceById(serviceId: String) {
        val paramsMap = requestParams.apply {
            this["latitude"] = sessionManager.getCurrentLocation()?.latitude
            this["longitude"] = sessionManager.getCurrentLocation()?.longitude
            this["city_id"] = addressUtils.cityId
            this["country_id"] = addressUtils.countryId
            this["service_id"] = serviceId
        }

        compositeDisposable.add(
            apiAppClient.getHomeServiceById(paramsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        if (it.service != null) {
                            _deepLinkService.value = EventMsg(it.service)
                        }
                    }, { throwable: Throwable ->
                        AppLog.handleException(TAG, throwable)
                    })
        )
    }

    fun getLastLocation(onSuccessListener: (Location) -> Unit) {
        locationService.getLastLocation(onSuccessListener)
    }

    /**
     * Returns -1 when no placeholder is in the list.
     */
    fun getLoadingSectionIndex(): Int {
        return dataSections.indexOf(loadingSectionsItem)
    }

    fun getRefereePromo(): String? {
        return currentUserDetailsResponse?.countryDetail?.refereePromoText
    }

    fun getReferrerPromo(): String? {
        return currentUserDetailsResponse?.countryDetail?.referrerPromoText
    }

    fun getTrips() {
        // In-flight guard: a second call while a request is pending returns at once. Both
        // callbacks reset the flag, so a failed request does not block later calls.
        if (isTripDetailsRequested != false) return
        isTripDetailsRequested = true
        val paramsMap = requestParams
        compositeDisposable.add(
            transportApi.getTripStatus(paramsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { tripResponse ->
                        isTripDetailsRequested = false
                        _tripResponse.value = tripResponse
                        // An unsuccessful trip response clears the stored trip flag and id. The
                        // root services fetch then stops calling getTrips, because it requires a
                        // stored trip id.
                        if (!tripResponse.isSuccess) {
                            preferenceHelper.putIsHaveTrip(false)
                            preferenceHelper.putTripId(null)
                        }
                    }, { throwable: Throwable? ->
                        isTripDetailsRequested = false
                        AppLog.handleException(TAG, throwable)
                    })
        )
    }

    fun getUserDetails() {
        // Key sync runs before the parameters are built, so the public key read below reflects it.
        sessionManager.syncEncryptionKeys()

        val paramsMap = requestParams.apply {
            this["app_version"] = appVersion
            this["device_info"] = deviceInfo
            this["device_token"] = preferenceHelper.getDeviceToken()
            // The public key is sent only until the server has accepted it once. It is marked
            // synced only when this request carried it and the response reports success.
            if (!preferenceHelper.getPublicKeySynced()) {
                this["app_public_key"] = sessionManager.appPublicKey
            }
        }

        compositeDisposable.add(
            apiAppClient.getUserDetail(paramsMap).map { response: UserDetailResponse -> Result.success(response) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Result<UserDetailResponse> ->
                    if (result.isSuccess) {
                        val response = result.getOrThrow()
                        if (response.isSuccess) {
                            if (paramsMap.containsKey("app_public_key")) {
                                preferenceHelper.setPublicKeySynced(true)
                            }

                            preferenceHelper.updateUserDetails(
                                response.user,
                                response.countryDetail,
                                response.lastUnratedOrderId,
                                response.userSupportNumber,
                                response.isHasNotifications
                            )
                        }

                        // Update value for Gowin response
                        response.gowinProfile?.let {
                            _gowinProfile.setValue(it)
                        }
                    }
                    // Every returned response is stored, successful or not. Observers must check
                    // both the Result and the response's own isSuccess.
                    _userDetailsResponse.value = result
                }, { _userDetailsResponse.value = Result.failure(it) })
        )
    }

    fun hasSearchSection(): Boolean {
        // Scans for a type-100 section. An empty list returns false.
        if (dataSections.isNotEmpty()) {
            for (sectionItem in dataSections) {
                if (sectionItem.type == 100) {
                    return true
                }
            }
        }
        return false
    }

    fun initHomeData() {
        // Shows cached data from preferences, read on io. A null from Gson becomes an empty list.
        compositeDisposable.add(
            Observable.fromCallable {
                // Cached service types from the last fetch
                val type = object : TypeToken<List<Service>>() {}.type
                val services: List<Service>? = gson.fromJson(preferenceHelper.getServiceTypes(), type)
                Result.success(services.orEmpty())
            }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ serviceList -> _service.setValue(serviceList) }, { it.printStackTrace() })
        )
        // If Gson returns null for the cached news, fromCallable signals an error, and the error
        // handler publishes an empty list instead.
        compositeDisposable.add(
            Observable.fromCallable {
                // Cached home news from the last fetch
                gson.fromJson(preferenceHelper.getHomeNews(), NotificationsResponse::class.java)
            }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _homeNotifications.setValue(response.notifications.orEmpty())
                    },
                    { error ->
                        AppLog.handleException(TAG, error)
                        _homeNotifications.setValue(emptyList())
                    }
                )
        )
    }

    fun isGMoney(): Boolean {
        return sessionManager.isGMoney
    }

    fun isLocationEnabled(): Boolean {
        return locationService.isLocationEnabled
    }

    fun locationLiveData(): LiveData<EventMsg<LatLng>> {
        return _locationLiveData
    }

    /**
     * Marks one notification as read on the server. Nothing is published on success, and errors
     * are only logged.
     */
    fun readNotification(pushId: String?) {
        val paramsMap = requestParams.apply {
            this["push_id"] = pushId
        }
        compositeDisposable.add(
            notificationApi.readNotification(paramsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { },
                    { throwable: Throwable? -> AppLog.handleException(TAG, throwable) })
        )
    }

    fun removeLoadingSection() {
        val position = dataSections.indexOf(loadingSectionsItem)
        // Removes only the first matching placeholder and does nothing when there is none.
        if (position >= 0) dataSections.removeAt(position)
    }

    /** Marks the last search result as handled, so a list opened again starts without it. */
    fun resetSearchServiceItem() {
        _searchServicesItem.value?.getContentIfNotHandled()
    }

    /**
     * Location comes from sessionManager, and the city and country ids come from addressUtils.
     */
    fun searchServices(search: String) {
        val map = requestParams.apply {
            this["latitude"] = sessionManager.getCurrentLocation()?.latitude
            this["longitude"] = sessionManager.getCurrentLocation()?.longitude
            this["city_id"] = addressUtils.cityId
            this["country_id"] = addressUtils.countryId
            this["search_key"] = search
        }

        compositeDisposable.add(
            apiAppClient.searchServices(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        // Each result is wrapped in a new EventMsg, so observers receive it once,
                        // even when the list is unchanged.
                        _searchServicesItem.value = EventMsg(Result.success(it.getAllServices()))
                    },
                    {
                        _searchServicesItem.value = EventMsg(Result.failure(it))
                        AppLog.handleException(TAG, it)
                    })
        )
    }

    fun setLocation(latLng: LatLng) {
        val value = _locationLiveData.value
        // peekContent reads the last emitted location without affecting whether that event counts
        // as handled.
        val currentLatLng = value?.peekContent()

        if (currentLatLng != null) {
            // Distance in metres from the last location that triggered a refresh. Smaller moves do
            // not update that point, so distance keeps adding up from it. For example, moves of 1
            // km refresh only the address, until the total reaches 3 km, which emits the new
            // location.
            val results = currentLatLng.toLocation().distanceTo(latLng.toLocation())
            // refresh data when moved more than 2.5 km, otherwise update the address when moved at least 200 m
            if (results > 2500) {
                _locationLiveData.value = EventMsg(latLng)
            } else if (results >= 200) {
                getAddressFromLocation(latLng, showLoading = true)
            }
        }

        // Only the first call reaches here with the flag set. It emits even though no earlier
        // location exists.
        if (isNeedFetchedData) {
            isNeedFetchedData = false
            _locationLiveData.value = EventMsg(latLng)
        }
    }

    fun startLocationUpdate() {
        locationService.startLocationUpdate()
    }

    fun updateActivitiesCount(counts: Int) {
        _liveActivitiesCounts.value = counts
    }

    fun updateBiometrics() {
        // No schedulers are set, so the work runs wherever moneyRepository's stream runs. Errors
        // are only printed.
        compositeDisposable.add(
            moneyRepository.updateBiometrics()
                .subscribe({ }, { it.printStackTrace() })
        )
    }

    fun updateCartsCount(counts: Int) {
        _activityCartCounts.value = counts
    }

    fun updateDataSections(marketPlaceResponse: MarketPlaceResponse) {
        // The first page clears every row, including any search section and loading placeholder,
        // before the new sections are added.
        if (marketPlaceResponse.pagination != null && marketPlaceResponse.pagination.isFirstPage()) {
            dataSections.clear()
        }
        // Runs for every page, so a placeholder added while this page was loading is taken out
        // before the new rows are appended.
        removeLoadingSection()
        dataSections.addAll(marketPlaceResponse.validSectionItems)
    }

    fun updateNotificationLogs() {
        // Does nothing when no logs are stored. The parameters come from
        // sessionManager.sessionRequest rather than requestParams.
        val logs = preferenceHelper.getNotificationLogs()
        if (logs.isNotEmpty()) {
            val params = sessionManager.sessionRequest
            params["app_version"] = appVersion
            params["device_type"] = "android"
            params["notification_logs"] = logs
            compositeDisposable.add(
                notificationApi.updateNotificationLogs(params).map { response: BaseResponse -> Result.success(response) }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            // Logs are cleared only in the success callback. On error they stay
                            // stored and are sent again on the next call.
                            if (it.isSuccess) {
                                preferenceHelper.clearNotificationLogs()
                            }
                        }, { it.printStackTrace() }
                    )
            )
        }
    }

    fun updatePushNotificationStatus() {
        val savedStatus = preferenceHelper.getPushNotificationStatus()
        // The app status is what the system reports for this app's notifications now.
        val appStatus = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            PushNotificationStatus.ENABLED
        } else PushNotificationStatus.DISABLED

        // A sync runs when no status was saved yet, or when notifications were turned off since
        // the last save. For example, saved ENABLED with the app now DISABLED syncs, while saved
        // DISABLED with the app now ENABLED does nothing.
        if (savedStatus == PushNotificationStatus.UNKNOWN || (savedStatus != appStatus && appStatus == PushNotificationStatus.DISABLED)) {
            // Records whether the update request emitted a response, so the completion callback
            // can tell "nothing sent" apart from "sent and answered".
            var settingsSent = false
            compositeDisposable.add(
                notificationApi.getNotificationSettings()
                    .map { (it.body() ?: NotificationPreferences()).copy(enableAll = appStatus == PushNotificationStatus.ENABLED) }
                    .flatMap {
                        // Without a channel list, nothing is sent and the stream completes empty.
                        // The completion callback then saves the status.
                        if (it.notificationPreferences != null) {
                            val params = requestParams.apply {
                                this["enable_all"] = it.enableAll
                                this["notification_preference"] = it.notificationPreferences
                                    ?.map(NotificationChannel::sanitizedCopy)?.toMutableList()
                            }

                            notificationApi.updateNotificationSettings(params)
                        } else {
                            Observable.empty()
                        }
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The onNext callback saves the status only for a successful HTTP response
                        // with isSuccess. The completion callback saves the status only when
                        // nothing was sent.
                        settingsSent = true
                        if (it.isSuccessful && it.body()?.isSuccess == true) {
                            preferenceHelper.setPushNotificationStatus(appStatus)
                        }
                    }, { throwable: Throwable ->
                        AppLog.handleException(TAG, throwable)
                    }, { if (!settingsSent) preferenceHelper.setPushNotificationStatus(appStatus) })
            )
        }
    }

    fun updateTotalActivitiesCount(counts: Int) {
        _totalActivitiesCounts.value = counts
    }

    /**
     * Location is added only when one is known, converted through Mapper.
     */
    fun getHomeNotifications(pageNumber: Int) {
        val params = requestParams.apply {
            this["page"] = pageNumber
            getCurrentLocation()?.let {
                val location = LatLng(it.latitude, it.longitude)
                this["location"] = Mapper.mapToLocationRequest(location)
            }
        }

        compositeDisposable.add(
            apiAppClient.getHomeNotifications(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    _homeNotifications.setValue(response.notifications.orEmpty())

                    if (response.isSuccess) {
                        // Counts are updated only on success, with missing live and cart counts
                        // treated as 0.
                        updateActivitiesCount(response.liveActivitiesCount ?: 0)
                        updateTotalActivitiesCount(response.getTotalActivitiesCount())
                        // Update carts count
                        updateCartsCount(response.abandonedCartsCount ?: 0)
                    }

                    // The whole response is cached, whatever its status. initHomeData later reads
                    // it back through preferenceHelper.getHomeNews.
                    preferenceHelper.setHomeNews(gson.toJson(response))
                }, { throwable: Throwable? ->
                    AppLog.handleException(TAG, throwable)
                    _homeNotifications.setValue(emptyList())
                })
        )
    }

    /**
     * Fetches pending surveys for the user
     */
    fun fetchPendingSurvey() {
        val paramsMap = requestParams
        compositeDisposable.add(
            surveyApi.getPendingSurvey(paramsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pendingSurvey: PendingSurveyResponse? ->
                    pendingSurvey?.let {
                        // An unsuccessful response returns before the next fetch time is stored.
                        if (!pendingSurvey.isSuccess) return@subscribe
                        // store new next fetch schedule which is at next midnight
                        val calendar = Calendar.getInstance()
                        // Only the day, hour and minute are set, so seconds and milliseconds keep
                        // their current values. For example, a fetch at 15:42:30.5 stores
                        // 00:00:30.5 of the next day.
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                        calendar[Calendar.HOUR_OF_DAY] = 0
                        calendar[Calendar.MINUTE] = 0
                        preferenceHelper.setLastFetchedPendingSurvey(calendar.timeInMillis)

                        // post only when there are surveys to answer
                        if (!pendingSurvey.userSurveyResponse.isNullOrEmpty()
                        ) {
                            // postValue is used, and only when there is at least one survey to
                            // answer, so an empty result leaves the previous value in place.
                            _pendingSurvey.postValue(pendingSurvey)
                        }
                    }
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                })
    }
}
