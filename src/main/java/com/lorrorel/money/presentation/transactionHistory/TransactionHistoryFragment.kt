/*
 * Shows a paged, filterable list of payment transactions grouped into titled sections. In
 * "is_legacy" mode it also shows a wallet card, an alert carousel and an export menu. The view
 * model owns the transaction list, the filters and the last paging result. The fragment observes
 * its transactionHistory, transactionFilters and counterpartsFilter events and pushes them into
 * TransactionsGroupAdapter, the filter chips and the wallet card. Every fresh load (first
 * creation, pull to refresh, retry, filter change, reset or a "transaction" fragment result)
 * requests page 1, and PaginationListener asks for later pages through loadMoreItems. Because the
 * view model outlives the view, onViewCreated redraws from its held list and last pagination.
 */
package com.lorrorel.money.presentation.transactionHistory

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.adapter.AlertMessagesAdapter
import com.lorrorel.core.decoration.HeaderWithCountsDecoration
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.addBottomDots
import com.lorrorel.core.extensions.dotColorChange
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.money.data.models.Filter
import com.lorrorel.money.data.models.FilterType
import com.lorrorel.money.data.models.Payment
import com.lorrorel.money.databinding.FragmentTransactionHistoryBinding
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog
import com.lorrorel.money.presentation.component.DialogWalletOverdraftInfo
import com.lorrorel.money.presentation.component.OnWalletViewClickListener
import com.lorrorel.money.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.HttpException

