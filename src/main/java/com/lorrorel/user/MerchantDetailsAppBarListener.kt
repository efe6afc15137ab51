/*
 * Reacts to app bar scrolling on the merchant screen. Any negative offset shows the merchant name
 * as the toolbar title, and a zero or positive offset shows the toolbar address. The state
 * callback sets toolbar elevation: none when collapsed, and the _4sdp dimension when expanded or
 * idle.
 */
package com.lorrorel.user

import com.google.android.material.appbar.AppBarLayout
import com.lorrorel.core.utils.AppBarStateChangeListener

class MerchantDetailsAppBarListener(private val activity: MerchantDetailsActivity) :
    AppBarStateChangeListener() {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        super.onOffsetChanged(appBarLayout, offset)
        if (offset < 0) {
            // A null merchant or name gives an empty title rather than leaving the previous text.
            activity.setToolbarTitle(activity.merchant?.name.orEmpty())
        } else {
            activity.showToolbarAddress()
        }
    }

    override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
        when (state) {
            State.EXPANDED -> {
                //expanded
                activity.binding.toolbar.toolbar.elevation =
                    activity.getResources().getDimension(com.lorrorel.core.R.dimen._4sdp)
            }

            State.COLLAPSED -> {
                //collapsed
                activity.binding.toolbar.toolbar.elevation = 0F
            }

            // Idle uses the same elevation as expanded; any other state, including null, leaves
            // elevation unchanged.
            State.IDLE -> {
                activity.binding.toolbar.toolbar.elevation =
                    activity.getResources().getDimension(com.lorrorel.core.R.dimen._4sdp)
            }

            else -> {}
        }
    }
}
