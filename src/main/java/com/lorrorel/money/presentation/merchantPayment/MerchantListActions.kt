/*
 * Callback contract for reporting merchant taps and filter resets.
 */
package com.lorrorel.money.presentation.merchantPayment

import com.lorrorel.core.models.Merchant

interface MerchantListActions {
    fun handleClickOnMerchant(merchant: Merchant)
    fun resetFilter()
}
