/*
 * Handles a tap on a home suggestion item: it records the order source, then opens the item's
 * merchantsLink as a deep link when the link is non-empty. The source is set even when there is no
 * link.
 */
package com.lorrorel.user.home

import android.text.TextUtils
import android.view.View
import com.lorrorel.user.models.ecommerceHomeResponse.SectionsItem
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.OrderSource

class HomeFragmentExternalSyntheticLambda35(
    private val item: SectionsItem,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        EcommerceUtils.setOrderSource(OrderSource("homepage_suggestions"))
        if (!TextUtils.isEmpty(this.item.merchantsLink)) {
            this.fragment.homeActivity.handleDeepLink(this.item.merchantsLink)
        }
    }
}
