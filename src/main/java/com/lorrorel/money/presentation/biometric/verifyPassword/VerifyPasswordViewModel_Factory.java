/*
 * Builds VerifyPasswordViewModel in two steps: the constructor takes the application and the money
 * API, and the base view model's members injector then sets the session manager. get performs
 * both, while newInstance does only the first and leaves the session manager unset. The static
 * create returns a new factory holding the three providers.
 */
package com.lorrorel.money.presentation.biometric.verifyPassword;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.money.data.network.MoneyApi;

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
    "KotlinInternalInJava"
})
public final class VerifyPasswordViewModel_Factory implements Factory<VerifyPasswordViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<MoneyApi> moneyApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public VerifyPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MoneyApi> moneyApiProvider, Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.moneyApiProvider = moneyApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public VerifyPasswordViewModel get() {
    // Each call builds a new view model and asks both providers again.
    VerifyPasswordViewModel instance = newInstance(applicationProvider.get(), moneyApiProvider.get());
    // Must follow construction, because the session manager belongs to the base view model and is
    // not a constructor argument.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static VerifyPasswordViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<MoneyApi> moneyApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new VerifyPasswordViewModel_Factory(applicationProvider, moneyApiProvider, sessionManagerProvider);
  }

  public static VerifyPasswordViewModel newInstance(Application application, MoneyApi moneyApi) {
    return new VerifyPasswordViewModel(application, moneyApi);
  }
}
