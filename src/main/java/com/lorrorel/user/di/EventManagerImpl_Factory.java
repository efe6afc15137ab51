/*
 * Builds EventManagerImpl by taking an EventDispatcher from the stored provider and handing it to
 * the EventManagerImpl constructor. The Singleton scope appears only as metadata, and get itself
 * creates a new manager each time.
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
public final class EventManagerImpl_Factory implements Factory<EventManagerImpl> {
  public final Provider<EventDispatcher> eventDispatcherProvider;

  public EventManagerImpl_Factory(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public EventManagerImpl get() {
    // The dispatcher is resolved now, before construction, so a failure in that provider
    // propagates and no manager is created.
    return newInstance(eventDispatcherProvider.get());
  }

  public static EventManagerImpl_Factory create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new EventManagerImpl_Factory(eventDispatcherProvider);
  }

  public static EventManagerImpl newInstance(EventDispatcher eventDispatcher) {
    return new EventManagerImpl(eventDispatcher);
  }
}
