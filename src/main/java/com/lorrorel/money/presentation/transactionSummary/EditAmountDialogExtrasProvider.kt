/*
 * Supplies the CreationExtras for a ViewModel. The producer's result is used when both the
 * producer and its result are non-null. Otherwise the owner's default extras are used, or
 * CreationExtras.Empty if the owner has no defaults.
 */
package com.lorrorel.money.presentation.transactionSummary

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class EditAmountDialogExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        if (function0 != null) {
            val creationExtras: CreationExtras? = function0.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // The lazy owner is read only here, so it is resolved only when the producer yields
        // nothing.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
