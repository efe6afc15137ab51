/*
 * Supplies CreationExtras for a view model: the given producer's result when one is set, otherwise
 * the host activity's default extras.
 */
package com.lorrorel.courier.courierConfirmTrip

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : (() -> CreationExtras) {
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
      ?: fragment.requireActivity().defaultViewModelCreationExtras
}
