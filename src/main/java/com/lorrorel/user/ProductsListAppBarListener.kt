/*
 * Forwards every collapse or expand state change of an app bar to the products list activity. The
 * activity then updates its toolbar for that state.
 */
package com.lorrorel.user

import com.google.android.material.appbar.AppBarLayout
import com.lorrorel.core.utils.AppBarStateChangeListener

class ProductsListAppBarListener(
    val activity: ProductsListActivity,
) : AppBarStateChangeListener() {

    override fun onStateChanged(
        appBarLayout: AppBarLayout,
        state: AppBarStateChangeListener.State
    ) {
        activity.updateToolbar(state)
    }
}
