/*
 * Supplies the pages of a ViewPager2 with the active-addresses tab and the requested-addresses
 * tab. Both are created with the same isFromAdd flag, and the page count is whatever the caller
 * passes in.
 */
package com.lorrorel.address.addressHome

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lorrorel.address.addressHome.active.ActiveAddressesFragment
import com.lorrorel.address.addressHome.requested.RequestedAddressesFragment

class AddressesTabsPager constructor(
    private val itemCount: Int,
    private val isFromAdd: Boolean,
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        val isFromAdd = isFromAdd
        // Any position other than 1 falls back to the active tab. With itemCount 1, only the
        // active tab is ever shown.
        return when (position) {
            0 -> ActiveAddressesFragment.newInstance(isFromAdd)
            1 -> RequestedAddressesFragment.newInstance(isFromAdd)
            else -> ActiveAddressesFragment.newInstance(isFromAdd)
        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }

}
