/*
 * Shows paginated product search results in a two-column grid, driven by a view model shared with
 * the hosting search activity. A refresh resets the pagination listener, shows a shimmer and asks
 * for page 1. Each successful response either creates the adapter on the first non-empty page or
 * appends the new page. Failures and empty results switch to the error or empty layout instead.
 * Filter chips open a dialog that writes its choices back into the view model, after which the
 * chips are redrawn and page 1 is requested again, while favourite flags change both from grid
 * taps and from app-wide events keyed by product id.
 */
package com.lorrorel.user.fragments.searchResult

import com.lorrorel.core.base.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.decoration.GridSpacingItemDecoration
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.EcommerceSearchActivity
import com.lorrorel.user.ProductDetailsActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.GridProductsSectionAdapter
import com.lorrorel.user.components.ProductSearchFilterDialog
import com.lorrorel.user.databinding.FragmentProductResultBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.HeaderItemDecoration
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.viewmodel.EcommerceSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt_ProductResultFragment is the Hilt-generated base over BaseFragment, which is given the
 * binding inflater; FilterableFragment contributes the parameterless openSearchFilterDialog
 * overridden below.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProductResultFragment : FilterableFragment,
    Hilt_ProductResultFragment<FragmentProductResultBinding>(FragmentProductResultBinding::inflate) {

    /**
     * Scoped to the activity, so the search text, filters and results survive this fragment's view
     * and are shared with the host.
     */
    private val searchViewModel: EcommerceSearchViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated, and both onDestroyView and onDestroy call remove on it, so the
     * view must have been created before either runs.
     */
    private lateinit var favEventListener: EventListener

    /**
     * Formats whole prices with a space between thousands, for example 1500000 becomes "1 500
     * 000"; US symbols keep the digits fixed and only the grouping character is replaced.
     */
    private val formatter: DecimalFormat = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US).apply {
        groupingSeparator = ' '
    })
    private val currencyUtils: CurrencyUtils = CurrencyUtils.getInstance()

    /**
     * Merchants from every page response are appended and never cleared here, so a product on page
     * 3 can still find a merchant listed on page 1; lastOrNull picks the most recent entry when an
     * id repeats.
     */
    private val listedMerchants = mutableListOf<Merchant>()

    private var headerDecoration: HeaderItemDecoration? = null
    /**
     * Any previous header is removed first, so at most one HeaderItemDecoration is attached;
     * invalidateItemDecorations makes the grid recompute item offsets for the new header.
     */
    fun addHeader(headerText: String) {
        removeHeader()
        headerDecoration = HeaderItemDecoration(requireContext(), headerText, ContextCompat.getColor(requireContext(), R.color.grey_30))
        binding.rcvSearch.addItemDecoration(headerDecoration!!)
        binding.rcvSearch.invalidateItemDecorations()
    }
    /**
     * Does nothing when no header is attached.
     */
    fun removeHeader() {
        headerDecoration?.let { binding.rcvSearch.removeItemDecoration(it) }
        headerDecoration = null
    }

    /**
     * Null until the first non-empty successful response installs the adapter, and null for any
     * other adapter type because of the as? cast.
     */
    private val adapter: GridProductsSectionAdapter?
        get() = binding.rcvSearch.adapter as? GridProductsSectionAdapter

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private var paginationListener: PaginationListener? = null

    /**
     * Throws ClassCastException if this fragment is hosted by any other activity.
     */
    private val ecommerceSearchActivity: EcommerceSearchActivity
        get() = requireActivity() as EcommerceSearchActivity

    companion object {
        @JvmStatic
        fun newInstance() = ProductResultFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        favEventListener.remove()
    }

    /**
     * Removed here because the listener's callback reads the adapter from the binding, which is
     * gone after the view is destroyed.
     */
    override fun onDestroyView() {
        favEventListener.remove()
        super.onDestroyView()
    }

    /**
     * On return to this screen the filter chips are redrawn, but only while results are on screen.
     */
    override fun onResume() {
        super.onResume()
        adapter?.getItems()?.takeIf { it.isNotEmpty() }?.let { updateFilterUI() }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clMain.setUpSnackBar(viewLifecycleOwner, searchViewModel.snackbarMessage)
        binding.emptyLayout.hide()
        binding.errorLayout.hide()

        // Setup pagination for infinite scroll
        paginationListener = PaginationListener({ page ->
            searchViewModel.searchProduct(searchViewModel.currentSearchText, page)
        })
        // The listener requests page N with the current search text; its has-more and loading
        // flags are set by the response observer below.
        binding.rcvSearch.addOnScrollListener(paginationListener!!)

        binding.swpRefresh.apply {
            isRefreshing = false
            setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_app_green
                )
            )
        }

        // Two columns; the same count is passed to GridSpacingItemDecoration so spacing matches
        // the span.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rcvSearch.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            // Add grid spacing for evenly distributed items
            if (itemDecorationCount == 0) {
                // Added only when the grid has no decoration yet, so repeated setup does not stack
                // spacing; includeEdge false puts the 8dp only between items.
                val spacing = 8.dpToPx // 8dp
                addItemDecoration(GridSpacingItemDecoration(2, spacing, false))
            }
        }

        // Every search result, first page or later page, success or failure, comes through this
        // observer.
        searchViewModel.searchResponseProductListResponse.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val productListResponse = it.getOrNull()
                val products = productListResponse?.searchProducts.orEmpty()
                val merchants = productListResponse?.merchants
                listedMerchants.addAll(merchants.orEmpty())
                val total = productListResponse?.total
                val currentPage = productListResponse?.page ?: 1
                // With page 3 and hasMore true, totalPages is 4, so setHasMorePages(3 < 4) keeps
                // paging on; with hasMore false it is 3 and paging stops. A missing page counts as
                // 1.
                val totalPages = if (productListResponse?.hasMore == true) currentPage + 1 else currentPage

                val currentAdapter = adapter

                // The empty state appears only when this page is empty and nothing is shown yet;
                // an empty later page goes to the else branch and appends nothing.
                if (products.isEmpty() && currentAdapter?.getItems().isNullOrEmpty()) {
                    binding.llShimmer.isVisible = false
                    binding.errorLayout.isVisible = false
                    // With a filter applied the message suggests clearing it; otherwise the
                    // generic no-result message is shown.
                    if (searchViewModel.isProductFilterApplied()) {
                        binding.swpRefresh.isVisible = false
                        binding.hsvFilters.isVisible = false
                        adapter?.updateProducts(mutableListOf())
                        binding.emptyLayout.show(
                            "No Result Found",
                            getString(R.string.ecommerce_msg_clear_filter_long)
                        )
                    } else {
                        binding.swpRefresh.isVisible = false
                        binding.hsvFilters.isVisible = false
                        adapter?.updateProducts(mutableListOf())
                        binding.emptyLayout.show(
                            "No Result Found",
                            getString(R.string.ecommerce_empty_market_search_msg)
                        )
                    }
                    // Stops the scroll listener from requesting more pages for this empty result.
                    paginationListener?.setHasMorePages(false)
                } else {
                    // The adapter is created on the first non-empty page; swapAdapter with true
                    // removes and recycles any views already laid out.
                    if (currentAdapter == null) {
                        // First load - initialize adapter
                        binding.rcvSearch.swapAdapter(
                            GridProductsSectionAdapter(
                                requireActivity(),
                                appImageLoader,
                                mutableListOf(),
                                isHomePage = false,
                                showMerchantName = true,
                                onClick = { product ->
                                    openProductDetails(
                                        product,
                                        listedMerchants.lastOrNull { it.id == product.merchantId }
                                    )
                                },
                                onAddProductToFav = { product, _, onComplete ->
                                if (Utils.isInternetConnected(requireContext())) {
                                    // Removing a favourite needs confirmation in a bottom sheet,
                                    // while adding happens at once; either way onComplete runs
                                    // only after the toggle.
                                    if (product.isFavorite) {
                                        // Ask for confirmation before removing a favourite
                                        val confirmDialog = DialogErrorBottomSheet.newInstance(
                                            title = resources.getString(
                                                com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites,
                                                product.name
                                            ),
                                            message = resources.getString(com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_product),
                                            imageUrl = product.getImageUrl(),
                                            enable = resources.getString(com.lorrorel.core.R.string.text_yes),
                                            disable = resources.getString(com.lorrorel.core.R.string.text_no),
                                            isCancellable = true,
                                            onClickEnable = {
                                                addOrRemoveFavouriteProduct(product, onComplete)
                                            }
                                        )
                                        confirmDialog.show(childFragmentManager, "dialog_confirm_remove_fav")
                                    } else {
                                        addOrRemoveFavouriteProduct(product, onComplete)
                                    }
                                } else {
                                    // Offline taps only show an error: the flag is not toggled and
                                    // onComplete is not called.
                                    searchViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
                                }
                            }),
                            true
                        )

                        // The new adapter starts with an empty list, so the first page is loaded
                        // into it and the whole grid is redrawn.
                        adapter?.updateProducts(products.toMutableList())
                        adapter?.notifyDataSetChanged()
                    } else {
                        // A refresh emptied the list first, so each page is appended.
                        adapter?.appendProducts(products)
                    }

                    // Update pagination state
                    paginationListener?.setHasMorePages(currentPage < totalPages)
                    // Clearing the loading flag lets the next scroll near the end request the
                    // following page.
                    paginationListener?.setPageLoading(false)

                    // A non-empty result shows the list and the filter row and hides shimmer,
                    // empty and error layouts.
                    binding.swpRefresh.isVisible = true
                    binding.llShimmer.isVisible = false
                    binding.hsvFilters.isVisible = true
                    binding.emptyLayout.isVisible = false
                    binding.errorLayout.isVisible = false
                }
                // The swipe spinner stops after every successful response, empty or not.
                binding.swpRefresh.isRefreshing = false
            } else {
                binding.swpRefresh.isRefreshing = false
                // When the listener reports no page load in progress, the failure is treated as a
                // failure of the whole list: the grid is cleared and paging disabled. Otherwise
                // the items already shown are kept.
                if (paginationListener?.isPageLoading == false) {
                    binding.swpRefresh.isVisible = false
                    binding.hsvFilters.isVisible = false
                    adapter?.updateProducts(mutableListOf())
                    paginationListener?.setHasMorePages(false)
                }
                binding.llShimmer.isVisible = false
                binding.errorLayout.isVisible = true
            }
        }

        // EventObserver hands each event to this observer only once; a true value clears the grid,
        // resets pagination and shows the shimmer while new results load.
        searchViewModel.showNewProductListLoading.distinctUntilChanged().observe(viewLifecycleOwner, EventObserver {
            if (it) {
                binding.swpRefresh.isVisible = false
                binding.hsvFilters.isVisible = false
                binding.emptyLayout.isVisible = false
                binding.errorLayout.isVisible = false
                adapter?.updateProducts(mutableListOf())
                paginationListener?.resetPagination()
                binding.llShimmer.isVisible = true
            }
        })

        // A new keyword event starts a fresh page-1 search through refreshSearch.
        searchViewModel.newProduitKeywordEvent.distinctUntilChanged().observe(viewLifecycleOwner, EventObserver {
            if (it) {
                refreshSearch()
            }
        })

        binding.errorLayout.onClickRetryButton {
            refreshSearch()
        }

        // App-wide favourite events keep the grid's flags in step with favourite changes made
        // outside this list.
        favEventListener = eventManager.addEventListener(action = "com.lorrorel.user.PRODUCT_FAV_STATUS") { event ->
            val productId = event.getString("product_id")
            val isFavourite = event.getBoolean("is_favourite")
            // Finds the first item with a matching id; with no adapter or no match the event is
            // ignored.
            val (pos, products) = adapter?.getItems()
                ?.withIndex()
                ?.firstOrNull { it.value?.id == productId } ?: return@addEventListener
            // The position is checked against the current list, and the item is rebound only when
            // its flag actually differs.
            if (pos in adapter?.getItems().orEmpty().indices && products?.isFavorite != isFavourite) {
                products?.isFavorite = isFavourite
                adapter?.notifyItemChanged(pos)
            }
        }

        binding.swpRefresh.setOnRefreshListener {
            refreshSearch()
        }

        // Only the start of a drag clears the search field's focus and hides the keyboard;
        // settling and idle states do nothing.
        binding.rcvSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Clear search focus
                    ecommerceSearchActivity.clearFocus()

                    // Hide keyboard
                    ecommerceSearchActivity.hideKeyboard()
                }
            }
        })

        // Each chip opens the same dialog on its own tab.
        binding.cvCategories.setOnClickListener { openSearchFilterDialog(ProductSearchFilterDialog.FilterType.CATEGORIES) }
        binding.cvPrice.setOnClickListener { openSearchFilterDialog(ProductSearchFilterDialog.FilterType.PRICE) }
        binding.cvType.setOnClickListener { openSearchFilterDialog(ProductSearchFilterDialog.FilterType.MERCHANT_TYPES) }
        binding.cvSort.setOnClickListener { openSearchFilterDialog(ProductSearchFilterDialog.FilterType.SORT) }
        // Reset clears all product filters in the view model, then reloads page 1.
        binding.cvReset.setOnClickListener {
            searchViewModel.clearProductFilter()
            refreshSearch()
        }

    }

    /**
     * Open the product search filter dialog
     *
     * @param type Tab to show when the dialog opens
     */
    fun openSearchFilterDialog(type: ProductSearchFilterDialog.FilterType) {

        val activity = requireActivity()

        // Keyboard and focus are dropped before the bottom sheet opens, so the search field does
        // not keep input over it.
        activity.hideKeyboard()
        ecommerceSearchActivity.clearFocus()

        // The dialog starts from the view model's current values; onApply stores all five back
        // before the chips are redrawn and page 1 is requested.
        val dialog = ProductSearchFilterDialog.newInstance(
            initialTab = type,
            sortBy = searchViewModel.currentProductSortOption,
            selectedCategoryIds = searchViewModel.selectedProductCategoryIds,
            selectedMerchantTypes = searchViewModel.selectedProductTypeIds,
            minPrice = searchViewModel.productMinPrice,
            maxPrice = searchViewModel.productMaxPrice,
            onApply = { sortBy, categoryIds, merchantTypes, minPrice,maxPrice ->
                searchViewModel.currentProductSortOption = sortBy
                searchViewModel.selectedProductCategoryIds = categoryIds
                searchViewModel.selectedProductTypeIds = merchantTypes
                searchViewModel.productMinPrice = minPrice
                searchViewModel.productMaxPrice = maxPrice
                updateFilterUI()
                refreshSearch()
            }
        )

        dialog.show(childFragmentManager, "ProductSearchFilterDialog")
    }

    private fun refreshSearch() {
        // Pagination is reset before the request, so page 1 starts with fresh has-more and loading
        // state; the shimmer hides the list and the filter row meanwhile.
        paginationListener?.resetPagination()
        showShimmerLoading()
        searchViewModel.searchProduct(
            searchViewModel.currentSearchText,
            1,
        )
    }

    override fun openSearchFilterDialog() {
        // The parameterless entry opens on the sort tab, and the chips are redrawn at once when
        // results are present.
        openSearchFilterDialog(ProductSearchFilterDialog.FilterType.SORT)
        adapter?.getItems()?.takeIf { it.isNotEmpty() }?.let { updateFilterUI() }
    }


    fun showProductSort(show: Boolean) {
        // The filter is shown only when results exist; with no adapter or an empty list it is
        // forced off whatever show says.
        if(!adapter?.getItems().isNullOrEmpty()){
            searchViewModel.showProductFilter(show)
        } else {
            searchViewModel.showProductFilter(false)
        }
    }

    /**
     * The toggle is optimistic. The request carries the inverted flag, the local flag flips before
     * any reply, and the message follows the new state; for example false sends true, the flag
     * becomes true and the "added" message is shown. onComplete then lets the adapter redraw.
     */
    private fun addOrRemoveFavouriteProduct(
        products: Products,
        onComplete: () -> Unit
    ) {
        searchViewModel.addOrRemoveProductFavourite(products.id, !products.isFavorite, products.name)
        products.isFavorite = !products.isFavorite
        if (products.isFavorite) {
            searchViewModel.showSuccessMsg(
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite,
                    products.name
                )
            )
        } else {
            searchViewModel.showSuccessMsg(
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite,
                    products.name
                )
            )
        }
        onComplete()
    }

    /** A product opens its page, with its merchant when the search response listed it. */
    private fun openProductDetails(product: Products, merchant: Merchant?) {
        val intent = Intent(requireContext(), ProductDetailsActivity::class.java)
        intent.putExtra("products", product)
        intent.putExtra("product_id", product.id)
        intent.putExtra("merchant", merchant)
        intent.putExtra("discounted_text", product.discountedText)
        intent.putExtra("promo_id", product.promoCode?.promoCodeId)
        startActivity(intent)
    }

    private fun showShimmerLoading() {
        // The shimmer replaces the list; hideSortUI also hides the filter row, and its swpRefresh
        // change repeats the line below.
        binding.llShimmer.visibility = View.VISIBLE
        binding.swpRefresh.visibility = View.GONE
        binding.emptyLayout.hide()
        binding.errorLayout.hide()
        hideSortUI()
    }

    /**
     * Update UI to show current filter states
     */
    private fun updateFilterUI() {
        // Update category filter UI

        binding.cvCategories.isChecked =  !searchViewModel.selectedProductCategoryIds.isNullOrEmpty()
        // The price chip counts as set when either bound is non-empty.
        binding.cvPrice.isChecked = !searchViewModel.productMinPrice.isNullOrEmpty() || !searchViewModel.productMaxPrice.isNullOrEmpty()
        binding.cvType.isChecked =  !searchViewModel.selectedProductTypeIds.isNullOrEmpty()
        // The sort chip is checked for any non-null option, while the label below treats an empty
        // option as unset.
        binding.cvSort.isChecked =  searchViewModel.currentProductSortOption != null
        searchViewModel.showFilterBadge(searchViewModel.currentProductSortOption != null)


        binding.cvCategories.text =
            if (!searchViewModel.selectedProductCategoryIds.isNullOrEmpty()) {
                // The count text is built from the category label and the number of selected ids,
                // for example 3 selected categories gives the label with 3.
                getString(
                    R.string.ecommerce_txt_categories_count,
                    getString(R.string.ecommerce_txt_categories),
                    searchViewModel.selectedProductCategoryIds?.size ?: 0
                )
            } else {
                getString(R.string.ecommerce_txt_categories)
            }

        binding.cvPrice.text =
            if (!searchViewModel.productMinPrice.isNullOrEmpty() || !searchViewModel.productMaxPrice.isNullOrEmpty()) {
                // "25000" becomes "25 000"; a value that fails toLong, such as "12.5", is shown as
                // typed. A missing minimum shows "0" and a missing maximum shows "∞".
                val minFormatted = searchViewModel.productMinPrice?.let {
                    try { formatter.format(it.toLong()) } catch (_: Exception) { it }
                } ?: "0"

                val maxFormatted = searchViewModel.productMaxPrice?.let {
                    try { formatter.format(it.toLong()) } catch (_: Exception) { it }
                } ?: "∞"
                getString(R.string.ecommerce_price_range,minFormatted,maxFormatted,currencyUtils.getCurrencySymbol())

            } else {
                getString(R.string.ecommerce_price)
            }
        binding.cvSort.text =
            if (!searchViewModel.currentProductSortOption.isNullOrEmpty()) {
                // The three known sort keys map to localized labels; any other option is shown as
                // its raw text.
                when(searchViewModel.currentProductSortOption){
                    "distance" -> getString(R.string.ecommerce_nearest)
                    "bestseller" -> getString(R.string.ecommerce_highest_rated)
                    "price" -> getString(R.string.ecommerce_cheapest)
                    else -> {
                        searchViewModel.currentProductSortOption
                    }
                }
            } else {
                getString(R.string.ecommerce_sort)
            }
        binding.cvType.text =
            if (!searchViewModel.selectedProductTypeIds.isNullOrEmpty()) {

                // Only the first selected type id is matched, against the string form of each
                // loaded type's value; if types are not loaded or nothing matches, the generic
                // label is used.
                val merchantTypesResult = searchViewModel.merchantTypesResponse.value
                val selectedType = merchantTypesResult?.getOrNull()?.merchantTypes
                    ?.find { "${it.value}" == searchViewModel.selectedProductTypeIds?.firstOrNull() }
                selectedType?.label ?: getString(R.string.ecommerce_merchant_type)
            } else {
                getString(R.string.ecommerce_merchant_type)
            }
        // Reset is visible only while a product filter is applied, and the filter row itself is
        // always shown after a redraw.
        binding.cvReset.visibility = if (searchViewModel.isProductFilterApplied()) View.VISIBLE else View.GONE
        binding.hsvFilters.visibility = View.VISIBLE
    }

    private fun hideSortUI() {
        // Hides the list and the filter row but leaves the empty and error layouts as they are.
        binding.swpRefresh.visibility = View.GONE
        binding.hsvFilters.visibility = View.GONE
    }

}
