/*
 * Returns the activity's default view model factory each time it is invoked, reading it at call
 * time.
 */
package com.lorrorel.dispatcher.addressSelection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DispatcherTransportAddressSelectionActivityViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
