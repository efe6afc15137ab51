/*
 * Sets PhoneView's countryUtils field. create and the constructor store a Provider, injectMembers
 * draws a CountryUtils from it and writes it through injectCountryUtils, and that static method
 * can also be called directly with an instance already in hand.
 */
package com.lorrorel.core.components;

import com.lorrorel.core.CountryUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhoneView_MembersInjector implements MembersInjector<PhoneView> {
  public final Provider<CountryUtils> countryUtilsProvider;

  public PhoneView_MembersInjector(Provider<CountryUtils> countryUtilsProvider) {
    this.countryUtilsProvider = countryUtilsProvider;
  }

  public static MembersInjector<PhoneView> create(Provider<CountryUtils> countryUtilsProvider) {
    return new PhoneView_MembersInjector(countryUtilsProvider);
  }

  @Override
  public void injectMembers(PhoneView instance) {
    // Calls the provider on each injection, so whether instances are shared depends on how
    // CountryUtils is bound.
    injectCountryUtils(instance, countryUtilsProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.components.PhoneView.countryUtils")
  public static void injectCountryUtils(PhoneView instance, CountryUtils countryUtils) {
    instance.countryUtils = countryUtils;
  }
}
