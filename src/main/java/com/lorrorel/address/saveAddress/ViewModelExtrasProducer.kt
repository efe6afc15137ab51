/*
 * Supplies CreationExtras for a view model lookup. A caller-given producer wins whenever it
 * returns non-null. Otherwise the owner's default extras are used, or CreationExtras.Empty if the
 * owner has no default factory.
 */
package com.lorrorel.address.saveAddress

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ViewModelExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val factoryPromise = extrasProducer?.invoke()
    if (factoryPromise != null) {
      return factoryPromise
    }
    // The lazy owner is resolved only when no explicit extras were produced.
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory)
      owner.defaultViewModelCreationExtras
    else
      CreationExtras.Empty
  }
}
