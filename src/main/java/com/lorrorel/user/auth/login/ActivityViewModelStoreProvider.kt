/*
 * Resolves to the host activity's ViewModel store, so ViewModels kept there are scoped to the
 * activity, not this fragment.
 */
package com.lorrorel.user.auth.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
