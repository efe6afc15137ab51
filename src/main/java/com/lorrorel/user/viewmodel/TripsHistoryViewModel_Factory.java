/*
 * Builds TripsHistoryViewModel instances for Dagger. It passes a Gson and the application to the
 * constructor, then sets the session manager, preference helper and API client inherited from
 * BaseViewModel before returning the object. The order matters, because the three setters need an
 * existing instance. This view model takes no transport API.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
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
public final class TripsHistoryViewModel_Factory implements Factory<TripsHistoryViewModel> {
  // The Gson comes first because it is the constructor's first parameter.
  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public TripsHistoryViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public TripsHistoryViewModel get() {
    // Only the two constructor dependencies are requested before the object exists.
    TripsHistoryViewModel instance = newInstance(gsonProvider.get(), applicationProvider.get());
    // Base members are assigned after construction, so they are not yet set while the constructor
    // runs.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  // Stores the providers without resolving any, so dependencies are looked up only on get().
  public static TripsHistoryViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new TripsHistoryViewModel_Factory(gsonProvider, applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  // Builds the view model from its constructor arguments alone; the three base members stay unset
  // unless injected separately.
  public static TripsHistoryViewModel newInstance(Gson gson, Application application) {
    return new TripsHistoryViewModel(gson, application);
  }
}
