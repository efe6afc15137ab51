/*
 * Supplies view model creation extras from the optional producer, falling back to the activity's
 * defaults when there is no producer or it returns null.
 */
package com.lorrorel.communication.call

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class VoiceActivityViewModelsExtras(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
