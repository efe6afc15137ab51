/*
 * Declares the callbacks that the gowin home screen sends for advantages, transactions and deep
 * links.
 */
package com.lorrorel.gowin.home

import com.lorrorel.gowin.models.GowinTransactionItem

interface GowinHomeClickListener {
    fun showAdvantages()
    fun showTransactions()
    fun onClickTransaction(gowinTransactionItem: GowinTransactionItem)

    fun onHandleDeepLink(link: String?)
}
