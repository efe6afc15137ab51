/*
 * Injects the one member field of a TokenListViewModel, the session manager inherited from
 * BaseViewModel. The base class's injector does the assignment, the same step the view model
 * factory runs after construction.
 */
package com.lorrorel.money.presentation.token;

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
public final class TokenListViewModel_MembersInjector implements MembersInjector<TokenListViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public TokenListViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TokenListViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new TokenListViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(TokenListViewModel instance) {
    // Fetches a fresh value from the provider on each call and hands the assignment to the base
    // view model's static setter.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
