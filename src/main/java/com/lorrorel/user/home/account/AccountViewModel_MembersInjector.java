/*
 * Sets the session manager on an existing AccountViewModel by delegating to
 * BaseViewModel_MembersInjector. AccountViewModel_Factory performs the same step inline after
 * construction.
 */
package com.lorrorel.user.home.account;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountViewModel_MembersInjector implements MembersInjector<AccountViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public AccountViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AccountViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(AccountViewModel instance) {
    // The provider is asked on every call, so injecting the same instance twice can assign a
    // different session manager if the provider is unscoped.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
