/*
 * Returns the activity's default view model factory, read again on each call.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    public override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
