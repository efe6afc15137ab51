/*
 * Returns the activity's ViewModel store when invoked, for use where a store-producing function is
 * expected.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OrderTrackingActivityViewModelStore(private val activity: ComponentActivity) : () ->
    ViewModelStore {
    override fun invoke(): ViewModelStore = activity.getViewModelStore()
}
