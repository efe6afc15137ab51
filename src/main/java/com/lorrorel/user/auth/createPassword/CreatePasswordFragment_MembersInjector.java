/*
 * Fills the injected fields of a CreatePasswordFragment from two providers. One is the analytics
 * adapter declared in BaseFragment; the other is the preference helper declared on the fragment
 * itself.
 */
package com.lorrorel.user.auth.createPassword;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreatePasswordFragment_MembersInjector implements MembersInjector<CreatePasswordFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public CreatePasswordFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<CreatePasswordFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new CreatePasswordFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(CreatePasswordFragment instance) {
    // Each call asks both providers again, so a fragment gets whatever its binding yields at that
    // moment. The base-class field is set through BaseFragment_MembersInjector because it is
    // declared there.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It writes the field directly, which
   * requires preferenceHelper to be visible from this package.
   */
  @InjectedFieldSignature("com.lorrorel.user.auth.createPassword.CreatePasswordFragment.preferenceHelper")
  public static void injectPreferenceHelper(CreatePasswordFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
