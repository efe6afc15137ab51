/*
 * Lazily supplies CreationExtras for an activity-scoped ViewModel.
 */
package com.lorrorel.user.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val orDefaults: Function0<CreationExtras?>?,
    private val ctx: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * A missing lambda, or one that returns null, falls back to the activity's default extras.
     */
    override fun invoke() = orDefaults?.invoke() ?: ctx.defaultViewModelCreationExtras
}
