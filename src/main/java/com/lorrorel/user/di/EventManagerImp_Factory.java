/*
 * Supplies EventManagerImp instances, each built around the EventDispatcher obtained from a single
 * provider. create wraps that provider, and get resolves it and calls newInstance, which calls the
 * constructor.
 */
package com.lorrorel.user.di;

import com.lorrorel.core.events.EventDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventManagerImp_Factory implements Factory<EventManagerImp> {
  public final Provider<EventDispatcher> eventDispatcherProvider;

  public EventManagerImp_Factory(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public EventManagerImp get() {
    // A new EventManagerImp is made on every call; whether they share one dispatcher depends on
    // what the provider returns.
    return newInstance(eventDispatcherProvider.get());
  }

  public static EventManagerImp_Factory create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new EventManagerImp_Factory(eventDispatcherProvider);
  }

  public static EventManagerImp newInstance(EventDispatcher eventDispatcher) {
    return new EventManagerImp(eventDispatcher);
  }
}
