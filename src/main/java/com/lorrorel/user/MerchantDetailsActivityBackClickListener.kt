/*
 * Sends a click on the attached view to the merchant screen's back dispatcher, so it behaves like
 * a system back press.
 */
package com.lorrorel.user

import android.view.View

class MerchantDetailsActivityBackClickListener(private val target: MerchantDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = this.target
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
