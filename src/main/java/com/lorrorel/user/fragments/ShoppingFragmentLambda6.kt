/*
 * One captured value serves both interfaces. For JSON construction it must be a String and becomes
 * the message of the always-thrown JsonIOException. For tab reselection it must be the
 * ShoppingFragment, whose list scrolls to the top when the shopping tab is reselected and has
 * items.
 */
package com.lorrorel.user.fragments

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor

class ShoppingFragmentLambda6(private val f0: Any) : ObjectConstructor<Any?>, NavigationBarView.OnItemReselectedListener {
    override fun construct(): Any {
        throw JsonIOException(f0 as String)
    }
    override fun onNavigationItemReselected(item: MenuItem) {
        (f0 as ShoppingFragment).useSafeBinding { binding ->
            if (item.itemId == com.lorrorel.user.R.id.navigation_shopping && (binding.rcvSections.adapter?.itemCount ?: 0) > 0) {
                binding.rcvSections.smoothScrollToPosition(0)
            }
        }
    }
}
