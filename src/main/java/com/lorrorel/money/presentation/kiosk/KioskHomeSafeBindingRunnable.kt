/*
 * When run, passes the fragment's useSafeBinding a callback built by HomeFragmentLambda5 from the
 * fragment and the selector 3.
 */
package com.lorrorel.money.presentation.kiosk

import com.lorrorel.user.home.HomeFragmentLambda5

class KioskHomeSafeBindingRunnable(
    private val fragment: KioskHomeFragment
) : Runnable {
    override fun run() {
        fragment.useSafeBinding(HomeFragmentLambda5(fragment, 3))
    }
}
