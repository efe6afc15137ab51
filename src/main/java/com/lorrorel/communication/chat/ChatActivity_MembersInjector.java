/*
 * Fills a ChatActivity's fields from five providers. Three of them (navigation, analytics adapter
 * and event manager) belong to the base activity and are assigned through the base class's static
 * setters. The preference helper and the image loader belong to ChatActivity and use this class's
 * own setters. Providers are captured once, by the constructor or by create, and read again on
 * each injectMembers call.
 */
package com.lorrorel.communication.chat;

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
@SuppressWarnings({
    "unused",
    "cast"
})
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  // Supplies the base activity's navigation field, not a field declared by ChatActivity.
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  // Providers are kept exactly as given; no value is fetched until injectMembers runs.
  public ChatActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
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

  public static MembersInjector<ChatActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new ChatActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Base-class fields are assigned before the subclass's own fields. Each provider is read just
    // before its field is written, so a throwing provider leaves the remaining fields unset.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // Writes straight into the activity field, so that field must be reachable from this package; a
  // null argument is stored unchanged.
  @InjectedFieldSignature("com.lorrorel.communication.chat.ChatActivity.preferenceHelper")
  public static void injectPreferenceHelper(ChatActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  // Same direct assignment for the image loader; injectMembers calls this setter last.
  @InjectedFieldSignature("com.lorrorel.communication.chat.ChatActivity.appImageLoader")
  public static void injectAppImageLoader(ChatActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
