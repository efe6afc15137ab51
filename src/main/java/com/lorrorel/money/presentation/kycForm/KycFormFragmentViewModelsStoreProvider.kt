/*
 * Each call reads the lazy owner, which creates it on first use, and returns that owner's store.
 */
package com.lorrorel.money.presentation.kycForm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class KycFormFragmentViewModelsStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore by { ownerDelegate.value.viewModelStore }
