/*
 * Fills the injectable fields of an already created GMoneyWelcomeFragment from three providers.
 * The constructor or create only stores the providers, and nothing is fetched until injectMembers
 * runs. Each injectMembers call then asks every provider for a value and writes it into the
 * fragment. Whether repeated calls hand out the same objects depends only on what each provider's
 * get returns.
 */
package com.lorrorel.money.presentation.welcome;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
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
public final class GMoneyWelcomeFragment_MembersInjector implements MembersInjector<GMoneyWelcomeFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public GMoneyWelcomeFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  // Only wraps the constructor. No provider is queried here, so a provider that cannot yet supply
  // its value does not fail at this point.
  public static MembersInjector<GMoneyWelcomeFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new GMoneyWelcomeFragment_MembersInjector(analyticsAdapterProvider, addressUtilsProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(GMoneyWelcomeFragment instance) {
    // The analytics adapter is set through the base fragment's injector, not by a helper in this
    // class. It is the only one of the three values written through another class.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  // These setters are static so a caller can set one field without building an injector. They
  // assign the field directly, so the field must stay non-private for this same-package class to
  // compile.
  @InjectedFieldSignature("com.lorrorel.money.presentation.welcome.GMoneyWelcomeFragment.addressUtils")
  public static void injectAddressUtils(GMoneyWelcomeFragment instance, AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  // Stores whatever navigation object it is given, null included, with no check.
  @InjectedFieldSignature("com.lorrorel.money.presentation.welcome.GMoneyWelcomeFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(GMoneyWelcomeFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
