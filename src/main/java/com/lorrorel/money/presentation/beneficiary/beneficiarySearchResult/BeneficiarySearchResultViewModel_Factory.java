/*
 * Dagger factory that builds a BeneficiarySearchResultViewModel. get() calls the three-argument
 * constructor with the saved state handle, money repository and application, then field-injects
 * the session manager declared on the base view model. Because that field is set only after the
 * constructor returns, constructor and initializer code in the view model cannot use the session
 * manager yet. create() only stores the providers; nothing is resolved until get() is called.
 */
package com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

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
public final class BeneficiarySearchResultViewModel_Factory implements Factory<BeneficiarySearchResultViewModel> {
  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public BeneficiarySearchResultViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BeneficiarySearchResultViewModel get() {
    // The values are requested from the providers in argument order on each get(), so each call
    // builds a separate view model.
    BeneficiarySearchResultViewModel instance =
        newInstance(stateHandleProvider.get(), moneyRepositoryProvider.get(), applicationProvider.get());
    // This runs after construction because the session manager is a field of the base view model,
    // not a constructor parameter.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static BeneficiarySearchResultViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BeneficiarySearchResultViewModel_Factory(stateHandleProvider, moneyRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * This builds the view model from constructor arguments alone and skips field injection. A
   * caller that uses it directly must set the session manager itself.
   */
  public static BeneficiarySearchResultViewModel newInstance(SavedStateHandle stateHandle,
      MoneyRepository moneyRepository, Application application) {
    return new BeneficiarySearchResultViewModel(stateHandle, moneyRepository, application);
  }
}
