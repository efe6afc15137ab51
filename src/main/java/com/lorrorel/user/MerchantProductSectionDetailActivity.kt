/*
 * Shows the products of one merchant section in a paged grid, with the section's banner images in
 * a collapsing header and a bottom bar that switches between search and checkout. The section and
 * merchant ids from the launching intent go into MerchantProductSectionDetailViewModel. Its
 * sectionProductsResponse either fills the grid (first page) or appends products (later pages),
 * and it also supplies the merchant, whose id then starts a cart pricing request on
 * MerchantDetailsViewModel. Each pricing answer rebuilds the checkout button, and
 * setupBottomActions picks the bar state from the cart, the merchant's open flag and
 * isSearchModeActive. Typed search text is debounced and filtered by handleSearch, then reloaded
 * through loadSearchData and getProductList, which resets pagination before each request.
 */
package com.lorrorel.user

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.user.adapter.ProductImagesAdapter
import com.lorrorel.user.components.ProductDetailsDialog
import com.lorrorel.user.models.simpleProductListResponse.Header
import com.lorrorel.user.utils.Utils
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.extensions.dotColorChange
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.utils.AppBarStateChangeListener
import com.lorrorel.core.utils.AppBarStateChangeListener.State
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.adapter.GridProductsSectionAdapter
import com.lorrorel.user.components.SearchCheckoutBarView
import com.lorrorel.user.databinding.ActivityMerchantProductSectionDetailBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.setExpansionProgress
import com.lorrorel.user.viewmodel.MerchantDetailsViewModel
import com.lorrorel.user.viewmodel.MerchantProductSectionDetailViewModel
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt generates Hilt_MerchantProductSectionDetailActivity as a subclass of BaseActivity, which is
 * why the class extends that generated type; appImageLoader is injected by the time super.onCreate
 * returns.
 */
@AndroidEntryPoint(BaseActivity::class)
class MerchantProductSectionDetailActivity : Hilt_MerchantProductSectionDetailActivity() {
    @Inject
    lateinit var appImageLoader: AppImageLoader

    private lateinit var binding: ActivityMerchantProductSectionDetailBinding
    /**
     * Registered in onCreate and removed in onDestroy, so favourite events reach this screen only
     * while it exists.
     */
    private lateinit var favEventListener: EventListener

    private val productSectionDetailViewModel: MerchantProductSectionDetailViewModel by viewModels()
    private val merchantDetailsViewModel: MerchantDetailsViewModel by viewModels()

    /**
     * Set once in onCreate; its first-page state decides whether a response replaces the grid or
     * is appended to it.
     */
    private var paginationListener: PaginationListener? = null
    private var sectionName: String? = null
    /**
     * Stays null until a response carries a merchant, and is only replaced by a non-null one, so a
     * later response without a merchant keeps the earlier value.
     */
    private var merchant: Merchant? = null
    /**
     * Holds the same list object that setSectionDataToUI hands to the adapter, so favourite events
     * can find and change the shown items.
     */
    var itemList: MutableList<Products> = mutableListOf()
    /**
     * Together these make hasResumed true on the second and later onResume calls, never on the
     * first.
     */
    private var isFirstTime = true
    private var hasResumed = false
    /**
     * Set by the search icon or by an accepted query, and reset on every onResume.
     */
    private var isSearchModeActive = false
    private val interpolator = FastOutSlowInInterpolator()
    /**
     * Holds the search text subscription so onDestroy can dispose it.
     */
    private val searchDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantProductSectionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hide the bottom bar before leaving the screen
        onBackPressedDispatcher.addCallback(this) {
            binding.searchCheckoutBar.visibility = View.GONE
            // The callback removes itself before re-dispatching, so the second onBackPressed goes
            // to the default handling instead of re-entering this callback.
            remove()
            onBackPressedDispatcher.onBackPressed()
        }

