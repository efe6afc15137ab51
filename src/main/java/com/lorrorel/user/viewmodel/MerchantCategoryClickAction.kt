/*
 * Handles a click on a merchant in category search results by recording the item's search terms as
 * the order source, when there are any, and opening the merchant details screen for the clicked
 * merchant from the adapter's activity.
 */
package com.lorrorel.user.viewmodel

import android.content.Intent
import android.net.Uri

import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.adapter.MerchantCategorySearchAdaptor
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.MerchantsListResponse.MerchantCategorySearchItem
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.OrderSource

class MerchantCategoryClickAction(
    val item: MerchantCategorySearchItem.MerchantItem,
    val adaptor: MerchantCategorySearchAdaptor
) : (Merchant) -> Unit {
    override fun invoke(merchant: Merchant) {
        if (!item.searchTerms.isNullOrEmpty()) {
            // EcommerceUtils.orderSource is global state that getOrderIntention later sends as
            // source_type and source_search_term. When the terms are null or empty, any earlier
            // order source is left in place.
            EcommerceUtils.orderSource = OrderSource("search", searchTerms = item.searchTerms)
        }

        val activity = adaptor.activity
        val intent = Intent(activity, MerchantDetailsActivity::class.java).apply {
            putExtra("merchant_id", merchant.id)
            // Forwards the current activity's deep-link data and its intent action to the
            // merchant screen.
            data = if (activity.intent.data != null)
                activity.intent.data
            else
                null
            action = activity.intent.action
        }

        // A negative request code means no result is ever delivered back to the activity, so this
        // behaves like a plain start.
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, -1, null)
    }
}
