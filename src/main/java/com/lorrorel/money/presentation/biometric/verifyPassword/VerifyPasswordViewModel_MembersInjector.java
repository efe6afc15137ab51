/*
 * Sets the session manager that VerifyPasswordViewModel inherits from its base view model.
 * injectMembers asks the stored provider for a value and hands it to the base class's members
 * injector, which does the assignment.
 */
package com.lorrorel.money.presentation.biometric.verifyPassword;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPasswordViewModel_MembersInjector implements MembersInjector<VerifyPasswordViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public VerifyPasswordViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<VerifyPasswordViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new VerifyPasswordViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(VerifyPasswordViewModel instance) {
    // Uses the base class's injector because the session manager field is declared on the base
    // view model.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
