/*
 * Creates AddressRequestViewModel with a repository and the Application passed to its constructor,
 * then sets the SessionManager on the new object through BaseViewModel's injector. No instance is
 * kept, so each get yields a new view model built from fresh provider reads.
 */
package com.lorrorel.address.requestAddress;

import android.app.Application;

import com.lorrorel.address.di.AddressRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressRequestViewModel_Factory implements Factory<AddressRequestViewModel> {
  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public AddressRequestViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AddressRequestViewModel get() {
    // The constructor runs before the session manager is set, so code in the constructor or init
    // blocks sees no injected session manager yet.
    AddressRequestViewModel instance = newInstance(addressRepositoryProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static AddressRequestViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AddressRequestViewModel_Factory(addressRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  public static AddressRequestViewModel newInstance(AddressRepository addressRepository,
      Application application) {
    // Used by get and callable directly; it skips the SessionManager step, so a caller must set
    // that field itself, as AddressRequestViewModel_MembersInjector does.
    return new AddressRequestViewModel(addressRepository, application);
  }
}
