/*
 * Builds a fully initialized order invoice view model. get() constructs it from the application
 * and analytics adapter, then sets the three base view model fields from their providers. create()
 * wraps a set of providers in a new factory. newInstance() performs only the constructor step and
 * leaves the base fields for the caller.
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
public final class OrderInvoiceViewModel_Factory implements Factory<OrderInvoiceViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public OrderInvoiceViewModel_Factory(Provider<Application> applicationProvider,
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
   * Construction precedes field injection, so the view model's constructor cannot rely on this
   * factory having set the session manager, preference helper or API client. Each call creates a
   * fresh instance and asks every provider again.
   */
  @Override
  public OrderInvoiceViewModel get() {
    OrderInvoiceViewModel instance = newInstance(applicationProvider.get(), analyticsAdapterProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static OrderInvoiceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new OrderInvoiceViewModel_Factory(applicationProvider, analyticsAdapterProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Invokes the constructor directly with values that are already resolved, without touching any
   * provider.
   */
  public static OrderInvoiceViewModel newInstance(Application application,
      FirebaseAnalyticsAdapter analyticsAdapter) {
    return new OrderInvoiceViewModel(application, analyticsAdapter);
  }
}
