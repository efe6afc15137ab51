/*
 * Performs field injection for ActiveAddressesFragment. It holds one provider per dependency, and
 * injectMembers pulls a value from each and writes it into the given instance. The analytics
 * adapter is set through the injector generated for BaseFragment, while the navigation field is
 * assigned here.
 */
package com.lorrorel.address.addressHome.active;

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
public final class ActiveAddressesFragment_MembersInjector implements MembersInjector<ActiveAddressesFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public ActiveAddressesFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  /**
   * Static factory that builds the injector from the same two providers the constructor takes.
   */
  public static MembersInjector<ActiveAddressesFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new ActiveAddressesFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(ActiveAddressesFragment instance) {
    // The base fragment's member is set before this class's own field; each get() may yield a new
    // or shared object depending on the provider's scope.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  /**
   * Writes the field directly, so lorrorelNavigation must stay non-private. The signature string
   * names that field and must match it if the field is renamed.
   */
  @InjectedFieldSignature("com.lorrorel.address.addressHome.active.ActiveAddressesFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(ActiveAddressesFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
