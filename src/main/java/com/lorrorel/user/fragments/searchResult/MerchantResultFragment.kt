/*
 * Shows merchant search results inside the search activity, using a view model shared at activity
 * scope for the search text, filters and results. refreshSearch resets pagination, shows the
 * shimmer and requests page 1. The observed result stream then either rebuilds the list with a
 * header (first page) or appends to the current adapter (later pages). The filter chips, the
 * filter dialog and the reset chip write sort, category and type choices into the view model, then
 * call updateFilterUI to redraw the chips and refreshSearch to reload. A favourite-status event
 * listener is registered in onViewCreated and removed in onDestroyView.
 */
package com.lorrorel.user.fragments.searchResult

import com.lorrorel.core.base.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.EcommerceSearchActivity
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.MerchantListAdapter
import com.lorrorel.user.components.MerchantSearchFilterDialog
import com.lorrorel.user.databinding.FragmentMerchandResultBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.HeaderItemDecoration
import com.lorrorel.user.utils.OrderSource
import com.lorrorel.user.viewmodel.EcommerceSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the injected fields before onViewCreated runs, and the binding inflater passed to the
 * base makes binding usable from onViewCreated on.
 */
@AndroidEntryPoint(BaseFragment::class)
class MerchantResultFragment :
    Hilt_MerchantResultFragment<FragmentMerchandResultBinding>(FragmentMerchandResultBinding::inflate),
    FilterableFragment {

    /**
     * Created in onViewCreated and also added as a scroll listener; its first-page state decides
     * whether a result replaces the list or is appended to it.
     */
    private var paginationListener: PaginationListener? = null
    /**
     * Scoped to the activity, so search text, filter choices and results are shared with the host
     * activity and outlive this fragment's view.
     */
    val searchViewModel by activityViewModels<EcommerceSearchViewModel>()

    @Inject
    lateinit var appImageLoader: AppImageLoader
    /**
     * Kept so removeHeader can remove exactly the decoration that was added; null while no header
     * is shown.
     */
    private var headerDecoration: HeaderItemDecoration? = null

    @Inject
    lateinit var eventManager: EventManager

    /**
     * Assigned in onViewCreated and removed in onDestroyView, so onDestroyView depends on
     * onViewCreated having run first.
     */
    private lateinit var favEventListener: EventListener

    /**
     * Read from the RecyclerView, so it is null before the first non-empty page and after an empty
     * first page sets the adapter to null; every caller uses safe calls.
     */
    val adapter: MerchantListAdapter? get() = binding.rcvSearch.adapter as? MerchantListAdapter

    /**
     * Throws if the fragment is detached or hosted by any activity other than
     * EcommerceSearchActivity.
     */
    val ecommerceSearchActivity: EcommerceSearchActivity get() = requireActivity() as EcommerceSearchActivity

    companion object {
        @JvmStatic
        fun newInstance(): MerchantResultFragment = MerchantResultFragment()
    }

    /**
     * Pagination is reset before the request so that the next response counts as a first page and
     * replaces the list instead of appending to it.
     */
    fun refreshSearch() {
        paginationListener?.resetPagination()
        showShimmerLoading()
        searchViewModel.searchMerchant(searchViewModel.currentSearchText, 1)
    }

    /**
     * Removing first keeps at most one header decoration on the list; invalidateItemDecorations
     * forces a new layout so the new header offset is drawn.
     */
    fun addHeader(headerText: String) {
        removeHeader()
        headerDecoration = HeaderItemDecoration(
            requireContext(),
            headerText,
            ContextCompat.getColor(requireContext(), R.color.grey_30)
        )
        binding.rcvSearch.addItemDecoration(headerDecoration!!)
        binding.rcvSearch.invalidateItemDecorations()
    }

    fun removeHeader() {
        headerDecoration?.let { binding.rcvSearch.removeItemDecoration(it) }
        headerDecoration = null
    }

    /**
     * The view model receives the target state (the opposite of the current flag) before the flag
     * is flipped in place. The message then follows the new value: a merchant with isFavorite
     * false becomes true and gets the added-to-favourite message.
     */
    fun addOrRemoveFavouriteMerchant(merchant: Merchant) {
        searchViewModel.addOrRemoveMerchantFavourite(
            merchant.id,
            !merchant.isFavorite,
            merchant.name
        )
        merchant.apply {
            isFavorite = !isFavorite
            if (isFavorite) {
                searchViewModel.showSuccessMsg(getString(com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite, name))
            } else {
                searchViewModel.showSuccessMsg(getString(com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite, name))
            }
        }
    }

    /**
     * Removing the listener here ties the event subscription to the view's lifetime rather than
     * the fragment's.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        favEventListener.remove()
    }

    /**
     * Chips are redrawn only when the list has items, so returning to an empty result leaves the
     * filter row as it was.
     */
    override fun onResume() {
        super.onResume()
        if (!adapter?.itemList.isNullOrEmpty()) {
            updateFilterUI()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clMain.setUpSnackBar(viewLifecycleOwner, searchViewModel.snackbarMessage)
        binding.emptyLayout.hide()
        binding.errorLayout.hide()
        paginationListener = PaginationListener {
        }.also { binding.rcvSearch.addOnScrollListener(it) }
        binding.swpRefresh.isRefreshing = false
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.color_app_green)
        )
        // Each emission is a Result. On success the list is updated; on failure the activity
        // handles the error and is given refreshSearch as the retry action.
        searchViewModel.searchResponseMerchantListResponse.observe(viewLifecycleOwner) { result ->
            result.onSuccess { response ->
                binding.errorLayout.hide()
                // Passes the response's hasMore flag so the pagination listener knows whether more
                // pages exist.
                paginationListener?.updateLoadMoreStatus(response.hasMore)
                binding.swpRefresh.isRefreshing = false
                // A null merchant list is treated as empty, which on a first page leads to the
                // no-results branch.
                val merchants: ArrayList<Merchant> = response.searchMerchants ?: ArrayList()
                if (searchViewModel.isOnlyMerchantSortApplied()) {
                    // Posting defers the scroll until after the filter row has been laid out.
                    binding.hsvFilters.post { binding.hsvFilters.scrollTo(0, 0) }
                }
                val listener = paginationListener
                // A first page shows results only when it has merchants and the search text is not
                // empty; for example, a total of 12 produces the plural header for 12. Any other
                // first page shows the empty state.
                if (listener != null && listener.isFirstPage()) {
                    if (merchants.isNotEmpty() && !TextUtils.isEmpty(searchViewModel.currentSearchText)) {
                        val resultCount = resources.getQuantityString(R.plurals.numberOfResults, response.total, response.total)
                        addHeader(resultCount)
                        // A new adapter replaces the previous list. A row click records the order
                        // source, opens merchant details with merchant_id and clears search focus;
                        // the favourite toggle goes to addOrRemoveFavouriteMerchant.
                        binding.rcvSearch.adapter = MerchantListAdapter(
                            merchants,
                            ecommerceSearchActivity,
                            appImageLoader,
                            false,
                            { merchant ->
                                EcommerceUtils.orderSource = OrderSource("favourite_merchants")
                                startActivity(
                                    Intent(requireContext(), MerchantDetailsActivity::class.java)
                                        .putExtra("merchant_id", merchant.id)
                                )
                                ecommerceSearchActivity.clearFocus()
                            },
                            { merchant, _ -> addOrRemoveFavouriteMerchant(merchant) }
                        )
                        // Called after the adapter is set, because showMerchantSort reads the
                        // adapter's item list to decide visibility.
                        showMerchantSort(true)
                        updateFilterUI()
                        binding.emptyLayout.hide()
                        binding.swpRefresh.visibility = View.VISIBLE
                        binding.llShimmer.visibility = View.GONE
                        searchViewModel.setIsNewMerchantKeyWord(false)
                        ecommerceSearchActivity.addMerchantAnalytics(resultCount, response.total)
                    } else {
                        showMerchantSort(false)
                        // Clearing the adapter makes the adapter getter return null, so later
                        // pages, onResume and favourite events skip list updates.
                        binding.rcvSearch.adapter = null
                        binding.emptyLayout.show()
                        binding.emptyLayout.setMsg(getString(R.string.search_no_result_found))
                        binding.swpRefresh.visibility = View.GONE
                        binding.llShimmer.visibility = View.GONE
                        // The filter row stays visible on an empty result only when a filter is
                        // applied, so the user can still change or reset it.
                        if (!searchViewModel.isMerchantFilterApplied()) hideSortUI() else updateFilterUI()
                    }
                } else if (merchants.isNotEmpty()) {
                    updateFilterUI()
                    binding.rcvSearch.stopScroll()
                    adapter?.updateItems(merchants)
                }
            }.onFailure { ecommerceSearchActivity.handleOnFailure(it) { refreshSearch() } }
        }
        // EventObserver makes each loading event trigger the shimmer once. It does not fire again
        // when the view is recreated. Only a start (true) shows it; the end leaves the answer shown.
        searchViewModel.showNewListLoading.distinctUntilChanged().observe(
            viewLifecycleOwner,
            EventObserver { if (it) showShimmerLoading() }
        )
        // Every new-keyword event shows the shimmer once, whatever the event's value.
        searchViewModel.newMerchantKeywordEvent.distinctUntilChanged().observe(viewLifecycleOwner, EventObserver {
            showShimmerLoading()
        })
        // On a favourite-status event, the event's merchant_id is used to find the matching row,
        // and only that row is redrawn; a null payload or no matching position does nothing.
        favEventListener = eventManager.addEventListener(
            null,
            "com.lorrorel.user.MERCHANT_FAV_STATUS"
        ) { merchantId ->
            if (merchantId == null) return@addEventListener
            adapter?.getItemPosition(merchantId.getString("merchant_id"))?.let {
                adapter?.notifyItemChanged(it)
            }
        }

        binding.errorLayout.onClickRetryButton {
            refreshSearch()
        }

        binding.swpRefresh.setOnRefreshListener {
            refreshSearch()
        }

        binding.rcvSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Starting a drag on the list drops search focus and hides the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ecommerceSearchActivity.clearFocus()
                    ecommerceSearchActivity.hideKeyboard()
                }
            }
        })

        // The dialog's choices are applied later through its callback; the updateFilterUI call
        // here only redraws the current state.
        binding.cvCategories.setOnClickListener {
            openSearchFilterDialog(MerchantSearchFilterDialog.FilterType.CATEGORIES)
            updateFilterUI()
        }

        binding.cvType.setOnClickListener {
            openSearchFilterDialog(MerchantSearchFilterDialog.FilterType.TYPE)
            updateFilterUI()
        }

        binding.cvSort.setOnClickListener {
            openSearchFilterDialog(MerchantSearchFilterDialog.FilterType.SORT)
            updateFilterUI()
        }

        // Clears all three filter selections, redraws the chips and reloads page 1.
        binding.cvReset.setOnClickListener {
            searchViewModel.currentMerchantSortOption = null
            searchViewModel.selectedMerchantCategoryIds = null
            searchViewModel.selectedMerchantTypeIds = null
            updateFilterUI()
            refreshSearch()
        }
    }

    fun showMerchantSort(show: Boolean) {
        // Without items the filter is hidden whatever show says; for example, show true with an
        // empty adapter still passes false.
        val hasMerchants = !adapter?.itemList.isNullOrEmpty()
        if (!hasMerchants) {
            searchViewModel.showMerchantFilter(false)
            return
        }
        searchViewModel.showMerchantFilter(show)
    }

    /**
     * The shimmer replaces the list, empty and error layouts, and the filter row is hidden until a
     * result arrives.
     */
    fun showShimmerLoading() {
        binding.llShimmer.visibility = View.VISIBLE
        binding.swpRefresh.visibility = View.GONE
        binding.emptyLayout.hide()
        binding.errorLayout.hide()
        hideSortUI()
    }

    fun hideSortUI() {
        binding.swpRefresh.visibility = View.GONE
        binding.hsvFilters.visibility = View.GONE
    }

    /**
     * Chip checked states mirror the view model's selections, while the filter badge reflects only
     * whether a sort is set.
     */
    fun updateFilterUI() {
        binding.cvCategories.isChecked =
            !searchViewModel.selectedMerchantCategoryIds.isNullOrEmpty()
        binding.cvType.isChecked =
            !searchViewModel.selectedMerchantTypeIds.isNullOrEmpty()
        binding.cvSort.isChecked = searchViewModel.currentMerchantSortOption != null

        searchViewModel.showFilterBadge(searchViewModel.currentMerchantSortOption != null)

        if (searchViewModel.selectedMerchantCategoryIds.isNullOrEmpty()) {
            binding.cvCategories.text = getString(R.string.ecommerce_txt_categories)
        } else {
            binding.cvCategories.text = getString(
                R.string.ecommerce_txt_categories_count,
                getString(R.string.ecommerce_txt_categories),
                searchViewModel.selectedMerchantCategoryIds?.size ?: 0
            )
        }
        if (searchViewModel.currentMerchantSortOption.isNullOrEmpty()) {
            binding.cvSort.text = getString(R.string.ecommerce_sort)
        } else {
            // Known sort keys map to their labels, and any other key is shown as its raw text.
            val sortText = when (searchViewModel.currentMerchantSortOption) {
                "rating" -> getString(R.string.ecommerce_highest_rated)
                "distance" -> getString(R.string.ecommerce_nearest)
                "preparation_time" -> getString(R.string.ecommerce_fast_preparation)
                "minimum_order_amount" -> getString(R.string.ecommerce_cheapest)
                else -> searchViewModel.currentMerchantSortOption
            }
            binding.cvSort.text = sortText
        }

        if (searchViewModel.selectedMerchantTypeIds.isNullOrEmpty()) {
            binding.cvType.text = getString(R.string.ecommerce_merchant_type)
        } else {
            // Only the first selected type is shown on the chip
            val selectedType = searchViewModel.merchantTypesResponse.value?.getOrNull()?.merchantTypes
                ?.find { it.value.toString() == searchViewModel.selectedMerchantTypeIds?.firstOrNull() }
            binding.cvType.text = selectedType?.label ?: getString(R.string.ecommerce_merchant_type)
        }
        // Reset is visible only when a filter is applied, but the filter row itself is always made
        // visible at the end.
        binding.cvReset.visibility =
            if (searchViewModel.isMerchantFilterApplied()) View.VISIBLE else View.GONE
        binding.hsvFilters.visibility = View.VISIBLE
    }

    /**
     * Opens the sort dialog and redraws the chips only while results are listed.
     */
    override fun openSearchFilterDialog() {
        openSearchFilterDialog(MerchantSearchFilterDialog.FilterType.SORT)
        if (!adapter?.itemList.isNullOrEmpty()) {
            updateFilterUI()
        }
    }

    /**
     * Keyboard and focus are cleared before showing the dialog. Its callback writes all three
     * selections back to the view model, redraws the chips and reloads page 1.
     */
    fun openSearchFilterDialog(type: MerchantSearchFilterDialog.FilterType) {
        requireActivity().hideKeyboard()
        ecommerceSearchActivity.clearFocus()
        MerchantSearchFilterDialog.newInstance(
            type,
            searchViewModel.currentMerchantSortOption,
            searchViewModel.selectedMerchantCategoryIds,
            searchViewModel.selectedMerchantTypeIds
        ) { newSort, newCategories, newTypes ->
            searchViewModel.currentMerchantSortOption = newSort
            searchViewModel.selectedMerchantCategoryIds = newCategories
            searchViewModel.selectedMerchantTypeIds = newTypes
            updateFilterUI()
            refreshSearch()
        }.show(childFragmentManager, "MerchantSearchFilterDialog")
        // Focus is cleared again after show is called.
        ecommerceSearchActivity.clearFocus()
    }
}
