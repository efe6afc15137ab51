/*
 * Runs one of two actions as a Runnable chosen by classId: 0 sizes the product list's bottom
 * padding to the search/checkout bar, and any other id passes the target to a RippleHostView
 * helper.
 */
package com.lorrorel.user

import android.view.KeyEvent
import androidx.compose.material.ripple.RippleHostView

// Keeps the list's bottom padding equal to the search/checkout bar height.
class ProductsListActivityLambda10(
    val target: KeyEvent.Callback,
    val classId: Int
) : Runnable {

    override fun run() {
        when (classId) {
            0 -> (target as ProductsListActivity).run()
            else -> RippleHostView.`$r8$lambda$1_ekBTR8n6pqldXkOecN8lq5XRQ`(target as RippleHostView)
        }
    }
}

private fun ProductsListActivity.run() {
    // The height is read when this runs, so it reflects the bar only after layout; before layout
    // it is 0.
    binding.rcv.setPadding(binding.rcv.paddingLeft, binding.rcv.paddingTop
        , binding.rcv.paddingRight, binding.searchCheckoutBar.height)
}
