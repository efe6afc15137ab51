/*
 * Returns the activity's default ViewModel creation extras, reading the property again each time
 * it is invoked.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke() = activity.defaultViewModelCreationExtras
}
