/*
 * Returns the host activity's view-model store, so the view models are shared with the activity
 * and outlive the fragment.
 */
package com.lorrorel.money.presentation.kiosk

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class KioskHomeFragmentActivityStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
