/*
 * Sets the SessionManager on an already built CreateTokenViewModel, the same step
 * CreateTokenViewModel_Factory.get performs right after construction. injectMembers asks its
 * provider once per call and leaves the assignment itself to BaseViewModel_MembersInjector.
 */
package com.lorrorel.money.presentation.createToken;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateTokenViewModel_MembersInjector implements MembersInjector<CreateTokenViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public CreateTokenViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CreateTokenViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new CreateTokenViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(CreateTokenViewModel instance) {
    // The provider is read on every call, so injecting the same view model twice assigns whatever
    // the provider returns the second time.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
