/*
 * Sets the injectable fields of a ChangePinFragment from two providers. The analytics adapter is a
 * BaseFragment field, so it is set through the base class injector. The preference helper is set
 * directly on the fragment. The constructor and create only store the providers, and no value is
 * fetched until injectMembers runs.
 */
package com.lorrorel.user.home.changePin;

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
public final class ChangePinFragment_MembersInjector implements MembersInjector<ChangePinFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public ChangePinFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<ChangePinFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new ChangePinFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(ChangePinFragment instance) {
    // Each injectMembers call asks both providers again. The base class field is set before the
    // subclass field.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.home.changePin.ChangePinFragment.preferenceHelper")
  public static void injectPreferenceHelper(ChangePinFragment instance,
      PreferenceHelper preferenceHelper) {
    // This is a direct field write, so preferenceHelper must stay visible to this package. The
    // InjectedFieldSignature names the field that this method sets.
    instance.preferenceHelper = preferenceHelper;
  }
}
