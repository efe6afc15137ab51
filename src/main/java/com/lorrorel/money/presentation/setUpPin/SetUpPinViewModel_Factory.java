/*
 * Builds SetUpPinViewModel for Dagger. The Application and MoneyRepository go to the constructor,
 * and the session manager inherited from BaseViewModel is then assigned as a field through
 * BaseViewModel's injector. get makes a new view model on every call and queries each of the three
 * providers once.
 */
package com.lorrorel.money.presentation.setUpPin;

import android.app.Application;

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
public final class SetUpPinViewModel_Factory implements Factory<SetUpPinViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public SetUpPinViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SetUpPinViewModel get() {
    // The session manager is injected only after construction, so code running inside the
    // constructor sees it not yet set.
    SetUpPinViewModel instance = newInstance(applicationProvider.get(), moneyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static SetUpPinViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SetUpPinViewModel_Factory(applicationProvider, moneyRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Runs only the constructor; a caller that uses this directly must set the session manager
   * itself.
   */
  public static SetUpPinViewModel newInstance(Application application,
      MoneyRepository moneyRepository) {
    return new SetUpPinViewModel(application, moneyRepository);
  }
}
