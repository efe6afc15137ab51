/*
 * Fills a LoginFragment's injected fields from two providers. The analytics adapter is set through
 * the base fragment's injector, and the address helper through the static setter in this class.
 * The providers themselves are held rather than their values, so each injectMembers call asks both
 * providers again.
 */
package com.lorrorel.user.auth.login;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public LoginFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider) {
    return new LoginFragment_MembersInjector(analyticsAdapterProvider, addressUtilsProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The base-class field is filled first, then the subclass's own field. Both values are taken
    // from their providers at the moment of the call.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.auth.login.LoginFragment.addressUtils")
  public static void injectAddressUtils(LoginFragment instance, AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }
}
