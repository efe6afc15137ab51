/*
 * Completion action that, once product details are loaded, sets up the toolbar, titles, tabs and
 * cart button on the UI thread and then records a product view for analytics.
 */
package com.lorrorel.user

import com.lorrorel.user.models.productDetailsResponse.ProductDetailsResponse
import io.reactivex.rxjava3.functions.Action

class ProductDetailsActivityLambda13(
    val activity: ProductDetailsActivity,
    val response: ProductDetailsResponse,
) : Action {
  public override fun run() {

      activity.runOnUiThread {
            activity.initializeToolBar(response)
            activity.initializeProductTitles(response)
            activity.initializeTabLayout()
            activity.setCartButton(response)
        }

        // Runs on the calling thread rather than inside runOnUiThread, and is skipped when product
        // is null.
        activity.product?.let { activity.addProductViewAnalytics(it) }
  }
}
