/*
 * Supplies CreationExtras for a ViewModel lookup. An explicit producer wins; otherwise the lazily
 * resolved owner's default extras apply if it has them; otherwise the result is empty extras.
 */
package com.lorrorel.money.presentation.validateAmount

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class ValidateAmountFragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<Any>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return this@ValidateAmountFragmentCreationExtras.extrasProducer?.invoke() ?: ((this@ValidateAmountFragmentCreationExtras.ownerDelegate.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
