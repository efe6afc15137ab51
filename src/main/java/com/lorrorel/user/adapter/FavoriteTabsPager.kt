/*
 * Supplies the favourites tabs to a ViewPager2: position 0 shows favourite products and every
 * other position shows favourite merchants, with the page count set by the caller.
 */
package com.lorrorel.user.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lorrorel.user.fragments.favoris.FavMerchantsFragment
import com.lorrorel.user.fragments.favoris.FavProductFragment

class FavoriteTabsPager(private val itemCount : Int,
                        fragmentManager: FragmentManager,
                        lifecycle: Lifecycle):
    FragmentStateAdapter(fragmentManager, lifecycle){

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> FavProductFragment.newInstance()
            // Positions above 1 also get a merchants page, so an itemCount above 2 repeats it.
            1 -> FavMerchantsFragment.newInstance()
            else -> FavMerchantsFragment.newInstance()
        }
    }
}
