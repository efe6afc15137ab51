/*
 * Drives the e-commerce home screen. It loads the marketplace sections page by page for the
 * delivery location, along with favourite merchants and products, three order lists grouped by
 * day, order details and checkout-activity counts, and publishes each result through LiveData,
 * mostly wrapped in Result. Requests go through apiAppClient on the io scheduler, are delivered on
 * the main thread and are held in the base class's compositeDisposable. loadData starts the home
 * flow: without a valid delivery location it first resolves the device's last location through
 * getAddressFromLocation, which then calls getMarkerPlace(1). updateDataSections merges a received
 * page into dataSections, and addLoadingSection and removeLoadingSection manage one placeholder in
 * that list. merchantType and serviceId live in the SavedStateHandle, so they survive process
 * recreation.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.lorrorel.core.extensions.capitalized
import com.lorrorel.core.extensions.convertMapToQueryMap
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.History
import com.lorrorel.core.models.LastLocation
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.CreateOrderResponse.CreateOrderResponse
import com.lorrorel.user.models.CreateOrderResponse.Order
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.MerchantsListResponse.MerchantListResponse
import com.lorrorel.user.models.ProductListResponse.ProductListResponse
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.abandonnedCartResponse.LiveActivityCardResponse
import com.lorrorel.user.models.ecommerceHomeResponse.MarketPlaceResponse
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem
import com.lorrorel.user.models.ecommerceHomeResponse.SectionsItem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

/**
 * Hilt supplies the SavedStateHandle, which backs merchantType and serviceId. The other three
 * dependencies go to EcommerceBaseViewModel, which provides the request helpers used below.
 */
