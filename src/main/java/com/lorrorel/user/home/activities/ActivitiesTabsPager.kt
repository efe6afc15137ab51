/*
 * Supplies the fragment for each page of the activities pager: in-progress, carts, then history.
 * Any other position falls back to the in-progress page, and the page count is whatever the caller
 * passes in.
 */
package com.lorrorel.user.home.activities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorrorel.user.fragments.carts.CartsFragment

class ActivitiesTabsPager(
    private val itemCount: Int,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CurrentActivitiesFragment.newInstance()

            1 -> CartsFragment.newInstance()

            2 -> ActivitiesHistoryFragment.newInstance()

            else -> CurrentActivitiesFragment.newInstance()
        }
    }

    override fun getItemCount(): Int = itemCount
}
