/*
 * Builds DispatcherTransportHomeViewModel from constructor arguments, then sets sessionManager, a
 * field declared on BaseViewModel. The Application and DispatcherApi are resolved eagerly in
 * get(). LocationService is wrapped in DoubleCheck.lazy, so it is fetched from its provider only
 * on first use and then reused by that view model.
 */
package com.lorrorel.dispatcher.home;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.dispatcher.di.network.DispatcherApi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DispatcherTransportHomeViewModel_Factory implements Factory<DispatcherTransportHomeViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<DispatcherApi> dispatcherApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public DispatcherTransportHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<DispatcherApi> dispatcherApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.dispatcherApiProvider = dispatcherApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DispatcherTransportHomeViewModel get() {
    // Each get() call creates a new view model and a new Lazy wrapper. The empty scope metadata
    // means this factory does no caching itself.
    DispatcherTransportHomeViewModel instance = newInstance(applicationProvider.get(), DoubleCheck.lazy(locationServiceProvider), dispatcherApiProvider.get());
    // Set after construction, so the constructor cannot rely on sessionManager being present.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static DispatcherTransportHomeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<DispatcherApi> dispatcherApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DispatcherTransportHomeViewModel_Factory(applicationProvider, locationServiceProvider, dispatcherApiProvider, sessionManagerProvider);
  }

  /**
   * Takes the Lazy directly, so a caller can pass its own wrapper instead of one built by get().
   */
  public static DispatcherTransportHomeViewModel newInstance(Application application,
      Lazy<LocationService> locationService, DispatcherApi dispatcherApi) {
    return new DispatcherTransportHomeViewModel(application, locationService, dispatcherApi);
  }
}
