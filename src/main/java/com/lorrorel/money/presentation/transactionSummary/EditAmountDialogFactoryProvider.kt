/*
 * Picks the ViewModelProvider.Factory for the dialog. It uses the lazily resolved owner's default
 * factory when the owner provides one, and otherwise falls back to the fragment's own default
 * factory.
 */
package com.lorrorel.money.presentation.transactionSummary

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class EditAmountDialogFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            // An owner without default factory support still gets a factory, taken from the
            // fragment.
            fragment.defaultViewModelProviderFactory
        }
    }
}
