/*
 * Assigns the web socket service and event manager into a HangUpCallReceiver's fields. Providers
 * are captured by the constructor or by create. injectMembers pulls one value from each provider
 * and hands it to a static setter for that field. The static setters can also be called directly
 * with ready values.
 */
package com.lorrorel.communication.call.receiver;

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
public final class HangUpCallReceiver_MembersInjector implements MembersInjector<HangUpCallReceiver> {
  public final Provider<WebSocketService> webSocketServiceProvider;

  public final Provider<EventManager> eventManagerProvider;

  public HangUpCallReceiver_MembersInjector(Provider<WebSocketService> webSocketServiceProvider,
      Provider<EventManager> eventManagerProvider) {
    this.webSocketServiceProvider = webSocketServiceProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<HangUpCallReceiver> create(
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<EventManager> eventManagerProvider) {
    return new HangUpCallReceiver_MembersInjector(webSocketServiceProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(HangUpCallReceiver instance) {
    // Web socket first, then event manager; each get() runs before its assignment, so a provider
    // that throws leaves the later field unset.
    injectWebSocketService(instance, webSocketServiceProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  // Writes the field directly, so the target field must be accessible from this package; a null
  // argument is stored as is.
  @InjectedFieldSignature("com.lorrorel.communication.call.receiver.HangUpCallReceiver.webSocketService")
  public static void injectWebSocketService(HangUpCallReceiver instance,
      WebSocketService webSocketService) {
    instance.webSocketService = webSocketService;
  }

  @InjectedFieldSignature("com.lorrorel.communication.call.receiver.HangUpCallReceiver.eventManager")
  public static void injectEventManager(HangUpCallReceiver instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
