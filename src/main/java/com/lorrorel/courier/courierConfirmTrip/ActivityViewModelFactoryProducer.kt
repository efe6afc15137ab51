/*
 * Returns the host activity's default view model factory, so a fragment can create view models
 * with its activity's factory.
 */
package com.lorrorel.courier.courierConfirmTrip

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : (() -> ViewModelProvider.Factory) {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
