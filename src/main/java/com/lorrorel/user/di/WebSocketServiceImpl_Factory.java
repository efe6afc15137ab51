/*
 * Builds WebSocketServiceImpl instances for Dagger. It keeps four providers, given once through
 * the constructor or create. On each get() call it resolves three of them at once and passes the
 * RxWebSocket provider as a Lazy. newInstance is the bare constructor call and does no resolving
 * of its own.
 */
package com.lorrorel.user.di;

import android.content.Context;

import com.google.gson.Gson;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.di.network.websocket.RxWebSocket;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WebSocketServiceImpl_Factory implements Factory<WebSocketServiceImpl> {
  /**
   * Each provider is asked again on every get(), so whether two services share a dependency
   * depends on that provider's own scoping, not on this class.
   */
  public final Provider<Context> contextProvider;

  public final Provider<RxWebSocket> rxWebSocketProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public WebSocketServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<RxWebSocket> rxWebSocketProvider, Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.rxWebSocketProvider = rxWebSocketProvider;
    this.gsonProvider = gsonProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WebSocketServiceImpl get() {
    // get() keeps no instance, so each call builds a new service. DoubleCheck.lazy delays creating
    // RxWebSocket until the service first calls get() on it, and that Lazy then returns the same
    // result on later calls.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(rxWebSocketProvider), gsonProvider.get(), sessionManagerProvider.get());
  }

  public static WebSocketServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<RxWebSocket> rxWebSocketProvider, Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new WebSocketServiceImpl_Factory(contextProvider, rxWebSocketProvider, gsonProvider, sessionManagerProvider);
  }

  public static WebSocketServiceImpl newInstance(Context context,
      Lazy<RxWebSocket> rxWebSocket, Gson gson, SessionManager sessionManager) {
    return new WebSocketServiceImpl(context, rxWebSocket, gson, sessionManager);
  }
}
