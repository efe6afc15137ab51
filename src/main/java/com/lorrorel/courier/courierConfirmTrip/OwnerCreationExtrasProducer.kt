/*
 * Picks CreationExtras in this order: the given producer's result, then the owner's default extras
 * if the owner has a default factory, else CreationExtras.Empty. Reading the owner resolves the
 * lazy delegate.
 */
package com.lorrorel.courier.courierConfirmTrip

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

class OwnerCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> CreationExtras) {
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
  ?: CreationExtras.Empty
}
