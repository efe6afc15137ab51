/*
 * Runs once every checkout item has been mapped and added. It hides the loading indicator and then
 * either refreshes the merchant screen's total or opens the cart.
 */
package com.lorrorel.user

import android.content.Intent
import com.lorrorel.user.models.checkoutProductResponse.CheckoutProductResponse
import io.reactivex.rxjava3.functions.Action

class CheckoutCartNavigationAction(
    private val activity: BaseAppCompatActivity,
    private val response: CheckoutProductResponse
) : Action {

    override fun run() {
        activity.hideLoading()

        // On MerchantDetailsActivity only the total is recalculated. The return skips opening
        // CartActivity.
        if (activity is MerchantDetailsActivity) {
            activity.updateTotalPrice()
            return
        }

        val intent = Intent(activity, CartActivity::class.java).apply {
            putExtra("merchant", response.merchant)
            putExtra("is_from_order_details", true)
            putExtra("promo_id", response.checkout?.promoId)
        }

        activity.startActivityWithHomeStack(intent)
    }
}
