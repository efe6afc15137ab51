/*
 * Sets the one member injected into an existing HelpViewModel, the session manager declared on the
 * base view model, by delegating to the base class's injector. Every injectMembers call requests a
 * value from the provider.
 */
package com.lorrorel.user.home.help;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HelpViewModel_MembersInjector implements MembersInjector<HelpViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public HelpViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<HelpViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new HelpViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(HelpViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
