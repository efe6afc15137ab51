/*
 * Hands the activity's default ViewModelProvider.Factory to a view model lookup, reading it when
 * invoked rather than at construction.
 */
package com.lorrorel.transport.tip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class TipActivityViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
