/*
 * Retry click listener that reloads page 1 of the product list.
 */
package com.lorrorel.user

import android.view.View

class MerchantProductListClickHandler(
    private val activity: MerchantProductListActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.getProductList()
    }
}
