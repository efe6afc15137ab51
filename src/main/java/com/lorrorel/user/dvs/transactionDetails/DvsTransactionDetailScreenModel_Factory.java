/*
 * Creates a new DvsTransactionDetailScreenModel each time get is called. The model is first built
 * from the Application provider through newInstance. Afterwards the session manager, preference
 * helper and API client fields are filled using the same static helpers as
 * DvsTransactionDetailScreenModel_MembersInjector. The constructor and create only keep the four
 * providers; no dependency is read until get runs.
 */
package com.lorrorel.user.dvs.transactionDetails;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DvsTransactionDetailScreenModel_Factory implements Factory<DvsTransactionDetailScreenModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public DvsTransactionDetailScreenModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public DvsTransactionDetailScreenModel get() {
    // The constructor gets only the Application, and the setters run afterwards. So code in the
    // DvsTransactionDetailScreenModel constructor sees the other three fields before they are
    // injected.
    DvsTransactionDetailScreenModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static DvsTransactionDetailScreenModel_Factory create(
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new DvsTransactionDetailScreenModel_Factory(applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  // Returns the model with only its constructor argument applied. The injected fields stay unset
  // until get or the members injector fills them.
  public static DvsTransactionDetailScreenModel newInstance(Application application) {
    return new DvsTransactionDetailScreenModel(application);
  }
}
