/*
 * Builds KioskViewModel instances from eight Dagger providers. Seven feed the constructor, and the
 * eighth supplies a session manager that is set after construction. get pulls every provider,
 * calls newInstance, and hands the new object to
 * BaseViewModel_MembersInjector.injectSessionManager before returning it. create and newInstance
 * are static, so callers can build the factory, or a view model directly, without going through
 * get.
 */
package com.lorrorel.money.presentation.kiosk;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrorel.address.di.AddressRepository;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.core.location.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KioskViewModel_Factory implements Factory<KioskViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the providers only and resolves no dependency until get is called.
   */
  public KioskViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationService> locationServiceProvider, Provider<CoreApi> coreApiProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.coreApiProvider = coreApiProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public KioskViewModel get() {
    // Each get call asks every provider anew. Whether the application, repository, services and
    // API object are shared or fresh therefore depends on each provider's own binding, not on this
    // factory.
    KioskViewModel instance = newInstance(applicationProvider.get(), savedStateHandleProvider.get(), addressUtilsProvider.get(), addressRepositoryProvider.get(), locationServiceProvider.get(), coreApiProvider.get(), analyticsAdapterProvider.get());
    // Injection needs an existing instance, so this step can only run after the constructor
    // returns, and the constructor cannot receive the session manager.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static KioskViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationService> locationServiceProvider, Provider<CoreApi> coreApiProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new KioskViewModel_Factory(applicationProvider, savedStateHandleProvider, addressUtilsProvider, addressRepositoryProvider, locationServiceProvider, coreApiProvider, analyticsAdapterProvider, sessionManagerProvider);
  }

  /**
   * Takes the seven constructor arguments in the KioskViewModel constructor's order. The session
   * manager is not among them, so a view model built here directly has not had
   * injectSessionManager applied.
   */
  public static KioskViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, AddressUtils addressUtils,
      AddressRepository addressRepository, LocationService locationService, CoreApi coreApi,
      FirebaseAnalyticsAdapter analyticsAdapter) {
    return new KioskViewModel(application, savedStateHandle, addressUtils, addressRepository, locationService, coreApi, analyticsAdapter);
  }
}
