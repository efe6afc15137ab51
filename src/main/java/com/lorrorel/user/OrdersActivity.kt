/*
 * Shows the user's order history as a paged list with an optional date-range filter. Pages are
 * loaded through OrdersHistoryViewModel, and its orders list is shared by the adapter, the header
 * decoration and the response observer. Every fetch goes through loadData. Triggers are the
 * initial reloadFromScratch, the scroll PaginationListener, pull-to-refresh, error retry and the
 * filter dialog. Each page-1 load resets pagination first. The observer on ordersListResponse then
 * chooses between the list, the plain empty layout, the filtered-empty layout and the error
 * layout, using the two selected dates as the current filter state.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.decoration.HeaderWithCountsDecoration
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.adapter.OrderHistoryAdaptor
import com.lorrorel.user.databinding.ActivityOrdersBinding
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.viewmodel.OrdersHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_OrdersActivity on top of BaseAppCompatActivity, which declares the
 * showLoading and hideLoading members overridden below.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class OrdersActivity : Hilt_OrdersActivity() {

    /**
     * Filled in by Hilt during super.onCreate, so it is ready when the adapter is built later in
     * onCreate.
     */
    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Created lazily on first access and kept across configuration changes, so its orders list
     * outlives a recreated activity.
     */
    val ordersHistoryViewModel: OrdersHistoryViewModel by viewModels()
    lateinit var binding: ActivityOrdersBinding
    /**
     * Stays null until near the end of onCreate, so every ?. call made before then is skipped.
     */
    private var paginationListener: PaginationListener? = null
    /**
     * Together with selectedEndingDate, this is the active filter. The filter only counts as
     * applied when both values are non-null, and both are sent to the view model as decimal
     * strings.
     */
    private var selectedStartingDate: Long? = null
    private var selectedEndingDate: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Enabled only when this activity is the root of its task; otherwise normal back
        // navigation applies.
        onBackPressedDispatcher.addCallback(this, enabled = isTaskRoot) {
            // The callback removes itself first so it cannot fire a second time while home is
            // launching.
            remove()
            // Relaunch home as a fresh task, forwarding the incoming deep link and action
            val homeIntent = Intent(this@OrdersActivity, HomeActivity::class.java)
            homeIntent.data = if (intent.data != null) {
                // The incoming link is parsed again with its percent-escapes intact, so home
                // receives the same structure.
                Uri.parse(intent.data.toString())
            } else {
                null
            }
            // The incoming action is forwarded unchanged, so home sees the same action and data
            // this activity received.
            homeIntent.action = intent.action
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // CLEAR_TASK combined with NEW_TASK wipes the existing task, making home the new root.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // A negative request code means no result is delivered, so this behaves like a plain
            // startActivity.
            startActivityForResult(homeIntent, -1, null)
        }
        // When the keyboard is open, its height replaces the system-bar inset. For example, ime
        // 800 and bars.bottom 48 give 800, while ime 0 gives 48.
        setUpEdgeToEdge(binding.toolbar) { _, bars, ime ->
            val bottomInset = if (ime > 0) ime else bars.bottom
            binding.rcvOrders.updatePadding(
                left = bars.left,
                right = bars.right,
            )
            binding.llShimmer.updatePadding(bottom = bottomInset)
            binding.swpRefresh.updatePadding(bottom = bottomInset)
            binding.layoutEmpty.updatePadding(bottom = bottomInset)
            binding.layoutEmptyFilter.updatePadding(bottom = bottomInset)
            binding.layoutError.updatePadding(bottom = bottomInset)
        }
        setUpLoading(ordersHistoryViewModel)
        binding.toolbar.setNavigationOnClickListener {
            // onBackPressed goes through onBackPressedDispatcher, so the toolbar arrow also
            // reaches the task-root callback above.
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == CoreR.id.menu_filter) {
                // The dialog opens with the current range prefilled. On confirm it stores the new
                // range and restarts from page 1.
                DialogDateFilter.newInstance(
                    getString(R.string.title_filter),
                    getString(CoreR.string.btn_validate),
                    startDate = selectedStartingDate,
                    endDate = selectedEndingDate,
                ) { startingDate, endingDate ->
                    selectedStartingDate = startingDate
                    selectedEndingDate = endingDate
                    paginationListener?.resetPagination()
                    loadData(1, startingDate?.toString(), endingDate?.toString())
                }.show(supportFragmentManager, DialogDateFilter.TAG)
            }
            // Returning false reports the menu click as not consumed.
            false
        }
        updateFilterIcon(false)
        binding.chipFilter.setOnCloseIconClickListener {
            resetFilters()
        }
        binding.layoutEmptyFilter.onClickRetryButton {
            resetFilters()
        }
        binding.layoutError.onClickRetryButton {
            // Retries the page the listener is on, or page 1 if there is no listener, keeping the
            // current filter.
            loadData(
                paginationListener?.currentPage() ?: 1,
                selectedStartingDate?.toString(),
                selectedEndingDate?.toString()
            )
        }
        val headerDecoration = HeaderWithCountsDecoration(
            plurals = R.plurals.numberOfOrders,
            headerOffset = resources.getDimensionPixelSize(CoreR.dimen.recycler_section_header_height),
            sectionCallback = HeaderWithCountsDecoration.getSectionCallback(
                ordersHistoryViewModel.orders
            )
        )
        binding.rcvOrders.addItemDecoration(headerDecoration)
        binding.rcvOrders.adapter = OrderHistoryAdaptor(
            ordersList = ordersHistoryViewModel.orders,
            appImageLoader = appImageLoader
        ) { order ->
            startActivity(
                OrderDetailsActivity.newScreenIntent(
                    this,
                    order.id
                )
            )
        }
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_app_green))
        binding.swpRefresh.setOnRefreshListener {
            // Stopping the scroll first keeps a running fling from reaching the list end while it
            // restarts from page 1.
            binding.rcvOrders.stopScroll()
            paginationListener?.resetPagination()
            loadData(
                page = 1,
                startingDate = selectedStartingDate?.toString(),
                endingDate = selectedEndingDate?.toString()
            )
        }
        binding.layoutError.hide()
        ordersHistoryViewModel.ordersListResponse.observe(this) { response ->
            response.getOrNull()?.let {
                binding.toolbar.subtitle = getString(R.string.numberOfOrdersThisMonth, ordersHistoryViewModel.potentialOrderCount)
                // The listener counts the pages itself; the response only says whether more follow.
                paginationListener?.updateLoadMoreStatus(ordersHistoryViewModel.hasMore)
            }
            when {
                response.isSuccess -> {
                    hideLoading()
                    val isFiltering = selectedStartingDate != null && selectedEndingDate != null
                    updateFilterIcon(isFiltering)
                    binding.chipFilter.isVisible = isFiltering
                    // An empty result shows the filtered-empty layout, whose retry clears the
                    // filter, only while both dates are set.
                    if (ordersHistoryViewModel.orders.isEmpty()) {
                        if (isFiltering) binding.layoutEmptyFilter.show()
                        else binding.layoutEmpty.show()
                    }
                    else {
                        binding.layoutEmptyFilter.hide()
                        binding.layoutEmpty.hide()
                    }
                }
                response.isFailure -> {
                    hideLoading()
                    // A failure shows the error layout only when no orders are listed; if earlier
                    // pages are on screen, the list is kept and the error layout stays hidden.
                    if (ordersHistoryViewModel.orders.isEmpty()) {
                        binding.layoutError.setMessage(response.exceptionOrNull()?.message)
                        binding.layoutError.show()
                    }else {
                        binding.layoutError.hide()
                    }
                }
                else -> {}
            }

        }
        // Called with the page number to fetch, and reuses whatever filter is selected at that
        // moment.
        val listener = PaginationListener { currentPage ->
            loadData(
                page = currentPage,
                startingDate = selectedStartingDate?.toString(),
                endingDate = selectedEndingDate?.toString()
            )
        }
        binding.rcvOrders.addOnScrollListener(listener)
        paginationListener = listener
        // The first load always starts unfiltered.
        reloadFromScratch()
    }

    override fun showLoading() {
        binding.layoutError.hide()
        binding.layoutEmpty.hide()
        // For pages after the first, the adapter's loading row is shown and the list scrolls to
        // index orders.size, one past the last order. This is skipped during a pull-refresh,
        // because the spinner already shows progress.
        if (paginationListener?.isFirstPage() == false) {
            if (!binding.swpRefresh.isRefreshing) {
                (binding.rcvOrders.adapter as? OrderHistoryAdaptor)?.showLoading()
                binding.rcvOrders.smoothScrollToPosition(ordersHistoryViewModel.orders.size)
            }
        } else {
            // On the first page the shimmer takes the swipe layout's place, unless a pull-refresh
            // is running.
            binding.llShimmer.isVisible = paginationListener?.isFirstPage() == true && !binding.swpRefresh.isRefreshing
            binding.swpRefresh.isVisible = !binding.llShimmer.isVisible
        }

    }

    /**
     * Clears all three indicators: the adapter's loading row, the shimmer and the refresh spinner.
     */
    override fun hideLoading() {
        (binding.rcvOrders.adapter as? OrderHistoryAdaptor)?.hideLoading()
        binding.llShimmer.isVisible = false
        binding.swpRefresh.isVisible = true
        binding.swpRefresh.isRefreshing  = false
    }

    /**
     * Also used for the initial load. resetFilters calls it after resetting the filter icon and
     * chip.
     */
    fun reloadFromScratch() {
        selectedStartingDate = null
        selectedEndingDate = null
        paginationListener?.resetPagination()
        loadData(
            page = 1,
            startingDate = null,
            endingDate = null
        )
    }

    fun resetFilters() {
        updateFilterIcon(false)
        binding.chipFilter.isVisible = false
        reloadFromScratch()
    }

    fun loadData(page: Int, startingDate: String?, endingDate: String?) {
        // Stops any fling before each request, whichever trigger started it.
        binding.rcvOrders.stopScroll()
        ordersHistoryViewModel.getOrders(
            startDate = startingDate,
            endDate = endingDate,
            page = page
        )
    }

    fun updateFilterIcon(isFiltering: Boolean) {
        // findItem may return null when the menu lacks the item, in which case the icon is left
        // unchanged.
        binding.toolbar.menu.findItem(CoreR.id.menu_filter)?.setIcon(
            if (isFiltering) CoreR.drawable.ic_filter_fill
            else CoreR.drawable.ic_filter
        )
    }
}