        // The lambda runs whenever insets change, including when the keyboard opens or closes.
        setUpEdgeToEdge(binding.collapsingToolbar) { _, windowInsets, keyboardOffset ->

            // Apply top inset padding to the toolbar
            binding.toolbar.setPadding(
                binding.toolbar.paddingLeft,
                windowInsets.top,
                binding.toolbar.paddingRight,
                binding.toolbar.paddingBottom,
            )

            // Apply bottom inset padding to main layout
            binding.clMain.setPadding(
                binding.clMain.paddingLeft,
                binding.clMain.paddingTop,
                binding.clMain.paddingRight,
                windowInsets.bottom,
            )

            // Lift the bottom bar above the keyboard
            val finalKeyboardOffset = if (keyboardOffset > 0) keyboardOffset - windowInsets.bottom else 0

            // clMain is already padded by the bottom inset, so only the rest of the keyboard
            // height is added: an offset of 900 px with a 120 px inset moves the bar up 780 px; a
            // closed keyboard gives 0 and the bar returns to its place.
            binding.searchCheckoutBar.animate()
                .translationY(-finalKeyboardOffset.toFloat())
                .setDuration(200)
                .setInterpolator(interpolator)
                .start()
        }

        // The extras are stored before getProductList below, because that request reads these ids;
        // a missing extra leaves the value null.
        productSectionDetailViewModel.sectionId = intent.getStringExtra(KEY_SECTION_ID)
        productSectionDetailViewModel.merchantId = intent.getStringExtra(KEY_MERCHANT_ID)
        sectionName = intent.getStringExtra(KEY_SECTION_NAME)

