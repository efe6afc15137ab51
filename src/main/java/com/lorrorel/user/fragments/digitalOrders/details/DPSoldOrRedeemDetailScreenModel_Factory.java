/*
 * Builds a DPSoldOrRedeemDetailScreenModel for Dagger in two steps. The Application is passed to
 * the constructor, and then the session manager, preference helper and API client are set into
 * fields declared by two base view model classes. Each get() call reads all four providers again
 * and returns a new view model.
 */
package com.lorrorel.user.fragments.digitalOrders.details;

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
public final class DPSoldOrRedeemDetailScreenModel_Factory implements Factory<DPSoldOrRedeemDetailScreenModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public DPSoldOrRedeemDetailScreenModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  /**
   * The fields are set only after the constructor returns. The view model's constructor therefore
   * cannot rely on the session manager, preference helper or API client, because they have not
   * been injected yet.
   */
  @Override
  public DPSoldOrRedeemDetailScreenModel get() {
    DPSoldOrRedeemDetailScreenModel instance = newInstance(applicationProvider.get());
    // The session manager goes through the core package's injector, which is the one the import
    // resolves to.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // This injector lives in com.lorrorel.user.viewmodel, not in the imported core one. The qualified
    // name keeps the two same-named classes apart.
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static DPSoldOrRedeemDetailScreenModel_Factory create(
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new DPSoldOrRedeemDetailScreenModel_Factory(applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Static, so callers can construct the view model with only an Application and skip field
   * injection; the caller is then responsible for filling those fields.
   */
  public static DPSoldOrRedeemDetailScreenModel newInstance(Application application) {
    return new DPSoldOrRedeemDetailScreenModel(application);
  }
}
