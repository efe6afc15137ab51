/*
 * A classId of 0 expects a TransactionHistoryFragment and calls its hideLoading inside
 * useSafeBinding. Any other value expects a DispatcherTransportAddressSelectionActivity and passes
 * clWhereGoing's measured height to resetPeekHeight. A target of the wrong type makes the cast
 * throw.
 */
package com.lorrorel.money.presentation.transactionHistory

import com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity

// Deferred UI update; classId picks the screen it runs on.
class TransactionHistoryFragmentExternalSyntheticLambda25(private val target: Any, private val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val fragment = target as TransactionHistoryFragment
                fragment.useSafeBinding {
                    fragment.hideLoading()
                }
            }

            else -> {
                val activity = target as DispatcherTransportAddressSelectionActivity
                activity.resetPeekHeight(activity.binding.layoutWhereGoing.clWhereGoing.height)
            }
        }
    }
}
