/*
 * On a search-icon tap, turns search mode on, shows the search bar with a checkout icon, and opens
 * the keyboard once the bar's transition ends.
 */
package com.lorrorel.user

import com.lorrorel.user.components.SearchCheckoutBarView

class MerchantProductListActionHandler(
    private val activity: MerchantProductListActivity,
) : () -> Unit {
    override fun invoke() {
        activity.isSearchModeActive = true
        activity.binding.searchCheckoutBar.updateState(SearchCheckoutBarView.State.SEARCH_BAR_WITH_CHECKOUT_ICON)
        activity.binding.searchCheckoutBar.doOnTransitionEnd(MerchantProductListValueAction(activity))
    }
}
