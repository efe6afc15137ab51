/*
 * Returns the ViewModelStore of the owner behind the lazy delegate, resolving that owner on the
 * first call.
 */
package com.lorrorel.money.presentation.validateAmount

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ValidateAmountFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
