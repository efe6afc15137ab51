/*
 * Shows the user's ongoing orders in a swipe-to-refresh list with a count header. Every refresh
 * path goes through loadData, which asks EcommerceHomeViewModel to fetch again: first display,
 * pull-to-refresh, the error retry button, the adapter callback, a cancelled-order event, and the
 * base class's order and trip events. The adapter and the header decoration both read the view
 * model's onGoingOrders list. The response observer switches visibility and notifies the adapter
 * rather than passing data along.
 */
package com.lorrorel.user.fragments.ordersHistory

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.decoration.HeaderWithCountsDecoration
import com.lorrorel.core.models.EventObserver
import com.lorrorel.user.R
import com.lorrorel.user.adapter.OnGoingOrderListAdaptor
import com.lorrorel.user.databinding.FragmentOngoingOrdersBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseOrderFragment::class)
class OnGoingOrdersFragment :
    Hilt_OnGoingOrdersFragment<FragmentOngoingOrdersBinding>(FragmentOngoingOrdersBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    companion object {
        @JvmStatic
        fun newInstance(): OnGoingOrdersFragment {
            return OnGoingOrdersFragment()
        }
    }

    fun loadData() {
        // Halts any scroll in progress before the backing list is reloaded and the adapter is
        // notified.
        binding.rcvOrdersInProgress.stopScroll()
        ecommerceHomeViewModel.getOrderOngoingOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llShimmer.visibility = View.VISIBLE
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton { loadData() }
        binding.swpRefresh.setOnRefreshListener {
            loadData()
        }
        // Starts in the refreshing state, and the first response observed turns it off.
        binding.swpRefresh.isRefreshing = true
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_app_green
            )
        )
        ecommerceHomeViewModel.onGoingOrdersListResponse.observe(viewLifecycleOwner, { response ->
            binding.swpRefresh.isRefreshing = false
            // The response value is not read. The shared list decides the state, and an empty list
            // keeps the shimmer showing instead of an empty recycler.
            if (ecommerceHomeViewModel.onGoingOrders.isEmpty()) {
                binding.rcvOrdersInProgress.visibility = View.GONE
                binding.llShimmer.visibility = View.VISIBLE
            } else {
                binding.rcvOrdersInProgress.visibility = View.VISIBLE
                binding.llShimmer.visibility = View.GONE
                binding.layoutError.hide()
                binding.rcvOrdersInProgress.adapter?.notifyDataSetChanged()
            }
        })
        val headerItemDecoration = HeaderWithCountsDecoration(
            R.plurals.numberOfOrders,
            0,
            0f, 0,
            resources.getDimensionPixelSize(com.lorrorel.core.R.dimen.recycler_section_header_height),
            false,
            HeaderWithCountsDecoration.getSectionCallback(ecommerceHomeViewModel.onGoingOrders)
        )
        binding.rcvOrdersInProgress.addItemDecoration(headerItemDecoration)
        binding.rcvOrdersInProgress.adapter =
            OnGoingOrderListAdaptor(ecommerceHomeViewModel.onGoingOrders, appImageLoader) {
                loadData()
            }
        ecommerceHomeViewModel.isOrderCancelled.observe(viewLifecycleOwner, EventObserver{ response ->
            if (response == true) {
                loadData()
            }
        })
        loadData()

    }

    override fun updateOrder() {
        loadData()
    }

    /**
     * The id and status are ignored, so any order change reloads the full list.
     */
    override fun updateOrderStatus(orderId: String?, status: Int) {
        loadData()
    }

}
