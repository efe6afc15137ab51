/*
 * Returns the activity's ViewModelStore when invoked, deferring the lookup until a caller needs
 * the store.
 */
package com.lorrorel.user.auth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LoginViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
