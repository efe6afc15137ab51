/*
 * Sets BeneficiaryViewModel's only member-injected dependency, the session manager declared on its
 * base class. It delegates the actual field write to the base view model's injector.
 */
package com.lorrorel.money.presentation.beneficiary;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BeneficiaryViewModel_MembersInjector implements MembersInjector<BeneficiaryViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public BeneficiaryViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<BeneficiaryViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new BeneficiaryViewModel_MembersInjector(sessionManagerProvider);
  }

  /**
   * Asks the provider once per call, so injecting twice replaces the session manager.
   */
  @Override
  public void injectMembers(BeneficiaryViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
