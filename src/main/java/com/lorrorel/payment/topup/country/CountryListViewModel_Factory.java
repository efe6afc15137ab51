/*
 * Builds CountryListViewModel instances. get() passes an Application, an AddressUtils and a
 * CoreApi to the constructor, then sets the inherited session manager before returning the view
 * model. The two create overloads differ only in provider type, and the javax.inject version wraps
 * each provider first. Both keep four providers for later get() calls.
 */
package com.lorrorel.payment.topup.country;

import android.app.Application;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryListViewModel_Factory implements Factory<CountryListViewModel> {
  /**
   * The first three providers feed constructor arguments in this order. sessionManagerProvider is
   * used only after construction.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public CountryListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.coreApiProvider = coreApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static CountryListViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<CoreApi> coreApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new CountryListViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(coreApiProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static CountryListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CountryListViewModel_Factory(applicationProvider, addressUtilsProvider, coreApiProvider, sessionManagerProvider);
  }

  /**
   * Only constructor arguments go in here, so the result has no session manager until
   * CountryListViewModel_MembersInjector or get() supplies it.
   */
  public static CountryListViewModel newInstance(Application application,
      AddressUtils addressUtils, CoreApi coreApi) {
    return new CountryListViewModel(application, addressUtils, coreApi);
  }

  @Override
  public CountryListViewModel get() {
    // Nothing is cached, so each get() builds a new view model and asks all four providers once.
    CountryListViewModel instance = newInstance(applicationProvider.get(), addressUtilsProvider.get(), coreApiProvider.get());
    // Because injection follows construction, the session manager is not yet set while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }
}
