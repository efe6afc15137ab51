/*
 * Supplies the activity's view model store, where its view models are kept, whenever it is
 * requested.
 */
package com.lorrorel.communication.call

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VoiceActivityViewModelsStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
