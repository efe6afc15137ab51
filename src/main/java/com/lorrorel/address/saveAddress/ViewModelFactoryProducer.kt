/*
 * Picks the ViewModelProvider.Factory. It takes the lazily resolved owner's default factory when
 * that owner implements HasDefaultViewModelProviderFactory, and otherwise falls back to the
 * fragment's own default factory.
 */
package com.lorrorel.address.saveAddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelFactoryProducer(
  private val thisViewModels: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    with(ownerDelegate.value) {
      (this as? HasDefaultViewModelProviderFactory)?.let {
        it.defaultViewModelProviderFactory?.also { factory -> return factory }
      }
    }

    // Reached when the owner lacks a default factory, so the fragment supplies one.
    return (thisViewModels.defaultViewModelProviderFactory)
  }
}
