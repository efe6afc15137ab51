/*
 * Supplies the activity's ViewModelStore on demand, so ViewModels stored there are scoped to that
 * activity.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OrdersActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