@AndroidEntryPoint(BaseFragment::class)
class TransactionHistoryFragment :
    Hilt_TransactionHistoryFragment<FragmentTransactionHistoryBinding>(FragmentTransactionHistoryBinding::inflate) {

    /**
     * Created in onViewCreated and attached to rcvSections. It stays null before that, and
     * showLoading reads the null as "not the first page known yet", which keeps the summary
     * shimmer hidden.
     */
    var paginationListener: PaginationListener? = null

    /**
     * Read from the arguments on every access, so a missing bundle or missing key gives false.
     * When true, the screen acts as a wallet tab: no back icon, a wallet title, a wallet card,
     * alerts and the export menu.
     */
    val isLegacy get() = arguments?.getBoolean("is_legacy", false) ?: false

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    companion object {
        /**
         * Fragment tag used when the toolbar export item shows ExportTransactionDialog in
         * childFragmentManager.
         */
        const val DIALOG_EXPORT_SUCCESS = "dialog_export_success"

        @JvmStatic
        fun newInstance(): TransactionHistoryFragment {
            return TransactionHistoryFragment()
        }
    }

    /**
     * Scoped to this fragment rather than to its view, so the transactions and filters it holds
     * survive view recreation and configuration changes.
     */
    val transactionHistoryViewModel by viewModels<TransactionHistoryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter fetch and the page-1 load run only when the view model holds no transactions.
        // A recreated fragment that still has its list skips both, and onViewCreated draws the
        // held list instead.
        if (transactionHistoryViewModel.transactions.isEmpty()) {
            transactionHistoryViewModel.fetchTransactionFilters()
            transactionHistoryViewModel.getTransaction(1)
        }

        // Use the Kotlin extension in the fragment-ktx artifact
        setFragmentResultListener("transaction") { _, _ ->
            if (isLegacy) {
                // In legacy mode a "transaction" result refreshes the notification count, clears
                // the counterpart filter and reloads page 1. The refresh spinner is set here and
                // is cleared by hideLoading when the result arrives.
                lorrorelNavigation.updateNotificationCount()
                binding.swpRefresh.isRefreshing = true
                transactionHistoryViewModel.resetCounterpartsFilter()
                transactionHistoryViewModel.getTransaction(1)
                // Registers a callback with PreferenceHelper, tied to this fragment, that redraws
                // the wallet card from the stored balance and the current show-balance flag.
                preferenceHelper.addBalanceChangeListener(this) {
                    // Inside this branch isLegacy is true, so the money flag passed here is
                    // false.
                    binding.clWallet.updateWalletBalance(preferenceHelper.getBalance(), !isLegacy, false, showBalance = preferenceHelper.getShowWalletBalance())
                }
            } else {
                // Outside legacy mode the current filters are kept and only page 1 is reloaded.
                transactionHistoryViewModel.getTransaction(1)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads clMain's bottom by the system bar inset so the last rows of the list are not drawn
        // under the navigation bar.
        setUpEdgeToEdge(binding.clMain) { _, systemBars ->
            binding.clMain.updatePadding(bottom = systemBars.bottom)
        }

        setUpLoading(transactionHistoryViewModel)

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The export item acts only in legacy mode. It passes the date filter and the query built
        // from all current filters, and it routes the dialog's success message to showSuccessMsg.
        // Returning true marks every menu click as handled, including the ones ignored here.
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == com.lorrorel.money.R.id.menuExport && isLegacy) {
                ExportTransactionDialog.newInstance(
                    dateFilter = transactionHistoryViewModel.getFilterByType(FilterType.DATE_RANGE),
                    selectedFilterQuery = transactionHistoryViewModel.buildFilterQuery(),
                    onSuccess = { message -> transactionHistoryViewModel.showSuccessMsg(message) },
                ).show(childFragmentManager, DIALOG_EXPORT_SUCCESS)
            }
            true
        }


        binding.clMain.setUpSnackBar(viewLifecycleOwner, transactionHistoryViewModel.snackbarMessage)

        binding.walletCardShimmer.root.isVisible = isLegacy
        // A new adapter is made for each view; the next lines refill it from the view model so the
        // list reappears without a network call.
        binding.rcvSections.adapter = TransactionsGroupAdapter(::onItemClickListener)

        if (transactionHistoryViewModel.transactions.isNotEmpty()) {
            (binding.rcvSections.adapter as TransactionsGroupAdapter).updateList(transactionHistoryViewModel.transactions, preferenceHelper.getShowWalletBalance())
        }

        // Retry hides the error layout and starts again from page 1, with the current filters
        // kept.
        binding.layoutError.onClickRetryButton {
            binding.layoutError.hide()
            transactionHistoryViewModel.getTransaction(1)
        }

        // The same listener instance is kept in the field so the reset handler can detach and
        // reattach it. Its current page and load-more flag are set from each result's pagination.
        paginationListener = PaginationListener(::loadMoreItems).also {
            binding.rcvSections.addOnScrollListener(it)
        }

        // Draws section headers that show a title and a plural count. The callback treats adapter
        // positions as indexes into the view model's transactions list.
        binding.rcvSections.addItemDecoration(
            HeaderWithCountsDecoration(
                R.plurals.numberOfTransaction,
                Color.parseColor("#112113"),
                headerBgColor = Color.parseColor("#F3F5F4"),
                headerOffset = resources.getDimensionPixelSize(R.dimen.recycler_section_header_height),
                sectionCallback = object : HeaderWithCountsDecoration.SectionCallback {
                    // Every position from 0 to lastIndex counts as a section start, and so does 0
                    // on an empty list. For example, with 3 groups, positions 0, 1 and 2 return
                    // true and 3 (a row past the groups) returns false.
                    override fun isSection(position: Int): Boolean {
                        if (position == RecyclerView.NO_POSITION) {
                            return false
                        }
                        return position == 0 || position <= transactionHistoryViewModel.transactions.lastIndex
                    }

                    // The header is the group's title with totalPayment as its count. A null field
                    // falls back to "" or 0, and a position past the list gives ("", 0).
                    override fun getSectionHeader(position: Int): Pair<String, Int> {
                        if (position == RecyclerView.NO_POSITION) {
                            return Pair("", 0)
                        }
                        if (position <= transactionHistoryViewModel.transactions.lastIndex) {
                            val data = transactionHistoryViewModel.transactions[position]
                            return Pair(data.title ?: "", data.totalPayment ?: 0)
                        }
                        return Pair("", 0)
                    }
                },
            ),
        )

        if (isLegacy) {
            binding.toolbar.navigationIcon = null
            binding.toolbar.title = getString(com.lorrorel.money.R.string.gmoney_text_my_wallet)
            // This alert is kept only when Utils returns one for the current pin-recovery flag.
            // The biometric alert below is added only when neither an encrypted PIN nor an
            // encrypted password is saved. listOfNotNull drops the nulls, so the carousel holds 0,
            // 1 or 2 cards.
            val requirePinSetUpAlert =
                Utils.getRequirePinSetUpAlert(requireContext(), hasRequiredPinRecovery = preferenceHelper.getHasRequiredPinRecovery())
            val savedPasswordAndIv = transactionHistoryViewModel.sessionManager.getSavedEncryptedPasswordAndIv()
            val alerts = listOfNotNull(
                requirePinSetUpAlert,
                if (transactionHistoryViewModel.sessionManager.savedEncryptedPinAndIv == null &&
                    savedPasswordAndIv == null
                ) {
                    Utils.getBiometricSetUpAlert(requireContext())
                } else {
                    null
                },
            ).toArrayList()

            // Makes each swipe settle on a single alert card, which the dot indicator below relies
            // on.
            PagerSnapHelper().attachToRecyclerView(binding.rcvAlerts)
            binding.rcvAlerts.addItemDecoration(HorizontalSpaceItemDecoration(requireContext(), R.dimen.activity_horizontal_margin, R.dimen.dimen_address_padding, true))
            val adapter = AlertMessagesAdapter(appImageLoader, alerts) {
                // Tapping an alert opens its action's deep link; the action may be null, and then
                // a null link is passed on.
                lorrorelNavigation.handleDeepLink(it.action?.deepLink)
            }
            binding.rcvAlerts.isVisible = alerts.isNotEmpty()
            binding.rcvAlerts.adapter = adapter
            // One dot is drawn per alert with the first one highlighted. For example, 2 alerts
            // give 2 dots with dot 0 green, and a swipe to the second card moves the highlight to
            // dot 1.
            if (alerts.size > 0) {
                binding.llDots.isVisible = true
                binding.llDots.addBottomDots(alerts.size, 0, R.color.color_app_green, dotSize = resources.getDimension(R.dimen.font_size_10sp))

                binding.rcvAlerts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        var position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

                        // During a swipe no card may be fully visible, giving NO_POSITION. The first
                        // partly visible card is used instead.
                        if (position == RecyclerView.NO_POSITION) {
                            position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        }
                        super.onScrollStateChanged(recyclerView, newState)
                        binding.llDots.dotColorChange(position, R.color.color_app_green)
                    }
                })
            } else {
                binding.llDots.isVisible = false
            }
        }

        // With held transactions, the screen is restored at once: loaders hidden, chips, list and
        // refresh enabled, and the wallet card shown only in legacy mode.
        if (transactionHistoryViewModel.transactions.isNotEmpty()) {
            hideLoading()
            binding.hcvChips.isVisible = true
            updateTransactionInfo()
            binding.rcvSections.isVisible = true
            binding.swpRefresh.isEnabled = true
            binding.clWallet.isVisible = isLegacy

            // peekContent reads the last result whether or not its event was already handled. This
            // lets the listener resume at the page last loaded instead of page 1.
            val pagination = transactionHistoryViewModel.transactionHistory.value?.peekContent()?.getOrNull()?.pagination
            if (pagination != null) {
                paginationListener?.apply {
                    setCurrentPage(pagination.currentPage)
                    updateLoadMoreStatus(pagination.hasMore())
                }
            }
        } else {
            // Pull to refresh stays disabled until a first result arrives and enables it.
            binding.swpRefresh.isEnabled = false
        }
        binding.emptyLayout.hide()

        // Shows the stored balance first. In legacy mode, a fresh balance from a result replaces
        // it and is also saved.
        binding.clWallet.updateWalletBalance(
            preferenceHelper.getBalance(),
            isGMoney = !isLegacy,
            lorrorelMoneyEnabled = false,
            showBalance = preferenceHelper.getShowWalletBalance(),
        )

        // For each new result the loaders are hidden and the warning banner is updated. The page
        // is then handed to setTransactions with its page number (1 when pagination is missing),
        // and the adapter is redrawn from the view model's whole list, not from this page alone.
        transactionHistoryViewModel.transactionHistory.observe(viewLifecycleOwner, EventObserver { result ->
            handleResult(
                result = result,
                gotoLogin = { lorrorelNavigation.goToLogout() },
                doOnSuccess = { data, isFromCache ->
                    if (data != null) {
                        hideLoading()
                        binding.hcvChips.isVisible = true
                        updateTransactionInfo()
                        if (isLegacy) {
                            binding.clWallet.updateWalletBalance(
                                data.balance,
                                !isLegacy,
                                false,
                                showBalance = preferenceHelper.getShowWalletBalance(),
                            )
                            preferenceHelper.setBalance(data.balance)
                        }
                        binding.swpRefresh.isEnabled = true
                        binding.rcvSections.isVisible = true
                        binding.hcvChips.isVisible = true

                        transactionHistoryViewModel.setTransactions(data.transactionHistory, data.pagination?.currentPage ?: 1)
                        val adapter = binding.rcvSections.adapter as TransactionsGroupAdapter
                        adapter.updateList(transactionHistoryViewModel.transactions, preferenceHelper.getShowWalletBalance())
                        // The paging state and the spinner stop are applied only when the result
                        // carries pagination. isFromCache is always false from handleResult, so
                        // with pagination the spinner always stops here.
                        data.pagination?.run {
                            val pagination = this
                            paginationListener?.apply {
                                setCurrentPage(pagination.currentPage)
                                updateLoadMoreStatus(pagination.hasMore())
                            }

                            if (!isFromCache) {
                                binding.swpRefresh.isRefreshing = false
                            }
                        }

                        // An empty list after the update shows the no-history message, hides the
                        // filter chips and disables pull to refresh. Any non-empty update hides
                        // the message again.
                        if (adapter.itemCount == 0) {
                            binding.emptyLayout.setMsg(getString(com.lorrorel.money.R.string.gmoney_text_no_history_available))
                            binding.emptyLayout.show()
                            binding.swpRefresh.isEnabled = false
                            binding.hcvChips.isVisible = false
                        } else {
                            binding.emptyLayout.hide()
                        }
                    }
                },
            )
        })

        transactionHistoryViewModel.transactionFilters.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                handleResult(
                    result = result,
                    gotoLogin = { lorrorelNavigation.goToLogout() },
                    doOnSuccess = { data, _ ->
                        data?.run {
                            // The view model already holds these filters, so later getFilterByType
                            // calls see them.
                            updateChipStatus(this)
                        }
                    },
                )
            },
        )

        // The loader is hidden first, and then the chips are redrawn from the view model's filters
        // rather than from the returned data.
        transactionHistoryViewModel.counterpartsFilter.observe(viewLifecycleOwner, EventObserver { result ->
            handleResult(
                result = result,
                hideLoader = true,
                doOnSuccess = { data, _ ->
                    data?.run {
                        updateChipStatus(transactionHistoryViewModel.filters)
                    }
                },
            )
        })

        // Pull to refresh clears only the counterpart filter; the other selections stay and page 1
        // is reloaded.
        binding.swpRefresh.setOnRefreshListener {
            transactionHistoryViewModel.resetCounterpartsFilter()
            transactionHistoryViewModel.getTransaction(1)
        }

        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.color_app_green),
        )

        // Chips are drawn from the filters the view model already holds, so a recreated view shows
        // the earlier selection before any new fetch.
        updateChipStatus(transactionHistoryViewModel.filters)
        // Each chip opens the selection dialog for its own filter type. getFilterByType may give
        // null before the filters are loaded, and that null is passed to the dialog as it is.
        binding.cvStatus.setOnClickListener {
            showSelectFilterDialog(
                transactionHistoryViewModel.getFilterByType(FilterType.STATUS),
            )
        }

        binding.cvDate.setOnClickListener {
            showSelectFilterDialog(
                transactionHistoryViewModel.getFilterByType(FilterType.DATE_RANGE),
            )
        }

        binding.cvDebitCredit.setOnClickListener {
            showSelectFilterDialog(
                transactionHistoryViewModel.getFilterByType(FilterType.DIRECTION),
            )
        }

        binding.cvAccount.setOnClickListener {
            showSelectFilterDialog(
                transactionHistoryViewModel.getFilterByType(FilterType.ACCOUNT),
            )
        }

        binding.cvCategories.setOnClickListener {
            showSelectFilterDialog(
                transactionHistoryViewModel.getFilterByType(FilterType.CATEGORY),
            )
        }

        binding.cvWith.setOnClickListener {
            showSelectFilterDialog(
                transactionHistoryViewModel.getFilterByType(FilterType.COUNTERPART),
            )
        }

        binding.cvType.setOnClickListener {
            showSelectFilterDialog(
                transactionHistoryViewModel.getFilterByType(FilterType.TRANSACTION_TYPE),
            )
        }

        binding.ivResetFilter.setOnClickListener {
            // Pagination is detached while the filters are cleared and page 1 is requested, then
            // attached again. If the listener is null, the early return skips the whole reset.
            binding.rcvSections.removeOnScrollListener(paginationListener ?: return@setOnClickListener)
            // Unchecking the chip group before updateChipStatus lets its final check of
            // checkedChipIds hide the reset icon.
            binding.clFilters.check(View.NO_ID)
            transactionHistoryViewModel.resetFilter()
            updateChipStatus(transactionHistoryViewModel.filters)
            transactionHistoryViewModel.getTransaction(1)
            binding.rcvSections.addOnScrollListener(paginationListener ?: return@setOnClickListener)
        }

        // Only the second action (top-up), the overdraft info and the balance toggle respond.
        // Balance, first action and QR taps do nothing.
        binding.clWallet.onWalletViewClickListener = (object : OnWalletViewClickListener {
            override fun onClickBalance() {}

            override fun onClickFirstAction() {}

            override fun onClickQrCodeAction() {}

            override fun onClickSecondAction() {
                lorrorelNavigation.goToTopUpActivity()
            }

            override fun onClickOverdraftInfo() {
                // The dialog gets the stored balance and the show-balance flag, so it can keep the
                // amount hidden too.
                DialogWalletOverdraftInfo.newInstance(preferenceHelper.getBalance(), preferenceHelper.getShowWalletBalance()).show(childFragmentManager, "DialogWalletOverdraftInfo")
            }

            override fun toggleBalanceInfo() {
                // Hiding the balance needs no check. Showing it again requires the security PIN;
                // on success the flag is saved, and both the card and the list are redrawn with
                // amounts visible. Closing the dialog leaves them hidden.
                if (preferenceHelper.getShowWalletBalance()) {
                    preferenceHelper.setShowWalletBalance(false)
                    binding.clWallet.hideWalletBalance()
                    val adapter = binding.rcvSections.adapter as? TransactionsGroupAdapter
                    adapter?.updateList(transactionHistoryViewModel.transactions, false)
                } else {
                    VerifySecurityPinDialog.newInstance(
                        onVerifyPin = {
                            preferenceHelper.setShowWalletBalance(true)
                            binding.clWallet.updateWalletBalance(
                                preferenceHelper.getBalance(),
                                !isLegacy,
                                false,
                                showBalance = true,
                            )
                            val adapter = binding.rcvSections.adapter as? TransactionsGroupAdapter
                            adapter?.updateList(transactionHistoryViewModel.transactions, true)
                        },
                        onClickClose = {},
                    ).show(childFragmentManager, "VerifySecurityPinDialog")
                }
            }
        })
    }

    override fun showLoading() {
        // When the listener is missing or on its first page, only the summary shimmer is used. It
        // shows only if isFirstPage is true and no refresh spinner is running, so a null listener
        // gives false. For later pages, a loading row is added and the list scrolls to position
        // transactions.size, one past the last group.
        if (paginationListener == null || paginationListener?.isFirstPage() == true) {
            binding.slTransactionSummary.isVisible = paginationListener?.isFirstPage() == true && !binding.swpRefresh.isRefreshing
        } else if (!binding.swpRefresh.isRefreshing
        ) {
            (binding.rcvSections.adapter as? TransactionsGroupAdapter)?.showLoading()
            binding.rcvSections.smoothScrollToPosition(transactionHistoryViewModel.transactions.size)
        }
    }

    /**
     * Clears all three indicators together: the adapter's loading row, the summary shimmer and the
     * refresh spinner.
     */
    override fun hideLoading() {
        (binding.rcvSections.adapter as? TransactionsGroupAdapter)?.hideLoading()
        binding.slTransactionSummary.isVisible = false
        binding.swpRefresh.isRefreshing = false
    }

    /**
     * Hands a successful result's data to doOnSuccess (never cached data here, so isFromCache is
     * false). An expired session (HTTP 401) goes to gotoLogin; any other failure goes to the view
     * model's error handling. hideLoader clears the loading indicators first.
     */
    private fun <T> handleResult(
        result: Result<T>,
        gotoLogin: () -> Unit = {},
        hideLoader: Boolean = false,
        doOnSuccess: (data: T?, isFromCache: Boolean) -> Unit,
    ) {
        if (hideLoader) hideLoading()
        result.onSuccess { doOnSuccess(it, false) }.onFailure { error ->
            if ((error as? HttpException)?.code() == 401) gotoLogin() else transactionHistoryViewModel.parseError(error)
        }
    }

    private fun loadMoreItems(page: Int) {
        // Requests the page the listener has moved on to.
        transactionHistoryViewModel.getTransaction(page)
    }

    private fun onItemClickListener(transaction: Payment?) {
        // A null transaction or a null or empty id opens nothing.
        val paymentId = transaction?.id ?: transaction?.uniqueID
        // uniqueID is used only when id is null. An empty id is not replaced by it, so that row
        // opens nothing.
        if (paymentId?.isNotEmpty() == true) {
            lorrorelNavigation.goToTransactionDetailsHistory(paymentId, true)
        }
    }

    /**
     * Each filter type drives its own chip, and types not in the list leave their chips as they
     * were. A count chip's label is its string followed by the count. For example, 2 selected
     * accounts give the account label plus " (2)", and 0 gives the bare label.
     */
    private fun updateChipStatus(filters: List<Filter>) {
        filters.forEach { filter ->
            when (filter.filterType) {
                FilterType.STATUS -> {
                    // A selected "all" item counts as no status filter, so the chip stays
                    // unchecked.
                    binding.cvStatus.isChecked = filter.filterItems.firstOrNull { it.selected && it.value != "all" } != null
                }

                FilterType.DATE_RANGE -> {
                    // The date chip shows no count, only whether any range is selected.
                    binding.cvDate.isChecked = filter.hasSelected()
                }

                FilterType.ACCOUNT -> {
                    val selectedCount = filter.selectedCounts()
                    binding.cvAccount.isChecked = selectedCount > 0
                    binding.cvAccount.text =
                        buildString {
                            append(getString(com.lorrorel.money.R.string.gmoney_filter_btn_account))
                            if (selectedCount > 0) {
                                append(" ($selectedCount)")
                            }
                        }
                }

                FilterType.DIRECTION -> {
                    val selectedCount = filter.selectedCounts()
                    binding.cvDebitCredit.isChecked = selectedCount > 0
                    binding.cvDebitCredit.text =
                        buildString {
                            append(getString(com.lorrorel.money.R.string.gmoney_filter_btn_debit_credit))
                            if (selectedCount > 0) {
                                append(" ($selectedCount)")
                            }
                        }
                }

                FilterType.CATEGORY -> {
                    val selectedCount = filter.selectedCounts()
                    binding.cvCategories.isChecked = selectedCount > 0
                    binding.cvCategories.text =
                        buildString {
                            append(getString(com.lorrorel.money.R.string.gmoney_filter_btn_categories))
                            if (selectedCount > 0) {
                                append(" ($selectedCount)")
                            }
                        }
                }

                FilterType.TRANSACTION_TYPE -> {
                    val selectedCount = filter.selectedCounts()
                    binding.cvType.isChecked = selectedCount > 0
                    binding.cvType.text =
                        buildString {
                            append(getString(com.lorrorel.money.R.string.gmoney_filter_btn_type))
                            if (selectedCount > 0) {
                                append(" ($selectedCount)")
                            }
                        }
                }

                FilterType.COUNTERPART -> {
                    val selectedCount = filter.selectedCounts()
                    binding.cvWith.isChecked = selectedCount > 0
                    binding.cvWith.text =
                        buildString {
                            append(getString(com.lorrorel.money.R.string.gmoney_filter_btn_with))
                            if (selectedCount > 0) {
                                append(" ($selectedCount)")
                            }
                        }
                }
            }
        }

        // Must run after the chip updates above, since it reads the chip group's checked ids to
        // decide whether the reset icon shows.
        binding.ivResetFilter.isVisible = binding.clFilters.checkedChipIds.isNotEmpty()
    }

    private fun showSelectFilterDialog(filter: Filter?) {
        // After the dialog's confirm, the chips are redrawn from the view model's filters and the
        // list reloads from page 1.
        ChoosePaymentFilterDialog.newInstance(
            filter = filter,
            onClick = {
                updateChipStatus(transactionHistoryViewModel.filters)
                transactionHistoryViewModel.getTransaction(1)
            },
        ).show(childFragmentManager, "ChoosePaymentFilterDialog")
    }

    private fun updateTransactionInfo() {
        // Uses the first selected STATUS item, or "all" when there is no filter or no selection.
        val filterType = transactionHistoryViewModel.getFilterByType(FilterType.STATUS)?.filterItems?.firstOrNull { it.selected }?.value ?: "all"
        // The banner shows only outside legacy mode and only for "pending" or "ongoing", each with
        // its own text and background. Any other value hides it but leaves its last text and color
        // in place.
        binding.tvWarning.isVisible = (
            filterType == "pending" ||
                filterType == "ongoing"
            ) && !isLegacy

        if (filterType == "pending") {
            binding.tvWarning.text = getString(com.lorrorel.money.R.string.gmoney_transaction_pending_info)
            binding.tvWarning.setBackgroundColor(Color.parseColor("#FFE2E4"))
        } else if (filterType == "ongoing") {
            binding.tvWarning.text = getString(com.lorrorel.money.R.string.gmoney_transaction_in_progress_info)
            binding.tvWarning.setBackgroundColor(Color.parseColor("#E8F4EB"))
        }
    }
}
