/*
 * Builds OrdersHistoryViewModel instances for Dagger. get constructs the view model through
 * newInstance using only the application. It then sets the session manager, preference helper and
 * API client fields that come from BaseViewModel. Each get makes a new instance, and the
 * constructor runs before those fields are set.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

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
public final class OrdersHistoryViewModel_Factory implements Factory<OrdersHistoryViewModel> {
  /**
   * Only this provider feeds the constructor; the other three feed the field injection in get.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public OrdersHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public OrdersHistoryViewModel get() {
    // The application is fetched and the constructor runs before any BaseViewModel field is set.
    // Code in the constructor therefore cannot use those fields yet.
    OrdersHistoryViewModel instance = newInstance(applicationProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    // Returned only after all three fields are set, unless a provider throws partway through.
    return instance;
  }

  public static OrdersHistoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new OrdersHistoryViewModel_Factory(applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Constructs without field injection. A direct caller must set the BaseViewModel fields itself,
   * for example through OrdersHistoryViewModel_MembersInjector.
   */
  public static OrdersHistoryViewModel newInstance(Application application) {
    return new OrdersHistoryViewModel(application);
  }
}
