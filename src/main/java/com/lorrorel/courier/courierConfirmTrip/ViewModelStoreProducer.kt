/*
 * Returns the ViewModelStore of the lazily held owner. The owner is resolved on the first
 * invocation if not already resolved.
 */
package com.lorrorel.courier.courierConfirmTrip

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
