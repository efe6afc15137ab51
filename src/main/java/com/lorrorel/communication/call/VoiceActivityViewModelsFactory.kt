/*
 * Supplies the activity's default view model factory on demand, so view models can be created
 * lazily.
 */
package com.lorrorel.communication.call

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VoiceActivityViewModelsFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
