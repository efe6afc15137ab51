/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared across the
 * activity's fragments and outlive this fragment.
 */
package com.lorrorel.transport.selectAddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreGetter(
    private val fragment: Fragment,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
