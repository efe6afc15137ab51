/*
 * Returns the lazily resolved owner's ViewModelStore; the first invoke forces the Lazy, and later
 * invokes reuse that same owner.
 */
package com.lorrorel.address.saveAddress

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
