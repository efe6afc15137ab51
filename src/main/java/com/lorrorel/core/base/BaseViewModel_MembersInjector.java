/*
 * Sets the session manager field of a BaseViewModel from a provider; BaseViewModel_Factory calls
 * the static setter directly after construction rather than going through injectMembers.
 */
package com.lorrorel.core.base;

import com.lorrorel.core.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public BaseViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new BaseViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writing the field directly requires it to be non-private; each injectMembers call fetches a
   * value from the provider and overwrites the field.
   */
  @InjectedFieldSignature("com.lorrorel.core.base.BaseViewModel.sessionManager")
  public static void injectSessionManager(BaseViewModel instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
