/*
 * Runnable that sums measured view heights plus a dimension resource and passes the total to
 * resetPeekHeight.
 */
package com.lorrorel.dispatcher.addressSelection

import com.lorrorel.core.R

class DispatcherTransportAddressSelectionActivityExternalSyntheticLambda20(public val activity: DispatcherTransportAddressSelectionActivity) : Runnable {
    override fun run() {
        // Heights are read when this runs, so it must run after layout. Before layout they read as
        // zero.
        val height = this.activity.binding.layoutWhereGoing.llMain.height
        this.activity.resetPeekHeight(
            this.activity.binding.layoutWhereGoing.viewSroll.height + height
                    + this.activity.resources.getDimension(R.dimen._16sdp).toInt()
        )
    }
}
