/*
 * Shows trip history as a paged list that can be filtered by date. onCreate wires the toolbar
 * filter dialog, the chip, the retry layouts, pull-to-refresh and scrolling so that each one ends
 * in loadData, which asks TripsHistoryViewModel for a single page. The view model's
 * tripsHistoryResponse result comes back through applyPagination into the shared tripHistories
 * list, and the adapter and the section header decoration both read that list.
 * selectedStartingDate and selectedEndingDate hold the active filter, and PaginationListener holds
 * the current page, so every new query resets the page before it asks for page 1.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.updatePadding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.core.decoration.HeaderWithCountsDecoration
import com.lorrorel.core.extensions.toDateTimeString
import com.lorrorel.core.models.TripType
import com.lorrorel.core.components.EmptyLayout
import com.lorrorel.core.components.RetryErrorLayout
import com.lorrorel.core.models.History
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.transport.models.TripHistoryListResponse.TripsItem
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.user.adapter.TripHistoryAdaptor
import com.lorrorel.user.databinding.ActivityTripHistoryBinding
import com.lorrorel.user.viewmodel.TripsHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects appImageLoader through the generated Hilt_TripHistoryActivity base, which extends
 * BaseAppCompatActivity, so the field is ready by the time onCreate builds the adapter.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class TripHistoryActivity : Hilt_TripHistoryActivity() {
    private val tripsHistoryViewModel: TripsHistoryViewModel by viewModels()

    /**
     * Stays null until near the end of onCreate; showLoading, applyPagination and
     * reloadFromScratch all check for null, so calls made before then skip the page bookkeeping.
     */
    private var paginationListener: PaginationListener? = null

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private lateinit var binding: ActivityTripHistoryBinding
    /**
     * Epoch values picked in DialogDateFilter; null means no filter. They are formatted with
     * toDateTimeString only when a request is sent.
     */
    private var selectedStartingDate: Long? = null
    private var selectedEndingDate: Long? = null
    /**
     * Null when the launching intent has no trip_type extra; it is passed to every history request
     * and to the retry check.
     */
    private var tripType: TripType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripHistoryBinding.inflate(layoutInflater)
        // This is read before setContentView, but the COURIER texts are applied further down, once
        // the views exist.
        tripType = intent?.let {
            IntentCompat.getSerializableExtra(it, "trip_type", TripType::class.java)
        }
        setContentView(binding.root)

        setUpEdgeToEdge(binding.toolbar) { view, insets ->
            view.updatePadding(top = insets.top)
            binding.clMain.updatePadding(bottom = insets.bottom)
        }

        setUpLoading(tripsHistoryViewModel)

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == com.lorrorel.core.R.id.menu_filter) {
                DialogDateFilter.newInstance(
                    title = getString(R.string.title_filter),
                    enable = getString(com.lorrorel.core.R.string.btn_validate),
                    startDate = selectedStartingDate,
                    endDate = selectedEndingDate
                ) { startDate: Long?, endDate: Long? ->
                    val start = startDate ?: return@newInstance
                    // The filter is applied only when both dates were picked; with either one
                    // missing the callback leaves the current filter and list as they are.
                    val end = endDate ?: return@newInstance
                    this.selectedStartingDate = start
                    this.selectedEndingDate = end
                    updateFilterIcon(true)
                    binding.chipFilter.text = buildString {
                        append(start.toDateTimeString())
                        append(" ➔ ")
                        append(end.toDateTimeString())
                    }
                    binding.chipFilter.visibility = View.VISIBLE
                    // Resetting first makes the scroll listener continue from page 2 of the
                    // filtered results rather than from the old unfiltered page.
                    paginationListener?.resetPagination()
                    loadData(1, start.toDateTimeString(), end.toDateTimeString())
                }
                    .show(supportFragmentManager, DialogDateFilter.TAG)
                true
            } else {
                false
            }
        }

        updateFilterIcon(false)

        binding.chipFilter.setOnCloseIconClickListener {
            resetFilters()
        }

        // applyPagination sets this same handler again each time it shows the filtered empty
        // state.
        binding.layoutEmptyFilter.onClickRetryButton {
            binding.layoutEmptyFilter.hide()
            resetFilters()
        }

        // Any load error clears the filter and restarts from page 1 unfiltered.
        binding.layoutError.onClickRetryButton {
            resetFilters()
        }

        // The decoration reads the view model's tripHistories, the same list applyPagination
        // fills, so the header counts follow each loaded page.
        binding.rcvHistory.addItemDecoration(
            HeaderWithCountsDecoration(
                plurals = com.lorrorel.courier.R.plurals.numberOfTrips,
                sectionCallback = HeaderWithCountsDecoration.getSectionCallback(
                    tripsHistoryViewModel.tripHistories
                ),
                headerOffset = resources.getDimensionPixelSize(com.lorrorel.core.R.dimen.recycler_section_header_height)
            )
        )

        binding.rcvHistory.adapter =
            TripHistoryAdaptor(ArrayList(), appImageLoader) { item ->
                startActivityForResult(Intent(this, TripHistoryDetailActivity::class.java).apply {
                    putExtra(
                        "trip_id",
                        item.tripId
                    )
                    // Passes this screen's intent data, percent-decoded and reparsed, and its
                    // action on to the detail screen.
                    data =
                        if (this@TripHistoryActivity.intent.data != null) {
                            Uri.parse(
                                Uri.decode(
                                    this@TripHistoryActivity.intent.data.toString()
                                )
                            )
                        } else {
                            null
                        }
                    action = this@TripHistoryActivity.intent.action
                }, -1, null)
            }

        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.color_app_green
            )
        )
        binding.swpRefresh.setOnRefreshListener {
            // With a full filter, a refresh reloads page 1 for the same dates; otherwise it clears
            // the filter UI and reloads unfiltered.
            if (selectedStartingDate != null && selectedEndingDate != null) {
                paginationListener?.resetPagination()
                loadData(
                    1,
                    selectedStartingDate?.let { it.toDateTimeString() },
                    selectedEndingDate?.let { it.toDateTimeString() })
            } else {
                resetFilters()
            }
        }
        binding.layoutError.hide()

        if (tripType == TripType.COURIER) {
            binding.toolbar.title = getString(R.string.title_my_courier_orders)
            binding.layoutEmpty.setIcon(com.lorrorel.courier.R.drawable.ic_empty_courier_history)
            binding.layoutEmpty.setMsg(getString(R.string.courier_empty_title_no_delivery_trips))
            binding.layoutEmpty.setSubMsg(getString(R.string.courier_msg_title_no_delivery_trips))
        }

        // The observer is registered before the listener exists, but the lambda reads the
        // paginationListener field when a result arrives, and by then it is set. adapterItemCount
        // is the count from before this page is applied.
        tripsHistoryViewModel.tripsHistoryResponse.observe(this) { response ->
            applyPagination(
                layoutEmpty = binding.layoutEmpty,
                layoutEmptyFilter = binding.layoutEmptyFilter,
                rvItems = binding.rcvHistory,
                paginationListener = paginationListener,
                adapterItemCount = (binding.rcvHistory.adapter as TripHistoryAdaptor).itemCount,
                page = paginationListener?.currentPage() ?: 1,
                hasMore = tripsHistoryViewModel.hasMore,
                listData = response,
                adaptorFun = { binding.rcvHistory.adapter as? TripHistoryAdaptor },
                filterReset = this::resetFilters
            )
        }

        // Both dates null means an unfiltered page; otherwise whichever date is set is formatted
        // and sent.
        val paginationListener =
            PaginationListener { currentPage: Int ->
                if (selectedStartingDate == null && selectedEndingDate == null) {
                    loadData(currentPage, null, null)
                } else {
                    loadData(
                        currentPage,
                        selectedStartingDate?.let { it.toDateTimeString() },
                        selectedEndingDate?.let { it.toDateTimeString() })
                }
            }

        binding.rcvHistory.addOnScrollListener(paginationListener)
        this.paginationListener = paginationListener

        // The first request runs with the listener already attached, so showLoading takes the
        // shimmer branch for page 1.
        reloadFromScratch()
    }

    /**
     * Runs each time the activity comes back from being stopped, for example when the detail
     * screen is closed.
     */
    override fun onRestart() {
        super.onRestart()
        tripsHistoryViewModel.checkForRetryRequest(tripType)
    }

    /**
     * Shows one loaded page: page 1 replaces the view model's accumulated tripHistories (which the
     * header decoration reads), later pages are appended, and the adapter gets the whole list. An
     * empty first page shows layoutEmptyFilter while a date filter is set (its retry resets the
     * filter), else layoutEmpty. A failure shows the error layout, and the same page can be asked
     * for again by scrolling.
     */
    private fun applyPagination(
        layoutEmpty: EmptyLayout,
        layoutEmptyFilter: RetryErrorLayout,
        rvItems: RecyclerView,
        paginationListener: PaginationListener?,
        adapterItemCount: Int,
        page: Int,
        hasMore: Boolean,
        listData: Result<ArrayList<History<TripsItem>>>,
        adaptorFun: () -> TripHistoryAdaptor?,
        filterReset: () -> Unit
    ) {
        listData.onSuccess { items ->
            val allItems = tripsHistoryViewModel.tripHistories
            // Page 1 always starts a new list, so a refresh or a filter change never mixes with
            // rows loaded earlier.
            if (page == 1) allItems.clear()
            allItems.addAll(items)
            adaptorFun()?.updateList(allItems)
            paginationListener?.updateLoadMoreStatus(hasMore)
            // Uses the count from before the update: a new page 1 scrolls to the top only when old
            // rows were showing.
            if (page == 1 && adapterItemCount > 0) rvItems.scrollToPosition(0)
            layoutEmpty.hide()
            layoutEmptyFilter.hide()
            // The empty state depends on the whole accumulated list, not on this page, so an empty
            // later page changes nothing.
            if (allItems.isEmpty()) {
                if (selectedStartingDate != null && selectedEndingDate != null) {
                    layoutEmptyFilter.onClickRetryButton {
                        layoutEmptyFilter.hide()
                        filterReset()
                    }
                    layoutEmptyFilter.show()
                } else {
                    layoutEmpty.show()
                }
            }
        }.onFailure {
            // Stepping the page back lets the next scroll ask for the failed page again; on page 1
            // there is nothing to step back.
            if (paginationListener != null && !paginationListener.isFirstPage()) {
                paginationListener.setCurrentPage(paginationListener.currentPage() - 1)
            }
            paginationListener?.updateLoadMoreStatus(true)
            // When rows are already showing, the error is not shown and they stay visible.
            if (adapterItemCount == 0) binding.layoutError.show()
        }
    }

    private fun loadData(page: Int, startingDate: String?, endingDate: String?) {
        // Stopping any fling first keeps the scroll listener from firing another page request
        // while this one is starting.
        binding.rcvHistory.stopScroll()
        tripsHistoryViewModel.getTripsHistory(
            startingDate, endingDate, page, tripType
        )
    }

    override fun showLoading() {
        binding.layoutError.hide()
        binding.layoutEmpty.hide()

        // Later pages show the list's footer loader; the first page shows the shimmer instead
        if (paginationListener != null && !paginationListener!!.isFirstPage()) {
            if (!binding.swpRefresh.isRefreshing) {
                (binding.rcvHistory.adapter as? TripHistoryAdaptor)?.showLoading()
                // The target position equals the list size, which is the slot just after the last
                // loaded trip.
                binding.rcvHistory.smoothScrollToPosition(tripsHistoryViewModel.tripHistories.size)
            }
        } else {
            // The shimmer shows only for a first-page load that is not a pull-to-refresh, and the
            // refresh view is hidden while it shows; with no listener yet, both fall back to the
            // refresh view.
            binding.shimmerLoading.visibility =
                if (paginationListener != null && paginationListener!!.isFirstPage() && !binding.swpRefresh.isRefreshing)
                    View.VISIBLE
                else View.GONE
            binding.swpRefresh.visibility =
                if (binding.shimmerLoading.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    override fun hideLoading() {
        (binding.rcvHistory.adapter as? TripHistoryAdaptor)?.hideLoading()
        binding.shimmerLoading.visibility = View.GONE
        binding.swpRefresh.visibility = View.VISIBLE
        // Clearing isRefreshing stops the pull-to-refresh spinner started by a swipe.
        binding.swpRefresh.isRefreshing = false
    }

    private fun reloadFromScratch() {
        selectedStartingDate = null
        selectedEndingDate = null
        // Clears the dates before loading, so the paging callback and the empty-state check both
        // see an unfiltered state.
        paginationListener?.resetPagination()
        loadData(1, null, null)
    }

    private fun resetFilters() {
        updateFilterIcon(false)
        binding.chipFilter.visibility = View.GONE
        reloadFromScratch()
    }

    private fun updateFilterIcon(isFilterApplied: Boolean) {
        // If the toolbar menu has no filter item, findItem returns null and the call does nothing.
        binding.toolbar.menu.findItem(com.lorrorel.core.R.id.menu_filter)?.setIcon(
            if (isFilterApplied) com.lorrorel.core.R.drawable.ic_filter_fill
            else com.lorrorel.core.R.drawable.ic_filter
        )
    }
}
