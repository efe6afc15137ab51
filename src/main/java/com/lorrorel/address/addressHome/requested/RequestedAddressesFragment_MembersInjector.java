/*
 * Performs field injection for RequestedAddressesFragment. It keeps one provider per dependency,
 * and injectMembers takes a value from each and stores it on the given instance. The analytics
 * adapter goes through the injector generated for BaseFragment, while the navigation field is
 * written directly here.
 */
package com.lorrorel.address.addressHome.requested;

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
public final class RequestedAddressesFragment_MembersInjector implements MembersInjector<RequestedAddressesFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public RequestedAddressesFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  /**
   * Static factory that constructs the injector from the same two providers the constructor
   * accepts.
   */
  public static MembersInjector<RequestedAddressesFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new RequestedAddressesFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(RequestedAddressesFragment instance) {
    // The base fragment's member is injected before this class's own field; whether each get()
    // returns a new or shared object depends on the provider's scope.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  /**
   * Direct field assignment requires lorrorelNavigation to be non-private. The signature string
   * refers to that exact field name, so it must follow any rename.
   */
  @InjectedFieldSignature("com.lorrorel.address.addressHome.requested.RequestedAddressesFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(RequestedAddressesFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
