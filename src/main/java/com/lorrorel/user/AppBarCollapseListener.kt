/*
 * Tells the product details screen when its app bar changes state: collapsed calls
 * updateToolbar(true), expanded calls updateToolbar(false), and any other state, including null,
 * changes nothing.
 */
package com.lorrorel.user

import com.google.android.material.appbar.AppBarLayout
import com.lorrorel.core.utils.AppBarStateChangeListener

internal class AppBarCollapseListener(
    private val activity: ProductDetailsActivity
) : AppBarStateChangeListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
        if (state == State.COLLAPSED) {
            activity.updateToolbar(true)
        } else if (state == State.EXPANDED) {
            activity.updateToolbar(false)
        }
    }
}
