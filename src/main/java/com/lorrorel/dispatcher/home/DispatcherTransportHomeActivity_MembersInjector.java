/*
 * Fills the injected fields of a DispatcherTransportHomeActivity from five providers. The
 * navigation, analytics and event-manager values go to fields declared on BaseActivity and are set
 * through BaseActivity_MembersInjector. The image loader and preference helper go to the
 * activity's own fields through the two static setters below. Each provider is queried once per
 * injectMembers call, so whether an instance is shared or fresh is decided by the provider.
 */
package com.lorrorel.dispatcher.home;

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
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DispatcherTransportHomeActivity_MembersInjector implements MembersInjector<DispatcherTransportHomeActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public DispatcherTransportHomeActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Each call builds a new injector that holds only the provider references; nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<DispatcherTransportHomeActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new DispatcherTransportHomeActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, appImageLoaderProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(DispatcherTransportHomeActivity instance) {
    // Inherited fields are set first, then appImageLoader, then preferenceHelper. If a provider
    // throws partway through, the earlier fields stay set and the later ones remain unset.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * Static setter, so the field can be written without an injector instance; the annotation names
   * the field it assigns.
   */
  @InjectedFieldSignature("com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity.appImageLoader")
  public static void injectAppImageLoader(DispatcherTransportHomeActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  /**
   * Static setter for preferenceHelper; like the image loader setter, it does no null check and
   * stores what it is given.
   */
  @InjectedFieldSignature("com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity.preferenceHelper")
  public static void injectPreferenceHelper(DispatcherTransportHomeActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
