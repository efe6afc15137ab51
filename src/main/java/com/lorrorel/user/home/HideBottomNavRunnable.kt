/*
 * A posted task that hides the home activity's bottom navigation view when run.
 */
package com.lorrorel.user.home

class HideBottomNavRunnable(private val activity: HomeActivity) : Runnable {
    override fun run() {
        with(activity) {
            hideBottomNav(binding.navViewHome)
        }
    }
}
