/*
 * Fills the injected fields of a ServiceOutageActivity. Three of them are set through
 * BaseActivity_MembersInjector's static setters. The fourth, the circuit breaker registry, is set
 * by this class's own setter. Each value comes from a provider passed in at construction and is
 * read once per injectMembers call.
 */
package com.lorrorel.user.serviceOutage;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;

@QualifierMetadata
@DaggerGenerated
public final class ServiceOutageActivity_MembersInjector implements MembersInjector<ServiceOutageActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider;

  public ServiceOutageActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.circuitBreakerRegistryProvider = circuitBreakerRegistryProvider;
  }

  public static MembersInjector<ServiceOutageActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider) {
    return new ServiceOutageActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, circuitBreakerRegistryProvider);
  }

  /**
   * Base-class fields are written first, then the subclass field, and each provider's get runs in
   * that order. Nothing stops a second call, which overwrites all four fields with new provider
   * results.
   */
  @Override
  public void injectMembers(ServiceOutageActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectCircuitBreakerRegistry(instance, circuitBreakerRegistryProvider.get());
  }

  /**
   * Direct assignment, so the field must stay visible from this package under the name given in
   * the annotation.
   */
  @InjectedFieldSignature("com.lorrorel.user.serviceOutage.ServiceOutageActivity.circuitBreakerRegistry")
  public static void injectCircuitBreakerRegistry(ServiceOutageActivity instance,
      CircuitBreakerRegistry circuitBreakerRegistry) {
    instance.circuitBreakerRegistry = circuitBreakerRegistry;
  }
}
