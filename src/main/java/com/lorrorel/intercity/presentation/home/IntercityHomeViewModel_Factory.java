/*
 * Builds IntercityHomeViewModel instances. get() pulls one value from each of seven providers for
 * the constructor, then sets the session manager inherited from the base view model through that
 * base class's injector. newInstance contains only the constructor call, so it can be used with
 * ready values, while create only wraps the eight providers.
 */
package com.lorrorel.intercity.presentation.home;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.intercity.data.network.IntercityApi;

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
    "KotlinInternalInJava",
    "cast"
})
public final class IntercityHomeViewModel_Factory implements Factory<IntercityHomeViewModel> {
  // The first seven providers match the constructor parameters one for one, in the same order.
  public final Provider<Application> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<IntercityApi> intercityApiProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<CoreApi> coreApiProvider;

  // Not passed to the constructor. It is used only for field injection after construction.
  public final Provider<SessionManager> sessionManagerProvider;

  public IntercityHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntercityApi> intercityApiProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.intercityApiProvider = intercityApiProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
    this.coreApiProvider = coreApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public IntercityHomeViewModel get() {
    // Every call to get() constructs a new view model. The argument order here must match
    // newInstance's parameter list, which in turn matches the constructor.
    IntercityHomeViewModel instance = newInstance(applicationProvider.get(), savedStateHandleProvider.get(), intercityApiProvider.get(), addressUtilsProvider.get(), locationServiceProvider.get(), geocodeHelperProvider.get(), coreApiProvider.get());
    // Field injection comes after construction, so the session manager is still unset while the
    // constructor runs and cannot be used there.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  // Holds the providers without calling any of them, so no dependency is resolved until get().
  public static IntercityHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntercityApi> intercityApiProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new IntercityHomeViewModel_Factory(applicationProvider, savedStateHandleProvider, intercityApiProvider, addressUtilsProvider, locationServiceProvider, geocodeHelperProvider, coreApiProvider, sessionManagerProvider);
  }

  // Builds the object without field injection. Callers that use this directly must set the session
  // manager themselves.
  public static IntercityHomeViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, IntercityApi intercityApi, AddressUtils addressUtils,
      LocationService locationService, GeocodeHelper geocodeHelper, CoreApi coreApi) {
    return new IntercityHomeViewModel(application, savedStateHandle, intercityApi, addressUtils, locationService, geocodeHelper, coreApi);
  }
}
