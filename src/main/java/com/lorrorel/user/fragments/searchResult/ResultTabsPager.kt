/*
 * Adapts tabTypes into ViewPager2 pages, building a merchant or product result fragment for each
 * position and remembering each one so getFragmentAt can return it later.
 */
package com.lorrorel.user.fragments.searchResult

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorrorel.core.base.BaseFragment

class ResultTabsPager(
    @JvmField val tabTypes: List<String>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    @JvmField
    val createdFragments = mutableMapOf<Int, BaseFragment<*>>()

    override fun getItemCount(): Int = tabTypes.size

    override fun createFragment(position: Int): Fragment {
        // Any tab type other than "product" falls back to a merchant page.
        val fragment: BaseFragment<*> = when (tabTypes[position]) {
            "merchant" -> MerchantResultFragment.newInstance()
            "product" -> ProductResultFragment.newInstance()
            else -> MerchantResultFragment.newInstance()
        }
        // A later build for the same position overwrites the entry, and a position not yet built
        // gives null from getFragmentAt.
        createdFragments[position] = fragment
        return fragment
    }
    fun getFragmentAt(position: Int): Fragment? {
        return createdFragments[position]
    }
}
