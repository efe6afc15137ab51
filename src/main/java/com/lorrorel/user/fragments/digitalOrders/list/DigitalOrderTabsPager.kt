/*
 * Feeds ViewPager2 its order-list pages. The page count comes from the constructor, and each
 * position gets a new fragment: sold orders at 0 and redeemed orders at 1.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class DigitalOrderTabsPager(
    @JvmField val itemCount: Int,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {


    override fun getItemCount(): Int {
        // The constructor value is used as given; with a count of 3, position 2 also shows the
        // sold list.
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SoldDigitalOrdersFragment.newInstance()
            1 -> RedeemedDigitalOrdersFragment.newInstance()
            else -> SoldDigitalOrdersFragment.newInstance()
        }

    }


}
