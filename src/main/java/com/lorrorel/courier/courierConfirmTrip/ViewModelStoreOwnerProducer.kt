/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner. A value of any other type throws
 * ClassCastException.
 */
package com.lorrorel.courier.courierConfirmTrip

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) : (() -> ViewModelStoreOwner) {
  override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
