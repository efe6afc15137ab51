/*
 * Completes an already constructed TokenListViewModel by setting its one injected field, the
 * session manager inherited from the base view model. The work is delegated to
 * BaseViewModel_MembersInjector. This is the same step TokenListViewModel_Factory.get() performs
 * after construction.
 */
package com.lorrorel.payment.topup.token;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TokenListViewModel_MembersInjector implements MembersInjector<TokenListViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public TokenListViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TokenListViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new TokenListViewModel_MembersInjector(sessionManagerProvider);
  }

  /**
   * Wraps the javax.inject.Provider so the stored field is always a Dagger Provider.
   */
  public static MembersInjector<TokenListViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new TokenListViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider));
  }

  /**
   * Asks the provider once per call; calling this again replaces the instance's current session
   * manager.
   */
  @Override
  public void injectMembers(TokenListViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
