package com.lorrorel.money.presentation.kycForm

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] for the form's view model. Uses the given producer when it
 * yields extras, otherwise the owner's default extras when the [ViewModelStoreOwner]
 * implements [HasDefaultViewModelProviderFactory], and an empty [CreationExtras] otherwise.
 */
internal class KycFormViewModelExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        // The owner is resolved only when the producer is absent or yields null, so supplied
        // extras never force the lazy owner.
        val owner = ownerDelegate.value
        // Owners without default extras get empty extras rather than failing.
        if (owner !is HasDefaultViewModelProviderFactory) return CreationExtras.Empty
        return owner.defaultViewModelCreationExtras
    }
}
