/*
 * Builds TripHistoryDetailsViewModel instances for Dagger in a fixed order. It first calls the
 * two-argument constructor with the application and the transport API. It then sets three members
 * inherited from BaseViewModel (session manager, preference helper and API client) from the other
 * providers. Only after that is the object returned, so construction must come first to give the
 * setters an object to act on.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.transport.di.network.TransportApi;
import com.lorrorel.user.di.AppApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripHistoryDetailsViewModel_Factory implements Factory<TripHistoryDetailsViewModel> {
  // Providers are stored rather than values, so each dependency is resolved only when get() runs,
  // once per call.
  public final Provider<Application> applicationProvider;

  public final Provider<TransportApi> transportApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public TripHistoryDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransportApi> transportApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.transportApiProvider = transportApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public TripHistoryDetailsViewModel get() {
    // Only the two constructor dependencies are fetched here; the other three providers are read
    // after the object exists.
    TripHistoryDetailsViewModel instance = newInstance(applicationProvider.get(), transportApiProvider.get());
    // These three members are set only after the constructor has returned, so code in the view
    // model's constructor sees them not yet injected.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  // Wraps the five providers without calling any of them, so nothing is built until get() is
  // invoked.
  public static TripHistoryDetailsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<TransportApi> transportApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new TripHistoryDetailsViewModel_Factory(applicationProvider, transportApiProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  // Passes only the constructor arguments; an instance made this way has none of the three base
  // members injected.
  public static TripHistoryDetailsViewModel newInstance(Application application,
      TransportApi transportApi) {
    return new TripHistoryDetailsViewModel(application, transportApi);
  }
}
