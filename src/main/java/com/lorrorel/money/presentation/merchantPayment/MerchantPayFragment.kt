/*
 * Shows a merchant list that can be paged, searched and filtered by category, and starts a payment
 * with the merchant the user picks. The fragment asks MerchantPaymentViewModel for data and draws
 * what comes back. First page, filter, reset and load-more requests all arrive through the
 * merchants LiveData and are drawn by onMerchantsReceived. Search text runs through an RxJava
 * chain whose result is handed to handleResponse. showLoading and hideLoading switch between a
 * shimmer for a first page and an adapter loading row for later pages. Picking a merchant, whether
 * by tap or by phone-number lookup, fills the view model's paymentRequest and navigates to amount
 * validation.
 */
package com.lorrorel.money.presentation.merchantPayment

import com.lorrorel.core.extensions.setMarginsExt
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.data.models.Filter
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.databinding.FragmentMerchantPayBinding
import com.lorrorel.money.presentation.transactionHistory.ChoosePaymentFilterDialog
import com.lorrorel.money.utils.navigateToValidateAmount
import com.jakewharton.rxbinding4.widget.textChanges
import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(BaseFragment::class)
class MerchantPayFragment :
    Hilt_MerchantPayFragment<FragmentMerchantPayBinding>(FragmentMerchantPayBinding::inflate), MerchantListActions {

    /**
     * The viewModels delegate scopes this to the fragment, not its view, so merchants, pagination,
     * selected categories and paymentRequest outlive onDestroyView and are found again when the
     * view is rebuilt.
     */
    val merchantPaymentViewModel by viewModels<MerchantPaymentViewModel>()

    /**
     * Built again in each onViewCreated for the new RecyclerView. Being nullable, the calls on it
     * that guard against null do nothing before the first view exists.
     */
    var paginationListener: PaginationListener? = null

    private val viewDisposables = CompositeDisposable()

    companion object {
        @JvmStatic
        fun newInstance() = MerchantPayFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setUpEdgeToEdge { toolbar, it ->
            toolbar.setMarginsExt(top = it.top)
        }
        binding.clMain.setUpSnackBar(viewLifecycleOwner, merchantPaymentViewModel.snackbarMessage)
        setUpLoading(merchantPaymentViewModel)
        // Only the first view creation loads page one. When the view is rebuilt, the observer at
        // the merchants LiveData gets the held list again, so only the filter bar needs restoring
        // here.
        if (merchantPaymentViewModel.merchants.value == null) {
            merchantPaymentViewModel.getMerchantList(1, null)
        } else {
            merchantPaymentViewModel.selectedCategories?.takeIf { it.isNotEmpty() }?.let { selectedCategories ->
                updateFilterUi(selectedCategories)
            }
        }
        // Set before the merchants observer is attached, so onMerchantsReceived always finds a
        // MerchantsAdapter to fill.
        binding.rcv.adapter = MerchantsAdapter(::handleClickOnMerchant)
        paginationListener = PaginationListener { loadMoreItems() }.apply { binding.rcv.addOnScrollListener(this) }
        merchantPaymentViewModel.merchants.observe(viewLifecycleOwner, ::onMerchantsReceived)
        // A merchant found by phone number goes through the same handler as a tapped row, so both
        // paths build the payment request the same way.
        merchantPaymentViewModel.getMerchantByPhoneNumber().observe(viewLifecycleOwner, EventObserver(::handleClickOnMerchant))

        // The search subscription belongs to the view lifecycle and is cleared in onDestroyView.
        viewDisposables.add(
            binding.searchView.getEditTextView().textChanges()
                .skipInitialValue()
                .debounce(
                    merchantPaymentViewModel.appConfigs.autocompleteSearchDelay,
                    TimeUnit.MILLISECONDS,
                    Schedulers.io(),
                )
                .map { it.toString() }
                // Search once at least 3 characters are typed, or when the field is cleared
                .filter { it.length >= 3 || it.isEmpty() }
                .switchMap {
                    // Search results replace the list from page one, so paging state starts over.
                    // switchMap drops the previous in-flight search when newer text arrives.
                    paginationListener?.resetPagination()
                    // This block runs on the io scheduler used by debounce, so swapping in an
                    // empty adapter is posted to the UI thread to clear the old rows.
                    requireActivity().runOnUiThread { binding.rcv.adapter = MerchantsAdapter(::handleClickOnMerchant) }
                    // A search keeps the current category filter.
                    val selectedCategories = merchantPaymentViewModel.selectedCategories
                    merchantPaymentViewModel.searchMerchantList(it, selectedCategories)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Runs for both success and failure results. An error that reaches the
                        // second handler ends the subscription, so later typing starts no search
                        // until the view is rebuilt.
                        binding.searchView.hideProgress()
                        it
                            .onSuccess { response -> merchantPaymentViewModel.handleResponse(1, response) }
                            .onFailure(merchantPaymentViewModel::parseError)
                    },
                    merchantPaymentViewModel::parseError,
                ),
        )

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.searchView.onClickClearListener { }
        binding.cvReset.setOnClickListener { resetFilter() }
        binding.cvCategories.setOnClickListener { showCategoriesFilterDialogs() }
        binding.viewFilter.setOnClickListener { showCategoriesFilterDialogs() }
        // The scan flow gets the same paymentRequest object this screen fills.
        binding.fabScan.setOnClickListener { navigateToScanScreen() }

        // When categories were not loaded yet, showCategoriesFilterDialogs only fetches them. The
        // dialog opens here once they arrive.
        merchantPaymentViewModel.getFilterCategories().observe(viewLifecycleOwner, EventObserver(::applyFilter))
    }

    override fun onDestroyView() {
        // clear, not dispose, leaves the container usable, so the next onViewCreated can add its
        // new search subscription.
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Example: two selected categories make the filter bar visible, set the plural text for 2 and
     * show badge "2". An empty list hides the bar.
     */
    fun updateFilterUi(selectedCategories: List<String>) {
        binding.llFilters.visibility = if (selectedCategories.size > 0) View.VISIBLE else View.GONE
        binding.cvCategories.text = resources.getQuantityString(R.plurals.numberOfCategories, selectedCategories.size, selectedCategories.size)
        binding.viewFilter.updateBadge(selectedCategories.size.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "payment_request" argument, the view model keeps whatever paymentRequest it
        // already holds.
        arguments?.let { BundleCompat.getParcelable(it, "payment_request", PaymentRequest::class.java) }
            ?.let { merchantPaymentViewModel.paymentRequest = it }
        requireActivity().onBackPressedDispatcher.addCallback(this, false) { }
    }

    override fun handleClickOnMerchant(merchant: Merchant) {
        val navController = findNavController()
        // apply changes the view model's own request in place. Clearing beneficiary stops an
        // earlier recipient from carrying over to this merchant payment.
        val paymentRequest = merchantPaymentViewModel.paymentRequest.apply {
            action = GMoneyAction.PAYMENT
            customerAccount = Account(
                customerId = merchant.primaryAccountId,
                customerName = merchant.name,
                icon = merchant.getMerchantLogoOrImageUrl(),
                accountNumber = merchant.accountNumber,
            )
            beneficiary = null
        }
        navController.navigateToValidateAmount(paymentRequest)
    }

    private fun onMerchantsReceived(merchants: List<Merchant>) {
        // On the first page a fresh adapter is installed. The list holds every page loaded so
        // far, so it replaces the shown rows, and the same adapter keeps the scroll position.
        if (paginationListener?.isFirstPage() == true) {
            binding.rcv.adapter = MerchantsAdapter(::handleClickOnMerchant)
        }
        val viewType = 1
        (binding.rcv.adapter as? MerchantsAdapter)?.run {
            setViewType(viewType)
            updateList(merchants)
        }
        // Load-more stays allowed until the view model reports the next page as the last one.
        paginationListener?.updateLoadMoreStatus(hasMore = !merchantPaymentViewModel.isLastPage(isNext = true))
    }

    private fun loadMoreItems() {
        // No pagination means no page has loaded yet, so there is nothing to continue from.
        if (merchantPaymentViewModel.pagination != null && merchantPaymentViewModel.isLastPage(isNext = true).not()) {
            merchantPaymentViewModel.loadMoreItems()
        }
    }

    override fun hideLoading() {
        // The list that showLoading hid for the first page comes back with it.
        binding.shimmerLoading.visibility = View.GONE
        binding.rcv.visibility = View.VISIBLE
        (binding.rcv.adapter as? MerchantsAdapter)?.hideLoading()
    }

    override fun showLoading() {
        // A first page, or no page at all, swaps the whole list for the shimmer. Later pages keep
        // the rows and show the adapter's loading row.
        if (merchantPaymentViewModel.pagination == null ||
            paginationListener?.isFirstPage() == true
        ) {
            binding.shimmerLoading.visibility = View.VISIBLE
            binding.rcv.visibility = View.GONE
        } else {
            (binding.rcv.adapter as? MerchantsAdapter)?.showLoading()
            // Scrolls to the index just past the last merchant: with 20 merchants it goes to
            // position 20, where the loading row follows them. -1 marks that no list is held, and
            // then nothing scrolls.
            val position = merchantPaymentViewModel.merchants.value?.size ?: -1
            if (position != -1) {
                binding.rcv.smoothScrollToPosition(position)
            }
        }
    }

    private fun navigateToScanScreen() {
        findNavController().navigate(
            MerchantPayFragmentDirections.navigateToScanPayFlow(
                paymentRequest = merchantPaymentViewModel.paymentRequest,
            ),
        )
    }

    fun showCategoriesFilterDialogs() {
        requireActivity().hideKeyboard()
        // Once categories are cached, the same Filter object is reopened, so its items keep the
        // selected flags from the last time.
        if (merchantPaymentViewModel.getFilterCategories().value == null) {
            merchantPaymentViewModel.fetchMerchantCategories()
        } else {
            openCategoriesFilterDialog(
                merchantPaymentViewModel.getFilterCategories().value?.peekContent(),
            )
        }
    }

    private fun applyFilter(filter: Filter?) {
        openCategoriesFilterDialog(filter)
    }

    override fun resetFilter() {
        // Unchecks every item on the cached Filter itself. map runs only for that side effect, so
        // the next dialog opens with nothing selected.
        merchantPaymentViewModel.getFilterCategories().value.also {
            it?.peekContent()?.filterItems?.map { filterItem -> filterItem.selected = false }
        }
        paginationListener?.resetPagination()
        binding.rcv.smoothScrollToPosition(0)
        // Reloads page one with the current trimmed search text and no categories.
        merchantPaymentViewModel.getMerchantList(1, searchPredict, null)
        binding.llFilters.visibility = View.GONE
        binding.viewFilter.updateBadge("")
    }

    fun openCategoriesFilterDialog(filter: Filter?) {
        filter?.let {
            ChoosePaymentFilterDialog.newInstance(
                title = getString(R.string.gmoney_title_filter_by_categories),
                filter = it,
                isMerchantCategoriesFilter = true,
            ) {
                // Reads the selected flags from the same Filter object that was handed to the
                // dialog.
                merchantPaymentViewModel.selectedCategories = getSelectedTypes(filter)
                val selectedCategories = merchantPaymentViewModel.selectedCategories
                if (selectedCategories != null) {
                    updateFilterUi(selectedCategories)
                }

                // Paging restarts and the list scrolls to the top before the filtered first page
                // loads.
                paginationListener?.resetPagination()
                binding.rcv.smoothScrollToPosition(0)
                merchantPaymentViewModel.getMerchantList(
                    viewType = 1,
                    categories = merchantPaymentViewModel.selectedCategories,
                )
            }.show(childFragmentManager, "ChoosePaymentFilterDialog")
        }
    }

    /** The values of the filter's selected items, in the filter's order. */
    private fun getSelectedTypes(filter: Filter): List<String> =
        filter.filterItems.filter { it.selected }.mapNotNull { it.value }

    /**
     * The search box text trimmed, or null when the box holds no text object. resetFilter uses it
     * so clearing categories keeps the search.
     */
    val searchPredict: String?
        get() = binding.searchView.getEditTextView().text?.toString()?.trim()
}
