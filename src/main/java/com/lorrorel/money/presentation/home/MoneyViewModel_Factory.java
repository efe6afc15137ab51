/*
 * Builds a MoneyViewModel in two steps: it runs the constructor with values from three providers,
 * then sets the SessionManager field inherited from the base view model through
 * BaseViewModel_MembersInjector. get() does both steps on every call, so each call returns a new
 * instance. create only wraps the four providers. newInstance runs the constructor alone and
 * leaves the session manager unset, so a caller of newInstance must inject that field itself.
 */
package com.lorrorel.money.presentation.home;

import android.app.Application;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.money.data.repository.accounts.MoneyRepository;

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
    "cast",
    "rawtypes"
})
public final class MoneyViewModel_Factory implements Factory<MoneyViewModel> {
  // None of the four providers is read at construction; each is read every time get() runs.
  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public MoneyViewModel_Factory(Provider<AddressUtils> addressUtilsProvider,
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.addressUtilsProvider = addressUtilsProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MoneyViewModel get() {
    // The providers are read in the constructor's parameter order: address utils, repository, then
    // application.
    MoneyViewModel instance = newInstance(addressUtilsProvider.get(), moneyRepositoryProvider.get(), applicationProvider.get());
    // Field injection happens after the constructor returns, so the constructor cannot see the
    // session manager; it is set only at this point.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static MoneyViewModel_Factory create(Provider<AddressUtils> addressUtilsProvider,
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MoneyViewModel_Factory(addressUtilsProvider, moneyRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  public static MoneyViewModel newInstance(AddressUtils addressUtils, MoneyRepository moneyRepository,
      Application application) {
    return new MoneyViewModel(addressUtils, moneyRepository, application);
  }
}
