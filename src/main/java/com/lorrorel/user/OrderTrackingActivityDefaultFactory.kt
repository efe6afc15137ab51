/*
 * Returns the activity's default ViewModel factory when invoked, so it can be passed where a
 * factory-producing function is expected.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OrderTrackingActivityDefaultFactory(private val activity: ComponentActivity) : () ->
    ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
