/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, used as the factory producer
 * when view models are created for that activity.
 */
package com.lorrorel.transport.createTrip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
