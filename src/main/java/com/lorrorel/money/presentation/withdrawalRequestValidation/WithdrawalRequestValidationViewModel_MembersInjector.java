/*
 * Injects the session manager into the validation view model by passing it to the base view
 * model's injector, which owns that setter. It needs one provider and holds no other state.
 */
package com.lorrorel.money.presentation.withdrawalRequestValidation;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WithdrawalRequestValidationViewModel_MembersInjector implements MembersInjector<WithdrawalRequestValidationViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public WithdrawalRequestValidationViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<WithdrawalRequestValidationViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new WithdrawalRequestValidationViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(WithdrawalRequestValidationViewModel instance) {
    // Takes a value from the provider on each call, the same step the factory's get() performs
    // after construction.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
