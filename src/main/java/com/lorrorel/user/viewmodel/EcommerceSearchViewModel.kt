/*
 * Keeps the state of a two-tab search screen, merchants and products, and turns that state into
 * search requests. Callers first set the public filter fields (sort, category and type ids, price
 * bounds, service id). searchMerchant and searchProduct then copy those fields into request
 * params, run the call on the IO scheduler and publish a Result on the main thread through
 * LiveData. Each search cancels the previous one of the same kind, and loading events bracket
 * every request. showFilter combines the current tab with two per-tab visibility flags, and the
 * applied-filter checks decide whether a response may refresh the offered category lists.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.extensions.convertMapToQueryMap
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.Mapper
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.marketplaceSearch.Category
import com.lorrorel.user.models.marketplaceSearch.MerchantTypesResponse
import com.lorrorel.user.models.marketplaceSearch.SearchMerchantListResponse
import com.lorrorel.user.models.marketplaceSearch.SearchProductListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class EcommerceSearchViewModel @Inject constructor(
    application: Application,
    locationService: LocationService,
    cartUtils: CartUtils
) : EcommerceBaseViewModel(application, locationService, cartUtils) {

    // search merchant list Related Events
    private val _newMerchantKeywordEvent = MutableLiveData<EventMsg<Boolean>>()
    val newMerchantKeywordEvent: LiveData<EventMsg<Boolean>> = _newMerchantKeywordEvent

    // search Product list Related Events
    private val _newProduitKeywordEvent = MutableLiveData<EventMsg<Boolean>>()
    val newProduitKeywordEvent: LiveData<EventMsg<Boolean>> = _newProduitKeywordEvent

    // loading events
    private val _showNewListLoading = MutableLiveData<EventMsg<Boolean>>()
    val showNewListLoading: LiveData<EventMsg<Boolean>> = _showNewListLoading
    private val _showNewProductListLoading = MutableLiveData<EventMsg<Boolean>>()
    val showNewProductListLoading: LiveData<EventMsg<Boolean>> = _showNewProductListLoading
    /**
     * Holds the latest merchant search outcome; errors are stored as Result.failure instead of
     * being thrown, so observers must check isSuccess.
     */
    private val searchResults = MutableLiveData<Result<SearchMerchantListResponse>>()
    val searchResponseMerchantListResponse: LiveData<Result<SearchMerchantListResponse>> = searchResults
    private val searchProductResults = MutableLiveData<Result<SearchProductListResponse>>()
    val searchResponseProductListResponse: LiveData<Result<SearchProductListResponse>> = searchProductResults
    /**
     * Null means no sort is chosen; the value is still put into the params as "sort_by" even when
     * null.
     */
    var currentMerchantSortOption: String? = null
    var currentProductSortOption: String? = null
    /**
     * Null and an empty list both count as unset in the applied-filter checks, and either is
     * passed unchanged in the filters map.
     */
    var selectedProductCategoryIds: List<String>? = null
    var selectedProductTypeIds: List<String>? = null
    var selectedMerchantCategoryIds: List<String>? = null
    var selectedMerchantTypeIds: List<String>? = null
    /**
     * Price bounds are kept as strings; an empty string counts as unset in the product checks, the
     * same as null.
     */
    var productMinPrice: String? = null
    var productMaxPrice: String? = null
    /**
     * Kept apart from compositeDisposable so the next search of the same kind can find and cancel
     * a request still in flight.
     */
    private var merchantSearchDisposable: Disposable? = null
    private var productSearchDisposable: Disposable? = null
    /**
     * Selects both the endpoint and the location keys: true sends country_id and city_id from
     * addressUtils, false sends service_id.
     */
    var isHomePageSearch: Boolean = false
    var currentSearchText: String? = null
    private val _merchantFilterVisible = MutableLiveData<Boolean>(false)
    private val _productFilterVisible = MutableLiveData<Boolean>(false)
    private val _currentTabType = MutableLiveData<String>()
    /**
     * Assigned in init once its three sources exist, and recomputed whenever the tab or either
     * visibility flag changes.
     */
    val showFilter: MediatorLiveData<Boolean>
    /**
     * Sent as "type" by both searchMerchant and searchProduct, so it applies to product searches
     * too.
     */
    var selectedMerchantType = 1
    private val _isFilterApplied = MutableLiveData<Boolean>()
    val isFilterApplied: LiveData<Boolean> = _isFilterApplied
    private val _merchantTypesResponse = MutableLiveData<Result<MerchantTypesResponse>>()
    val merchantTypesResponse: LiveData<Result<MerchantTypesResponse>> =
        _merchantTypesResponse
    /**
     * Must be set before getMerchantTypes and before non-home searches, because both read it when
     * building params.
     */
    var selectedServiceId :String ? =null
    private val _availableMerchantCategories = MutableLiveData<List<Category>>()
    val availableMerchantCategories: LiveData<List<Category>> =
        _availableMerchantCategories
    private val _availableProductCategories = MutableLiveData<List<Category>>()
    val availableProductCategories: LiveData<List<Category>> =
        _availableProductCategories

    /**
     * Property initialisers run in textual order before this block, so all three sources are
     * already created when addSource is called.
     */
    init {
        showFilter = MediatorLiveData<Boolean>().apply {
            addSource(_merchantFilterVisible) { value = calculateShowFilter() }
            addSource(_productFilterVisible) { value = calculateShowFilter() }
            addSource(_currentTabType) { value = calculateShowFilter() }
        }
    }

    /**
     * Any tab value other than exactly "product" falls to the merchant flag, including null before
     * setCurrentTabType is called. Example: tab "product" with product flag true and merchant flag
     * false gives true, while tab "merchant" with the same flags gives false. Unset flags read as
     * false.
     */
    fun calculateShowFilter(): Boolean {
        return if (_currentTabType.value == "product") {
            _productFilterVisible.value ?: false
        } else {
            _merchantFilterVisible.value ?: false
        }
    }

    /**
     * Resets both tabs' sort and filter fields and hides both filter panels, which makes
     * showFilter emit false; currentSearchText, isHomePageSearch, selectedServiceId and the tab
     * keep their values.
     */
    fun clearSearchAndFilter() {
        currentMerchantSortOption = null
        currentProductSortOption = null
        selectedProductCategoryIds = null
        selectedProductTypeIds = null
        productMinPrice = null
        productMaxPrice = null
        selectedMerchantCategoryIds = null
        selectedMerchantTypeIds = null
        _merchantFilterVisible.value = false
        _productFilterVisible.value = false
    }
    /** Resets the product sort, category, type and price filters; the merchant ones stay. */
    fun clearProductFilter() {
        currentProductSortOption = null
        selectedProductCategoryIds = null
        selectedProductTypeIds = null
        productMinPrice = null
        productMaxPrice = null
    }

    /**
     * Sends service_id as a query map; the result, success or failure, is stored in
     * merchantTypesResponse on the main thread.
     */
    fun getMerchantTypes() {
        val params = requestParams.also {
            it["service_id"] = selectedServiceId
        }
        compositeDisposable.add(
            apiAppClient.getMerchantTypes(params.convertMapToQueryMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _merchantTypesResponse.value = Result.success(response)
                    },
                    { error ->
                        _merchantTypesResponse.value = Result.failure(error)
                    }
                )
        )
    }

    /**
     * True when any of categories, types or sort is set. Example: categories emptyList, types null
     * and sort "price" give true, because only the sort counts.
     */
    fun isMerchantFilterApplied(): Boolean {
        return !(selectedMerchantCategoryIds.isNullOrEmpty() &&
                selectedMerchantTypeIds.isNullOrEmpty() &&
                currentMerchantSortOption == null)
    }
    /**
     * True only when sort is the sole merchant setting; with the example above, this and
     * isMerchantFilterApplied are both true.
     */
    fun isOnlyMerchantSortApplied(): Boolean {
        return (selectedMerchantCategoryIds.isNullOrEmpty() &&
                selectedMerchantTypeIds.isNullOrEmpty() &&
                currentMerchantSortOption != null)
    }
    /**
     * Like the merchant version, except both price bounds must also be null or empty; sort "price"
     * with productMinPrice "" still counts as sort-only.
     */
    fun isOnlyProductSortApplied(): Boolean {
        return (selectedProductCategoryIds.isNullOrEmpty() &&
                selectedProductTypeIds.isNullOrEmpty() &&
                productMinPrice.isNullOrEmpty() &&
                productMaxPrice.isNullOrEmpty() &&
                currentProductSortOption != null)
    }
    /**
     * Product counterpart of isMerchantFilterApplied with the two price bounds added; a sort alone
     * makes it true.
     */
    fun isProductFilterApplied(): Boolean {
        return !(selectedProductCategoryIds.isNullOrEmpty() &&
                selectedProductTypeIds.isNullOrEmpty() &&
                productMinPrice.isNullOrEmpty() &&
                productMaxPrice.isNullOrEmpty() &&
                currentProductSortOption == null)
    }

    /**
     * Disposes the two searches that may still be running; both were also added to
     * compositeDisposable.
     */
    override fun onCleared() {
        super.onCleared()
        merchantSearchDisposable?.dispose()
        productSearchDisposable?.dispose()
    }

    fun searchMerchant(
        keyword: String?,
        pageNumber: Int
    ) {
        // CompositeDisposable.remove also disposes, so a running search is cancelled here. Its
        // doFinally emits loading false before the new request emits true.
        merchantSearchDisposable?.let { compositeDisposable.remove(it) } // Dispose the previous disposable

        // keyword goes into filters as search_text and may be null; pageNumber is wrapped as a map
        // under "page".
        val params = requestParams.apply {
            this["location"] = Mapper.mapToLocationRequest(context, deliveryLocation)
            this["type"] = selectedMerchantType
            this["filters"] = mapOf("search_text" to keyword,
                "merchant_categories" to selectedMerchantCategoryIds ,
                "merchant_type" to selectedMerchantTypeIds)
            this["pagination"] = mapOf("page" to pageNumber)
            this["sort_by"] = currentMerchantSortOption

            if (isHomePageSearch) {
                this["country_id"] = addressUtils.countryId
                this["city_id"] = addressUtils.cityId
            } else {
                this["service_id"] = selectedServiceId
            }
        }

        val apiCall = if (isHomePageSearch) {
            apiAppClient.getHomePageSearchMerchant(params)
        } else {
            apiAppClient.getSearchMerchant(params)
        }

        // doOnSubscribe runs on the thread that calls subscribe, not on IO, so this method must be
        // called from the main thread for the LiveData assignment. doFinally runs after success,
        // error or disposal, so every request clears its loading state.
        merchantSearchDisposable = apiCall
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showNewListLoading.value = EventMsg(true) }
            .doFinally { _showNewListLoading.value = EventMsg(false) }
            .subscribe(
                { response ->
                    searchResults.value = Result.success(response)
                    // Categories are refreshed only from searches with no filter and no sort. Once
                    // a filter is chosen, the offered list keeps the last unfiltered set instead
                    // of shrinking to the filtered results.
                    if (!isMerchantFilterApplied()) {
                        _availableMerchantCategories.value = response.availableMerchantCategories
                    }

                },
                { error -> searchResults.value = Result.failure(error) }
            )
            .also { compositeDisposable.add(it) } // Add to compositeDisposable
    }


    /**
     * Follows the same flow as searchMerchant, with min_price and max_price added to the filters
     * and the product-specific sort and ids used.
     */
    fun searchProduct(
        keyword: String?,
        pageNumber: Int
    ) {
        // Dispose the previous disposable if it exists
        productSearchDisposable?.let { compositeDisposable.remove(it) }

        // Product ids are sent under the same merchant_categories and merchant_type keys as in the
        // merchant search.
        val params = requestParams.apply {
            this["location"] = Mapper.mapToLocationRequest(context, deliveryLocation)
            this["type"] = selectedMerchantType
            this["filters"] = mapOf(
                "search_text" to keyword,
                "min_price" to productMinPrice,
                "max_price" to productMaxPrice,
                "merchant_categories" to selectedProductCategoryIds,  // Add selected categories
                "merchant_type" to selectedProductTypeIds
            )
            this["pagination"] = mapOf("page" to pageNumber)
            this["sort_by"] = currentProductSortOption

            if (isHomePageSearch) {
                this["country_id"] = addressUtils.countryId
                this["city_id"] = addressUtils.cityId
            } else {
                this["service_id"] = selectedServiceId
            }
        }

        val apiCall = if (isHomePageSearch) {
            apiAppClient.getHomePageSearchProduct(params)
        } else {
            apiAppClient.getSearchProduct(params)
        }

        // Loading state goes to showNewProductListLoading, so the merchant and product spinners
        // are driven separately.
        productSearchDisposable = apiCall
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _showNewProductListLoading.value = EventMsg(true)
            }
            .doFinally {
                _showNewProductListLoading.value = EventMsg(false)
            }
            .subscribe(
                { response ->
                    searchProductResults.value = Result.success(response)
                    // Reads response.availableMerchantCategories for the product list too; as with
                    // merchants, any product filter or sort keeps the previous categories.
                    if (!isProductFilterApplied()) {
                        _availableProductCategories.value = response.availableMerchantCategories
                    }

                },
                { error -> searchProductResults.value = Result.failure(error) }
            )
            .also { compositeDisposable.add(it) }
    }


    /**
     * Only the exact string "product" selects the product flag in calculateShowFilter.
     */
    fun setCurrentTabType(tabType: String) {
        _currentTabType.value = tabType
    }

    /**
     * Assigns value directly, so it must be called on the main thread.
     */
    fun setIsNewMerchantKeyWord(isTyping: Boolean) {
        _newMerchantKeywordEvent.value = EventMsg(isTyping)
    }

    fun setIsNewProductKeyWord(isTyping: Boolean) {
        _newProduitKeywordEvent.value = EventMsg(isTyping)
    }

    /**
     * Only sets the badge flag; nothing here derives it from the applied-filter checks, so callers
     * keep the two in step.
     */
    fun showFilterBadge(isShow: Boolean) {
        _isFilterApplied.value = isShow
    }

    /**
     * Changes showFilter only while the current tab is anything other than "product".
     */
    fun showMerchantFilter(isShow: Boolean) {
        _merchantFilterVisible.value = isShow
    }

    /**
     * Changes showFilter only while the tab is "product".
     */
    fun showProductFilter(isShow: Boolean) {
        _productFilterVisible.value = isShow
    }

}
