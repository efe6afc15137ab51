/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared with
 * that activity.
 */
package com.lorrorel.courier.courierConfirmTrip

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : (() -> ViewModelStore) {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
