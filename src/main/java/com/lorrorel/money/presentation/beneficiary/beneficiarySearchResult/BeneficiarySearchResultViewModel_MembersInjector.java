/*
 * Dagger members injector for BeneficiarySearchResultViewModel. It sets only the session manager,
 * which is declared on the base view model, by delegating to the base class's injector with a
 * fresh value from the provider.
 */
package com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BeneficiarySearchResultViewModel_MembersInjector implements MembersInjector<BeneficiarySearchResultViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public BeneficiarySearchResultViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<BeneficiarySearchResultViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new BeneficiarySearchResultViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(BeneficiarySearchResultViewModel instance) {
    // This does the same field step as the factory's get(). It serves callers that build the view
    // model some other way and still need the base field filled.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
