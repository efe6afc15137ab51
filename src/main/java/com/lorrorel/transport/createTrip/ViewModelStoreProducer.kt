/*
 * Lazily hands out the activity's ViewModelStore, so view models created through it are kept in
 * that activity's store.
 */
package com.lorrorel.transport.createTrip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
