/*
 * Fills the five injected fields of an FcmMessagingService from providers passed in at
 * construction. injectMembers takes one value from each provider and passes it to a static setter,
 * which writes the matching field directly. The fields must therefore stay visible from this
 * package under the names in the InjectedFieldSignature strings. The static setters also work
 * alone when only one field needs setting.
 */
package com.lorrorel.user.notification;

import com.google.gson.Gson;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.events.EventManager;
import com.lorrorel.notification.di.network.NotificationApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FcmMessagingService_MembersInjector implements MembersInjector<FcmMessagingService> {
  /**
   * Each provider is read once per injectMembers call; whether it returns a new or a shared object
   * depends on how that type is bound.
   */
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<NotificationApi> notificationApiProvider;

  public final Provider<EventManager> eventManagerProvider;

  public FcmMessagingService_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<EventManager> eventManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Takes the same arguments as the constructor but returns only the MembersInjector interface.
   */
  public static MembersInjector<FcmMessagingService> create(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<EventManager> eventManagerProvider) {
    return new FcmMessagingService_MembersInjector(preferenceHelperProvider, sessionManagerProvider, gsonProvider, notificationApiProvider, eventManagerProvider);
  }

  /**
   * Writes the preference helper, session manager, Gson, notification API and event manager in
   * that order. Every value is fetched now, so each binding is resolved here even if the service
   * never uses it. A second call replaces all five fields with new provider results.
   */
  @Override
  public void injectMembers(FcmMessagingService instance) {
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectNotificationApi(instance, notificationApiProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.lorrorel.user.notification.FcmMessagingService.preferenceHelper")
  public static void injectPreferenceHelper(FcmMessagingService instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.user.notification.FcmMessagingService.sessionManager")
  public static void injectSessionManager(FcmMessagingService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.lorrorel.user.notification.FcmMessagingService.gson")
  public static void injectGson(FcmMessagingService instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.lorrorel.user.notification.FcmMessagingService.notificationApi")
  public static void injectNotificationApi(FcmMessagingService instance,
      NotificationApi notificationApi) {
    instance.notificationApi = notificationApi;
  }

  @InjectedFieldSignature("com.lorrorel.user.notification.FcmMessagingService.eventManager")
  public static void injectEventManager(FcmMessagingService instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
