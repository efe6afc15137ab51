/*
 * Shows scheduled orders in one unpaged list with pull-to-refresh and section headers that carry
 * counts. loadData fetches the whole list through getScheduleOrdersOrders into the view model's
 * scheduleOrders, which the adapter and the header decoration both read. Each result on
 * scheduleOrdersListResponse clears the shimmer and spinner and then either redraws the list or
 * shows the error view. A reload happens on first view, swipe refresh, retry, the base class's
 * order-update hooks, and each order-cancelled event.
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
import com.lorrorel.core.models.EventObserver
import com.lorrorel.user.R
import com.lorrorel.user.adapter.OnGoingOrderListAdaptor
import com.lorrorel.user.databinding.FragmentOrdersScheduleBinding
import com.lorrorel.user.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseOrderFragment::class)
class ScheduleOrdersFragment : Hilt_ScheduleOrdersFragment<FragmentOrdersScheduleBinding>(FragmentOrdersScheduleBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun updateOrder() {
        loadData()
    }

    override fun updateOrderStatus(orderId: String?, status: Int) {
        loadData()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ScheduleOrdersFragment()
    }

    /**
     * There is no page state to reset. The call only stops scrolling and refetches the full
     * scheduled list.
     */
    fun loadData() {
        binding.rcvOrdersInProgress.stopScroll()
        ecommerceHomeViewModel.getScheduleOrdersOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer and the spinner both stay visible until the first response arrives.
        binding.llShimmer.visibility = View.VISIBLE
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            loadData()
        }
        binding.swpRefresh.setOnRefreshListener {
            if (Utils.isInternetConnected(requireContext())) {
                loadData()
            } else {
                // Without a connection no request is made, and the spinner is stopped right away.
                binding.swpRefresh.isRefreshing = false
            }
        }
        binding.swpRefresh.isRefreshing = true
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_app_green))
        ecommerceHomeViewModel.scheduleOrdersListResponse.observe(
            viewLifecycleOwner,
            Observer {
                manageOrangeLoader(it)
                // hideLoading is inherited and not overridden here, so the observer clears this
                // screen's shimmer and spinner itself.
                binding.llShimmer.visibility = View.GONE
                binding.swpRefresh.isRefreshing = false
            },
        )
        val headerDecor = HeaderWithCountsDecoration(
            R.plurals.numberOfOrders,
            sectionCallback = HeaderWithCountsDecoration.getSectionCallback(ecommerceHomeViewModel.scheduleOrders),
            headerOffset = resources.getDimensionPixelSize(com.lorrorel.core.R.dimen.recycler_section_header_height),
        )
        binding.rcvOrdersInProgress.addItemDecoration(headerDecor)
        binding.rcvOrdersInProgress.adapter = OnGoingOrderListAdaptor(
            ecommerceHomeViewModel.scheduleOrders,
            appImageLoader,
        ) {
            ecommerceHomeActivity?.goToOrder(it)
        }

        // Each order-cancelled event refetches the list, so it matches the server after a
        // cancellation.
        ecommerceHomeViewModel.isOrderCancelled.observe(
            viewLifecycleOwner,
            EventObserver {
                loadData()
            },
        )
        loadData()
    }

    /**
     * Each list response stops the loaders. A success redraws the list; a failure with nothing to
     * show brings up the error view and its retry button.
     */
    private fun manageOrangeLoader(result: Result<ArrayList<History<Order>>>) {
        hideLoading()
        result.onSuccess {
            binding.layoutError.hide()
            binding.rcvOrdersInProgress.adapter?.notifyDataSetChanged()
        }.onFailure {
            // The error view appears only when the list is empty. A failed refresh keeps the
            // scheduled orders already shown.
            if (ecommerceHomeViewModel.scheduleOrders.isEmpty()) binding.layoutError.show()
        }
    }
}
