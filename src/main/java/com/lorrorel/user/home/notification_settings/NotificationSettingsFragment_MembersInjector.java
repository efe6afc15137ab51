/*
 * Fills NotificationSettingsFragment's injected fields from two providers. The analytics adapter
 * is set through BaseFragment's injector, and the preference helper is assigned here. A factory
 * builds instances from either Dagger or javax.inject providers.
 */
package com.lorrorel.user.home.notification_settings;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  /**
   * get() is called on every injectMembers call; whether it returns a shared or new instance
   * depends on how the adapter is bound.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new NotificationSettingsFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider);
  }

  /**
   * Adapts javax.inject providers to Dagger's Provider type, so callers holding either kind can
   * build the same injector.
   */
  public static MembersInjector<NotificationSettingsFragment> create(
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    return new NotificationSettingsFragment_MembersInjector(Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider));
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // Sets the base-class field first, then the subclass field, so fields are filled from the base
    // class down.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified target field.
   */
  @InjectedFieldSignature("com.lorrorel.user.home.notification_settings.NotificationSettingsFragment.preferenceHelper")
  public static void injectPreferenceHelper(NotificationSettingsFragment instance,
      PreferenceHelper preferenceHelper) {
    // Writes the field directly, so preferenceHelper must stay visible to this package; making it
    // private would break this assignment.
    instance.preferenceHelper = preferenceHelper;
  }
}
