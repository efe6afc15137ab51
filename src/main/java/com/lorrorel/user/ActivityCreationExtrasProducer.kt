/*
 * Supplies ViewModel creation extras: it uses the given producer's result if there is one, and
 * otherwise the activity's defaults.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): () -> CreationExtras {  override fun invoke(): CreationExtras {   return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras  } }
