/*
 * Returns the fragment it was built with each time it is called.
 */
package com.lorrorel.courier.courierConfirmTrip

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : (() -> Fragment) {
  override fun invoke() = fragment
}
