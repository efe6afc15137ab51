/*
 * Fills the fifteen injected fields of a LorrorelApplication from providers passed in at
 * construction. Four fields get an object right away: the preference helper, event manager, image
 * base URL reference and worker factory. The other eleven get a dagger Lazy built by
 * DoubleCheck.lazy. Their bindings are not resolved until the application first calls get on them,
 * and every later get returns that same object. Each static setter writes one field directly and
 * can be used on its own.
 */
package com.lorrorel.user.utils;

import android.net.Uri;

import androidx.hilt.work.HiltWorkerFactory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.TripStatusHelper;
import com.lorrorel.core.di.ImageBaseUrl;
import com.lorrorel.core.di.network.websocket.WebSocketService;
import com.lorrorel.core.events.EventManager;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.transport.database.TripDao;
import com.lorrorel.user.di.ApiClient;
import com.lorrorel.user.di.AppApiInterface;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The qualifier named here is the one on imageBaseUrlProvider; it picks which AtomicReference<Uri>
 * binding feeds the application.
 */
@QualifierMetadata("com.lorrorel.core.di.ImageBaseUrl")
@DaggerGenerated
public final class LorrorelApplication_MembersInjector implements MembersInjector<LorrorelApplication> {
  /**
   * Only four of these providers are called directly in injectMembers; the other eleven are
   * wrapped in a Lazy and called at most once, on that Lazy's first get.
   */
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AppApiInterface> appApiProvider;

  public final Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;

  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public final Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<TripDao> tripDaoProvider;

  public final Provider<TripStatusHelper> tripStatusHelperProvider;

  public final Provider<WebSocketService> webSocketServiceProvider;

  public final Provider<EventManager> eventManagerProvider;

  /**
   * Supplies a mutable holder for the image base Uri rather than the Uri itself, so code holding
   * the reference can read a value set after injection.
   */
  public final Provider<AtomicReference<Uri>> imageBaseUrlProvider;

  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  public final Provider<ApiClient> apiClientProvider;

  /**
   * Only stores the providers; no binding is resolved until injectMembers runs.
   */
  public LorrorelApplication_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppApiInterface> appApiProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider, Provider<Gson> gsonProvider,
      Provider<TripDao> tripDaoProvider, Provider<TripStatusHelper> tripStatusHelperProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<AtomicReference<Uri>> imageBaseUrlProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider, Provider<ApiClient> apiClientProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appApiProvider = appApiProvider;
    this.firebaseAnalyticsAdapterProvider = firebaseAnalyticsAdapterProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.circuitBreakerRegistryProvider = circuitBreakerRegistryProvider;
    this.gsonProvider = gsonProvider;
    this.tripDaoProvider = tripDaoProvider;
    this.tripStatusHelperProvider = tripStatusHelperProvider;
    this.webSocketServiceProvider = webSocketServiceProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.imageBaseUrlProvider = imageBaseUrlProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Takes the same fifteen providers, in the same order, as the constructor.
   */
  public static MembersInjector<LorrorelApplication> create(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppApiInterface> appApiProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider, Provider<Gson> gsonProvider,
      Provider<TripDao> tripDaoProvider, Provider<TripStatusHelper> tripStatusHelperProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<AtomicReference<Uri>> imageBaseUrlProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider, Provider<ApiClient> apiClientProvider) {
    return new LorrorelApplication_MembersInjector(preferenceHelperProvider, locationServiceProvider, sessionManagerProvider, appApiProvider, firebaseAnalyticsAdapterProvider, firebaseRemoteConfigProvider, circuitBreakerRegistryProvider, gsonProvider, tripDaoProvider, tripStatusHelperProvider, webSocketServiceProvider, eventManagerProvider, imageBaseUrlProvider, workerFactoryProvider, apiClientProvider);
  }

