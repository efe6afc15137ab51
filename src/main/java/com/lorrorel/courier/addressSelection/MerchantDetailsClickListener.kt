/*
 * A click listener that opens the merchant details screen through the fragment's navigation. It
 * passes the id of the merchant it was built with.
 */
package com.lorrorel.courier.addressSelection

import android.view.View

import com.lorrorel.core.models.Merchant

class MerchantDetailsClickListener (private val fragment: CourierAddressSelectionFragment, private val merchant: Merchant): View.OnClickListener{
    override fun onClick(it: View?) {
        fragment.lorrorelNavigation.goToMerchantDetailsActivity(merchant.id)
    }
}
