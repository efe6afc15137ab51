/*
 * Shows the user's past orders as a paged list with pull-to-refresh and section headers that carry
 * counts. The view model's getOrders(page) fills its orders list, which the adapter and the header
 * decoration both read. Each result on ordersListResponse goes to manageOrangeLoader, which stops
 * the loaders and then either redraws the list or shows the error view. While the user scrolls,
 * the PaginationListener asks for later pages. reloadFromScratch resets it and asks for page 1 on
 * first view, refresh, retry, and the base class's order-update hooks.
 */
package com.lorrorel.user.fragments.ordersHistory

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.decoration.HeaderWithCountsDecoration
import com.lorrorel.core.models.History
import com.lorrorel.user.models.CreateOrderResponse.Order
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.R
import com.lorrorel.user.adapter.OrderHistoryAdaptor
import com.lorrorel.user.databinding.FragmentOrdersHistoryBinding
import com.lorrorel.user.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseOrderFragment::class)
class OrdersHistoryFragment : Hilt_OrdersHistoryFragment<FragmentOrdersHistoryBinding>(FragmentOrdersHistoryBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Stays null until onViewCreated. While it is null, showLoading skips the footer branch and
     * always hides the shimmer.
     */
    private var paginationListener: PaginationListener? = null

    override fun updateOrder() {
        reloadFromScratch()
    }

    override fun updateOrderStatus(orderId: String?, status: Int) {
        reloadFromScratch()
    }

    companion object {
        @JvmStatic
        fun newInstance() = OrdersHistoryFragment()
    }

    override fun showLoading() {
        val listener = paginationListener
        if (listener != null && !listener.isFirstPage()) {
            // Next pages show the adapter's footer loader instead of the shimmer
            if (!binding.swpRefresh.isRefreshing) {
                (binding.rcvOrders.adapter as? OrderHistoryAdaptor)?.showLoading()
                // Scrolls to index orders.size, one past the last order (20 when 20 orders are
                // loaded), so the footer loader that was just shown comes into view.
                binding.rcvOrders.smoothScrollToPosition(ecommerceHomeViewModel.orders.size)
            }
            return
        }
        // On the first page the shimmer is shown only when the swipe spinner is not already
        // running, so two loaders never appear at once.
        binding.llShimmer.visibility =
            if (paginationListener?.isFirstPage() == true && !binding.swpRefresh.isRefreshing) View.VISIBLE else View.GONE
    }

    override fun hideLoading() {
        (binding.rcvOrders.adapter as? OrderHistoryAdaptor)?.hideLoading()
        binding.llShimmer.visibility = View.GONE
        // All three indicators are cleared because this method does not know which one showLoading
        // turned on.
        binding.swpRefresh.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llShimmer.visibility = View.VISIBLE
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            reloadFromScratch()
        }
        binding.swpRefresh.setOnRefreshListener {
            if (Utils.isInternetConnected(requireContext())) {
                reloadFromScratch()
            } else {
                binding.swpRefresh.isRefreshing = false
            }
        }
        // The listener decides which page number to ask the view model for.
        paginationListener = PaginationListener { page ->
            ecommerceHomeViewModel.getOrders(page)
        }
        binding.rcvOrders.addOnScrollListener(paginationListener!!)
        setUpLoading(ecommerceHomeViewModel)
        // showLoading hides the first-page shimmer while this spinner runs, so the spinner marks
        // the first load if showLoading is called after this line.
        binding.swpRefresh.isRefreshing = true
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_app_green))
        ecommerceHomeViewModel.ordersListResponse.observe(
            viewLifecycleOwner,
            Observer {
                manageOrangeLoader(it)
            },
        )
        // Headers and counts come from the same orders list the adapter shows, so they follow
        // whatever the view model puts in it.
        val headerDecor = HeaderWithCountsDecoration(
            R.plurals.numberOfOrders,
            sectionCallback = HeaderWithCountsDecoration.getSectionCallback(ecommerceHomeViewModel.orders),
            headerOffset = resources.getDimensionPixelSize(com.lorrorel.core.R.dimen.recycler_section_header_height),
        )
        binding.rcvOrders.addItemDecoration(headerDecor)
        binding.rcvOrders.adapter = OrderHistoryAdaptor(
            ecommerceHomeViewModel.orders,
            appImageLoader,
        ) {
            // Nothing happens on a tap when the host activity is absent.
            ecommerceHomeActivity?.goToOrder(it)
        }
        reloadFromScratch()
    }

    private fun reloadFromScratch() {
        // Pagination is reset before page 1 is requested, so the listener's page count starts
        // again from the beginning.
        paginationListener?.resetPagination()
        // Stops any running fling, so scroll callbacks do not reach the pagination listener while
        // page 1 loads.
        binding.rcvOrders.stopScroll()
        ecommerceHomeViewModel.getOrders(1)
    }

    /**
     * Each list response stops the loaders. A success redraws the list; a failure with nothing to
     * show brings up the error view and its retry button.
     */
    private fun manageOrangeLoader(result: Result<ArrayList<History<Order>>>) {
        hideLoading()
        result.onSuccess {
            binding.layoutError.hide()
            binding.rcvOrders.adapter?.notifyDataSetChanged()
        }.onFailure {
            // The error view appears only when no orders are loaded. A failed later page keeps the
            // orders already shown.
            if (ecommerceHomeViewModel.orders.isEmpty()) binding.layoutError.show()
        }
    }
}
