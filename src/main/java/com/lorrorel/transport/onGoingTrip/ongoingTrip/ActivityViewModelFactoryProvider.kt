/*
 * Returns the host activity's default ViewModel factory. It is read again on each invoke, so the
 * fragment must be attached at call time.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
