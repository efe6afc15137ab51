/*
 * Sets the session manager on an existing TopUpViewModel by delegating to
 * BaseViewModel_MembersInjector. This is the same step that TopUpViewModel_Factory.get() performs
 * right after construction.
 */
package com.lorrorel.payment.topup;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TopUpViewModel_MembersInjector implements MembersInjector<TopUpViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public TopUpViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TopUpViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new TopUpViewModel_MembersInjector(sessionManagerProvider);
  }

  public static MembersInjector<TopUpViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Wraps the javax.inject.Provider so the stored field is a Dagger Provider whichever overload
    // is used.
    return new TopUpViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider));
  }

  @Override
  public void injectMembers(TopUpViewModel instance) {
    // Calls get() on each injection rather than caching the value, so whether the same
    // SessionManager comes back depends on the provider.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
