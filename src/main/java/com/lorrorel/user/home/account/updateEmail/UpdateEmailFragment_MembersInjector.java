/*
 * Fills the fields of an UpdateEmailFragment from two providers. The analytics adapter is set
 * through the base-fragment injector, and the preference helper is set through this class's static
 * setter. Each injectMembers call asks both providers for a value, so whether instances are shared
 * depends on how those providers are scoped. The static setter can also be called on its own,
 * without an instance of this class.
 */
package com.lorrorel.user.home.account.updateEmail;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateEmailFragment_MembersInjector implements MembersInjector<UpdateEmailFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public UpdateEmailFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<UpdateEmailFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new UpdateEmailFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(UpdateEmailFragment instance) {
    // The inherited base-fragment field is set first, then this class's own field.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.home.account.updateEmail.UpdateEmailFragment.preferenceHelper")
  public static void injectPreferenceHelper(UpdateEmailFragment instance,
      PreferenceHelper preferenceHelper) {
    // Assigns the field directly, so preferenceHelper must stay non-private on
    // UpdateEmailFragment.
    instance.preferenceHelper = preferenceHelper;
  }
}
