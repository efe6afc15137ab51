/*
 * Builds SearchLocationViewModel instances for Dagger. get pulls an Application, AddressUtils and
 * AddressRepository from the stored providers and constructs the view model through newInstance.
 * It then sets the SessionManager through the base view model's members injector. The four
 * providers are fixed at construction, and each get call asks every provider again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.lorrorel.address;

import android.app.Application;

import com.lorrorel.address.di.AddressRepository;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchLocationViewModel_Factory implements Factory<SearchLocationViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public SearchLocationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SearchLocationViewModel get() {
    // Constructor arguments come first; the session manager is a field on the base class, so it
    // can only be set once the object exists.
    SearchLocationViewModel instance = newInstance(applicationProvider.get(), addressUtilsProvider.get(), addressRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static SearchLocationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SearchLocationViewModel_Factory(applicationProvider, addressUtilsProvider, addressRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Builds the view model without its session manager, which get sets afterwards.
   */
  public static SearchLocationViewModel newInstance(Application application,
      AddressUtils addressUtils, AddressRepository addressRepository) {
    return new SearchLocationViewModel(application, addressUtils, addressRepository);
  }
}
