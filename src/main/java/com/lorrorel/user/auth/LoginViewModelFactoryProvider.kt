/*
 * Returns the activity's default view-model factory when invoked, so it is read at call time, not
 * at construction.
 */
package com.lorrorel.user.auth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
