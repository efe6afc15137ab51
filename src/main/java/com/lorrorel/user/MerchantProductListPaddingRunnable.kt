/*
 * Sets the grid's bottom padding to the bar's current height and keeps the other padding, so the
 * last items clear the bar.
 */
package com.lorrorel.user

class MerchantProductListPaddingRunnable(
    private val activity: MerchantProductListActivity,
) : Runnable {
    override fun run() {
        activity.binding.rcv.apply {
            val bottomPadding =
                activity.binding.searchCheckoutBar.height
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
    }
}
