/*
 * Dagger factory that builds AddContactDetailsToAddressViewModel. get() asks the Application and
 * Gson providers for values and passes them to the constructor through newInstance. It then hands
 * the SessionManager provider's value to BaseViewModel_MembersInjector for the new instance. Each
 * get() call creates a fresh view model and calls each provider once. create is a static shortcut
 * to the constructor.
 */
package com.lorrorel.address;

import android.app.Application;

import com.google.gson.Gson;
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
public final class AddContactDetailsToAddressViewModel_Factory implements Factory<AddContactDetailsToAddressViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public AddContactDetailsToAddressViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider, Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AddContactDetailsToAddressViewModel get() {
    // Construction comes first, so the session manager is only supplied after the constructor has
    // returned and cannot be used from inside it.
    AddContactDetailsToAddressViewModel instance = newInstance(applicationProvider.get(), gsonProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static AddContactDetailsToAddressViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AddContactDetailsToAddressViewModel_Factory(applicationProvider, gsonProvider, sessionManagerProvider);
  }

  /**
   * Does no member injection, so a view model built only through this path does not get its
   * session manager from this factory.
   */
  public static AddContactDetailsToAddressViewModel newInstance(Application application, Gson gson) {
    return new AddContactDetailsToAddressViewModel(application, gson);
  }
}
