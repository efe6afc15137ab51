/*
 * Reacts to a resolved location by storing it as the delivery location, then, if its country name
 * matches a known country, setting that country code on both the ViewModel and the phone field.
 */
package com.lorrorel.user.auth.login

import android.location.Address

import com.lorrorel.core.models.Mapper

import io.reactivex.rxjava3.functions.Consumer

class LoginFragmentAddressConsumer<T>(private val loginFragment: LoginFragment) :
  Consumer<T> {
  override fun accept(address: T) {
    loginFragment.addressUtils.updateDeliveryLocation(
      Mapper.mapToAddressItem(address as Address),
      true,
    )

    val countryCode =
      loginFragment.loginViewModel.countryUtils.findCountryByName(address.countryName)
    if (countryCode != null) {
      loginFragment.loginViewModel.countryCode = countryCode
      loginFragment.binding.clPhone.countryCode = countryCode
    }
  }
}
