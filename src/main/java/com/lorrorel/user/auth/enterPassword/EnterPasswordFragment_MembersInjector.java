/*
 * Fills the injectable fields of EnterPasswordFragment from two stored providers. The analytics
 * adapter is set through the base fragment's injector, and the preference helper is set here
 * directly. Callers build the injector with create and then call injectMembers on the fragment.
 */
package com.lorrorel.user.auth.enterPassword;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EnterPasswordFragment_MembersInjector implements MembersInjector<EnterPasswordFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public EnterPasswordFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<EnterPasswordFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new EnterPasswordFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(EnterPasswordFragment instance) {
    // The base-class field is filled first, then the subclass field; each provider is asked once
    // per injectMembers call.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector; it writes the value
   * exactly as given, including null.
   */
  @InjectedFieldSignature("com.lorrorel.user.auth.enterPassword.EnterPasswordFragment.preferenceHelper")
  public static void injectPreferenceHelper(EnterPasswordFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
