/*
 * Returns the activity's ViewModelStore as a no-argument function, reading the property on every
 * call.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
