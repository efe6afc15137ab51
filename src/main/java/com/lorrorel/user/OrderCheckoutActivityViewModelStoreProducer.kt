/*
 * Returns the activity's viewModelStore, so view models obtained through it share that activity's
 * store.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OrderCheckoutActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
