/*
 * Lazily supplies the activity's ViewModelStore, fetched from the activity on each invocation.
 */
package com.lorrorel.user.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val ctx: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = ctx.viewModelStore
}
