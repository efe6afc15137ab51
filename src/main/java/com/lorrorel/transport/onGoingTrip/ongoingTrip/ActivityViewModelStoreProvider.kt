/*
 * Returns the host activity's ViewModelStore on each call, which scopes the ViewModels it holds to
 * the activity.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
