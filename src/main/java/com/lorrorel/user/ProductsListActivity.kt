/*
 * Shows one section's products as a two-column grid that pages in more items on scroll, can be
 * narrowed by search text, and lets the user change cart counts and favorites for each product.
 * The view model carries the section id, type and landing page type from the intent, plus the
 * current search text; getProductList loads a first page, which restarts the list, while
 * getMoreProductList pages are appended. Search text comes from a debounced text watcher or from
 * the keyboard's action key, and each accepted query reloads the first page. Favorite changes made
 * on other screens arrive through an event listener, which is removed in onDestroy along with the
 * search subscription.
 */
package com.lorrorel.user

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.utils.AppBarStateChangeListener
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.adapter.GridProductsSectionAdapter
import com.lorrorel.user.components.SearchCheckoutBarView
import com.lorrorel.user.databinding.ActivityProductListBinding
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.simpleProductListResponse.SectionProductsDataResponse
import com.lorrorel.user.utils.setExpansionProgress
import com.lorrorel.user.viewmodel.ProductListViewModel
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class ProductsListActivity : Hilt_ProductsListActivity() {

  lateinit var binding: ActivityProductListBinding
  /**
   * Created by the activity's view model provider; the intent extras are copied onto it in
   * onCreate before the first load.
   */
  val productListViewModel: ProductListViewModel by viewModels()
  private var paginationListener: PaginationListener? = null
  /**
   * Becomes true once a search query of three or more characters is accepted; removeFromCart then
   * redraws the whole grid.
   */
  private var isSearchModeActive: Boolean = false
  private var searchDisposable: Disposable? = null
  lateinit var favEventListener: EventListener
  @Inject lateinit var appImageLoader: AppImageLoader
  private val interpolator = FastOutSlowInInterpolator()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProductListBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The collapsing toolbar gets a top margin equal to the top inset, so its content stays below
    // the status bar.
    setUpEdgeToEdge(binding.collapsingToolbar) { insets ->
      binding.collapsingToolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        topMargin = insets.top
      }
    }
    productListViewModel.sectionId = intent.getStringExtra("sectionid")
    // A missing "type" extra gives section type 0.
    productListViewModel.sectionType = intent.getIntExtra("type", 0)
    productListViewModel.landingPageType = intent.getStringExtra("landing_page_type")
    // Messages that the view model posts to snackbarMessage are shown in a snack bar on the main
    // layout.
    binding.clMain.setUpSnackBar(this@ProductsListActivity, productListViewModel.snackbarMessage)
    binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_app_green))
    binding.layoutError.hide()
    // Retry hides the error view and shows the shimmer again before it reloads the first page.
    binding.layoutError.onClickRetryButton {
      binding.layoutError.hide()
      binding.llShimmer.visibility = View.VISIBLE
      productListViewModel.getProductList()
    }
    binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    binding.appBar.addOnOffsetChangedListener(
      object : AppBarStateChangeListener() {
        override fun onStateChanged(
          appBarLayout: AppBarLayout?,
          state: AppBarStateChangeListener.State?,
        ) {
          updateToolbar(state)
        }
      },
    )
    // Further pages come from the section endpoint, with the search text when one is set.
    paginationListener =
      PaginationListener { page ->
        productListViewModel.getMoreProductList(page, 10)
      }
    binding.rcv.addOnScrollListener(paginationListener!!)
    // The grid and header stay hidden, with only the shimmer showing, until the first response
    // reaches updateAdapter.
    binding.rcv.visibility = View.GONE
    binding.clHeader.visibility = View.GONE
    binding.emptyLayout.hide()
    binding.emptyResult.hide()
    binding.llShimmer.visibility = View.VISIBLE
    productListViewModel.getProductList()
    // The first page is the first section of the section response; a new first page starts the
    // list over.
    productListViewModel.sectionProductsResponse.observe(
      this,
      Observer { response ->
        val section = response.section?.firstOrNull()
        // The adapter is cleared first because updateAdapter only appends, and pagination is reset
        // so page counting starts again for the new first page.
        getAdapter()?.updateProducts(ArrayList())
        paginationListener?.resetPagination()
        // A response with no sections gives null products, which updateAdapter turns into the
        // error view.
        updateAdapter(SectionProductsDataResponse(section?.id, section?.pagination, section?.products))
        binding.swpRefresh.isRefreshing = false
      },
    )
    // Later pages are appended to the list.
    productListViewModel.sectionProductsDataResponse.observe(
      this,
      Observer { response ->
        if (response.products != null) {
          updateAdapter(response)
        }
        binding.swpRefresh.isRefreshing = false
      },
    )
    binding.swpRefresh.setOnRefreshListener {
      // The refresh spinner is dismissed at once; the first page is reloaded, which starts the
      // list over.
      binding.swpRefresh.isRefreshing = false
      productListViewModel.apply {
        getProductList()
      }
    }
    binding.rcv.addOnScrollListener(
      object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
          recyclerView: RecyclerView,
          newState: Int,
        ) {
          super.onScrollStateChanged(recyclerView, newState)
          // Starting to drag the list closes the keyboard and takes focus away from the search
          // field.
          if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
            hideKeyboard()
            binding.searchCheckoutBar.searchEditText.clearFocus()
          }
        }
      },
    )
    // Favorite changes made on other screens arrive here. Only products present in the list are
    // updated, and a missing is_favourite flag counts as false.
    favEventListener =
      eventManager.addEventListener(action = "com.lorrorel.user.PRODUCT_FAV_STATUS") { data ->
        val productId = data.getString("product_id")
        // getAdapter is null before the first page arrives, so an event received earlier changes
        // nothing.
        val product =
          getAdapter()?.getItems()?.find { product ->
            product.id == productId
          }
        val isFav = data.getBoolean("is_favourite", false)
        if (product != null) {
          updateProductFavStatus(product, isFav)
        }
      }
    val searchField = binding.searchCheckoutBar.searchEditText
    // Search, Done and Go each run the search at once, without the length check on the last
    // character; returning false for any other action leaves it to the default handling.
    searchField.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH ||
        actionId == EditorInfo.IME_ACTION_DONE ||
        actionId == EditorInfo.IME_ACTION_GO
      ) {
        hideKeyboard()
        handleSearch(searchField.text.toString(), isEnterClicked = true)
        return@setOnEditorActionListener true
      }
      false
    }
    // The base activity's loading hooks are bound to this view model; they call showLoading and
    // hideLoading below.
    setUpLoading(productListViewModel);
    binding.searchCheckoutBar.setOnCheckoutClickListener {
      lorrorelNavigation.handleDeepLink("/user/cart")
    }
    binding.searchCheckoutBar.setOnSearchIconClickListener {
      binding.searchCheckoutBar.updateState(SearchCheckoutBarView.State.SEARCH_BAR_WITH_CHECKOUT_ICON)
      binding.searchCheckoutBar.searchEditText.requestFocus()
      binding.searchCheckoutBar.showKeyboard()
    }
    // ─── RxBinding Debounce Search ─────────────────────────────────────────
    val searchEditText = binding.searchCheckoutBar.searchEditText
    // Each text change is trimmed and debounced by the configured delay, so a quick burst of
    // typing gives one search. For example, with a delay of 300, typing "shoe" in fast steps calls
    // handleSearch once with "shoe".
    searchDisposable =
      searchEditText.textChanges()
        .skipInitialValue()
        .map { it?.toString()?.trim() ?: "" }
        .debounce(productListViewModel.appConfigs.autocompleteSearchDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { query ->
            handleSearch(query, isEnterClicked = false)
          },
          { it.printStackTrace() },
        )
  }

  /**
   * The product passed in has already come from the adapter's list, and its flag is set as well as
   * every matching list row.
   */
  private fun updateProductFavStatus(
    product: Products,
    isFav: Boolean,
  ) {
    product.apply {
      isFavorite = isFav
      // Every list entry sharing this id is updated, since the same product can appear more
      // than once.
      getAdapter()?.getItems()?.forEachIndexed { index, item ->
        if (item.id == id) {
          item.isFavorite = isFav
          getAdapter()?.notifyItemChanged(index)
        }
      }
      // Sync the state in the view model's section list as well
      productListViewModel.sectionProductsResponse.value?.section.orEmpty().forEach { section ->
        val index = section.products?.indexOfFirst { it.id == id } ?: -1
        if (index != -1) {
          section.products?.get(index)?.isFavorite = isFav
        }
      }
    }
  }

  /**
   * Removing the event listener and disposing the search subscription stops later callbacks from
   * touching this activity's views after it is gone.
   */
  override fun onDestroy() {
    super.onDestroy()
    favEventListener.remove()
    searchDisposable?.dispose()
  }

  /**
   * Builds the adapter and grid layout only on the first call; every call after that appends to
   * the same adapter. It then shows the grid, hides every shimmer and empty view, and shows the
   * error view only when products is null.
   */
  private fun updateAdapter(response: SectionProductsDataResponse) {
    var adapter = getAdapter()
    if (adapter == null) {
      adapter =
        GridProductsSectionAdapter(
          activity = this,
          appImageLoader = appImageLoader,
          itemList = ArrayList(),
          isHomePage = false,
          cartUtils = productListViewModel.cartUtils,
          onClick = { product -> openProductDetails(product) },
          addToCart = { item -> addToCart(item) },
          removeFromCart = { item ->
            removeFromCart(item)
            if (isSearchModeActive) binding.rcv.adapter?.notifyDataSetChanged()
          },
          onAddProductToFav = { product, _, onComplete ->
            addOrRemoveFavouriteProduct(product) { onComplete() }
          },
        )
      // Products take one of the two grid columns; the footer and loader rows span both.
      binding.rcv.layoutManager = GridLayoutManager(this, 2).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
          override fun getSpanSize(position: Int): Int =
            if (getAdapter()?.getItemViewType(position) == GridProductsSectionAdapter.VIEW_TYPE_ITEM) 1 else 2
        }
      }
      binding.rcv.adapter = adapter
    }
    adapter.appendProducts(response.products.orEmpty())
    // Loading more stays on while the pagination reports more pages.
    paginationListener?.updateLoadMoreStatus(response.pagination?.hasMore() == true)
    binding.div.visibility = View.GONE
    binding.searchShimmer.visibility = View.GONE
    binding.shimmerTitle.visibility = View.GONE
    binding.rcv.visibility = View.VISIBLE
    binding.emptyLayout.hide()
    binding.emptyResult.hide()
    binding.llShimmer.visibility = View.GONE
    if (response.products == null) {
      binding.layoutError.show()
    }
  }

  /**
   * A query shorter than three characters clears the search text and reloads the full section. For
   * example, "ab" reloads everything, while "shoe" is applied when it differs from the current
   * search text. When a query comes from typing, it is applied only if it ends in a letter or
   * digit, so "shoe-" waits for more input; pressing Enter applies it anyway, even when it is
   * unchanged.
   */
  private fun handleSearch(query: String, isEnterClicked: Boolean) {
    val currentQuery = query.trim()
    if (currentQuery.length <= 0 || currentQuery.length < 3) {
      productListViewModel.currentSearchText = null
      loadSearchData()
      return
    }
    if (isEnterClicked || currentQuery.last().isLetterOrDigit()) {
      if (isEnterClicked ||
        productListViewModel.currentSearchText?.trim() != currentQuery
      ) {
        isSearchModeActive = true
        productListViewModel.currentSearchText = currentQuery
        loadSearchData()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Leaves the search field unfocused each time the screen comes back, so the keyboard is not
    // raised on its own.
    binding.searchCheckoutBar.searchEditText.clearFocus()
  }

  override fun showLoading() {
    // Toggles the adapter's loader row; before the adapter exists this does nothing.
    getAdapter()?.showLoader = true
  }

  override fun hideLoading() {
    getAdapter()?.showLoader = false
  }

  /** Opens the product's details, from this section. */
  private fun openProductDetails(product: Products) {
    val intent = Intent(this, ProductDetailsActivity::class.java)
    intent.putExtra("product_id", product.id)
    // The current section id travels with the product id to the details screen.
    intent.putExtra("section_id", productListViewModel.sectionId)
    startActivity(intent)
  }

  /**
   * Adds one of the product to the cart: a new cart entry, or one more of the entry it already
   * has. At the order limit only the warning is shown.
   */
  private fun addToCart(product: Products) {
    // Both paths below keep productSubtotal equal to discountedPrice times count; for example, a
    // discounted price of 50 with a count of 3 gives 150.
    if (productListViewModel.isMaxOrderReached(product)) {
      productListViewModel.showWarningMsg(getString(R.string.stock_reach_limit))
      return
    }
    // The cart is looked up by the product's uuid, so a new entry starts from count zero and is
    // raised to one.
    val existingItem = productListViewModel.cartUtils.getCartItemByUUID(product.uuid)
    if (existingItem == null) {
      product.resetCount()
      product.increaseCount()
      product.productSubtotal = product.discountedPrice
      productListViewModel.cartUtils.addCartItem(product)
      productListViewModel.addProductToCart(product)
    } else {
      existingItem.increaseCount()
      existingItem.productSubtotal = existingItem.discountedPrice * existingItem.count
      productListViewModel.updateProductToCart(existingItem)
    }
  }

  /** Takes one of the product out of the cart; the last one removes its cart entry. */
  private fun removeFromCart(product: Products) {
    // The cart entry must match both the product id and its sourceTag; when none does, nothing
    // happens.
    val cartItem = productListViewModel.cartUtils.getCartItemsById(product.id)
      .firstOrNull { it.sourceTag == product.sourceTag } ?: return
    cartItem.decreaseCount()
    // A count that falls to zero or below removes the entry both locally and through the view
    // model. Otherwise the subtotal is worked out again from the new count.
    if (cartItem.count <= 0) {
      productListViewModel.cartUtils.removeCartItem(cartItem)
      productListViewModel.removeToCart(cartItem)
    } else {
      cartItem.productSubtotal = cartItem.discountedPrice * cartItem.count
      productListViewModel.updateProductToCart(cartItem)
    }
  }

  private fun getAdapter(): GridProductsSectionAdapter? {
    // The safe cast gives null while the grid has no adapter or has one of some other type.
    return binding.rcv.adapter as? GridProductsSectionAdapter
  }

  /**
   * Moves the app bar to half expansion and scrolls the grid to the top. It then swaps the grid
   * for the search shimmer and reloads the first page, whose observer clears and refills the list.
   */
  private fun loadSearchData() {
    val appBar = binding.appBar
    appBar?.let {
      it.setExpansionProgress(0.5f)
    }
    binding.rcv.stopScroll()
    binding.rcv.scrollToPosition(0)
    binding.rcv.visibility = View.GONE
    binding.tvQ.visibility = View.GONE
    binding.emptyLayout.hide()
    binding.emptyResult.hide()
    binding.div.visibility = View.VISIBLE
    binding.searchShimmer.visibility = View.VISIBLE
    binding.shimmerTitle.visibility = View.VISIBLE
    productListViewModel.getProductList()
  }

  // Switches the toolbar between its collapsed (white) and expanded look
  private fun updateToolbar(state: AppBarStateChangeListener.State?) {
    // States other than COLLAPSED and EXPANDED leave the toolbar as it is.
    if (state == AppBarStateChangeListener.State.COLLAPSED) {
      binding.tvTitle.isVisible = true
      binding.ivBack.elevation = 0f
      binding.toolbar.setBackgroundColor(Color.WHITE)
      lorrorelNavigation.setStatusBarColor(android.R.color.white)
      return
    }
    if (state == AppBarStateChangeListener.State.EXPANDED) {
      binding.tvTitle.isVisible = false
      val color =
        if (binding.vpImages.isVisible) android.R.color.transparent else android.R.color.white
      lorrorelNavigation.setStatusBarColor(color)
      binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, color))
      binding.ivBack.elevation = if (binding.vpImages.isVisible) 3f else 0f
    }
  }

  /**
   * The negated flag is sent to the view model first, then the local flag is flipped, so the
   * message and the listener see the new value. For example, a product with isFavorite false is
   * sent true, ends up true, and shows the "added" message.
   */
  fun addOrRemoveFavouriteProduct(products: Products, listener: () -> Unit) {
    productListViewModel.addOrRemoveProductFavourite(
      products.id,
      !products.isFavorite,
      products.name,
    )
    products.isFavorite = !products.isFavorite
    showFavouriteStatusMessage(products.isFavorite, products.name)
    listener()
  }

  /**
   * Both messages go through showSuccessMsg, and the product name is put into the string resource
   * as given.
   */
  fun showFavouriteStatusMessage(isFavourite: Boolean, productName: String? = "") {
    if (isFavourite == true) {
      productListViewModel.showSuccessMsg(
        this.getString(
          com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite,
          productName,
        ),
      )
    } else {
      productListViewModel.showSuccessMsg(
        this.getString(
          com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite,
          productName,
        ),
      )
    }
  }
}
