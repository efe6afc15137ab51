/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity rather than tied to this fragment.
 */
package com.lorrorel.transport.selectAddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

internal class ActivityViewStoreProducer(private val fragment: Fragment) : Lambda<ViewModelStore>(
    0
), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
