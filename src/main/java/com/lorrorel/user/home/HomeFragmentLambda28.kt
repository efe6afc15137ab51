/*
 * Switches the home screen to its error state by hiding the list and empty views, then posts
 * follow-up work on the main layout.
 */
package com.lorrorel.user.home

import android.view.View

class HomeFragmentLambda28(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.rcvHome.visibility = View.GONE
        fragment.binding.layoutEmpty.visibility = View.GONE
        fragment.binding.layoutError.visibility = View.VISIBLE
        fragment.postSafe(fragment.binding.clMain, HomeFragmentLambda34(fragment))
    }
}