        binding.clMain.setUpSnackBar(this, productSectionDetailViewModel.snackbarMessage)
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_app_green))

        // Retry goes through getProductList, so it restarts from the first page.
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            getProductList()
        }
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Collapsing Toolbar Listener
        binding.appBar.addOnOffsetChangedListener(
            object : AppBarStateChangeListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout?,
                    state: State?,
                ) {
                    // updateToolbar reacts only to COLLAPSED and EXPANDED; states in between leave
                    // the toolbar as it was.
                    updateToolbar(state)
                }
            },
        )

        val listener =
            PaginationListener {
                // Later pages are requested with the value the listener supplies; the first page
                // is requested through getProductList without one.
                productSectionDetailViewModel.getProductList(it)
            }
        binding.rcv.addOnScrollListener(listener)
        paginationListener = listener

        // Until the first response arrives, only the llShimmer placeholder is visible.
        binding.rcv.visibility = View.GONE
        binding.clHeader.visibility = View.GONE
        binding.emptyLayout.hide()
        binding.emptyResult.hide()
        binding.llShimmer.visibility = View.VISIBLE
        getProductList()

        with(productSectionDetailViewModel) {
            // Loading goes through setUpLoading below; a failed call is shown by the view model's
            // error message.
            sectionProductsResponse.observe(this@MerchantProductSectionDetailActivity) {
                it.let { response ->

                    // The header carries the section's banners and its merchant.
                    val sectionData = response.header?.firstOrNull()
                    // Only the first header's banners are used; a null or empty header list leaves
                    // the banner area unchanged.
                    sectionData?.let { section -> updateUIWithHeader(section) }
                    binding.llShimmer.visibility = View.GONE
                    binding.tvTitle.text = sectionName
                    // The merchant comes from the first header that has one, which need not be the
                    // header used for the banners.
                    val merchantData = response.header?.firstNotNullOfOrNull { header -> header.merchant }
                    if (merchantData != null) {
                        merchant = merchantData
                    }
                    // This runs on every response, including appended pages, so cart pricing is
                    // requested again each time a merchant is present.
                    getMerchantDetailsWithData(merchantData)

                    val products = response.section?.firstOrNull()?.products

                    // A first-page response replaces the whole grid and re-enables loading more.
                    // On later pages, products are appended while they keep coming; an empty page
                    // such as page 3 returning no items stops further loading.
                    if (paginationListener?.isFirstPage() == true) {
                        paginationListener?.updateLoadMoreStatus(true)
                        setSectionDataToUI(products)
                    } else {
                        if (products?.isNotEmpty() == true) {
                            getAdapter()?.appendProducts(products)
                            paginationListener?.updateLoadMoreStatus(true)
                        } else {
                            paginationListener?.updateLoadMoreStatus(false)
                        }
                    }
                }
            }

            // The receiver of the with block is the section view model, so the cart view model is
            // named explicitly here.
            merchantDetailsViewModel.cartPricingResponse.observe(
                this@MerchantProductSectionDetailActivity,
            ) {
                // A null answer skips the pricing update but still refreshes the cart icon below.
                it?.let { response ->
                    merchantDetailsViewModel.cartUtils.updateCartPricingFromCartApi(response)
                }
                // The cart icon is refreshed on every pricing answer, so the bar always reflects
                // the current cart data.
                setUpCartIcon()
            }
        }

        binding.swpRefresh.setOnRefreshListener {
            // The refresh runs only when the listener reports no load in progress; otherwise, or
            // when the listener is null, the spinner is stopped at once so it does not hang.
            if (paginationListener?.isLoading == false) {
                getProductList()
            } else {
                binding.swpRefresh.isRefreshing = false
            }
        }

        // This second scroll listener sits beside the pagination listener and closes the keyboard
        // as soon as the user starts dragging the grid.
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
        // The handler receives the event's Bundle, which onFavoriteStatUpdate reads for the
        // product id and the new flag.
        favEventListener = eventManager.addEventListener(action = EVENT_FAV_STATUS) { onFavoriteStatUpdate(it) }

        setUpLoading(productSectionDetailViewModel)

        binding.searchCheckoutBar.setOnCheckoutClickListener { startCartActivity() }
        // Entering search mode from the icon opens the full search bar, focuses it and shows the
        // keyboard.
        binding.searchCheckoutBar.setOnSearchIconClickListener {
            binding.searchCheckoutBar.updateState(SearchCheckoutBarView.State.SEARCH_BAR_WITH_CHECKOUT_ICON)
            binding.searchCheckoutBar.searchEditText.requestFocus()
            binding.searchCheckoutBar.showKeyboard()
            isSearchModeActive = true
        }
        val searchEditText = binding.searchCheckoutBar.searchEditText
        // skipInitialValue keeps the text present at subscription from starting a search. The map
        // turns blank or whitespace-only input into "" and switches the font while still on the
        // main thread, where textChanges emits. debounce then waits autocompleteSearchDelay
        // milliseconds after the last change and emits on another scheduler, which is why the
        // result is moved back to the main thread.
        val textChangeStream =
            searchEditText.textChanges()
                .skipInitialValue()
                .map { inputText ->
                    // Switch the font weight depending on whether there is text
                    if (TextUtils.isEmpty(inputText) || TextUtils.isEmpty(inputText.trim())) {
                        searchEditText.typeface = FontCache.get(com.lorrorel.core.R.font.regular, this)
                        ""
                    } else {
                        searchEditText.typeface = FontCache.get(com.lorrorel.core.R.font.semi_bold, this)
                        inputText.toString()
                    }
                }
                .debounce(productSectionDetailViewModel.appConfigs.autocompleteSearchDelay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())

        searchDisposables.add(
            textChangeStream.subscribe(
                { filter ->
                    val currentText = searchEditText.text.toString()
                    // Condition: Allow if Main Screen (empty text)
                    // OR if text is long enough (>= 3 chars)
                    val isMainScreen = currentText.isEmpty()
                    val isValidLength = filter.trim().length >= 3

                    // Examples: "ab" is ignored, a cleared field passes "" and reloads the full
                    // section, and "abc" is searched.
                    if (isMainScreen || isValidLength) {
                        handleSearch(filter, false)
                    }
                },
                { throwable -> AppLog.handleException(TAG, throwable) },
            ),
        )
        // Returning true consumes the search key; the keyboard closes even when the query is too
        // short to run.
        searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = searchEditText.text.toString()
                val filterLength = query.trim().length

                // Only submit queries of at least 3 characters
                val shouldExecute = filterLength >= 3

                if (shouldExecute) {
                    // isSubmission true lets handleSearch run queries ending in a symbol and
                    // repeat the current search.
                    handleSearch(query, true)
                }
                hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    /**
     * Clearing the disposables stops the debounced stream from calling handleSearch after the
     * views are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        favEventListener.remove()
        searchDisposables.clear()
    }

    /**
     * Every resume, for example after returning from the cart, leaves search mode and rebuilds the
     * bar state from the current cart.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstTime) {
            hasResumed = true
        }
        isFirstTime = false
        isSearchModeActive = false
        binding.searchCheckoutBar.searchEditText.clearFocus()
        setupBottomActions()
    }

    /**
     * Called with the debounced text (isSubmission false) or the IME query (true). Input shorter
     * than 3 characters after trimming clears the search. While typing, text ending in a
     * non-letter or non-digit is skipped, so "shoe-" waits for more input but is searched when
     * submitted. Typing "shoe" again when "shoe" is already the current search does nothing, while
     * submitting it searches again.
     */
    private fun handleSearch(
        filter: String,
        isSubmission: Boolean,
    ) {
        val trimmedFilter = filter.trim()

        // Short or empty input clears the search and reloads the whole section
        if (trimmedFilter.length < 3) {
            // A null search text makes the next request load the unfiltered section.
            productSectionDetailViewModel.currentSearchText = null
            loadSearchData()
            return
        }

        // Check if the edit text ends with a space or symbol
        val isSpace = !isSubmission && !trimmedFilter.last().isLetterOrDigit()
        if (isSpace) return

        val currentText = productSectionDetailViewModel.currentSearchText?.trim()
        val hasContentChanged = currentText != trimmedFilter

        // Force search if it is a submission action
        if (!isSubmission && !hasContentChanged) return

        isSearchModeActive = true
        productSectionDetailViewModel.currentSearchText = trimmedFilter

        loadSearchData()
    }

    /**
     * Half-collapses the app bar, jumps to the top and swaps the grid for the search shimmer. The
     * reload goes through getProductList, so the response is handled as a first page and
     * setSectionDataToUI hides the shimmers again.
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
        getProductList()
    }

    private fun startCartActivity() {
        // The merchant extra is null if no response has supplied a merchant yet.
        startActivity(Intent(this, CartActivity::class.java).putExtra("merchant", merchant).putExtra("is_from_merchant_page", true))
    }

    /**
     * When collapsed, the title and a white toolbar and status bar appear. When expanded, the
     * status bar turns transparent only if banners are showing; the back button then gets
     * elevation 3 so it stands out over the images, otherwise everything stays white.
     */
    private fun updateToolbar(state: State?) {
        when (state) {
            State.COLLAPSED -> {
                binding.tvTitle.isVisible = true
                binding.ivBack.elevation = 0f
                binding.toolbar.setBackgroundColor(Color.WHITE)
                lorrorelNavigation.setStatusBarColor(android.R.color.white)
            }

            State.EXPANDED -> {
                binding.tvTitle.isVisible = false
                val statusBarColor =
                    if (binding.vpImages.isVisible) {
                        android.R.color.transparent
                    } else {
                        android.R.color.white
                    }
                lorrorelNavigation.setStatusBarColor(statusBarColor)
                binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, statusBarColor))
                binding.ivBack.elevation = if (binding.vpImages.isVisible) 3f else 0f
            }

            else -> {}
        }
    }

    override fun showLoading() {
        // The first page uses the shimmer placeholders, so the adapter's footer loader is shown
        // only for later pages; a null listener also counts as not first page here.
        if (paginationListener?.isFirstPage() != true) {
            getAdapter()?.showLoader = true
        }
    }

    override fun hideLoading() {
        getAdapter()?.showLoader = false
    }

    /**
     * Clears the kept items, hides the grid, empty views and every shimmer, and shows the error
     * layout with the given message; its retry button reloads from the first page.
     */
    private fun showRetry(errorMessage: String) {
        itemList.clear()
        binding.rcv.visibility = View.GONE
        binding.emptyLayout.hide()
        binding.div.visibility = View.GONE
        binding.emptyResult.hide()
        binding.searchShimmer.visibility = View.GONE
        binding.llShimmer.visibility = View.GONE
        binding.shimmerTitle.visibility = View.GONE
        binding.layoutError.binding.tvEmptySubMsgError.text = errorMessage
        binding.layoutError.show()
    }

    private fun setUpCartIcon() {
        // With an empty cart and a merchant not known to be open, the checkout button is not
        // rebuilt and only the bar state is chosen.
        if (merchantDetailsViewModel.cartUtils.isCartEmpty() && merchant?.isOpen != true) {
            setupBottomActions()
            return
        }

        // Sum of item quantities in the cart
        val totalCount = merchantDetailsViewModel.cartUtils.getCartItems().sumOf { it.count }

        val semiBoldFont = ResourcesCompat.getFont(this, com.lorrorel.core.R.font.semi_bold)
        val priceText =
            buildSpannedString {
                // The label takes the style flags of the semi-bold font, falling back to
                // Typeface.NORMAL when the font cannot be loaded; a bullet separator and the bold
                // cart total follow.
                inSpans(StyleSpan(semiBoldFont?.style ?: Typeface.NORMAL)) {
                    append(getString(R.string.btn_view_basket))
                }
                append(" \u2022 ")
                bold {
                    append(CurrencyUtils.getInstance().getAmount(merchantDetailsViewModel.cartUtils.productTotal))
                }
            }

        binding.searchCheckoutBar.setupCheckoutButton(totalCount, priceText)

        // The bar state is chosen after the button is filled, so the checkout state shows the
        // current count and total.
        setupBottomActions()
    }

    /**
     * Decides which button state (Search vs Checkout) to show based on current UI mode.
     */
    private fun setupBottomActions() {
        // Order matters. Search mode with a non-empty cart keeps the search bar plus checkout
        // icon. A non-empty cart outside search mode shows the search icon with the checkout
        // button and closes the keyboard. A null merchant counts as open here, unlike in
        // setUpCartIcon. An empty cart or a closed merchant leaves only the search bar.
        if (isSearchModeActive && !merchantDetailsViewModel.cartUtils.isCartEmpty()) {
            binding.searchCheckoutBar.updateState(SearchCheckoutBarView.State.SEARCH_BAR_WITH_CHECKOUT_ICON)
        } else if (!merchantDetailsViewModel.cartUtils.isCartEmpty() && merchant?.isOpen != false) {
            binding.searchCheckoutBar.updateState(SearchCheckoutBarView.State.SEARCH_ICON_WITH_CHECKOUT)
            hideKeyboard()
        } else {
            binding.searchCheckoutBar.updateState(SearchCheckoutBarView.State.SEARCH_BAR_ONLY)
        }
    }

    /**
     * Sets product list
     */
    private fun setSectionDataToUI(products: MutableList<Products>?) {
        // Handles first-page responses only. Each call builds a new adapter, so a refresh or a
        // search replaces the grid instead of merging into it. An empty result shows the empty
        // state and forces the search-only bar even when the cart has items.
        binding.clHeader.visibility = View.VISIBLE
        binding.swpRefresh.visibility = View.VISIBLE
        binding.rcv.visibility = View.VISIBLE
        binding.emptyLayout.hide()
        binding.div.visibility = View.VISIBLE
        binding.emptyResult.hide()
        binding.searchShimmer.visibility = View.GONE
        binding.swpRefresh.isRefreshing = false
        binding.shimmerTitle.visibility = View.GONE
        if (products.isNullOrEmpty()) {
            showEmptyState()
            binding.searchCheckoutBar.updateState(SearchCheckoutBarView.State.SEARCH_BAR_ONLY)
        } else {
            // The same list object goes to itemList and to the adapter, so favourite flags changed
            // through itemList are what the adapter shows.
            itemList = products
            binding.rcv.adapter =
                GridProductsSectionAdapter(
                    activity = this,
                    appImageLoader = appImageLoader,
                    itemList = products,
                    isHomePage = false,
                    merchant = merchant,
                    onClick = ::onItemClick,
                    onAddCallback = ::onAddToCartClick,
                    onAddProductToFav = { product, _, updateUI ->
                        addOrRemoveFavouriteProduct(product, updateUI)
                    },
                )
            // Keep the last items above the bottom search/checkout bar
            binding.rcv.post {
                // Posting waits for layout so the bar's height is measured; before layout it would
                // be 0 and the last row would sit under the bar.
                binding.rcv.setPadding(
                    binding.rcv.paddingLeft,
                    binding.rcv.paddingTop,
                    binding.rcv.paddingRight,
                    binding.searchCheckoutBar.height,
                )
            }
            // Refreshes the checkout button with the merchant known from this response.
            setUpCartIcon()
        }
    }

    /** Add-to-cart click on a product item */
    private fun onAddToCartClick(model: Products) {
        // A merchant that is null or not open blocks adding, and the opening-hours sheet is shown
        // instead.
        if (merchant?.isOpen == true) {
            showProductDetailPopup(model)
        } else {
            showMerchantOpeningStatusPopUp(onDismiss = {})
        }
    }

    /** A closed merchant's products open a sheet that tells when it opens next. */
    private fun showMerchantOpeningStatusPopUp(onDismiss: () -> Unit) {
        // onDismiss is used as the sheet button's action; both callers pass an empty lambda, so
        // the button only closes the sheet.
        DialogErrorBottomSheet.newInstance(
            title = Utils.getMerchantNextOpeningHours(this, merchant?.nextOpenHour),
            imageUrl = merchant?.getMerchantLogoOrImageUrl(),
            enable = getString(com.lorrorel.core.R.string.text_close),
            isCancellable = true,
            onClickEnable = onDismiss,
        ).show(supportFragmentManager, "pop_up_dialog")
    }

    private fun showProductDetailPopup(model: Products) {
        // The product carries the merchant id into the dialog and any product page opened from it.
        model.merchantId = merchant?.id
        binding.searchCheckoutBar.searchEditText.clearFocus()
        // The bar shows the search field with the checkout icon while the dialog is open.
        binding.searchCheckoutBar.updateState(SearchCheckoutBarView.State.SEARCH_BAR_WITH_CHECKOUT_ICON)
        ProductDetailsDialog.newInstance(
            model,
            onDismissCallback = { setUpCartIcon() },
            onClick = ::navigateToProductDetailActivity,
        )
            .show(supportFragmentManager, ProductDetailsDialog::class.java.simpleName)
    }

    private fun navigateToProductDetailActivity(model: Products) {
        // Without a known merchant, nothing is opened.
        merchant?.let { merchant ->
            startActivity(
                Intent(this, ProductDetailsActivity::class.java)
                    .putExtra("section_id", productSectionDetailViewModel.sectionId)
                    .putExtra("product_id", model.id)
                    .putExtra("merchant", merchant),
            )
        }
    }

    /**
     * Shows the added or removed message with the product name, through the view model's snackbar
     * message.
     */
    fun showFavouriteStatusMessage(
        isFavourite: Boolean,
        productName: String? = "",
    ) {
        if (isFavourite) {
            productSectionDetailViewModel.showSuccessMsg(
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite,
                    productName,
                ),
            )
        } else {
            productSectionDetailViewModel.showSuccessMsg(
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite,
                    productName,
                ),
            )
        }
    }

    private fun addOrRemoveFavouriteProduct(
        products: Products,
        function: () -> Unit,
    ) {
        // The request sends the new value before the local flag flips. For example, a product with
        // isFavorite false is sent as true, then marked true, the "added" message is shown and the
        // item's updateUI callback runs.
        productSectionDetailViewModel.addOrRemoveProductFavourite(
            products.id,
            !(products.isFavorite),
            products.name,
        )
        products.isFavorite = !(products.isFavorite)
        showFavouriteStatusMessage(products.isFavorite, products.name)
        function()
    }

    private fun onItemClick(model: Products) {
        // Closed or unknown merchants show the opening-hours sheet instead of the product page.
        if (merchant?.isOpen == true) {
            model.merchantId = merchant?.id
            navigateToProductDetailActivity(model)
        } else {
            showMerchantOpeningStatusPopUp(onDismiss = {})
        }
    }

    private fun onFavoriteStatUpdate(event: Bundle) {
        // The event's product_id is matched against itemList, and a missing is_favourite counts as
        // false. A product not in the list is ignored, and its index in itemList is used as the
        // adapter position.
        itemList.find { it.id == event.getString("product_id") }?.let {
            it.isFavorite = event.getBoolean("is_favourite", false)
            getAdapter()?.notifyItemChanged(itemList.indexOf(it))
        }
    }

    private fun getMerchantDetailsWithData(model: Merchant?) {
        // A null merchant skips the cart pricing request, so the checkout button is not refreshed
        // by this response.
        model?.let {
            merchantDetailsViewModel.merchantId = it.id
            merchantDetailsViewModel.getCartPricing()
        }
    }

    private fun updateUIWithHeader(sectionItem: Header) {
        // Null or empty imageLinks hide the pager; if building the adapter or listener throws, the
        // error is logged and the pager is hidden as well.
        sectionItem.imageLinks?.let { productsBannerList ->
            if (productsBannerList.isEmpty()) {
                binding.vpImages.visibility = View.GONE
            } else {
                setDrawablesToDotsLayout(productsBannerList)
                binding.vpImages.visibility = View.VISIBLE
                try {
                    binding.vpImages.adapter =
                        ProductImagesAdapter(
                            appImageLoader,
                            productsBannerList,
                        ) { _ -> }
                    binding.vpImages.addOnPageChangeListener(
                        object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int,
                            ) {
                            }

                            override fun onPageSelected(position: Int) {
                                // Recolours the dots for the selected page so the indicator
                                // follows swipes.
                                binding.llDots.dotColorChange(position, R.color.color_app_green)
                            }

                            override fun onPageScrollStateChanged(state: Int) {}
                        },
                    )
                } catch (e: Exception) {
                    AppLog.handleException(TAG, e)
                    binding.vpImages.visibility = View.GONE
                }
            }
        } ?: run {
            binding.vpImages.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the indicator with one 6 dp dot and 3 dp margins per banner; the first dot is green
     * to match the pager's initial page 0.
     */
    private fun setDrawablesToDotsLayout(imgList: ArrayList<String>) {
        binding.llDots.removeAllViews()
        for (i in 0 until imgList.size) {
            val v = View(this@MerchantProductSectionDetailActivity)
            val llParam =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            val width = 6.dpToPx
            val height = 6.dpToPx
            val margin = 3.dpToPx
            llParam.setMargins(margin, margin, margin, margin)
            llParam.gravity = Gravity.CENTER
            llParam.height = width
            llParam.width = height
            v.layoutParams = llParam
            if (i == 0) {
                v.setBackgroundResource(R.drawable.drawable_dot_green)
            } else {
                v.setBackgroundResource(R.drawable.drawable_dot_grey)
            }
            binding.llDots.addView(v)
        }
    }

    /**
     * Hides the swipe container, grid included, so only the empty layout shows.
     */
    private fun showEmptyState() {
        binding.swpRefresh.visibility = View.GONE
        binding.emptyLayout.show()
    }

    /**
     * as? yields null before any adapter is set, so the loader and favourite updates do nothing
     * until products arrive.
     */
    private fun getAdapter() = binding.rcv.adapter as? GridProductsSectionAdapter

    private fun getProductList() {
        // Resetting first makes the next response count as the first page, so it replaces the grid
        // and is not appended.
        paginationListener?.resetPagination()
        productSectionDetailViewModel.getProductList()
    }

    companion object {
        /**
         * Intent extra keys the launching screen must use for the section id, merchant id and
         * toolbar title.
         */
        const val KEY_SECTION_ID = "sectionid"
        const val KEY_MERCHANT_ID = "merchant_id"
        const val KEY_SECTION_NAME = "section_name"

        /**
         * Event action for favourite changes made elsewhere; its Bundle carries product_id and
         * is_favourite.
         */
        private const val EVENT_FAV_STATUS = "com.lorrorel.user.PRODUCT_FAV_STATUS"
    }
}
