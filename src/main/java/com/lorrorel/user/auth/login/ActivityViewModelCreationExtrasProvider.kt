/*
 * Supplies ViewModel creation extras: the producer's result if the producer exists and returns
 * non-null, otherwise the host activity's defaults.
 */
package com.lorrorel.user.auth.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val extras: CreationExtras? = if (extrasProducer != null) {
      extrasProducer.invoke()
    } else {
      null
    }
    if (extras != null) {
      return extras
    }
    // Throws if the fragment has no activity.
    return fragment.requireActivity().defaultViewModelCreationExtras
  }
}
