/*
 * Shows a merchant's products in a paged two-column grid, with a bottom bar that switches between
 * search and checkout. Intent extras give the view model its category, product and merchant IDs.
 * getProductList asks the view model for a page, and handleResponse, which observes
 * sectionProductsResponse, fills itemList, builds the adapter once and switches the shimmer, empty
 * and error views. Typing is debounced into handleSearch, which sets currentSearchText, and
 * loadSearchData then resets paging and reloads page 1. isSearchModeActive and the cart decide the
 * bottom bar state in setupBottomActions, and back leaves search mode before it finishes the
 * screen.
 */
package com.lorrorel.user

import android.graphics.Typeface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.google.android.material.appbar.AppBarLayout
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.utils.AppBarStateChangeListener
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.adapter.GridProductsSectionAdapter
import com.lorrorel.user.components.SearchCheckoutBarView
import com.lorrorel.user.databinding.ActivityMerchantCategoryProductBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.simpleProductListResponse.MerchantProductListResponse
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.utils.setExpansionProgress
import com.lorrorel.user.viewmodel.MerchantProductListViewModel
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class MerchantProductListActivity : Hilt_MerchantProductListActivity() {
    /**
     * The helper classes in this package reach the cart utils, error messages and deleteCart
     * through this property.
     */
    val productListViewModel by viewModels<MerchantProductListViewModel>()

    @Inject
    lateinit var appImageLoader: AppImageLoader
    /**
     * Assigned in onCreate. Its first-page state decides whether a response replaces or extends
     * itemList, and whether the footer loader is shown.
     */
    private var paginationListener: PaginationListener? = null
    /**
     * Kept so that onDestroy can take the search subscription out of the view model's
     * compositeDisposable, because the view model can outlive this activity instance.
     */
    private var searchDisposable: Disposable? = null
    lateinit var binding: ActivityMerchantCategoryProductBinding

    var merchant: Merchant? = null
    /**
     * Passed to the adapter by reference. The shown code therefore changes it in place, clearing
     * it for the first page and appending later pages, and never assigns a new list once the
     * adapter exists.
     */
    var itemList: MutableList<Products> = mutableListOf()
    /**
     * Lets onResume tell the first resume, which comes right after onCreate, apart from later
     * ones.
     */
    private var isFirstTime = true
    private var hasResumed = false
    /**
     * Set by handleSearch and by the search-icon handler, and cleared by back. It drives
     * back-press behaviour, the bottom bar state and whether tvQ is shown.
     */
    var isSearchModeActive = false
    private var categoryTitle: String? = null
    private val interpolator = FastOutSlowInInterpolator()
    /**
     * Registered in onCreate and removed in onDestroy. Because it is lateinit, onDestroy depends
     * on onCreate having reached the registration.
     */
    lateinit var favEventListener: EventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantCategoryProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The first back in search mode clears the query, picks the bar state again, expands the
        // app bar and reloads the list without a filter. Only a back press outside search mode
        // finishes the screen.
        onBackPressedDispatcher.addCallback(this) {
            if (isSearchModeActive) {
                // Cleared before setupBottomActions so that a non-search bar state is chosen.
                isSearchModeActive = false
                // Clearing the field also goes through the debounced search stream. The empty text
                // then reaches handleSearch, which triggers one more page-1 reload.
                binding.searchCheckoutBar.searchEditText.setText("")
                productListViewModel.currentSearchText = null

                setupBottomActions()

                binding.appBar.setExpansionProgress(1f)
                loadSearchData()
            } else {
                finish()
            }
        }

        // Runs on every inset change. The top inset pads the toolbar below the status bar, and the
        // bottom inset pads clMain above the navigation bar.
        binding.collapsingToolbar.setUpEdgeToEdge { _, insets, keyboardHeight ->
            binding.toolbar.setPadding(
                binding.toolbar.paddingLeft,
                insets.top,
                binding.toolbar.paddingRight,
                binding.toolbar.paddingBottom,
            )
            binding.clMain.setPadding(
                binding.clMain.paddingLeft,
                binding.clMain.paddingTop,
                binding.clMain.paddingRight,
                insets.bottom,
            )

            // Lift the bottom bar above the keyboard while it is shown
            val offset = if (keyboardHeight > 0) keyboardHeight - insets.bottom else 0
            // Example: with a 900px keyboard and a 120px bottom inset, the bar moves up 780px,
            // because clMain's padding already covers the inset. When the keyboard closes, the bar
            // animates back to 0.
            binding.searchCheckoutBar.animate()
                .translationY(offset * -1f)
                .setDuration(200)
                .setInterpolator(interpolator)
                .start()
        }

        // Binds the view model's snackbarMessage to snackbars on clMain. showSuccessMsg and
        // showErrorMsg in the view model are expected to appear here.
        binding.clMain.setUpSnackBar(this, productListViewModel.snackbarMessage)

        // Set before the first getProductList call below so the view model has them when it loads.
        // A missing extra leaves the field null.
        productListViewModel.categoriesIDs = intent.getStringArrayExtra("category")
        productListViewModel.productsIDs = intent.getStringArrayExtra("product_ids")
        productListViewModel.merchantId = intent.getStringExtra("merchant_id")
        // Used only as the collapsed toolbar title. When it is null, the generic product list
        // title is used instead.
        categoryTitle = intent.getStringExtra("category_title")
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.color_app_green,
            ),
        )

        binding.layoutError.hide()
        // Retry reloads page 1 through MerchantProductListClickHandler and does not reset
        // pagination first.
        binding.layoutError.onClickRetryButton(
            MerchantProductListClickHandler(
                this,
            ),
        )

        binding.appBar.addOnOffsetChangedListener(
            object : AppBarStateChangeListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout?,
                    state: State?,
                ) {
                    // With the category icon visible, the status bar is white when collapsed and
                    // transparent when expanded. Without the icon the two colours swap. Any other
                    // state changes nothing.
                    when (state) {
                        State.COLLAPSED -> {
                            binding.toolbar.setTitle(categoryTitle ?: getString(R.string.product_list_title))
                            lorrorelNavigation.setStatusBarColor(
                                if (binding.ivCategoryIcon.visibility == View.VISIBLE) {
                                    android.R.color.white
                                } else {
                                    android.R.color.transparent
                                },
                            )
                        }
                        State.EXPANDED -> {
                            binding.toolbar.setTitle(null)
                            lorrorelNavigation.setStatusBarColor(
                                if (binding.ivCategoryIcon.visibility == View.VISIBLE) {
                                    android.R.color.transparent
                                } else {
                                    android.R.color.white
                                },
                            )
                        }
                        else -> {}
                    }
                }
            },
        )

        // The scroll listener calls getProductList with the page number it is given. The refresh,
        // search and response code depend on its resetPagination and isFirstPage.
        paginationListener =
            PaginationListener { page ->
                getProductList(page)
            }
        binding.rcv.addOnScrollListener(paginationListener!!)

        // The screen starts with the list, header and empty views hidden and the shimmer shown.
        // handleResponse swaps them when the first page arrives.
        binding.rcv.visibility = View.GONE
        binding.clHeader.visibility = View.GONE
        binding.emptyLayout.hide()
        binding.emptyResult.hide()

        binding.llShimmer.visibility = View.VISIBLE
        getProductList()

        // Null emissions are ignored. Every non-null response, including pages after the first,
        // goes through handleResponse.
        productListViewModel.sectionProductsResponse
            .observe(
                this,
            ) { response ->
                response?.let { handleResponse(it) }
            }

        // Any new cart pricing rebuilds the checkout label and chooses the bar state again.
        productListViewModel.cartPricingResponse
            .observe(
                this,
            ) { response ->
                response?.let {
                    setUpCartIcon()
                }
            }

        // Works only when online. It resets paging first so that the response counts as page 1 and
        // replaces itemList instead of being appended to it.
        binding.swpRefresh.setOnRefreshListener(
            OnRefreshListener {
                if (Utils.isInternetConnected(this)) {
                    paginationListener?.resetPagination()
                    getProductList()
                }
            },
        )

        // Starting a drag hides the keyboard and takes focus off the search field. The settling
        // and idle states are ignored.
        binding.rcv.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideKeyboard()
                        binding.searchCheckoutBar.searchEditText.clearFocus()
                    }
                }
            },
        )
        // Keeps the grid in step with favourite changes announced by the PRODUCT_FAV_STATUS event.
        // A missing product_id stops the handler, and a product that is not in the list is
        // ignored.
        favEventListener =
            eventManager.addEventListener(null, "com.lorrorel.user.PRODUCT_FAV_STATUS") { data ->
                // The event's extras name the product and its new favourite state.
                val productId = data.getString("product_id") ?: return@addEventListener
                getAdapter()?.getItems()?.let { list ->
                    val index = list.indexOfFirst { it.id == productId }
                    if (index >= 0) {
                        val product = list[index]
                        // When the event has no is_favourite value, the stored flag is toggled, so
                        // true becomes false.
                        product.isFavorite = data.getBoolean("is_favourite", !product.isFavorite)
                        showFavouriteStatusMessage(product.isFavorite, product.name)
                        // Only the changed cell is redrawn, at the index that was found.
                        getAdapter()?.notifyItemChanged(index)
                    }
                }
            }

        setupSearch()

        setUpLoading(productListViewModel)
        // Checkout opens the cart screen through a deep link.
        binding.searchCheckoutBar.setOnCheckoutClickListener {
            lorrorelNavigation.handleDeepLink("/user/cart")
        }
        // MerchantProductListActionHandler enters search mode and opens the keyboard once the bar
        // has finished changing state.
        binding.searchCheckoutBar.setOnSearchIconClickListener(MerchantProductListActionHandler(this))
    }

    /**
     * Only forwards the request to the view model. Results arrive later through
     * sectionProductsResponse. The defaults are page 1 with 20 items.
     */
    fun getProductList(
        page: Int = 1,
        limit: Int = 20,
    ) {
        productListViewModel.getProductList(page, limit)
    }

    /**
     * Sends the inverted flag to the view model, flips the local flag right away, shows the
     * message for the new state and then calls onComplete so the caller can redraw.
     */
    fun addOrRemoveFavouriteProduct(
        products: Products,
        onComplete: () -> Unit,
    ) {
        productListViewModel.addOrRemoveProductFavourite(products.id, !products.isFavorite, products.name)
        // Must stay after the view model call, which reads the old flag to work out the new one.
        products.isFavorite = !products.isFavorite
        showFavouriteStatusMessage(products.isFavorite, products.name)
        onComplete()
    }

    /**
     * Both outcomes go through showSuccessMsg; only the string resource differs. productName fills
     * the string's placeholder and defaults to empty.
     */
    fun showFavouriteStatusMessage(
        isFavourite: Boolean,
        productName: String? = "",
    ) {
        if (isFavourite) {
            productListViewModel.showSuccessMsg(
                getString(com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite, productName),
            )
            return
        }
        productListViewModel.showSuccessMsg(
            getString(com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite, productName),
        )
    }

    /**
     * Hides the whole refresh container, including the list, and shows emptyLayout.
     */
    fun showEmptyState() {
        binding.swpRefresh.visibility = View.GONE
        binding.emptyLayout.show()
    }

    /**
     * Live search works like this. Each text change sets the field's font, regular when blank and
     * semi-bold otherwise. Blank input becomes an empty string. The stream then waits
     * autocompleteSearchDelay milliseconds without further typing and delivers the text on the
     * main thread.
     */
    private fun setupSearch() {
        val searchEditText = binding.searchCheckoutBar.searchEditText
        productListViewModel.compositeDisposable.add(
            searchEditText
                .textChanges()
                .skipInitialValue()
                .map { charSequence ->
                    if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(charSequence.trim())) {
                        binding.searchCheckoutBar.searchEditText.typeface =
                            FontCache.get(
                                com.lorrorel.core.R.font.regular,
                                this,
                            )
                        return@map ""
                    } else {
                        binding.searchCheckoutBar.searchEditText.typeface =
                            FontCache.get(
                                com.lorrorel.core.R.font.semi_bold,
                                this,
                            )
                    }
                    charSequence.toString()
                }
                .debounce(
                    productListViewModel.appConfigs.autocompleteSearchDelay.toLong(),
                    TimeUnit.MILLISECONDS,
                )
                .observeOn(
                    AndroidSchedulers.mainThread(),
                )
                .subscribe(
                    { text ->
                        val mText = text.trim()
                        // Searches when the field is empty or the trimmed text has at least 3
                        // characters. For example, "ab" does nothing, "abc" searches and an empty
                        // field clears the search. A field holding only spaces maps to "" but is
                        // not empty, so nothing runs.
                        if (binding.searchCheckoutBar.searchEditText.text.toString().length == 0 || mText.length >= 3) {
                            handleSearch(mText, false)
                        }
                    },
                ) { t ->
                    AppLog.handleException(
                        TAG,
                        t,
                    )
                }.also { searchDisposable = it },
        )

        // The keyboard's search key forces a search for 3 or more trimmed characters, which skips
        // the trailing-character check in handleSearch. It hides the keyboard whatever the length,
        // and returning true consumes the action.
        binding.searchCheckoutBar.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val mText =
                    binding.searchCheckoutBar.searchEditText.text
                        .toString()
                if (mText.trim().isNotEmpty() && mText.trim().length >= 3) handleSearch(mText, true)
                hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    /**
     * Trims the text, then clears the query, skips the input, or applies it as the new query and
     * reloads.
     */
    private fun handleSearch(
        s: String,
        force: Boolean,
    ) {
        val text = s.trim()
        // Fewer than 3 trimmed characters clears the query and reloads the full list. This happens
        // even when no query was set, so clearing an empty field still reloads.
        if (text.isEmpty() || text.length < 3) {
            productListViewModel.currentSearchText = null
            loadSearchData()
            return
        }
        // Typed text that ends in a symbol waits for more input. For example, "milk-" is skipped
        // while "milk" searches.
        if (!force && !text.last().isLetterOrDigit()) return
        val current = productListViewModel.currentSearchText?.trim()
        // Reloads only when the search is forced or the text differs from currentSearchText, so
        // the same query again does nothing.
        if (force || current != text) {
            isSearchModeActive = true
            productListViewModel.currentSearchText = text
            loadSearchData()
        }
    }

    /**
     * Puts the screen into a loading state for a new page-1 request. It half-collapses the app
     * bar, moves the list to the top and hides it, hides the labels and empty views, and shows the
     * search shimmers.
     */
    private fun loadSearchData() {
        binding.appBar.setExpansionProgress(0.5f)
        binding.rcv.stopScroll()
        binding.rcv.scrollToPosition(0)
        binding.rcv.visibility = View.GONE
        binding.tvQ.visibility = View.GONE
        binding.emptyLayout.hide()
        binding.emptyResult.hide()
        binding.div.visibility = View.VISIBLE
        binding.searchShimmer.visibility = View.VISIBLE
        binding.shimmerTitle.visibility = View.VISIBLE
        // handleResponse clears itemList only when paginationListener reports the first page, so
        // the reset comes before the request.
        paginationListener?.resetPagination()
        getProductList()
    }

    /**
     * When the cart has items or the merchant is open, builds the checkout label as
     * btn_view_basket, then " • ", then the cart total, with the item count. In every case it
     * finishes by choosing the bar state.
     */
    private fun setUpCartIcon() {
        if (!productListViewModel.cartUtils.isCartEmpty() || merchant?.isOpen == true) {
            // The count is the sum of item counts, so two lines with counts 2 and 3 give 5.
            val itemsCount =
                productListViewModel.cartUtils.getCartItems()
                    .sumOf { it.count }
            val builder = SpannableStringBuilder()
            val interFont =
                ResourcesCompat.getFont(this, com.lorrorel.core.R.font.semi_bold)
            // StyleSpan carries only the typeface's style flag, not the font itself. A font that
            // fails to load falls back to NORMAL.
            val interSpan = StyleSpan(interFont?.style ?: Typeface.NORMAL)
            builder.append(getString(R.string.btn_view_basket), interSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(" • ")
            // Marks where the amount starts so that only the amount is made bold.
            val start = builder.length
            builder.append(setCurrencyPlace(productListViewModel.cartUtils.productTotal))
            val amountSpan = StyleSpan(Typeface.BOLD)
            builder.setSpan(amountSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.searchCheckoutBar.setupCheckoutButton(itemsCount, builder)
            setupBottomActions()
            return
        }
        setupBottomActions()
    }

    /**
     * Search mode with a non-empty cart shows the search bar plus a checkout icon. Otherwise, a
     * non-empty cart shows the search icon with the checkout button, unless the merchant is known
     * to be closed; a null merchant counts as open. Every other case shows only the search bar.
     */
    private fun setupBottomActions() {
        if (isSearchModeActive && !productListViewModel.cartUtils.isCartEmpty()) {
            binding.searchCheckoutBar.updateState(SearchCheckoutBarView.State.SEARCH_BAR_WITH_CHECKOUT_ICON)
        } else if (!productListViewModel.cartUtils.isCartEmpty() && merchant?.isOpen != false) {
            binding.searchCheckoutBar.updateState(SearchCheckoutBarView.State.SEARCH_ICON_WITH_CHECKOUT)
            hideKeyboard()
        } else {
            binding.searchCheckoutBar.updateState(SearchCheckoutBarView.State.SEARCH_BAR_ONLY)
        }
    }

    /**
     * Always stops the footer loader and the refresh spinner. A failed response hides the shimmers
     * and shows its message. A successful response whose products list is null changes nothing
     * more.
     */
    private fun handleResponse(response: MerchantProductListResponse) {
        hideLoading()
        binding.swpRefresh.isRefreshing = false
        // Taken from the first header entry that has a merchant, or null if none does. The adapter
        // receives merchant only when it is built.
        merchant = response.header?.firstNotNullOfOrNull { it.merchant }
        if (response.isSuccess) {
            response.body?.products?.let {
                // Read before the items are added. Page 1 replaces the list on a first load,
                // refresh or search, and later pages append to it.
                val isFirstPage = paginationListener?.isFirstPage() == true
                if (isFirstPage) {
                    itemList.clear()
                }
                itemList.addAll(it)
                if (itemList.isNotEmpty()) {
                    // The adapter is built once, on the first non-empty result, and shares
                    // itemList. Later results only notify it.
                    if (binding.rcv.adapter == null) {
                        val adapter =
                            GridProductsSectionAdapter(
                                activity = this,
                                appImageLoader = appImageLoader,
                                itemList = itemList,
                                isHomePage = false,
                                merchant = merchant,
                                onClick = ::openProductDetails,
                                onAddProductToFav = MerchantProductListFavouriteHandler(this),
                            )
                        val grdMgr = GridLayoutManager(this, 2)
                        grdMgr.spanSizeLookup =
                            object : GridLayoutManager.SpanSizeLookup() {
                                // Two columns: product cells take one span, and any other view
                                // type fills the whole row.
                                override fun getSpanSize(position: Int): Int = if (adapter.getItemViewType(position) == GridProductsSectionAdapter.VIEW_TYPE_ITEM) 1 else 2
                            }
                        binding.rcv.layoutManager = grdMgr
                        binding.rcv.adapter = adapter
                    } else {
                        // A full refresh, because the list may have been cleared and refilled
                        // rather than only appended to.
                        getAdapter()?.notifyDataSetChanged()
                    }
                    if (isFirstPage) {
                        binding.rcv.scrollToPosition(0)
                    }
                    binding.rcv.visibility = View.VISIBLE
                    binding.clHeader.visibility = View.VISIBLE
                    binding.emptyLayout.hide()
                    binding.llShimmer.visibility = View.GONE
                    binding.searchShimmer.visibility = View.GONE
                    binding.div.visibility = View.GONE
                    // tvQ is shown only in search mode.
                    binding.tvQ.visibility = if (isSearchModeActive) View.VISIBLE else View.GONE
                    binding.shimmerTitle.visibility = View.GONE
                    if (isSearchModeActive) {
                        setUpCartIcon()
                    }
                } else {
                    // No products at all: emptyResult is shown, while the header is left as it
                    // was.
                    binding.rcv.visibility = View.GONE
                    binding.llShimmer.visibility = View.GONE
                    binding.emptyResult.show()
                    binding.div.visibility = View.GONE
                    binding.tvQ.visibility = if (isSearchModeActive) View.VISIBLE else View.GONE
                    binding.searchShimmer.visibility = View.GONE
                    binding.shimmerTitle.visibility = View.GONE
                    if (isSearchModeActive) {
                        setUpCartIcon()
                    }
                }
            }
        } else {
            // On failure the list keeps its current items. Only the loading views are hidden
            // before the error message is shown.
            binding.llShimmer.visibility = View.GONE
            binding.div.visibility = View.GONE
            binding.tvQ.visibility = View.GONE
            binding.searchShimmer.visibility = View.GONE
            binding.shimmerTitle.visibility = View.GONE
            productListViewModel.showErrorMsg(response.message.orEmpty())
        }
    }

    override fun hideLoading() {
        getAdapter()?.showLoader = false
    }

    /**
     * No footer loader is shown for page 1.
     */
    override fun showLoading() {
        if (paginationListener?.isFirstPage() == true) {
            return
        }
        getAdapter()?.showLoader = true
    }

    /** A product cell opens the product's page. */
    private fun openProductDetails(product: Products) {
        // putExtra accepts Merchant only because it is Parcelable or Serializable. A null merchant
        // or promo code is sent as null.
        val intent = Intent(this, ProductDetailsActivity::class.java)
        intent.putExtra("product_id", product.id)
        intent.putExtra("merchant", merchant)
        intent.putExtra("discounted_text", product.discountedText)
        intent.putExtra("promo_id", product.promoCode?.promoCodeId)
        startActivity(intent)
    }

    /**
     * Returns null until handleResponse builds the adapter on the first non-empty page, which is
     * why callers use safe calls.
     */
    private fun getAdapter(): GridProductsSectionAdapter? = binding.rcv.adapter as? GridProductsSectionAdapter

    /**
     * Unregisters the favourite listener and removes the search subscription from the view model's
     * composite. In RxJava, remove also disposes the subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        favEventListener.remove()
        searchDisposable?.let { productListViewModel.compositeDisposable.remove(it) }
    }

    /**
     * Each resume clears the search focus and chooses the bar state again, so the bar matches the
     * cart as it is now.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstTime) hasResumed = true
        isFirstTime = false
        binding.searchCheckoutBar.searchEditText
            .clearFocus()
        setupBottomActions()
    }
}
