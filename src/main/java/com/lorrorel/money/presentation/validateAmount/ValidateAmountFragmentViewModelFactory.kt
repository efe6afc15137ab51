/*
 * Chooses the ViewModel factory: the lazily resolved owner's default factory if that owner has
 * one, otherwise the fragment's own default factory. The owner is resolved on the first call.
 */
package com.lorrorel.money.presentation.validateAmount

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ValidateAmountFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<Any>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ((((this@ValidateAmountFragmentViewModelFactory.ownerDelegate.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory) ?: this@ValidateAmountFragmentViewModelFactory.fragment.defaultViewModelProviderFactory)
    }

}
