/*
 * Builds a fully initialized order details view model. get() constructs it with the application
 * and analytics adapter, then sets the three base view model fields from their providers. create()
 * wraps a set of providers in a new factory. newInstance() performs only the constructor step and
 * leaves the base fields for the caller to fill.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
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
public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public OrderDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  /**
   * Construction comes before field injection, so the constructor cannot count on this factory
   * having set the session manager, preference helper or API client. Each call builds a new view
   * model and asks every provider again.
   */
  @Override
  public OrderDetailsViewModel get() {
    OrderDetailsViewModel instance = newInstance(applicationProvider.get(), analyticsAdapterProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static OrderDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new OrderDetailsViewModel_Factory(applicationProvider, analyticsAdapterProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, touching no provider.
   */
  public static OrderDetailsViewModel newInstance(Application application,
      FirebaseAnalyticsAdapter analyticsAdapter) {
    return new OrderDetailsViewModel(application, analyticsAdapter);
  }
}
