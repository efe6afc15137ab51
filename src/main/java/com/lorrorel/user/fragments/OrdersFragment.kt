/*
 * Hosts three order tabs in a ViewPager2, with a TabLayout kept in step by TabLayoutMediator. One
 * list of title and factory pairs drives both the pager adapter and the tab labels, so adding or
 * reordering an entry changes both together.
 */
package com.lorrorel.user.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.user.R
import com.lorrorel.user.databinding.FragmentOrdersBinding
import com.lorrorel.user.fragments.ordersHistory.OnGoingOrdersFragment
import com.lorrorel.user.fragments.ordersHistory.OrdersHistoryFragment
import com.lorrorel.user.fragments.ordersHistory.ScheduleOrdersFragment
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shopping orders: ongoing, past and scheduled orders, one tab each. The tabs share the
 * activity's EcommerceHomeViewModel.
 */
@AndroidEntryPoint(BaseFragment::class)
class OrdersFragment : Hilt_OrdersFragment<FragmentOrdersBinding>(FragmentOrdersBinding::inflate) {

    /**
     * Scoped to the host activity, so it outlives this fragment's view.
     */
    val ecommerceHomeViewModel: EcommerceHomeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each entry holds a factory lambda rather than a fragment, so createFragment gets a new
        // instance each time it is called. The cast in the first entry makes that lambda return
        // Fragment.
        val tabs = listOf(
            R.string.orders_tab_ongoing to { OnGoingOrdersFragment.newInstance() as Fragment },
            R.string.orders_tab_history to { OrdersHistoryFragment.newInstance() },
            R.string.orders_tab_scheduled to { ScheduleOrdersFragment.newInstance() }
        )
        // childFragmentManager and the view lifecycle tie the tab fragments to this fragment's
        // view.
        binding.vpOrderTabs.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int) = tabs[position].second()
        }
        // attach() needs the pager's adapter to be set already. Position indexes the same list, so
        // tab 1 is titled orders_tab_history.
        TabLayoutMediator(binding.tabOrders, binding.vpOrderTabs) { tab, position ->
            tab.text = getString(tabs[position].first)
        }.attach()
    }
}
