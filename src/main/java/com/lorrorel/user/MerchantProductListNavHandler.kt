/*
 * Click listener that sends a back press, so search mode is left before the screen closes.
 */
package com.lorrorel.user

import android.view.View

class MerchantProductListNavHandler(
    private val activity: MerchantProductListActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
