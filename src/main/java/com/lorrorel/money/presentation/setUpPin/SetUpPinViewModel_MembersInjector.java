/*
 * Injects the one field SetUpPinViewModel inherits, the session manager, into an existing instance
 * by delegating to BaseViewModel's injector. SetUpPinViewModel_Factory performs the same step on
 * each view model it builds.
 */
package com.lorrorel.money.presentation.setUpPin;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SetUpPinViewModel_MembersInjector implements MembersInjector<SetUpPinViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public SetUpPinViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SetUpPinViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SetUpPinViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(SetUpPinViewModel instance) {
    // The provider is queried on every call, and the value is assigned through BaseViewModel's
    // static injector.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