@HiltViewModel
class EcommerceHomeViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    locationService: LocationService,
    cartUtils: CartUtils
) : EcommerceBaseViewModel(application, locationService, cartUtils) {

    /**
     * Stored under "merchant_type"; reads fall back to 1, and that default is written into the
     * handle on first read. It is sent with the favourites and order-list requests.
     */
    var merchantType: Int by NonNullSavedStateDelegate(savedStateHandle, "merchant_type", 1)

    /**
     * Set only by getOrders from each successful response, so it describes the last orders page
     * received.
     */
    var hasMore: Boolean = false

    /**
     * Sent as "search_text" by both favourites requests; null sends no filter value.
     */
    var currentSearchText: String? = null
    /** The number of favourite merchants the last list for the current search text held. */
    var favoriteSearchPageSize = 0

    /**
     * Read and written directly in the SavedStateHandle under "service_id"; getMarkerPlace sends
     * it.
     */
    var serviceId: String? by SavedStateDelegate("service_id", savedStateHandle)

    var deliveryType: Int? = null

    /**
     * Filled once by getShimmerData and then reused, so it holds the same five sections for the
     * lifetime of the ViewModel.
     */
    val marketPlaceShimmerData = ArrayList<SectionsItem>()

    /**
     * One shared instance marks the loading row. Adding, finding and removing it all go through
     * dataSections' equality lookups, so the same object must be used each time.
     */
    val loadingSectionsItem = SectionsItem(type = 0)

    /**
     * The marketplace sections shown on the home screen. updateDataSections appends pages to it,
     * and loadData skips reloading while it is non-empty.
     */
    val dataSections = ArrayList<SectionsItem>()

    /**
     * These three lists hold the grouped headers and items for the scheduled, ongoing and
     * past-orders tabs. Each is refilled in its loader's subscribe, on the main thread.
     */
    val scheduleOrders = ArrayList<History<Order>>()

    val onGoingOrders = ArrayList<History<Order>>()

    val orders = ArrayList<History<Order>>()


    /**
     * Holds the latest marketplace page or a failure; a null value means nothing has loaded yet,
     * which getAddressFromLocation tests.
     */
    private val _marketPlaceResponse = MutableLiveData<Result<MarketPlaceResponse>>()
    val marketPlaceResponse: LiveData<Result<MarketPlaceResponse>> = _marketPlaceResponse

    private val _orderDetailsResponse = MutableLiveData<CreateOrderResponse>()
    val orderDetailsResponse: LiveData<CreateOrderResponse> = _orderDetailsResponse


    private val _favMerchantListResponse = MutableLiveData<Result<MerchantListResponse>>()
    val favMerchantListResponse: LiveData<Result<MerchantListResponse>> = _favMerchantListResponse

    private val _favProductListResponse = MutableLiveData<Result<ProductListResponse>>()
    val favProductListResponse: LiveData<Result<ProductListResponse>> = _favProductListResponse

    private val _onGoingOrdersListResponse = MutableLiveData<Result<ArrayList<History<Order>>>>()
    val onGoingOrdersListResponse: LiveData<Result<ArrayList<History<Order>>>> =
        _onGoingOrdersListResponse

    private val _scheduleOrdersListResponse = MutableLiveData<Result<ArrayList<History<Order>>>>()
    val scheduleOrdersListResponse: LiveData<Result<ArrayList<History<Order>>>> =
        _scheduleOrdersListResponse


    private val _ordersListResponse = MutableLiveData<Result<ArrayList<History<Order>>>>()
    val ordersListResponse: LiveData<Result<ArrayList<History<Order>>>> = _ordersListResponse


    /**
     * EventMsg wraps one-shot events so that a value already handled is not acted on again after
     * re-observation.
     */
    private val _isOrderCancelled = MutableLiveData<EventMsg<Boolean>>()
    val isOrderCancelled: LiveData<EventMsg<Boolean>> = _isOrderCancelled

    /**
     * Raised and lowered only by getMarkerPlace; the other loaders use the base class's
     * showLoading and hideLoading.
     */
    private val _showLoading = MutableLiveData<EventMsg<Boolean>>()
    val showLoading: LiveData<EventMsg<Boolean>> = _showLoading

    /**
     * Keeps the previous counts, which getCheckoutActivities compares with the next response to
     * decide on badges.
     */
    private val _checkoutActivitiesResponse = MutableLiveData<LiveActivityCardResponse>()
    val checkoutActivitiesResponse: LiveData<LiveActivityCardResponse> = _checkoutActivitiesResponse

    /**
     * Both badges start visible. getCheckoutActivities only ever turns them back on; nothing here
     * sets them to false.
     */
    val shouldDisplayOrdersBadge = MutableLiveData(true)

    val shouldDisplayAbandonedCartsBadge = MutableLiveData(true)

    private val _newMerchantKeywordEvent = MutableLiveData<EventMsg<Boolean>>()
    val newMerchantKeywordEvent: LiveData<EventMsg<Boolean>> = _newMerchantKeywordEvent

    private val _newProduitKeywordEvent = MutableLiveData<EventMsg<Boolean>>()
    val newProduitKeywordEvent: LiveData<EventMsg<Boolean>> = _newProduitKeywordEvent


    /**
     * Appends the placeholder at the end, so it follows the last loaded section until
     * updateDataSections or removeLoadingSection takes it out.
     */
    fun addLoadingSection() {
        dataSections.add(loadingSectionsItem)
    }

    /**
     * Reloads the marketplace and the past orders from page 1, and the scheduled and ongoing lists
     * in full, for each stream whose last value hasNeedToRetry flags. Streams that succeeded are
     * left untouched.
     */
    fun checkForRetryRequest() {
        if (marketPlaceResponse.value.hasNeedToRetry()) getMarkerPlace(1)

        if (scheduleOrdersListResponse.value.hasNeedToRetry()) getScheduleOrdersOrders()

        if (onGoingOrdersListResponse.value.hasNeedToRetry()) getOrderOngoingOrders()

        if (ordersListResponse.value.hasNeedToRetry()) getOrders(1)
    }

    /**
     * The next page comes from the last response's pagination. For example, a last page of 3
     * requests page 4, while no loaded page (or no pagination) falls back to 1 and requests page
     * 2.
     */
    fun fetchNextMarketPlacePage() {
        val currentPage = marketPlaceResponse.value?.getOrNull()?.pagination?.page ?: 1
        getMarkerPlace(currentPage + 1)
    }

    /**
     * Decides whether the given location must be turned into an address or whether the stored
     * delivery location is already usable.
     */
    fun getAddressFromLocation(location: Location) {
        // A delivery location another screen stored meanwhile needs no lookup: the marketplace loads for it.
        if (!addressUtils.hasToFetchCurrentDeliveryLocation(location) && marketPlaceResponse.value == null) {
            getMarkerPlace(1)
            return
        }
        // The base class resolves the address and passes the resulting item to this callback.
        super.getAddressFromLocation(location) { item ->
            val currentLocation = deliveryLocation
            // Compares the stored delivery coordinates with the resolved ones; the stored value is
            // read before updateDeliveryLocation replaces it below.
            val requiresUpdate =
                hasSyncDataWithNewLocationUpdate(currentLocation?.latLng, item.latLng)

            // The last location is saved on every resolution, with the fix's own coordinates and
            // the resolved address, even when the marketplace is not reloaded.
            preferenceHelper.setLastLocation(
                LastLocation(
                    item.address,
                    location.latitude,
                    location.longitude
                )
            )

            // The delivery location is replaced and the marketplace reloaded from page 1 only when
            // hasSyncDataWithNewLocationUpdate asks for it, or loaded when nothing is loaded yet
            // (another screen may have stored this location while it was looked up).
            if (!requiresUpdate && marketPlaceResponse.value != null) return@getAddressFromLocation

            updateDeliveryLocation(item, true)
            getMarkerPlace(1)
        }
    }

    /**
     * Fetches the abandoned-cart and order counts for the selected service. Exceptions are only
     * logged and leave the LiveData unchanged.
     */
    fun getCheckoutActivities() {
        val requestParams = requestParams
        requestParams.put("service_id", preferenceHelper.getSelectedServiceId())
        compositeDisposable.add(
            apiAppClient.getCheckoutActivities(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // The first response is published as it is and cannot raise a badge,
                        // because there is nothing to compare it with yet.
                        val lastLiveActivityCardResponse = _checkoutActivitiesResponse.value
                        if (lastLiveActivityCardResponse == null) {
                            _checkoutActivitiesResponse.value = response
                            return@subscribe
                        }

                        // A count counts as changed only when it grows, with null read as 0. For
                        // example, going from 2 to 3 orders shows the orders badge again, while
                        // going from 3 to 2 or staying at 3 leaves it as it was.
                        val hasAbandonedCartsCountChanged =
                            (response.abandonedCartsCount ?: 0) > (lastLiveActivityCardResponse.abandonedCartsCount
                                ?: 0)
                        val hasOrdersCountChanged =
                            (response.ordersCount ?: 0) > (lastLiveActivityCardResponse.ordersCount
                                ?: 0)
                        _checkoutActivitiesResponse.value = response


                        if (hasAbandonedCartsCountChanged) {
                            shouldDisplayAbandonedCartsBadge.value = true
                        }

                        if (hasOrdersCountChanged) {
                            shouldDisplayOrdersBadge.value = true
                        }

                    } else if (response.errorCode.equals("899") || response.errorCode.equals("348")) {
                        // These error codes are not shown to the user
                    } else {
                        // Any other error code is mapped to a message and shown to the user.
                        showErrorMsg(getErrorMsg(response.errorCode))
                    }
                }) { e -> AppLog.handleException(TAG, e) })
    }

    /**
     * Coordinates come from the current delivery location and are sent as null when none is set.
     * Both success and failure are published as a Result.
     */
    fun getFavouriteMerchants(serviceId: String?) {
        val requestParams = requestParams
        requestParams.put("service_id", serviceId)
        requestParams.put("merchant_type", merchantType)
        requestParams.put("search_text", currentSearchText)
        val deliveryLocation = deliveryLocation
        val latitude = deliveryLocation?.latLng?.latitude
        requestParams.put("latitude", latitude)
        val longitude = deliveryLocation?.latLng?.longitude
        requestParams.put("longitude", longitude)

        compositeDisposable.add(
            apiAppClient.getFavouriteMerchants(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ response ->
                    _favMerchantListResponse.value = Result.success(response)
                }) { error ->
                    _favMerchantListResponse.value = Result.failure(error)
                })
    }

    /**
     * Pages of 20 products, with the same filters as getFavouriteMerchants plus "page" and
     * "limit".
     */
    fun getFavouriteProducts(
        serviceId: String?,
        pageNumber: Int  = 1
    ) {
        val requestParams = requestParams
        requestParams.put("service_id", serviceId)
        requestParams.put("merchant_type", merchantType)
        requestParams.put("search_text", currentSearchText)
        requestParams.put("page", pageNumber)
        requestParams.put("limit", 20)
        val deliveryLocation = deliveryLocation
        val latitude = deliveryLocation?.latLng?.latitude
        requestParams.put("latitude", latitude)
        val longitude = deliveryLocation?.latLng?.longitude
        requestParams.put("longitude", longitude)

        compositeDisposable.add(
            apiAppClient.getFavouriteProducts(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ response ->
                    _favProductListResponse.value = Result.success(response)
                }) { error ->
                    _favProductListResponse.value = Result.failure(error)
                })
    }

    /**
     * Returns -1 when the placeholder is not in dataSections.
     */
    fun getLoadingSectionIndex(): Int = dataSections.indexOf(loadingSectionsItem)

    /**
     * A response counts as success only when it is 2xx and has a body. A 2xx response with an
     * empty body, or any error status, becomes a failure wrapping an HttpException built from that
     * response.
     */
    private fun toMarketPlaceResult(response: Response<MarketPlaceResponse>): Result<MarketPlaceResponse> {
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            Result.success(body)
        } else {
            Result.failure(HttpException(response))
        }
    }

    /**
     * Requests one marketplace page of 10 sections in the app language. Failures, whether an HTTP
     * status or a stream error, reach marketPlaceResponse as Result.failure.
     */
    fun getMarkerPlace(page: Int) {
        val params = hashMapOf<String, Any?>()
        val deliveryLocation = deliveryLocation

        val latLng = deliveryLocation?.latLng
        params["latitude"] = latLng?.latitude
        params["longitude"] = latLng?.longitude
        params["service_id"] = serviceId
        params["page"] = page
        params["limit"] = 10
        params["lang"] = sessionManager.appLanguageCode

        compositeDisposable.add(
            apiAppClient.getMarketPlace(params.convertMapToQueryMap())
                .map { response -> toMarketPlaceResult(response) }
                .subscribeOn(Schedulers.io())
                // When the first response asks for it, the following page is requested right away
                .switchMap {
                    // When a successful page reports loadNextPage, switchMap replaces it with the
                    // following page. Only that follow-up's result then reaches
                    // marketPlaceResponse, and it is not checked for loadNextPage again, so at
                    // most one extra page is fetched per call.
                    if (it.isSuccess) run {
                        val marketPlaceResponse = it.getOrNull() as MarketPlaceResponse
                        if (!marketPlaceResponse.loadNextPage()) return@switchMap Observable.just(it)

                        // The follow-up page is the response's own page plus one, falling back to
                        // the requested page when pagination is missing. For example, page 1 leads
                        // to a request for page 2.
                        val newPage = (marketPlaceResponse.pagination?.page ?: page) + 1
                        // The same params map is mutated and converted again, so every other query
                        // value stays as it was in the first request.
                        params["page"] = newPage

                        apiAppClient.getMarketPlace(params.convertMapToQueryMap())
                            .map { response -> toMarketPlaceResult(response) }
                    } else {
                        Observable.just(it)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _showLoading.value = EventMsg(true) }
                .doOnTerminate { _showLoading.value = EventMsg(false) }
                .subscribe({ response ->
                    _marketPlaceResponse.value = response
                }) { error ->
                    _marketPlaceResponse.value = Result.failure(error)
                })
    }

    fun notifyOrderCancelled() {
        _isOrderCancelled.value = EventMsg(true)
    }

    /**
     * Loads one order and publishes it. A failed stream posts an empty CreateOrderResponse after
     * the generic error message, so observers still receive a value.
     */
    fun getOrderDetails(orderId: String?) {
        val requestParams = requestParams
        requestParams.put("order_id", orderId)
        compositeDisposable.add(
            apiAppClient.getOrderDetails(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        _orderDetailsResponse.value = response
                    } else {
                        // An error response is published and shown only when parseSessionToken
                        // returns true for its code; otherwise nothing is posted.
                        if (parseSessionToken(response.errorCode)) {
                            _orderDetailsResponse.value = response
                            showErrorMsg(getErrorMsg(response.errorCode))
                        }
                    }
                }) {
                    showSomethingWentWrong()
                    _orderDetailsResponse.value = CreateOrderResponse()
                })
    }

    /**
     * Loads ongoing orders grouped by day. The map step turns each day group into a Header with
     * its formatted date and count, followed by an Items entry with that day's orders; a null list
     * becomes an empty one.
     */
    fun getOrderOngoingOrders() {
        val requestParams = requestParams
        requestParams.put("merchant_type", merchantType)
        requestParams.put("group_by", "day")

        compositeDisposable.add(
            apiAppClient.getOrderListFiltered(requestParams)
                .map { response ->
                    val items = arrayListOf<History<Order>>()
                    // Dates go from the "dd MM yyyy" key to "d MMMM yyyy": the day loses its
                    // leading zero and the month is spelled out in the device locale, then
                    // capitalised. The formatters are made per response, because SimpleDateFormat
                    // instances must not be shared across threads.
                    val inputFormatter = SimpleDateFormat("dd MM yyyy", Locale.getDefault())
                    val outputFormatter = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())

                    if (response.isSuccess) {
                        response.ordersData.orEmpty().forEachIndexed { index, order ->
                            val key = outputFormatter.format(order.convertKeyToDate(inputFormatter))
                                .capitalized()
                            // Each group adds two entries, so the second-to-last entry is the
                            // previous Header. The list is empty when index is 0, which sends the
                            // first group down the Header branch.
                            val value = items.getOrNull(items.size - 2)

                            if (index != 0 || value !is History.Header || !value.key.equals(
                                    key,
                                    ignoreCase = false
                                )
                            ) {
                                // A failed response skips grouping and publishes an empty list as
                                // a success.
                                items.add(History.Header(key, order.count))
                                items.add(History.Items(order.orders ?: arrayListOf()))
                            } else {
                                val lastItem = items.lastOrNull() as? History.Items
                                (lastItem?.items as? MutableList<Order>)?.addAll(order.orders.orEmpty())
                            }
                        }
                    }
                    items
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ response ->
                    // The list the tab's adapter holds takes the groups received.
                    onGoingOrders.clear()
                    onGoingOrders.addAll(response)
                    _onGoingOrdersListResponse.value = Result.success(response)
                }) { e ->
                    _onGoingOrdersListResponse.value = Result.failure(e)
                })
    }

    /**
     * Same flow as getOrderOngoingOrders, limited to scheduled orders through "is_schedule".
     */
    fun getScheduleOrdersOrders() {
        val requestParams = requestParams
        requestParams.put("merchant_type", merchantType)
        requestParams.put("is_schedule", true)
        requestParams.put("group_by", "day")

        compositeDisposable.add(
            apiAppClient.getOrderListFiltered(requestParams)
                .map { response ->
                    val items = arrayListOf<History<Order>>()
                    val inputFormatter = SimpleDateFormat("dd MM yyyy", Locale.getDefault())
                    val outputFormatter = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())

                    if (response.isSuccess) {
                        response.ordersData.orEmpty().forEachIndexed { index, order ->
                            val key = outputFormatter.format(order.convertKeyToDate(inputFormatter))
                                .capitalized()
                            // Each group adds a Header and then its Items, so the second-to-last
                            // entry of items is the last header built.
                            val value = items.getOrNull(items.size - 2)

                            // Only the first group can continue the last group built, and only
                            // on a case-sensitive key match.
                            if (index != 0 || value !is History.Header || !value.key.equals(
                                    key,
                                    ignoreCase = false
                                )
                            ) {
                                items.add(History.Header(key, order.count))
                                items.add(History.Items(order.orders ?: arrayListOf()))
                            } else {
                                // A merged day's orders are appended in place to the last Items
                                // built.
                                val lastItem = items.lastOrNull() as? History.Items
                                (lastItem?.items as? MutableList<Order>)?.addAll(order.orders.orEmpty())
                            }
                        }
                    }
                    items
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ response ->
                    // The list the tab's adapter holds takes the groups received.
                    scheduleOrders.clear()
                    scheduleOrders.addAll(response)
                    _scheduleOrdersListResponse.value = Result.success(response)
                }) { e ->
                    _scheduleOrdersListResponse.value = Result.failure(e)
                })
    }

    /**
     * Returns placeholder sections that stand in while the marketplace loads. They are built only
     * on the first call; categories are reused by two sections, and the single product and
     * merchant objects are repeated within their lists.
     */
    fun getShimmerData(): ArrayList<SectionsItem> {
        if (marketPlaceShimmerData.isEmpty()) {
            // Add categories section
            val categories = arrayListOf(
                MerchantCategoriesItem(),
                MerchantCategoriesItem(),
                MerchantCategoriesItem(),
                MerchantCategoriesItem(),
                MerchantCategoriesItem()
            )
            marketPlaceShimmerData.add(
                SectionsItem(
                    categories = categories,
                    type = 12
                )
            )

            // Add products section
            val product = Products(
                1, 100.0, 100.0, null, UUID.randomUUID().toString()
            )
            marketPlaceShimmerData.add(
                SectionsItem(
                    products = arrayListOf(
                        product,
                        product,
                        product,
                        product,
                        product
                    ),
                    type = 37
                )
            )

            // Add merchants sections
            val merchant = Merchant()
            val merchants = arrayListOf(
                merchant,
                merchant,
                merchant,
                merchant
            )
            marketPlaceShimmerData.add(
                SectionsItem(
                    merchants = merchants,
                    type = 14
                )
            )

            marketPlaceShimmerData.add(
                SectionsItem(
                    merchants = merchants,
                    type = 22
                )
            )

            marketPlaceShimmerData.add(
                SectionsItem(
                    categories = categories,
                    type = 24
                )
            )
        }

        // Shuffles the cached list in place, so each call reorders the very list returned earlier.
        marketPlaceShimmerData.shuffle()
        return marketPlaceShimmerData
    }

    /**
     * With loadForce false, already loaded sections stay and no request is made.
     */
    fun loadData(loadForce: Boolean) {
        if (dataSections.isNotEmpty() && !loadForce) return

        val deliveryLocation = deliveryLocation

        // A missing or invalid delivery location is resolved first; getAddressFromLocation then
        // loads page 1 itself.
        if (deliveryLocation == null || !deliveryLocation.hasValidLocation()) {
            getLastLocation(::getAddressFromLocation)
        } else {
            getMarkerPlace(1)
        }
    }

    fun removeLoadingSection() {
        dataSections.remove(loadingSectionsItem)
    }

    fun setIsNewMerchantKeyWord(isTyping: Boolean) {
        _newMerchantKeywordEvent.value = EventMsg(isTyping)
    }

    fun setIsNewProductKeyWord(isTyping: Boolean) {
        _newProduitKeywordEvent.value = EventMsg(isTyping)
    }

    /**
     * A first page replaces every section. Any other page, including one without pagination, is
     * appended after the loading placeholder is removed, so the placeholder never stays between
     * pages.
     */
    fun updateDataSections(markerPlaceResponse: MarketPlaceResponse) {
        markerPlaceResponse.run {
            val isFirstPage = pagination?.isFirstPage() ?: false
            if (isFirstPage) {
                dataSections.clear()
            }
            dataSections.indexOf(loadingSectionsItem).takeIf { it >= 0 }?.also {
                dataSections.removeAt(it)
            }
            dataSections.addAll(validSectionItems)
        }
    }

    /**
     * Sections with a non-empty merchants list are searched by id. All other sections compare
     * their single merchant, so a null merchantId matches a section whose merchant is absent or
     * has a null id; the safe call then changes nothing when the merchant is absent.
     */
    fun updateFavouriteMerchantInData(merchantId: String?, isFav: Boolean) {
        dataSections.forEach { data ->
            if(!data.merchants.isNullOrEmpty())
            {
                data.merchants?.filter { merchantId == it.id }?.forEach { it.isFavorite = isFav }
            }
            else {
                if (data.merchant?.id == merchantId) {
                    data.merchant?.isFavorite = isFav
                }
            }
        }
    }

    /**
     * Marks every product with a matching id in every section, so a product repeated across
     * sections changes in all of them.
     */
    fun updateFavouriteProdInData(productId: String?, isFav: Boolean) {
        dataSections.forEach { data ->
            data.products?.filter { productId == it.id }?.forEach { it.isFavorite = isFav }
        }
    }

    /**
     * Loads past orders, 50 per page, grouped by day. Page 1 replaces the orders list and later
     * pages append to it.
     */
    fun getOrders(page: Int) {
        val requestParams = requestParams
        requestParams.put("merchant_type", merchantType)
        requestParams.put("page", page)
        requestParams.put("items_per_page", 50)
        requestParams.put("group_by", "day")
        compositeDisposable.add(
            apiAppClient.getOrderListByGroup(requestParams)
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->
                    val items = arrayListOf<History<Order>>()
                    // The map step follows the first observeOn, so it runs on the main thread, the
                    // same thread that reads and appends to the orders field.
                    val inputFormatter = SimpleDateFormat("dd MM yyyy", Locale.getDefault())
                    val outputFormatter = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())

                    if (response.isSuccess) {
                        // A failed response leaves hasMore unchanged and yields an empty list.
                        hasMore = response.hasMore
                        response.ordersData.orEmpty().forEachIndexed { index, order ->
                            val key = outputFormatter.format(order.convertKeyToDate(inputFormatter))
                                .capitalized()
                            // Unlike the other two loaders, this reads the stored orders list, so
                            // on later pages it finds the last Header of the previous pages.
                            val value = orders.getOrNull(orders.size - 2)

                            // From page 2 on, the first day group whose key equals the last stored
                            // Header continues it, and its orders go into the stored Items in
                            // place. Every other group gets a new Header and Items pair.
                            if (page == 1 || index != 0 || value !is History.Header || !value.key.equals(
                                    key,
                                    ignoreCase = false
                                )
                            ) {
                                items.add(History.Header(key, order.count))
                                items.add(History.Items(order.orders ?: arrayListOf()))
                            } else {
                                // The merged orders change an entry already in orders, so no new
                                // entries are added for that day.
                                val lastItem = orders.lastOrNull() as? History.Items
                                (lastItem?.items as? MutableList<Order>)?.addAll(order.orders.orEmpty())
                            }
                        }
                    }
                    items
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ response ->
                    // The list the tab's adapter holds takes the groups received (page 1 anew).
                    if (page == 1) orders.clear()
                    // Appends only the new Header and Items pairs; orders merged into an existing
                    // day are already in the list.
                    orders.addAll(response)
                    _ordersListResponse.value = Result.success(response)
                }) { e ->
                    _ordersListResponse.value = Result.failure(e)
                })
    }
}
