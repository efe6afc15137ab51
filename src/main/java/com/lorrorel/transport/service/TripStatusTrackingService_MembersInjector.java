/*
 * Sets the seven dependency fields of a TripStatusTrackingService from providers held by one
 * injector instance. injectMembers pulls one value from each provider in a fixed order and hands
 * it to a static setter for that field. The static setters can also be called on their own to set
 * a single field. create is the static entry point and just forwards the providers to the
 * constructor.
 */
package com.lorrorel.transport.service;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.TripStatusHelper;
import com.lorrorel.core.events.EventManager;
import com.lorrorel.transport.database.TripDao;
import com.lorrorel.transport.di.network.TransportApi;
import com.lorrorel.transport.models.TransportUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TripStatusTrackingService_MembersInjector implements MembersInjector<TripStatusTrackingService> {
  /**
   * Each provider is queried only when injectMembers runs, not when the injector is built, so
   * constructing this object creates none of the dependencies.
   */
  public final Provider<TransportApi> transportApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<TripDao> tripDaoProvider;

  public final Provider<TripStatusHelper> tripStatusHelperProvider;

  public final Provider<TransportUtils> transportUtilsProvider;

  public final Provider<EventManager> eventManagerProvider;

  /**
   * Providers are stored without null checks; a null provider fails only later, when injectMembers
   * calls get() on it.
   */
  public TripStatusTrackingService_MembersInjector(
      Provider<TransportApi> transportApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<TripDao> tripDaoProvider,
      Provider<TripStatusHelper> tripStatusHelperProvider,
      Provider<TransportUtils> transportUtilsProvider,
      Provider<EventManager> eventManagerProvider) {
    this.transportApiProvider = transportApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.tripDaoProvider = tripDaoProvider;
    this.tripStatusHelperProvider = tripStatusHelperProvider;
    this.transportUtilsProvider = transportUtilsProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Returns a new injector on each call and caches nothing; the providers go to the constructor
   * unchanged.
   */
  public static MembersInjector<TripStatusTrackingService> create(
      Provider<TransportApi> transportApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<TripDao> tripDaoProvider,
      Provider<TripStatusHelper> tripStatusHelperProvider,
      Provider<TransportUtils> transportUtilsProvider,
      Provider<EventManager> eventManagerProvider) {
    return new TripStatusTrackingService_MembersInjector(transportApiProvider, sessionManagerProvider, preferenceHelperProvider, tripDaoProvider, tripStatusHelperProvider, transportUtilsProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(TripStatusTrackingService instance) {
    // The order of these calls is the order in which the providers' get() runs. If one of them
    // throws, the fields set before it stay set and the later ones keep their previous values, so
    // the service can be left partly injected.
    injectTransportApi(instance, transportApiProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectTripDao(instance, tripDaoProvider.get());
    injectTripStatusHelper(instance, tripStatusHelperProvider.get());
    injectTransportUtils(instance, transportUtilsProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes. Because the setter
   * assigns the field directly, the field must be accessible from this package, so it cannot be
   * private. Whatever value is passed is stored as is, including null.
   */
  @InjectedFieldSignature("com.lorrorel.transport.service.TripStatusTrackingService.transportApi")
  public static void injectTransportApi(TripStatusTrackingService instance,
      TransportApi transportApi) {
    instance.transportApi = transportApi;
  }

  @InjectedFieldSignature("com.lorrorel.transport.service.TripStatusTrackingService.sessionManager")
  public static void injectSessionManager(TripStatusTrackingService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.lorrorel.transport.service.TripStatusTrackingService.preferenceHelper")
  public static void injectPreferenceHelper(TripStatusTrackingService instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.transport.service.TripStatusTrackingService.tripDao")
  public static void injectTripDao(TripStatusTrackingService instance, TripDao tripDao) {
    instance.tripDao = tripDao;
  }

  @InjectedFieldSignature("com.lorrorel.transport.service.TripStatusTrackingService.tripStatusHelper")
  public static void injectTripStatusHelper(TripStatusTrackingService instance,
      TripStatusHelper tripStatusHelper) {
    instance.tripStatusHelper = tripStatusHelper;
  }

  @InjectedFieldSignature("com.lorrorel.transport.service.TripStatusTrackingService.transportUtils")
  public static void injectTransportUtils(TripStatusTrackingService instance,
      TransportUtils transportUtils) {
    instance.transportUtils = transportUtils;
  }

  @InjectedFieldSignature("com.lorrorel.transport.service.TripStatusTrackingService.eventManager")
  public static void injectEventManager(TripStatusTrackingService instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
