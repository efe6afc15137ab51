/*
 * Wraps an owner-producing function and calls it afresh on each invoke, caching nothing.
 */
package com.lorrorel.address.saveAddress

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
