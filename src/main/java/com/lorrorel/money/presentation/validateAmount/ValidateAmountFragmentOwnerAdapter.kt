/*
 * Supplies a ViewModelStoreOwner by casting whatever the producer returns; a null or non-owner
 * result fails at the cast.
 */
package com.lorrorel.money.presentation.validateAmount

import androidx.lifecycle.ViewModelStoreOwner

class ValidateAmountFragmentOwnerAdapter(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this@ValidateAmountFragmentOwnerAdapter.ownerProducer() as ViewModelStoreOwner
    }

}
