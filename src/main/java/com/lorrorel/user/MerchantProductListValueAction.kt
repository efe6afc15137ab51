/*
 * Opens the keyboard on the bottom bar's search field once the bar's transition has finished.
 */
package com.lorrorel.user

import com.lorrorel.core.extensions.showKeyboard

class MerchantProductListValueAction(
    private val activity: MerchantProductListActivity,
) : () -> Unit {
    override fun invoke() {
        activity.showKeyboard(activity.binding.searchCheckoutBar.searchEditText)
    }
}
