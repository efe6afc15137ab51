/*
 * Fills the injectable fields of an already constructed ProcessorListActivity from five providers.
 * Each call to injectMembers asks every provider once and writes the results in a fixed order. The
 * three fields inherited from the base activity go through BaseActivity_MembersInjector. The two
 * fields declared on ProcessorListActivity itself are set by this class's static inject methods.
 * Apart from the final provider references, the injector keeps no state, so one instance can
 * inject any number of activities.
 */
package com.lorrorel.payment.topup.processor;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProcessorListActivity_MembersInjector implements MembersInjector<ProcessorListActivity> {
  /**
   * Each provider is set once in the constructor and asked for a value on every injectMembers
   * call, so whether activities share one object or get new ones depends on how the provider was
   * built.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public ProcessorListActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * This overload takes Dagger's own Provider type and passes each provider through unchanged.
   */
  public static MembersInjector<ProcessorListActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new ProcessorListActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  /**
   * This overload accepts javax.inject.Provider and wraps each one with
   * Providers.asDaggerProvider, so the constructor only ever holds Dagger providers.
   */
  public static MembersInjector<ProcessorListActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<EventManager> eventManagerProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new ProcessorListActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(eventManagerProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  /**
   * The activity must already exist, because this only assigns fields and never constructs
   * anything. Inherited fields are written first, so when preferenceHelper and appImageLoader are
   * set the navigation, analytics and event fields are already in place. A provider that throws
   * stops injection at that point and leaves later fields unset.
   */
  @Override
  public void injectMembers(ProcessorListActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * The annotation records which field this method writes. The method is public and static so
   * other code can set this single field on its own.
   */
  @InjectedFieldSignature("com.lorrorel.payment.topup.processor.ProcessorListActivity.preferenceHelper")
  public static void injectPreferenceHelper(ProcessorListActivity instance,
      PreferenceHelper preferenceHelper) {
    // This is a direct assignment with no check, so a null argument is stored as null.
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * This method sets only appImageLoader; the other fields are untouched.
   */
  @InjectedFieldSignature("com.lorrorel.payment.topup.processor.ProcessorListActivity.appImageLoader")
  public static void injectAppImageLoader(ProcessorListActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
