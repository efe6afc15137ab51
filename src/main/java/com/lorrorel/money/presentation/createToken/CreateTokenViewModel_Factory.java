/*
 * Builds CreateTokenViewModel for Dagger. get reads an Application and a MoneyRepository from
 * their providers and passes them to the constructor through newInstance, then sets the
 * SessionManager on the built object through BaseViewModel_MembersInjector. The session manager is
 * not a constructor argument, so it can only be applied after construction.
 */
package com.lorrorel.money.presentation.createToken;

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
public final class CreateTokenViewModel_Factory implements Factory<CreateTokenViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public CreateTokenViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CreateTokenViewModel get() {
    // Every get call builds a new view model and asks each provider again; whether those providers
    // hand back shared objects depends on their own bindings.
    CreateTokenViewModel instance = newInstance(applicationProvider.get(), moneyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * create only stores the providers, while newInstance takes ready values and sets no session
   * manager, so a caller using newInstance directly must inject that itself.
   */
  public static CreateTokenViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CreateTokenViewModel_Factory(applicationProvider, moneyRepositoryProvider, sessionManagerProvider);
  }

  public static CreateTokenViewModel newInstance(Application application,
      MoneyRepository moneyRepository) {
    return new CreateTokenViewModel(application, moneyRepository);
  }
}
