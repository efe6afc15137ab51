/*
 * Builds a DigitalOrdersViewModel for Dagger. The constructor takes only the Application. The
 * session manager, preference helper and API client are then set through the members injectors of
 * two base view model types. Each get() call reads all four providers and returns a new instance.
 * create() only stores the providers and builds nothing.
 */
package com.lorrorel.user.fragments.digitalOrders.list;

import android.app.Application;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.user.di.AppApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalOrdersViewModel_Factory implements Factory<DigitalOrdersViewModel> {
  /**
   * Providers are read on every get(), so whether two view models share an object is decided by
   * the provider, not here.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public DigitalOrdersViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public DigitalOrdersViewModel get() {
    // The instance has to exist before its fields can be set, so construction comes first. The
    // three fields stay unset by this factory until the calls below run.
    DigitalOrdersViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The preference helper and API client are set by the user-module base view model injector.
    // The session manager is set by the core base injector imported above.
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static DigitalOrdersViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new DigitalOrdersViewModel_Factory(applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Constructs from an Application alone and does no field injection, so a caller using it
   * directly must inject the three fields itself.
   */
  public static DigitalOrdersViewModel newInstance(Application application) {
    return new DigitalOrdersViewModel(application);
  }
}
