/*
 * Declares the callbacks that the money home screen's views send to their host, covering taps on
 * code, balance, accounts, services, transactions and content. It also covers bottom sheet
 * expansion and slide, the balance info toggle, and deep links.
 */
package com.lorrorel.money.presentation.home

import com.lorrorel.core.models.Balance
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.data.models.Payment

interface MoneyHomeActions {
    fun onClickMyCode()
    fun onClickOverdraftInfo(balance: Balance)
    fun onClickShowContactSupport()
    fun onClickHomeItem(item: Service)
    fun onClickAccount(item: Account)
    fun onBottomSheetExpanded()
    fun onBottomSheetSlide(slideOffset: Float)
    fun toggleBalanceInfo()
    fun onClickViewAllTransaction()
    fun onClickViewTransaction(payment: Payment)
    fun onClickContent(item: Content)
    /**
     * Takes a nullable link, which matches the nullable link field of Content.
     */
    fun handleDeepLink(link: String?)
}
