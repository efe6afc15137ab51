/*
 * Fills four fields of a VoiceCallingService: session manager, preference helper, web socket
 * service and event manager. Each value comes from a provider captured by the constructor or by
 * the static create factory. injectMembers asks each provider for a value and passes it to a
 * per-field static setter, which writes the field directly. The setters are public and static, so
 * a caller holding a ready value can assign one field without building an injector.
 */
package com.lorrorel.communication.call.service;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.di.network.websocket.WebSocketService;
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
public final class VoiceCallingService_MembersInjector implements MembersInjector<VoiceCallingService> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<WebSocketService> webSocketServiceProvider;

  public final Provider<EventManager> eventManagerProvider;

  // Arguments are stored without null checks; a null provider only fails later, when injectMembers
  // calls get on it.
  public VoiceCallingService_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<EventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.webSocketServiceProvider = webSocketServiceProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<VoiceCallingService> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<EventManager> eventManagerProvider) {
    return new VoiceCallingService_MembersInjector(sessionManagerProvider, preferenceHelperProvider, webSocketServiceProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(VoiceCallingService instance) {
    // Fields are filled in declaration order. Each get comes just before its assignment, so a
    // provider that throws leaves that field and the later ones unset, while the earlier fields
    // keep their new values.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectWebSocketService(instance, webSocketServiceProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  // Direct assignment needs the target field to be accessible from this package; any value passed,
  // including null, replaces the current one.
  @InjectedFieldSignature("com.lorrorel.communication.call.service.VoiceCallingService.sessionManager")
  public static void injectSessionManager(VoiceCallingService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.lorrorel.communication.call.service.VoiceCallingService.preferenceHelper")
  public static void injectPreferenceHelper(VoiceCallingService instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.communication.call.service.VoiceCallingService.webSocketService")
  public static void injectWebSocketService(VoiceCallingService instance,
      WebSocketService webSocketService) {
    instance.webSocketService = webSocketService;
  }

  // Follows the same pattern as the other setters; injectMembers calls it last.
  @InjectedFieldSignature("com.lorrorel.communication.call.service.VoiceCallingService.eventManager")
  public static void injectEventManager(VoiceCallingService instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
