/*
 * Returns the activity's own view model store when invoked, tying view models to that activity.
 */
package com.lorrorel.dispatcher.addressSelection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DispatcherTransportAddressSelectionActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
