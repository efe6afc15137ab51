/*
 * Lazily yields the activity's default view model factory. The factory is read at each invoke, not
 * at construction.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProductsListFactoryProvider(
    val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
