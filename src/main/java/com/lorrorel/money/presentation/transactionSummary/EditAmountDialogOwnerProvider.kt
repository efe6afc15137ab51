/*
 * Calls the wrapped producer again on every invoke and returns whatever owner it yields, without
 * caching it.
 */
package com.lorrorel.money.presentation.transactionSummary

import androidx.lifecycle.ViewModelStoreOwner

class EditAmountDialogOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
