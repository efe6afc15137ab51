/*
 * A function that returns the given activity's default ViewModelProvider.Factory whenever it is
 * invoked.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CartActivityViewModelFactoryProducer(@JvmField val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The property is read on every invoke, not stored at construction.
        return activity.defaultViewModelProviderFactory
    }
}
