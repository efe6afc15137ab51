/*
 * Builds a new DvsPaymentHistoryViewModel on each get call. The application goes to the
 * constructor, and then the session manager, preference helper and API client are set as fields.
 * Each get asks every provider again, so repeated calls yield separate view models. create only
 * wraps the four providers, and newInstance is the bare constructor call.
 */
package com.lorrorel.user.dvs.transactionHistory;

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
public final class DvsPaymentHistoryViewModel_Factory implements Factory<DvsPaymentHistoryViewModel> {
  /**
   * Only applicationProvider is used for construction; the other three feed field injection after
   * the constructor returns.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public DvsPaymentHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public DvsPaymentHistoryViewModel get() {
    // The constructor runs before any field is set here, so nothing this factory supplies is
    // available inside the view model's constructor.
    DvsPaymentHistoryViewModel instance = newInstance(applicationProvider.get());
    // SessionManager comes from the core BaseViewModel injector. The next two come from
    // com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector, which is a different class with the
    // same simple name.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    // The instance is returned only after all three fields are set; if any provider throws, no
    // instance is returned at all.
    return instance;
  }

  public static DvsPaymentHistoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new DvsPaymentHistoryViewModel_Factory(applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Skips field injection, so a view model created here has none of the three fields this factory
   * would set.
   */
  public static DvsPaymentHistoryViewModel newInstance(Application application) {
    return new DvsPaymentHistoryViewModel(application);
  }
}
