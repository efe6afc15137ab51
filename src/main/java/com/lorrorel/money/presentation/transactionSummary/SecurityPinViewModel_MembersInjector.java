/*
 * Fills the inherited session manager member of a SecurityPinViewModel that already exists, taking
 * a value from the held provider on every injection and passing it to the base view model's
 * injection helper.
 */
package com.lorrorel.money.presentation.transactionSummary;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SecurityPinViewModel_MembersInjector implements MembersInjector<SecurityPinViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public SecurityPinViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SecurityPinViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SecurityPinViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(SecurityPinViewModel instance) {
    // Calls get() on each injection, so the provider's binding decides whether instances are
    // shared; no other member of the view model is set here.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
