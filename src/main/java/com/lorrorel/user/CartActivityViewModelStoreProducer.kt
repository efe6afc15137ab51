/*
 * A function that returns the given activity's ViewModelStore, read from the activity on each
 * invoke.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CartActivityViewModelStoreProducer(@JvmField val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
