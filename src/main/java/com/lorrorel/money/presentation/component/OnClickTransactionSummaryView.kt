package com.lorrorel.money.presentation.component

/**
 * Callbacks for taps on a transaction summary's from, to and amount-edit parts.
 */
interface OnClickTransactionSummaryView {
    fun onClickFrom()
    fun onClickTo()
    fun onClickAmountEdit()
}