  /**
   * Each DoubleCheck.lazy call wraps its provider in a new Lazy. That Lazy calls the provider only
   * on its first get, caches the result and guards that first call for thread safety. For example,
   * the tripDao binding is never built if the application never calls tripDao.get(). The eager
   * fields call get here, so those bindings are built during injection in this order: preference
   * helper, event manager, image base URL, worker factory.
   */
  @Override
  public void injectMembers(LorrorelApplication instance) {
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // Moving a field between eager and lazy also changes its declared type on LorrorelApplication,
    // because each setter takes either Lazy<T> or T.
    injectLocationService(instance, DoubleCheck.lazy(locationServiceProvider));
    injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    injectFirebaseAnalyticsAdapter(instance, DoubleCheck.lazy(firebaseAnalyticsAdapterProvider));
    injectFirebaseRemoteConfig(instance, DoubleCheck.lazy(firebaseRemoteConfigProvider));
    injectCircuitBreakerRegistry(instance, DoubleCheck.lazy(circuitBreakerRegistryProvider));
    injectGson(instance, DoubleCheck.lazy(gsonProvider));
    injectTripDao(instance, DoubleCheck.lazy(tripDaoProvider));
    injectTripStatusHelper(instance, DoubleCheck.lazy(tripStatusHelperProvider));
    injectWebSocketService(instance, DoubleCheck.lazy(webSocketServiceProvider));
    // The event manager breaks the run of lazy fields: it is fetched now, so its binding is built
    // while the application is being injected.
    injectEventManager(instance, eventManagerProvider.get());
    // The application receives the holder itself, so it reads whatever Uri the holder contains at
    // the time of each read.
    injectImageBaseUrl(instance, imageBaseUrlProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectApiClient(instance, DoubleCheck.lazy(apiClientProvider));
  }

  /**
   * Each setter assigns its argument with no null check or copy, and the field must match the name
   * in the InjectedFieldSignature string.
   */
  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.preferenceHelper")
  public static void injectPreferenceHelper(LorrorelApplication instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Stores the Lazy wrapper, not the service; readers call get() to obtain the LocationService,
   * and the first such call creates it.
   */
  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.locationService")
  public static void injectLocationService(LorrorelApplication instance,
      Lazy<LocationService> locationService) {
    instance.locationService = locationService;
  }

  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.sessionManager")
  public static void injectSessionManager(LorrorelApplication instance,
      Lazy<SessionManager> sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.appApi")
  public static void injectAppApi(LorrorelApplication instance, Lazy<AppApiInterface> appApi) {
    instance.appApi = appApi;
  }

  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.firebaseAnalyticsAdapter")
  public static void injectFirebaseAnalyticsAdapter(LorrorelApplication instance,
      Lazy<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapter) {
    instance.firebaseAnalyticsAdapter = firebaseAnalyticsAdapter;
  }

  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(LorrorelApplication instance,
      Lazy<FirebaseRemoteConfig> firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.circuitBreakerRegistry")
  public static void injectCircuitBreakerRegistry(LorrorelApplication instance,
      Lazy<CircuitBreakerRegistry> circuitBreakerRegistry) {
    instance.circuitBreakerRegistry = circuitBreakerRegistry;
  }

  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.gson")
  public static void injectGson(LorrorelApplication instance, Lazy<Gson> gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.tripDao")
  public static void injectTripDao(LorrorelApplication instance, Lazy<TripDao> tripDao) {
    instance.tripDao = tripDao;
  }

  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.tripStatusHelper")
  public static void injectTripStatusHelper(LorrorelApplication instance,
      Lazy<TripStatusHelper> tripStatusHelper) {
    instance.tripStatusHelper = tripStatusHelper;
  }

  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.webSocketService")
  public static void injectWebSocketService(LorrorelApplication instance,
      Lazy<WebSocketService> webSocketService) {
    instance.webSocketService = webSocketService;
  }

  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.eventManager")
  public static void injectEventManager(LorrorelApplication instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  @ImageBaseUrl
  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.imageBaseUrl")
  public static void injectImageBaseUrl(LorrorelApplication instance,
      AtomicReference<Uri> imageBaseUrl) {
    instance.imageBaseUrl = imageBaseUrl;
  }

  /**
   * Takes a plain HiltWorkerFactory, not a Lazy, to match the eager get in injectMembers.
   */
  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.workerFactory")
  public static void injectWorkerFactory(LorrorelApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  /**
   * Like the other Lazy fields, apiClient is resolved on its first get(), and every later get
   * returns the cached ApiClient.
   */
  @InjectedFieldSignature("com.lorrorel.user.utils.LorrorelApplication.apiClient")
  public static void injectApiClient(LorrorelApplication instance, Lazy<ApiClient> apiClient) {
    instance.apiClient = apiClient;
  }
}
