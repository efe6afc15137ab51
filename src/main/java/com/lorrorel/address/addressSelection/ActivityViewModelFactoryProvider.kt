/*
 * Supplies the hosting activity's default ViewModel factory, so a fragment builds shared
 * ViewModels the way its activity would.
 */
package com.lorrorel.address.addressSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Each call reads the activity anew and throws if the fragment is detached.
 */
class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
    ) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * The default [ViewModelProvider.Factory] of the hosting activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
