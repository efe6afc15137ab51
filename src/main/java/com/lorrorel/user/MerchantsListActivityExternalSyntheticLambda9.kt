/*
 * Handles the result of an address-picking screen for the merchant list. Only a RESULT_OK result
 * whose "address_item" extra has a valid location is used. When that location differs from the
 * current one, the search adapter's list is cleared, the view model's delivery location is updated
 * and merchants reload from page 1.
 */
package com.lorrorel.user

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import com.lorrorel.core.models.AddressItem
import com.lorrorel.user.adapter.MerchantCategorySearchAdaptor

class MerchantsListActivityExternalSyntheticLambda9(val activity: MerchantsListActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val addressItem = if (data != null) {
                // Returns null when the extra is missing or is not an AddressItem.
                IntentCompat.getParcelableExtra(data, "address_item", AddressItem::class.java)
            } else {
                null
            }
            // A cancelled result, a missing extra or an invalid location leaves the list and
            // location unchanged.
            if (addressItem != null && addressItem.hasValidLocation()) {
                // Reload merchants only when the delivery location actually changed
                if (!activity.merchantListViewModel.isSameDeliveryLocation(addressItem)) {
                    (activity.binding.rcvMerchantCategorySearch.adapter as MerchantCategorySearchAdaptor).clearList()
                    // The list is cleared before the reload, so old results are not mixed with the
                    // new location's results.
                    activity.merchantListViewModel.updateDeliveryLocation(addressItem, false)
                    activity.getMerchantList(1)
                }
            }
        }
    }
}
