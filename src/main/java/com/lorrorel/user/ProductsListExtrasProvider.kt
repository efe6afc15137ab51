/*
 * Supplies view model creation extras lazily, at each invoke. A producer given by the caller is
 * used when it exists and returns non-null extras. Otherwise the activity's default creation
 * extras are returned.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ProductsListExtrasProvider(
    val extrasProducer: Function0<CreationExtras?>?,
    val activity: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            val extras = function.invoke()
            // A producer that exists but returns null still falls through to the activity
            // defaults.
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
