/*
 * Delegates each call to the wrapped producer and returns whatever owner it gives.
 */
package com.lorrorel.money.presentation.kycForm

import androidx.lifecycle.ViewModelStoreOwner

class KycFormFragmentViewModelsOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner by ownerProducer
