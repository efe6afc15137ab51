/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, read from the activity each
 * time it is invoked.
 */
package com.lorrorel.user.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultViewModelFactory(private val ctx: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = ctx.defaultViewModelProviderFactory
}
