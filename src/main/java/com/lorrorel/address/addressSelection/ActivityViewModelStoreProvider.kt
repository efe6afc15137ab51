/*
 * Supplies the hosting activity's ViewModel store, so ViewModels a fragment requests live in, and
 * are shared through, the activity.
 */
package com.lorrorel.address.addressSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Throws when the fragment is detached.
 */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
    ) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The [ViewModelStore] of the hosting activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
