/*
 * Fills a VoiceActivity's injected fields from five providers: three fields of its base activity
 * are set through BaseActivity_MembersInjector, while preferenceHelper and appImageLoader are
 * assigned directly by the two static helpers here. create only wraps the providers; nothing is
 * fetched until injectMembers runs, which calls get() on each provider once per injection.
 */
package com.lorrorel.communication.call;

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
public final class VoiceActivity_MembersInjector implements MembersInjector<VoiceActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public VoiceActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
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

  public static MembersInjector<VoiceActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new VoiceActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(VoiceActivity instance) {
    // Base-class fields are filled first, then the two fields of VoiceActivity itself, each from a
    // fresh get() on its provider.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter fills; being static, it can set
   * the field without an injector instance.
   */
  @InjectedFieldSignature("com.lorrorel.communication.call.VoiceActivity.preferenceHelper")
  public static void injectPreferenceHelper(VoiceActivity instance,
      PreferenceHelper preferenceHelper) {
    // Assigning directly requires the field to be accessible from this package, so it cannot be
    // private.
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.communication.call.VoiceActivity.appImageLoader")
  public static void injectAppImageLoader(VoiceActivity instance, AppImageLoader appImageLoader) {
    // Same direct assignment as injectPreferenceHelper, for the image loader field.
    instance.appImageLoader = appImageLoader;
  }
}
