/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it outlive the
 * fragment; requireActivity throws when detached.
 */
package com.lorrorel.address.saveAddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
