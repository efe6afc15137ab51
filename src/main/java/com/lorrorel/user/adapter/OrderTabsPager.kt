/*
 * Feeds a ViewPager2 with the order tabs: ongoing, scheduled and history fragments by position.
 * The caller sets the tab count.
 */
package com.lorrorel.user.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorrorel.user.fragments.ordersHistory.OnGoingOrdersFragment
import com.lorrorel.user.fragments.ordersHistory.OrdersHistoryFragment
import com.lorrorel.user.fragments.ordersHistory.ScheduleOrdersFragment

class OrderTabsPager(
    private val itemCount: Int,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Any position other than 0, 1 or 2 creates another ongoing-orders fragment, so a count above
     * 3 repeats that tab.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OnGoingOrdersFragment.newInstance()
            1 -> ScheduleOrdersFragment.newInstance()
            2 -> OrdersHistoryFragment.newInstance()
            else -> OnGoingOrdersFragment.newInstance()
        }
    }
}
