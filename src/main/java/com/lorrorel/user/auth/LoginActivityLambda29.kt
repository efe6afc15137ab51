/*
 * Adapts a geocoding callback to LoginActivityLambda19 by passing on only the first address, or
 * null when the list is empty.
 */
package com.lorrorel.user.auth

import android.location.Address
import android.location.Geocoder

class LoginActivityLambda29(
  private val lambda: LoginActivityLambda19,
) : Geocoder.GeocodeListener {
  override fun onGeocode(addressList: MutableList<Address>) {
    lambda(addressList.firstOrNull())
  }
}
