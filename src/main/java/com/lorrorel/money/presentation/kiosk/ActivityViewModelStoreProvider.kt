/*
 * Returns the host activity's view model store, read on each call while the fragment is attached.
 */
package com.lorrorel.money.presentation.kiosk

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val thisActivityViewModels: Fragment,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
