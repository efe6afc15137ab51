/*
 * Backs the merchant details screen. It loads the merchant page sections one page at a time,
 * merges them into a local section list, prices the cart, lists promo codes, and creates or
 * deletes order intentions, publishing each outcome through LiveData. Requests are built from the
 * base view model's requestParams and from shared state in CurrentTrip, EcommerceUtils.orderSource
 * and CartUtils. They run on the IO scheduler, deliver results on the main thread, and are tracked
 * in compositeDisposable. getMerchantPageDetails keeps the last successful page so fetchNextPage
 * can ask for the following one. The totals from getCartPricing are sent by getOrderIntention.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import android.location.Location
import android.text.TextUtils

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.google.android.gms.location.LocationSettingsRequest
import com.google.gson.Gson
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.LastLocation
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.lorrorel.promotion.di.network.PromotionApi
import com.lorrorel.promotion.models.PromoCodeListResponse
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.lorrorel.user.models.ecommerceHomeResponse.SectionsItem
import com.lorrorel.user.models.merchantCategoryResponse.MerchantPageSectionsResponse
import com.lorrorel.user.models.orderIntentionResponse.OrderIntentionResponse
import com.lorrorel.user.utils.Const
import com.lorrorel.user.utils.EcommerceUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

@HiltViewModel
class MerchantDetailsViewModel @Inject constructor(
    application: Application,
    private val promotionApi: PromotionApi,
    cartUtils: CartUtils,
    locationService: LocationService
) : EcommerceBaseViewModel(application, locationService, cartUtils) {

    /**
     * Read when each request is built, and used by deleteCart to remove only this merchant's cart
     * items, so it must be set before those calls.
     */
    var merchantId: String? = null

    /**
     * Holds either the loaded page or the failure. checkForRetryRequest and isMerchantShopOpen
     * read it, and getAddressFromLocation treats null as "nothing loaded yet".
     */
    private val _merchantPageResponse = MutableLiveData<Result<MerchantPageSectionsResponse>>()
    val merchantPageResponse: LiveData<Result<MerchantPageSectionsResponse>>
            get() = _merchantPageResponse

    /**
     * Set only from successful results, so after a failed load it still points at the last good
     * page.
     */
    private var lastLoadedPageResponse: MerchantPageSectionsResponse? = null


    private val _promoCodeListResponse = MutableLiveData<PromoCodeListResponse>()
    val promoCodeListResponse: LiveData<PromoCodeListResponse> = _promoCodeListResponse

    private val _cartPricingResponse = MutableLiveData<CartPricingResponse>()
    val cartPricingResponse: LiveData<CartPricingResponse> = _cartPricingResponse

    val _promoCode = MutableLiveData<PromoCode>()
    val promoCode: LiveData<PromoCode> = _promoCode

    /**
     * Set either from a success or from an HTTP error body that parsed as this type.
     */
    private val _orderIntentionResponse = MutableLiveData<OrderIntentionResponse?>()
    val orderIntentionResponse: LiveData<OrderIntentionResponse?>
        get() = _orderIntentionResponse

    /**
     * Set to true when a cart pricing request subscribes and back to false when it succeeds or
     * fails.
     */
    private val _showCardLoading = MutableLiveData<EventMsg<Boolean>>()
    val showCardLoading: LiveData<EventMsg<Boolean>>
        get() = _showCardLoading

    /**
     * Sections accumulated across all loaded pages, in display order. updateDataSections mutates
     * it directly.
     */
    val curationPageSections = ArrayList<SectionsItem>()

    /**
     * A single placeholder instance of type 0 marking where the next page will load. It is found
     * with indexOf.
     */
    val loadingSectionsItem = SectionsItem(type = 0)
    /**
     * Appends the placeholder at the end. Calling this twice adds it twice, while
     * updateDataSections removes only the first match.
     */
    fun addLoadingSection() {
        curationPageSections.add(loadingSectionsItem)
    }

    private val _showSectionLoading = MutableLiveData<EventMsg<Boolean>>()
    val showSectionLoading: LiveData<EventMsg<Boolean>>
        get() = _showSectionLoading

    /**
     * Reloads from page 1 with the default limit, not from the page that failed.
     */
    fun checkForRetryRequest() {
        if (_merchantPageResponse.value.hasNeedToRetry()) {
            getMerchantPageDetails()
        }
    }

    /**
     * The DAO flow is turned into LiveData on first access only. All later reads share that one
     * instance.
     */
    val cartItemsLiveData: LiveData<List<Products?>> by lazy {
        productsDao.getEcommercePPCart().asLiveData()
    }


    /**
     * Removes the server-side order intention only when a checkout id exists; otherwise it starts
     * from an empty response. It then clears the cart and deletes this merchant's stored items.
     * callBack runs in doFinally, on the main thread after success or error, and also on disposal.
     */
    fun deleteCart(callBack: () -> Unit) {
        compositeDisposable.add(
            (if (cartUtils.checkoutId.isNullOrEmpty()) {
                Observable.just(OrderIntentionResponse())
            } else {
                val requestParams = requestParams
                requestParams.put("checkout_id", cartUtils.checkoutId)
                apiAppClient.deleteOrderIntention(requestParams)
            }).onErrorReturn {
                OrderIntentionResponse()
            }.flatMap {
                cartUtils.clearCart()
                productsDao.removeMerchantCartItem(merchantId).toObservable()
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(callBack)
                .subscribe()
        )
    }

    /**
     * Resolves the address for a device location, stores it as the last location, makes it the
     * delivery location, and reloads the page if needed.
     */
    fun getAddressFromLocation(location: Location) {
        getAddressFromLocation(location) { addressItem ->
            val hasSyncDataWithNewLocationUpdate =
                hasSyncDataWithNewLocationUpdate(deliveryLocation?.latLng, addressItem.latLng)
            // The check above runs before updateDeliveryLocation, so it compares the location held
            // before this update with the new one.
            preferenceHelper.setLastLocation(
                LastLocation(addressItem.address, location.latitude, location.longitude)
            )
            updateDeliveryLocation(addressItem, true)
            // Reload the page only when the new location requires fresh data, or load it when none
            // is loaded yet (another screen may have stored this location while it was looked up)
            if (hasSyncDataWithNewLocationUpdate || merchantPageResponse.value == null) {
                getMerchantPageDetails()
            }
        }
    }

    /**
     * For both promo fields, the trip's selected promo wins and promoId is only the fallback. For
     * example, a selected promo "A" with promoId "B" sends "A", and no selected promo sends "B".
     */
    fun getCartPricing(promoId: String? = null) {
        val requestParams = requestParams
        requestParams.put("country_id", addressUtils.countryId)
        requestParams.put("city_id", addressUtils.cityId)
        requestParams.put("merchant_id", merchantId)
        requestParams.put("products", cartUtils.getProductsRequestParams())
        requestParams.put("location", Mapper.mapToLocationRequest(context, deliveryLocation))
        requestParams.put("promo_id", CurrentTrip.instance.promoCode?.promoCodeId ?: promoId)
        requestParams.put("all_promo_deselected", CurrentTrip.instance.allPromoDeselected)
        requestParams.put(
            "selected_promo_code",
            CurrentTrip.instance.promoCode?.promoCodeId ?: promoId
        )
        compositeDisposable.add(
            apiAppClient.getCartPricing(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _showCardLoading.value = EventMsg(true)
                }
                .doOnTerminate {
                    _showCardLoading.value = EventMsg(false)
                }
                .subscribe(
                    { response ->
                        _cartPricingResponse.value = response
                        // Success and the three listed error codes show nothing here. Any other
                        // error code shows the message getErrorMsg maps it to.
                        when {
                            response.isSuccess -> {}
                            response.errorCode == "899" -> {}
                            response.errorCode == "348" || response.errorCode == "316" -> {}

                            else -> {
                                showErrorMsg(getErrorMsg(response.errorCode))
                            }
                        }
                    },
                    { throwable ->
                        AppLog.handleException(TAG, throwable)
                    }
                )
        )
    }

    /**
     * Returns a shallow copy, so later merges do not change a list a caller already holds. The
     * SectionsItem objects themselves are shared.
     */
    fun getDataSections(): List<SectionsItem> = ArrayList(curationPageSections)

    /**
     * Returns -1 when no placeholder is in the list.
     */
    fun getLoadingSectionIndex() = curationPageSections.indexOf(loadingSectionsItem)


    fun getLocationSettingsRequest(): LocationSettingsRequest = locationService.locationSettingsRequest

    /**
     * Defaults to the first page of 10. section_id comes from the global order source, so it
     * reflects whichever screen set that last. The loading event is only raised here.
     */
    fun getMerchantPageDetails(page: Int? = 1, limit: Int? = 10) {
        val requestParams = requestParams
        requestParams.put("location", Mapper.mapToLocationRequest(context, deliveryLocation))
        requestParams.put("merchant_id", merchantId)
        requestParams.put("promo_id", CurrentTrip.instance.promoCode?.promoCodeId)
        requestParams.put("section_id", EcommerceUtils.orderSource?.sectionId)
        requestParams.put(
            "selected_promo_code",
            CurrentTrip.instance.promoCode?.promoCodeId
        )
        requestParams.put("all_promo_deselected", CurrentTrip.instance.allPromoDeselected)
        requestParams.put("limit", limit)
        requestParams.put("page", page)
        compositeDisposable.add(
            apiAppClient.getMerchantPageDetails(requestParams)
                .toResultFlow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _showSectionLoading.value = EventMsg(true)
                }
                .subscribe(
                    { result ->
                        result.getOrNull()?.let { lastLoadedPageResponse = it }
                        _merchantPageResponse.value = result
                    },
                    { throwable ->
                        _merchantPageResponse.value = Result.failure(throwable)
                    }
                )

        )
    }

    /**
     * Asks for the page after the last successful one, keeping its limit. For example, a last page
     * of 2 with limit 10 requests page 3 with limit 10. With nothing loaded yet, it requests page
     * 2 with limit 5.
     */
    fun fetchNextPage() {
        val curentPage = lastLoadedPageResponse?.body?.data?.pagination?.page ?: 1
        val limit = lastLoadedPageResponse?.body?.data?.pagination?.limit ?: 5
        getMerchantPageDetails(curentPage + 1, limit)
    }


    /**
     * Sends the cart, the order source and the totals from the latest cart pricing. If cart
     * pricing has not loaded, every total is sent as null.
     */
    fun getOrderIntention() {
        val requestParams = requestParams
        requestParams.put("country_id", addressUtils.countryId)
        requestParams.put("city_id", addressUtils.cityId)
        requestParams.put("merchant_id", merchantId)
        requestParams.put("products", cartUtils.getProductsRequestParams())
        requestParams.put("location", Mapper.mapToLocationRequest(context, deliveryLocation))
        requestParams.put("promo_id", CurrentTrip.instance.promoCode?.promoCodeId)
        requestParams.put("source_type", EcommerceUtils.orderSource?.sourceType)
        requestParams.put("source_id", EcommerceUtils.orderSource?.sectionId)
        requestParams.put(
            "source_search_term",
            EcommerceUtils.orderSource?.searchTerms
        )

        // Reads whatever pricing was posted last. That may be an unsuccessful response, and it is
        // not refreshed here.
        val cartPricing = cartPricingResponse.value
        requestParams.put("delivery_fee", cartPricing?.deliveryFee)
        requestParams.put("delivery_discount", cartPricing?.deliveryDiscount)
        requestParams.put("delivery_subtotal", cartPricing?.deliverySubtotal)
        requestParams.put("product_subtotal", cartPricing?.productSubtotal)
        requestParams.put("product_discount", cartPricing?.productDiscount)
        requestParams.put("product_total", cartPricing?.productTotal)
        requestParams.put("cart_subtotal", cartPricing?.cartSubtotal)
        requestParams.put("cart_total", cartPricing?.cartTotal)
        requestParams.put("merchant_discount", cartPricing?.merchantDiscount)
        requestParams.put("total_discount", cartPricing?.totalDiscount)
        requestParams.put("checkout_id", cartUtils.checkoutId)
        requestParams.put("service_id", preferenceHelper.getSelectedServiceId())

        compositeDisposable.add(
            apiAppClient.getOrderIntention(requestParams)
                .toResultFlow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // On an HTTP error, the error body is parsed as an OrderIntentionResponse
                        // so that server error details reach observers as a normal value. Anything
                        // else, or a body that cannot be parsed, goes to parseError.
                        it.fold(
                            onSuccess = { _orderIntentionResponse.value = it },
                            onFailure = {
                                if (it is HttpException) {
                                    val response = it.response()
                                    var result: OrderIntentionResponse? = null
                                    response?.errorBody()?.let {
                                        runCatching {
                                            // The error body stream can be read only once, so this
                                            // is the only read of it.
                                            Gson().fromJson(
                                                it.string(),
                                                OrderIntentionResponse::class.java
                                            )
                                        }.onFailure { AppLog.handleException("Extensions::parseErrorBody", it) }
                                            .onSuccess { result = it }
                                    }
                                    // The is-check also rejects null, which Gson returns for an
                                    // empty body. The !! is needed because result is a var
                                    // captured by the lambda, so it is not smart-cast.
                                    if (result is OrderIntentionResponse) {
                                        _orderIntentionResponse.value = result!!
                                        // Leaves the success lambda early, so parseError is
                                        // skipped once a parsed error response was posted.
                                        return@subscribe
                                    }
                                }
                                parseError(it)
                            }
                        )

                    },
                    {
                        // Catches errors raised outside the Result wrapper, such as ones thrown
                        // while mapping to it.
                        parseError(it)
                    }
                )
        )
    }

    private val _refreshSourceTag: MutableLiveData<String> = MutableLiveData()
    val refreshSourceTag: LiveData<String> = _refreshSourceTag

    /**
     * default_promo_code_id is added only when defaultPromoId is neither null nor empty. Errors
     * are only logged, so promoCodeListResponse keeps its previous value.
     */
    fun getPromoCodesList(defaultPromoId: String?) {
        val params = requestParams
        params.put("country_id", addressUtils.countryId)
        params.put("city_id", addressUtils.cityId)
        if (!TextUtils.isEmpty(defaultPromoId)) {
            params.put("default_promo_code_id", defaultPromoId)
        }
        params.put("merchant_id", merchantId)
        params.put("promo_types", Utils.eCommercePromoType)
        params.put("destination_location", Mapper.mapToLocationRequest(context, deliveryLocation))

        compositeDisposable.add(
            promotionApi.getPromoCodes(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _promoCodeListResponse.value = response
                    },
                    { throwable ->
                        AppLog.handleException(TAG, throwable)
                    }
                )
        )
    }

    /**
     * postValue can be called from any thread. Several posts made before the main thread runs may
     * collapse into one, and only the last value is delivered.
     */
    fun notifyRefreshSourceTag(sourceTag: String) {
        _refreshSourceTag.postValue(sourceTag)
    }

    private val _productUpdatedEvent = MutableLiveData<Pair<String, String>>()
    val productUpdatedEvent: LiveData<Pair<String, String>> = _productUpdatedEvent

    /**
     * Delivered as a (productId, categoryId) pair. Rapid posts can collapse the same way as in
     * notifyRefreshSourceTag.
     */
    fun notifyProductUpdated(productId: String, categoryId: String) {
        _productUpdatedEvent.postValue(productId to categoryId)
    }

    /**
     * Merges one page into curationPageSections and returns that same list, not a copy. Only
     * section types listed in Const.MerchantPageSectionTypes are kept.
     */
    fun updateDataSections(merchantPageSection: MerchantPageSectionsResponse): ArrayList<SectionsItem> {
        // Only an explicit first page resets the list. A missing pagination counts as a later
        // page, so its sections are appended.
        if (merchantPageSection.body?.data?.pagination?.isFirstPage() ?: false) {
            curationPageSections.clear()
        }
        val newSections = merchantPageSection.body?.data?.sections ?: ArrayList()
        // The placeholder is removed before new sections are appended, so it never stays in the
        // middle of the list.
        val loadingIndex = curationPageSections.indexOf(loadingSectionsItem)
        if (loadingIndex >= 0) {
            curationPageSections.removeAt(loadingIndex)
        }
        newSections.forEach { it ->
            if (it.type in Const.MerchantPageSectionTypes) {
                // Grid sections of type 2 are relabelled -2 on the response's own object, so the
                // list can tell grid from non-grid type-2 sections.
                if (it.type == 2 && it.isGridLayout) {
                    it.type = -2
                }
                curationPageSections.add(it)
            }
        }
        // A footer is added only when pagination explicitly reports no more pages. A missing
        // pagination adds none. Only the first footer entry is used, and it becomes a section of
        // type 100.
        if ((merchantPageSection.body?.data?.pagination?.hasMore() == false)) {
            merchantPageSection.footer?.takeIf { it.isNotEmpty() }?.let { footer ->
                val first = footer.firstOrNull()
                val newSection = SectionsItem(
                    id = first?.id,
                    type = 100,
                    title = first?.title,
                    subTitle = first?.subTitle,
                    products = first?.data?.products,
                    sectionLink = first?.sectionLink
                )
                // avoid duplicates footer section
                if (curationPageSections.lastOrNull()?.type != 100) {
                    curationPageSections.add(newSection)
                }
            }
        }
        return curationPageSections
    }

    /** Whether the merchant of the loaded page is open; false until the page loads. */
    val isMerchantShopOpen: Boolean
        get() = merchantPageResponse.value?.getOrNull()?.headers
            ?.firstNotNullOfOrNull { it.merchant }?.isOpen == true

    /** Logs that the user looked at the products of the category [categoryName]. */
    fun trackViewCategory(categoryName: String?) {
        firebaseAnalyticsAdapter.logEvent("view_category", bundleOf("category_name" to categoryName))
    }

    /** The product a merchant link points at, opened once its category shows; "" once opened. */
    private var deepLinkProductId: String? = null

    fun getProductIdFromDeepLinkUrl(): String? = deepLinkProductId

    /**
     * Stores the value as given. Null or an empty string both mean there is no product left to
     * open.
     */
    fun saveProductIdFromDeepLinkUrl(productId: String?) {
        deepLinkProductId = productId
    }
}
