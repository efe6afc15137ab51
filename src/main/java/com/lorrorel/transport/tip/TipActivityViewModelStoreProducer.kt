/*
 * Returns the activity's ViewModelStore on each call, so view models obtained through it are
 * scoped to the activity.
 */
package com.lorrorel.transport.tip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class TipActivityViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
