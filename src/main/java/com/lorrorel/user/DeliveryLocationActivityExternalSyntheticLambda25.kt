/*
 * Resets the bottom sheet's peek height to the height of llMain plus viewSroll plus a 16sdp
 * margin, truncated to whole pixels. All three values are read when run executes.
 */
package com.lorrorel.user

class DeliveryLocationActivityExternalSyntheticLambda25(
    @JvmField val deliveryLocationActivity: DeliveryLocationActivity
) : Runnable {

    override fun run() {
        deliveryLocationActivity.resetPeekHeight(
            deliveryLocationActivity.binding.layoutWhereGoing.llMain.height
                + deliveryLocationActivity.binding.layoutWhereGoing.viewSroll.height
                + deliveryLocationActivity.resources.getDimension(com.lorrorel.core.R.dimen._16sdp).toInt()
        )
    }
}
