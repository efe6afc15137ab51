/*
 * Sets the injected fields of an existing SetUpPinFragment from Dagger providers. injectMembers
 * fills the analytics adapter declared in BaseFragment through that class's injector, then sets
 * the navigation field through the static method here. Each field is assigned directly, so both
 * fields must be accessible to these classes.
 */
package com.lorrorel.money.presentation.setUpPin;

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
public final class SetUpPinFragment_MembersInjector implements MembersInjector<SetUpPinFragment> {
  /**
   * Feeds the analytics adapter field inherited from BaseFragment.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  /**
   * Feeds the lorrorelNavigation field declared on SetUpPinFragment itself.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public SetUpPinFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  public static MembersInjector<SetUpPinFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new SetUpPinFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(SetUpPinFragment instance) {
    // The base-class field is set first, then the subclass field; each provider is queried once
    // per injection.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  /**
   * Static, so the field can be set with a given value and no injector instance.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.setUpPin.SetUpPinFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(SetUpPinFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
