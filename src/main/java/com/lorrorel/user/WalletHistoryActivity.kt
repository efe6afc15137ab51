/*
 * Shows the user's wallet transaction history as a paged list that can be narrowed to a date
 * range. Every fetch goes through loadData, which asks the view model for one page with optional
 * start and end date strings. The walletHistoryResponse observer then hides the shimmer and the
 * refresh spinner, toggles the empty view and tells the pagination listener whether more pages
 * exist. The chosen range is kept in selectedStartingDate and selectedEndingDate so that later
 * pages reuse it. Pull to refresh, both retry buttons, closing the filter chip and onRestart all
 * call resetFilters, which clears the range and reloads page 1.
 */
package com.lorrorel.user

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.core.decoration.HeaderWithCountsDecoration
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toDateTimeString
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.adapter.WalletHistoryAdapter
import com.lorrorel.user.databinding.ActivityWalletBinding
import com.lorrorel.user.viewmodel.WalletHistoryViewModel

class WalletHistoryActivity : BaseAppCompatActivity() {

    lateinit var binding: ActivityWalletBinding
    val walletHistoryViewModel: WalletHistoryViewModel by viewModels()

    var paginationListener: PaginationListener? = null

    /**
     * Both dates null means no filter is active; the dialog callback sets them together and
     * reloadFromScratch clears them together.
     */
    var selectedStartingDate: Long? = null
    var selectedEndingDate: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpEdgeToEdge(
            binding.toolbar
        ) { view, insets ->
            view.updatePadding(top = insets.top)
            binding.rcvHistory.updatePadding(bottom = insets.bottom)
        }


        val bundle = Bundle()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.toolbar.setOnMenuItemClickListener {
            // The dialog opens with the current selection. On confirm it stores both dates, shows
            // them on the chip as "start ➔ end", resets the paging counter and fetches page 1 for
            // the new range.
            if (it?.itemId == com.lorrorel.core.R.id.menu_filter) {
                DialogDateFilter.newInstance(
                    getString(R.string.title_filter),
                    getString(com.lorrorel.core.R.string.btn_validate),
                    isPastDate = false,
                    selectedStartingDate,
                    selectedEndingDate
                ) { startingDate: Long, endingDate: Long ->
                    selectedStartingDate = startingDate
                    selectedEndingDate = endingDate
                    updateFilterIcon(true)
                    binding.chipFilter.text = startingDate.toDateTimeString() + " ➔ " + endingDate.toDateTimeString()
                    binding.chipFilter.visibility = View.VISIBLE
                    paginationListener?.resetPagination()
                    loadData(
                        1,
                        startingDate.toDateTimeString(),
                        endingDate.toDateTimeString()
                    )
                }.show(supportFragmentManager, "DialogDateFilter")
            }
            // Returning false reports the menu click to the toolbar as unhandled, including after
            // the dialog was shown.
            false
        }
        binding.chipFilter.setOnCloseIconClickListener {
            resetFilters()
        }

        // Start with the outline icon because no range is selected yet.
        updateFilterIcon(false)

        // The bundle created above carries only the user id for the check_wallet analytics event.
        bundle.putString("user_id", preferenceHelper.userUniqueId)
        logEvent("check_wallet", bundle)

        binding.btnTopUp.setOnSingleClickListener {
            lorrorelNavigation.goToTopUpActivity()
        }

        binding.rcvHistory.layoutManager = LinearLayoutManager(this)
        // The adapter and the header decoration are both given walletHistories from the view
        // model. The observer below therefore only calls notifyDataSetChanged and passes no rows
        // itself.
        binding.rcvHistory.adapter = WalletHistoryAdapter(walletHistoryViewModel.walletHistories, this)

        binding.rcvHistory.addItemDecoration(HeaderWithCountsDecoration(
            com.lorrorel.core.R.plurals.numberOfTransaction,
            Color.BLACK,
            resources.getDimensionPixelSize(com.lorrorel.core.R.dimen.recycler_section_header_height),
            withEmptySpace = true,
            HeaderWithCountsDecoration.getSectionCallback(walletHistoryViewModel.walletHistories)
        ))

        binding.llShimmer.visibility = View.VISIBLE

        binding.layoutEmptyFilter.onClickRetryButton {
            resetFilters()
        }

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            resetFilters()
        }

        binding.layoutEmptyFilter.setRetryButtonBackground(Color.parseColor("#0A67B1"))

        walletHistoryViewModel.walletHistoryResponse.observe(this) {
            binding.llShimmer.visibility = View.GONE
            binding.swpRefresh.isRefreshing = false

            // The empty view appears only when page 1 comes back with null or empty transactions.
            // An empty later page leaves the rows already loaded on screen.
            binding.llEmptyData.visibility =
                if (it?.currentPage == 1 && it.transactions.isNullOrEmpty())
                    View.VISIBLE else View.GONE

            // A false hasNextPage marks the last page, so the listener stops asking for more.
            paginationListener?.isLastPage = !it?.hasNextPage!!
            binding.rcvHistory.adapter?.notifyDataSetChanged()
        }

        // The listener passes the next page number, which is forwarded unchanged as loadData's
        // page.
        paginationListener = PaginationListener {
            binding.swpRefresh.isRefreshing = true
            // Keep the active date filter while loading further pages
            if (selectedStartingDate != null && selectedEndingDate != null) {
                loadData(
                    it,
                    selectedStartingDate?.toDateTimeString(),
                    selectedEndingDate?.toDateTimeString()
                )
            } else {
                loadData(it, null, null)
            }
        }
        binding.rcvHistory.addOnScrollListener(paginationListener!!)

        binding.swpRefresh.setOnRefreshListener {
            resetFilters()
        }
        // The spinner stays on until the observer receives a response. With no connection no
        // request is made below, so it keeps spinning.
        binding.swpRefresh.isRefreshing = true
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, com.lorrorel.user.R.color.color_app_green))

        if (isInternetConnected()) {
            reloadFromScratch()
        }
    }

    private fun loadData(page: Int, startDate: String?, endDate: String?) {
        // The dates arrive already formatted by toDateTimeString, or both null when unfiltered.
        // Page 1 is always the first page.
        binding.rcvHistory.stopScroll()
        walletHistoryViewModel.getWalletHistory(
            startDate,
            endDate, page
        )
    }

    /**
     * Coming back after the activity was stopped, for example from the top-up screen, drops any
     * filter and reloads from page 1.
     */
    override fun onRestart() {
        super.onRestart()
        resetFilters()
    }

    /**
     * Clears only the range and the paging state. The chip and the icon are left as they are, and
     * resetFilters resets those as well.
     */
    private fun reloadFromScratch() {
        selectedStartingDate = null
        selectedEndingDate = null
        paginationListener?.resetPagination()
        loadData(1, null, null)
    }

    private fun resetFilters() {
        updateFilterIcon(false)
        binding.chipFilter.visibility = View.GONE
        reloadFromScratch()
    }

    /**
     * Shows the filled icon while a range is active and the white outline icon otherwise. If the
     * menu has no filter item, nothing changes.
     */
    private fun updateFilterIcon(isSelected: Boolean) {
        val menuItem = binding.toolbar.menu.findItem(com.lorrorel.core.R.id.menu_filter)
        menuItem?.setIcon(
            if (isSelected)
                R.drawable.ic_filter_fill_wallet
            else
                com.lorrorel.core.R.drawable.ic_filter_white
        )
    }
}
