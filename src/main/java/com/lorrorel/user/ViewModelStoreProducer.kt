/*
 * Returns the activity's ViewModelStore each time it is invoked.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
