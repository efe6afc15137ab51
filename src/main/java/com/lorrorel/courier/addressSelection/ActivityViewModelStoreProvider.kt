/*
 * Returns the host activity's view-model store, so view models resolved through it are shared with
 * the activity and outlive the fragment.
 */
package com.lorrorel.courier.addressSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider
    (private val thisActivityViewModels:Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
