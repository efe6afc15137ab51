package com.lorrorel.money.presentation.kycForm

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelProvider.Factory] for the form's view model. Uses the owner's
 * default factory when the [ViewModelStoreOwner] implements
 * [HasDefaultViewModelProviderFactory], and falls back to the factory of the [fragment].
 */
internal class KycFormViewModelFactoryProducer(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner here resolves it on first invoke, not at construction.
        val owner = ownerDelegate.value
        val factory: ViewModelProvider.Factory? = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        // Null only when the owner lacks a default factory, so this always returns a non-null
        // factory.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
